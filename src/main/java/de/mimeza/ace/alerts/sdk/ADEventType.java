/*
 * Pairs a summary event type label with its count, read by AlertParser as two consecutive tokens
 * per type.
 */
package de.mimeza.ace.alerts.sdk;

public class ADEventType {
    private final String _type;
    private final long _num;

    public ADEventType(String type, long numPerType) {
        _type = type;
        _num = numPerType;
    }

    public String getType() {
        return _type;
    }

    public long getNum() {
        return _num;
    }
}
