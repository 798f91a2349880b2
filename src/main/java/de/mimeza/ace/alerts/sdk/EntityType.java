/*
 * Entity kinds, looked up by exact, case-sensitive name from alert tokens.
 */
package de.mimeza.ace.alerts.sdk;

public enum EntityType {
    APPLICATION,
    APPLICATION_COMPONENT,
    APPLICATION_COMPONENT_NODE,
    BUSINESS_TRANSACTION,
    APPLICATION_DIAGNOSTIC_DATA,
    JMX,
    scopeType
}
