/*
 * Notification alert carrying summary event type counts and summary events on top of the shared
 * fields; AlertParser sets both after the general fields.
 */
package de.mimeza.ace.alerts.sdk;

import java.util.ArrayList;
import java.util.Date;

public class NotificationAlertEvent extends AlertEvent {

    private ArrayList<ADEventType> _eventTypeMatrix;

    private ArrayList<ADEvent> _events;

    public NotificationAlertEvent(String appName, String appId, Date time) throws AlertParsingException {
        super(appName, appId, time);
    }

    @Override
    public String toString() {
        // Prints only the shared fields and the link with the id appended; the type counts and
        // events are not included.
        StringBuffer sb = new StringBuffer();
        sb.append("Notification Event :").append("\n").append(super.toString()).append("------\n");
        sb.append("Link: ").append(getDeepLink()).append("\n");
        return sb.toString();
    }

    public void setEventTypeMatrix(ArrayList<ADEventType> eventTypeMatrix) {
        _eventTypeMatrix = eventTypeMatrix;
    }

    public ArrayList<ADEventType> getEventTypeMatrix() {
        return _eventTypeMatrix;
    }

    public void setEvents(ArrayList<ADEvent> events) {
        _events = events;
    }

    public ArrayList<ADEvent> getEvents() {
        return _events;
    }
}
