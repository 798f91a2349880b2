import de.mimeza.ace.alerts.sdk.AlertParser;
import de.mimeza.ace.alerts.sdk.AlertParsingException;

/**
 * Does what a custom action does: hands its arguments to the parser and prints the event.
 */
public class PrintAlert {
    public static void main(String[] args) {
        try {
            System.out.println(AlertParser.getInstance().parseEvent(args));
        } catch (AlertParsingException e) {
            System.err.println(e.getMessage());
            System.err.println("Cause: " + e.getCause());
            System.exit(1);
        }
    }
}
