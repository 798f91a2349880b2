package de.mimeza.ace.alerts.sdk;

/**
 * Named baseline of a condition, set only when the default baseline was not used.
 */
public class Baseline {
    private final String _name;
    private final String _id;

    public Baseline(String name, String id) {
        _name = name;
        _id = id;
    }

    @Override
    public String toString() {
        return "Baseline: " + _name + " (" + _id + ")";
    }
}
