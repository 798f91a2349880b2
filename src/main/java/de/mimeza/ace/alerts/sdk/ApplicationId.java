/*
 * Pairs an application name with its numeric id; AlertEvent's constructor builds one from the
 * first two alert tokens.
 */
package de.mimeza.ace.alerts.sdk;

public class ApplicationId {
    private String _appName;
    private long _appId;

    /**
     * Both values go through the setters, so either can be replaced later.
     */
    public ApplicationId(String appName, long appId) {
        setAppName(appName);
        setAppId(appId);
    }

    public void setAppName(String appName) {
        _appName = appName;
    }

    public String getAppName() {
        return _appName;
    }

    public void setAppId(long appId) {
        _appId = appId;
    }

    public long getAppId() {
        return _appId;
    }

    @Override
    public String toString() {
        // Output looks like "Shop  (12)"; a null name prints as "null".
        return getAppName()+"  ("+getAppId()+")";
    }
}
