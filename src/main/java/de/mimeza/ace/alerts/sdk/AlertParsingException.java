/*
 * Checked exception AlertParser throws, carrying a message and the underlying cause.
 */
package de.mimeza.ace.alerts.sdk;

public class AlertParsingException extends Exception {
   public AlertParsingException(String s, Throwable e) {
      super(s, e);
   }
}
