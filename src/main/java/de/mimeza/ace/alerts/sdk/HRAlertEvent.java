/*
 * Health rule alert that adds the triggering entity, the evaluated entities with their conditions,
 * an incident id and an event type to the shared fields. AlertParser sets all four before
 * returning the event, and toString relies on the entity and the entity list being set.
 */
package de.mimeza.ace.alerts.sdk;

import java.util.Date;
import java.util.List;

public class HRAlertEvent extends AlertEvent {
    private AlertEntity _alertEntity;
    private List<HREntity> _evaluationEntities;
    private String _incidentId;
    private EventType _eventType;

    public HRAlertEvent(String appName, String appId, Date time) throws AlertParsingException {
        super(appName, appId, time);
    }

    public void setAlertEntity(AlertEntity alertEntity) {
        _alertEntity = alertEntity;
    }

    public AlertEntity getAlertEntity() {
        return _alertEntity;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Layout: incident header, shared fields, the alert entity, a count of evaluation
        // entities, each entity numbered from 1, the event type in brackets, then the message and
        // the link with the id appended.
        sb.append("Healthrule Event : (").append(getIncidentId()).append(")\n").append(super.toString()).append("------\n").append(getAlertEntity().toString()).append("\n").append(getEvaluationEntities().size()).append(" Evaluation entities. \n").append("------------------\n");
        int x = 1;
        for (HREntity en : getEvaluationEntities()) {
            sb.append(x++).append(") \n").append(en).append("\n---\n");
        }
        sb.append("[").append(getEventType()).append("]\n");
        sb.append("Message:\n").append(getMessage()).append("\n").append("Link: ").append(getDeepLink());
        return sb.toString();
    }

    public void setEvaluationEntities(List<HREntity> evaluationEntities) {
        _evaluationEntities = evaluationEntities;
    }

    public List<HREntity> getEvaluationEntities() {
        return _evaluationEntities;
    }

    public void setIncidentId(String incidentId) {
        _incidentId = incidentId;
    }

    public String getIncidentId() {
        return _incidentId;
    }

    public EventType getEventType() {
        return _eventType;
    }

    public void setEventType(EventType eventType) {
        _eventType = eventType;
    }
}
