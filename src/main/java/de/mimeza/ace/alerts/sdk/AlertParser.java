/*
 * Turns an ordered array of string tokens into a NotificationAlertEvent or an HRAlertEvent. Tokens
 * 0 to 2 (application name, id, alert time) are read from the array; the rest are polled in order
 * from a queue, first by parseGeneralEvent and then by the subtype's own overload. Each token's
 * position depends on counts read before it, so the polling order is fixed. Failures after the
 * time is read are wrapped in AlertParsingException with an indexed dump of every token.
 */
package de.mimeza.ace.alerts.sdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

public class AlertParser {

    /**
     * Created on the first getInstance call with Locale.US and reused afterwards; the public
     * constructor builds independent instances.
     */
    private static AlertParser _instance;
    private final Locale _locale;

    public AlertParser(Locale loc) {
        _locale = loc;
    }

    public static AlertParser getInstance() {
        if (_instance == null) {
            _instance = new AlertParser(Locale.US);
        }
        return _instance;
    }

    public AlertEvent parseEvent(String[] args) throws AlertParsingException
    {
        AlertEvent event=null;
        // Parsed before the try, so a bad time raises parseTime's own AlertParsingException
        // without the token dump, and fewer than three tokens throws
        // ArrayIndexOutOfBoundsException.
        Date time = parseTime(args[2]);
        Queue<String> queue = new ArrayDeque<String>(Arrays.asList(args));
        //the items 0, 1 and 2 are always the same like
        //<application name> <application id> <time of alert> so we get them off the queue
        queue.poll(); //discard
        queue.poll(); //discard
        queue.poll(); //discard
        try {
            // Only the last token decides the subtype: one starting with "http", including
            // "https", means a notification, anything else a health rule event.
            if (args[args.length - 1].startsWith("http")) {
                event = new NotificationAlertEvent(args[0], args[1], time);
                parseEvent((NotificationAlertEvent) event, queue);
            } else {
                event = new HRAlertEvent(args[0], args[1], time);
                parseEvent((HRAlertEvent) event, queue);
            }
        }catch (Throwable t)
        {
            // Any Throwable is wrapped, such as NumberFormatException, an unknown enum name, or a
            // failure caused by the null that poll returns once the queue is empty.
            throw new AlertParsingException("Couldn't parse Event \n"+debugPrint(args), t);
        }

           return event;
    }

    private String debugPrint(String[] args) {
        StringBuffer s = new StringBuffer();
        int i= 0;
        for (String m:args)
        {
            // One line per token as index, colon, value, e.g. "0:Shop" then "1:12".
            s.append(i++).append(":").append(m).append("\n");
        }
        return s.toString();
    }

    private void parseEvent(NotificationAlertEvent event, Queue<String> queue) throws AlertParsingException {
        parseGeneralEvent(event, queue);
        // After the shared fields come a type count, type/count pairs, an event count, five tokens
        // per event, then the deep link; a type count of 2 consumes four tokens.
        long numTypes = Long.parseLong(queue.poll());
        ArrayList<ADEvent> events=new ArrayList<ADEvent>();
        ArrayList<ADEventType>eventTypes=new ArrayList<ADEventType>();
        for (int x = 0; x < numTypes; x++) {
            String type = queue.poll();
            long numPerType = Long.parseLong(queue.poll());
            eventTypes.add(new ADEventType(type, numPerType));
        }
        long numEvents = Long.parseLong(queue.poll());
        for (int y = 0; y < numEvents; y++) {
            long summaryId = Long.parseLong(queue.poll());
            Date summaryTime=parseTime(queue.poll());
            long summaryPriority = Long.parseLong(queue.poll());
            AlertSeverity summarySeverity = AlertSeverity.valueOf(queue.poll());
            String summaryMessage = queue.poll();
            ADEvent ev=new ADEvent(summaryId,summaryTime);
            ev.setPriority(summaryPriority);
            ev.setSeverity(summarySeverity);
            ev.setMessage(summaryMessage);
            events.add(ev);

        }
        event.setDeepLink(queue.poll());
        event.setEvents(events);
        event.setEventTypeMatrix(eventTypes);

    }

