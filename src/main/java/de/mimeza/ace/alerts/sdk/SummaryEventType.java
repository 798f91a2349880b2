/*
 * Named summary event kinds; valueOf lookups need exact, case-sensitive names.
 */
package de.mimeza.ace.alerts.sdk;

public enum SummaryEventType {
    APPLICATION_CONFIG_CHANGE,
    APP_SERVER_RESTART,
    DIAGNOSTIC_SESSION,
    STALL,
    summaryType
}
