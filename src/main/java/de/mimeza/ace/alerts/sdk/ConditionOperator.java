package de.mimeza.ace.alerts.sdk;

/**
 * Comparison of a condition's observed value with its threshold, read with valueOf.
 */
public enum ConditionOperator {
    LESS_THAN("<"),
    LESS_THAN_EQUALS("<="),
    GREATER_THAN(">"),
    GREATER_THAN_EQUALS(">="),
    EQUALS("=="),
    NOT_EQUALS("!=");

    private final String _operator;

    ConditionOperator(String operator) {
        _operator = operator;
    }

    public String getOperator() {
        return _operator;
    }
}
