package de.mimeza.ace.alerts.sdk;

/**
 * Severity tokens of an alert or summary event, read with valueOf, each with a readable name.
 */
public enum AlertSeverity {
    INFO("Info"),
    WARN("Warning"),
    ERROR("Error");

    private final String _name;

    AlertSeverity(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
