// Stand-in for the analytics service: a tracked event is written to the log under the tag
// "Analytics"; nothing is sent.
package com.microsoft.appcenter.analytics;

import android.util.Log;

import java.util.Map;

public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void a(String name, Map<String, String> properties, Object target, int flags) {
        Log.i("Analytics", "event " + name);
    }
}
