/*
 * Writes each user action to the log at info level under one tag, as one line with the screen and
 * the event. The single instance is made when the class loads and needs no setup.
 */
package com.syvonia.android.apps.tvremote.managers;

import android.util.Log;

/**
 * Records what the user does. No analytics service is reachable here, so each event goes to the
 * app's log, one line naming the screen and the event.
 */
public class AnalyticsManager {

    private static final AnalyticsManager instance = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void sendAnalytics(String screen, String event) {
        // sendAnalytics("Home", "open") logs "Home: open".
        Log.i("Analytics", screen + ": " + event);
    }
}
