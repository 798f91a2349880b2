/*
 * Unit of a condition threshold; the three baseline kinds make AlertParser read baseline tokens.
 */
package de.mimeza.ace.alerts.sdk;

public enum ConditionUnitType {
    ABSOLUTE,
    BASELINE_STANDARD_DEVIATION,
    BASELINE_PERCENTAGE,
    BASELINE_PERCENTILE
}