    private void parseEvent(HRAlertEvent event, Queue<String> queue) {
        parseGeneralEvent(event, queue);
        AlertEntity entity=new AlertEntity();
        // After the shared fields come the alert entity's type, name and id, then an entity count,
        // each entity giving type, name, id and a condition count.
        entity.setEntityType(EntityType.valueOf(queue.poll()));
        entity.setEntityName(queue.poll());
        entity.setId(Long.parseLong(queue.poll()));
        event.setAlertEntity(entity);
        long numOfEntities = Long.parseLong(queue.poll());
        List<HREntity>entities=new ArrayList<HREntity>();
        for (int x = 0; x < numOfEntities; x++) {
            EntityType type = EntityType.valueOf(queue.poll());
            String name = queue.poll();
            String id = queue.poll();
            HREntity e = new HREntity(type, name, id);
            long numOfConditions = Long.parseLong(queue.poll());
            for (int i = 0; i < numOfConditions; i++) {
                EntityType scopeType = EntityType.valueOf(queue.poll());
                String scopeName = queue.poll();
                String scopeId = queue.poll();
                String conditionName = queue.poll();
                String conditionId = queue.poll();
                ConditionOperator operator=ConditionOperator.valueOf(queue.poll());
                ConditionUnitType unitType=ConditionUnitType.valueOf(queue.poll());
                HRCondition c=new HRCondition(scopeType,scopeName,scopeId);
                c.setConditionName(conditionName);
                c.setConditionId(conditionId);
                c.setOperator(operator);
                c.setUnitType(unitType);
                // Only baseline unit types carry an extra flag token; a flag of exactly "false" is
                // followed by baseline name and id, any other value leaves the baseline null. So
                // an ABSOLUTE condition takes nine tokens, a baseline one with a default baseline
                // ten, and one with a named baseline twelve.
                if (unitType==ConditionUnitType.BASELINE_PERCENTAGE || unitType==ConditionUnitType.BASELINE_PERCENTILE || unitType==ConditionUnitType.BASELINE_STANDARD_DEVIATION) {
                    String isDefaultBaseline=queue.poll();

                    if (isDefaultBaseline.equals("false")) {
                        String baselineName=queue.poll();
                        String baselineId=queue.poll();
                        c.setBaseline(new Baseline(baselineName,baselineId));
                    }
                }
                Float thresholdValue=Float.valueOf(queue.poll());
                Float observedValue=Float.valueOf(queue.poll());
                c.setThresholdValue(thresholdValue);
                c.setObservedValue(observedValue);
                e.addCondition(c);
            }
            entities.add(e);
        }
        event.setEvaluationEntities(entities);
        // The closing tokens are message, incident id, deep link and event type name.
        event.setMessage(queue.poll());
        event.setIncidentId(queue.poll());
        event.setDeepLink(queue.poll());
        event.setEventType(EventType.valueOf(queue.poll()));
        // Evaluated only with assertions enabled; otherwise leftover tokens are ignored.
        assert queue.isEmpty();
    }

    /**
     * Reads the six shared fields in fixed order: priority, severity, tag, name, id, evaluation
     * period.
     */
    private void parseGeneralEvent(AlertEvent event, Queue<String> queue) {
        long priority = Long.parseLong(queue.poll());
        AlertSeverity severity = AlertSeverity.valueOf(queue.poll());
        event.setPriority(priority);
        event.setSeverity(severity);
        event.setTag(queue.poll());
        event.setName(queue.poll());
        event.setId(Long.parseLong(queue.poll()));
        event.setEvaluationPeriod(Long.parseLong(queue.poll()));
    }

    private Date parseTime(String aTimeString) throws AlertParsingException {
            //'Thu May 07 06:25:45 PDT 2015'
            try {
                SimpleDateFormat df=new SimpleDateFormat("EE MMM dd HH:mm:ss zzz yyyy",_locale);
                // Double quotes are stripped, so a quoted token parses like an unquoted one; day
                // and month names must match the parser's locale.
                aTimeString = aTimeString.replaceAll("\"","");
                return df.parse(aTimeString);
            } catch (ParseException e) {
                throw new AlertParsingException("Couldn't parse Date: "+aTimeString, e);
            }
    }

}
