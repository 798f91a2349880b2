/*
 * Tests the alert parser's argument format by running two sample argument arrays through the
 * shared parser instance and checking the typed events it returns. Each bad-input case copies a
 * sample, swaps one token, and checks the error message prefix and the exact class of the wrapped
 * cause. Other tests cover the text form from toString and a parser built for the German locale.
 */
package de.mimeza.ace.alerts.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class AlertParserTest {

    /**
     * The sample arrays reuse this date string, so every parsed time inside one event is the same
     * instant.
     */
    private static final String TIME = "Thu May 07 06:25:45 PDT 2015";

    /**
     * Each condition repeats its entity's type, name and id. ABSOLUTE is followed by threshold and
     * observed value. BASELINE_PERCENTAGE with true, as the test expects, carries no baseline name
     * and id, while false is followed by name, id, threshold and observed value.
     */
    private static final String[] HR = {"Shop", "12", TIME, "1", "ERROR", "ops", "Slow checkout", "34", "5",
            "APPLICATION", "Shop", "12", "2",
            "BUSINESS_TRANSACTION", "Checkout", "101", "2",
            "BUSINESS_TRANSACTION", "Checkout", "101", "Response time", "7", "GREATER_THAN", "ABSOLUTE", "500", "812.5",
            "BUSINESS_TRANSACTION", "Checkout", "101", "Calls", "8", "LESS_THAN", "BASELINE_PERCENTAGE", "true", "50", "20",
            "APPLICATION_COMPONENT", "Web", "201", "1",
            "APPLICATION_COMPONENT", "Web", "201", "Error rate", "9", "GREATER_THAN_EQUALS", "BASELINE_STANDARD_DEVIATION",
            "false", "Weekly", "3", "2", "4.5",
            "Checkout is slow", "9876", "http://ctl/#incident=", "POLICY_OPEN_CRITICAL"};

    /**
     * After the header come the type-matrix count and its type and number pairs, then the event
     * count and per event id, time, priority, severity and message, and last the link base.
     */
    private static final String[] NOTIFICATION = {"Shop", "12", TIME, "2", "WARN", "ops", "Restarts", "35", "10",
            "2", "APP_SERVER_RESTART", "1", "APPLICATION_CONFIG_CHANGE", "3",
            "2", "501", TIME, "2", "WARN", "web1 restarted", "502", TIME, "1", "INFO", "Web changed",
            "http://ctl/#event="};

    private static AlertEvent parse(String[] args) throws AlertParsingException {
        return AlertParser.getInstance().parseEvent(args);
    }

    /**
     * A delta of 0 demands exact float equality, which holds here because 500, 812.5, 50, 20, 2
     * and 4.5 are all exactly representable.
     */
    private static void assertCondition(HRCondition c, String name, float threshold, float observed) {
        assertEquals(name, c.getConditionName());
        assertEquals(threshold, c.getThresholdValue(), 0f);
        assertEquals(observed, c.getObservedValue(), 0f);
    }

    @Test
    public void parsesHealthRuleAlert() throws Exception {
        HRAlertEvent e = (HRAlertEvent) parse(HR);
        assertEquals(AlertSeverity.ERROR, e.getSeverity());
        assertEquals("Shop", e.getAlertEntity().getEntityName());
        assertEquals(EntityType.APPLICATION, e.getAlertEntity().getEntityType());
        assertEquals(2, e.getEvaluationEntities().size());
        List<HRCondition> first = e.getEvaluationEntities().get(0).getConditions();
        assertCondition(first.get(0), "Response time", 500f, 812.5f);
        assertEquals(ConditionUnitType.ABSOLUTE, first.get(0).getUnitType());
        assertCondition(first.get(1), "Calls", 50f, 20f);
        assertNull(first.get(1).getBaseline());
        HREntity second = e.getEvaluationEntities().get(1);
        assertEquals("Web", second.getName());
        HRCondition named = second.getConditions().get(0);
        assertCondition(named, "Error rate", 2f, 4.5f);
        assertEquals(ConditionOperator.GREATER_THAN_EQUALS, named.getOperator());
        // A baseline renders as name then id in parentheses, so "Weekly" and "3" appear in the
        // output.
        assertEquals("Baseline: Weekly (3)", named.getBaseline().toString());
        assertEquals("Checkout is slow", e.getMessage());
        assertEquals("9876", e.getIncidentId());
        assertEquals("http://ctl/#incident=34", e.getDeepLink());
        assertEquals(EventType.POLICY_OPEN_CRITICAL, e.getEventType());
    }

    @Test
    public void parsesNotificationAlert() throws Exception {
        NotificationAlertEvent e = (NotificationAlertEvent) parse(NOTIFICATION);
        assertEquals(2, e.getEventTypeMatrix().size());
        assertEquals("APPLICATION_CONFIG_CHANGE", e.getEventTypeMatrix().get(1).getType());
        assertEquals(3, e.getEventTypeMatrix().get(1).getNum());
        assertEquals(2, e.getEvents().size());
        ADEvent last = e.getEvents().get(1);
        assertEquals(502, last.getId());
        // The event's time equals the alert time because both come from the same TIME string.
        assertEquals(e.getAlertTime(), last.getTime());
        assertEquals(1, last.getPriority());
        assertEquals(AlertSeverity.INFO, last.getSeverity());
        assertEquals("Web changed", last.getMessage());
        assertEquals("http://ctl/#event=35", e.getDeepLink());
    }

    /**
     * The array is cloned first, so the shared sample arrays stay intact for the other tests.
     */
    private static void assertRefused(String[] args, int index, String token, String message, Class<?> cause) {
        String[] bad = args.clone();
        bad[index] = token;
        try {
            parse(bad);
            fail("parsed " + token);
        } catch (AlertParsingException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
            // assertSame on the class checks the exact cause type, so a subclass of the expected
            // exception would fail.
            assertSame(cause, e.getCause().getClass());
        }
    }

    @Test
    public void refusesBadInput() {
        assertRefused(HR, 2, "Thx May 07 06:25:45 PDT 2015", "Couldn't parse Date: Thx May", java.text.ParseException.class);
        // Index 4 is the severity token. The message lists every argument as index, colon and
        // value on its own line.
        assertRefused(HR, 4, "EROR", "Couldn't parse Event \n0:Shop\n1:12\n", IllegalArgumentException.class);
        // Index 22 is the operator of the first condition, and valueOf throws
        // IllegalArgumentException for an unknown name.
        assertRefused(HR, 22, "BIGGER", "Couldn't parse Event", IllegalArgumentException.class);
        assertRefused(NOTIFICATION, 1, "", "Couldn't parse Event", NumberFormatException.class);
        // Index 21 is the second event's time. A bad date there surfaces with an
        // AlertParsingException as its cause rather than a ParseException.
        assertRefused(NOTIFICATION, 21, "yesterday", "Couldn't parse Event", AlertParsingException.class);
    }

    @Test
    public void printsEventsAsText() throws Exception {
        String hr = parse(HR).toString();
        assertTrue(hr, hr.contains("prio:1  Error"));
        assertTrue(hr, hr.contains("-> 812.5 > 500.0"));
        // Baseline conditions also print the unit type and the baseline, which shows as null when
        // absent.
        assertTrue(hr, hr.contains("-> 20.0 < BASELINE_PERCENTAGE  null 50.0"));
        assertTrue(hr, hr.contains("-> 4.5 >= BASELINE_STANDARD_DEVIATION  Baseline: Weekly (3) 2.0"));
        String notification = parse(NOTIFICATION).toString();
        assertTrue(notification, notification.contains("Link: http://ctl/#event=35"));
    }

    @Test
    public void parsesWithCallersLocale() throws Exception {
        String[] german = NOTIFICATION.clone();
        // 15:25 MESZ (UTC+2) is the same instant as 06:25 PDT (UTC-7), so both parsers must return
        // equal times.
        german[2] = "Do. Mai 07 15:25:45 MESZ 2015";
        german[16] = german[2];
        german[21] = german[2];
        assertEquals(parse(NOTIFICATION).getAlertTime(), new AlertParser(Locale.GERMANY).parseEvent(german).getAlertTime());
        // The shared instance is expected to refuse the German-formatted date.
        assertRefused(german, 2, german[2], "Couldn't parse Date: Do. Mai", java.text.ParseException.class);
    }
}
