/*
 * Holds one summary event from a notification alert: an id and time fixed at construction, plus
 * priority, severity and message that AlertParser sets afterwards from five consecutive tokens.
 */
package de.mimeza.ace.alerts.sdk;

import java.util.Date;

public class ADEvent {
    private final long _id;
    private final Date _time;
    private long _priority;
    private AlertSeverity _severity;
    private String _message;

    /**
     * Id and time cannot change after construction; the other fields stay 0 or null until their
     * setters run.
     */
    public ADEvent(long summaryId, Date summaryTime) {
        _id = summaryId;
        _time = summaryTime;
    }

    public Date getTime() {
        return _time;
    }

    public long getId() {
        return _id;
    }

    public void setPriority(long priority) {
        _priority = priority;
    }

    public long getPriority() {
        return _priority;
    }

    public void setSeverity(AlertSeverity severity) {
        _severity = severity;
    }

    public AlertSeverity getSeverity() {
        return _severity;
    }

    public void setMessage(String message) {
        _message = message;
    }

    public String getMessage() {
        return _message;
    }

}
