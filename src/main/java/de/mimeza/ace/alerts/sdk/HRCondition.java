/*
 * One evaluated health rule condition: its scope (fixed at construction), name and id, comparison
 * operator, unit type, optional baseline, and threshold and observed values. AlertParser fills the
 * remaining fields through setters, and HREntity collects conditions and prints each one through
 * toString.
 */
package de.mimeza.ace.alerts.sdk;

public class HRCondition {
    private final EntityType _scopeType;

    private final String _scopeName;
    private final String _scopeId;
    private String _conditionName;
    private String _conditionId;
    private ConditionOperator _operator;
    private ConditionUnitType _unitType;
    /**
     * Set only for baseline unit types with a non-default baseline; otherwise stays null.
     */
    private Baseline _baseline;

    /**
     * Boxed Float, so unset values stay null and print as "null".
     */
    private Float _thresholdValue;
    private Float _observedValue;

    public HRCondition(EntityType scopeType, String scopeName, String scopeId) {
        _scopeType = scopeType;
        _scopeName = scopeName;
        _scopeId = scopeId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Renders the scope on the first line, then the observed value, the operator's getOperator
        // text and the threshold, e.g. observed 95.0 against threshold 90.0 prints 95.0, the
        // operator text, then 90.0.
        sb.append("Condition :").append(_conditionName).append("  (").append(_conditionId).append(")  on ").append(_scopeType).append("  ").append(_scopeName).append(" (").append(_scopeId).append(") \n").append("  -> ").append(_observedValue).append(" ").append(_operator.getOperator()).append(" ");
        // Any unit type other than ABSOLUTE, including an unset one, inserts the unit type and
        // baseline between operator and threshold; a default baseline prints as "null".
        if (_unitType != ConditionUnitType.ABSOLUTE) {
            sb.append(_unitType).append("  ").append(_baseline).append(" ");
        }
        sb.append(_thresholdValue).append("\n");
        return sb.toString();
    }

    public EntityType getScopeType() {
        return _scopeType;
    }

    public String getScopeName() {
        return _scopeName;
    }

    public String getScopeId() {
        return _scopeId;
    }

    public void setConditionName(String conditionName) {
        _conditionName = conditionName;
    }

    public String getConditionName() {
        return _conditionName;
    }

    public void setConditionId(String conditionId) {
        _conditionId = conditionId;
    }

    public String getConditionId() {
        return _conditionId;
    }

    public void setOperator(ConditionOperator operator) {
        _operator = operator;
    }

    public ConditionOperator getOperator() {
        return _operator;
    }

    public void setUnitType(ConditionUnitType unitType) {
        _unitType = unitType;
    }

    public ConditionUnitType getUnitType() {
        return _unitType;
    }

    public void setBaseline(Baseline baseline) {
        _baseline = baseline;
    }

    public Baseline getBaseline() {
        return _baseline;
    }

    public void setThresholdValue(Float thresholdValue) {
        _thresholdValue = thresholdValue;
    }

    public Float getThresholdValue() {
        return _thresholdValue;
    }

    public void setObservedValue(Float observedValue) {
        _observedValue = observedValue;
    }

    public Float getObservedValue() {
        return _observedValue;
    }
}
