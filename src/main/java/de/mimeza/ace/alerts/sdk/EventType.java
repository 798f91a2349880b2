/*
 * Health rule event states; the final token of a health rule alert must name one exactly.
 */
package de.mimeza.ace.alerts.sdk;

public enum EventType {

    POLICY_OPEN_WARNING,
    POLICY_OPEN_CRITICAL,
    POLICY_CONTINUES_CRITICAL,
    POLICY_CONTINUES_WARNING,
    POLICY_CLOSE,
    POLICY_CANCELLED,
    POLICY_OPEN_UPGRADED,
    POLICY_OPEN_DOWNGRADED
}
