/*
 * Base type for parsed alerts, holding the fields both subtypes share: application, alert time,
 * priority, severity, name, id, evaluation period, tag, message and deep link. The constructor
 * sets application and time, and AlertParser then fills the rest through setters before the
 * subtype adds its own data. Each subtype's toString reuses this toString for the shared fields.
 */
package de.mimeza.ace.alerts.sdk;

import java.util.Date;

abstract public class AlertEvent {
    private ApplicationId _application;
    private Date _alertTime;
    private long _priority;
    private AlertSeverity _severity;
    private long _id;
    private String _name;
    private long _evaluationPeriod;
    private String _tag;
    private String _message;
    private String _deepLink;

    public void setDeepLink(String deepLink) {
        _deepLink = deepLink;
    }

    public String getDeepLink() {
        // Returns the stored link with the alert id appended, so a stored prefix ending in "=" and
        // id 42 yield that prefix followed by 42; an unset link gives "null42".
        return _deepLink + getId();
    }

    public AlertEvent(String appName, String appId, Date time) throws AlertParsingException {
        // A non-numeric appId makes Long.parseLong throw NumberFormatException, which AlertParser
        // catches and wraps.
        setApplication(new ApplicationId(appName, Long.parseLong(appId)));
        setAlertTime(time);

    }

    public void setApplication(ApplicationId application) {
        _application = application;
    }

    public ApplicationId getApplication() {
        return _application;
    }

    public void setAlertTime(Date alertTime) {
        _alertTime = alertTime;
    }

    public Date getAlertTime() {
        return _alertTime;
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

    public void setId(long id) {
        _id = id;
    }

    public long getId() {
        return _id;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setEvaluationPeriod(long evaluationPeriod) {
        _evaluationPeriod = evaluationPeriod;
    }

    public long getEvaluationPeriod() {
        return _evaluationPeriod;
    }

    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        // Produces four lines: application and time, priority and severity name, event name with
        // id and tag, and the evaluation period followed by "min".
        s.append("Application: ").append(getApplication()).append("   Alert Time: ").append(getAlertTime()).append("\n").append("prio:").append(getPriority()).append("  ").append(getSeverity().getName()).append("\n").append("Event :").append(getName()).append("(").append(getId()).append(")   [").append(getTag()).append("]\n").append("EvalualationPeriod: ").append(getEvaluationPeriod()).append(" min \n");
        return s.toString();
    }

    public void setTag(String tag) {
        _tag = tag;
    }

    public String getTag() {
        return _tag;
    }

    public void setMessage(String message) {
        _message = message;
    }

    public String getMessage() {
        return _message;
    }
}
