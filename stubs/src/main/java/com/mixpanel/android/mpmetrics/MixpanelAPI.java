// Stands in for the event tracker (the Mixpanel API). Each tracked event (name and properties) is
// logged and kept for the process, where a test can read it.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MixpanelAPI {
    private static final String TAG = "Tracker";
    private static final MixpanelAPI instance = new MixpanelAPI();
    private static final List<Event> events = new ArrayList<>();

    private MixpanelAPI() {
    }

    /** The tracker (one project here, whatever the token). */
    public static MixpanelAPI getInstance(Context context, String token) {
        return instance;
    }

    /** Records an event. */
    public void track(String event, JSONObject properties) {
        record(event, properties);
    }

    private void record(String event, JSONObject properties) {
        JSONObject copy;
        try {
            copy = properties == null ? new JSONObject() : new JSONObject(properties.toString());
        } catch (JSONException e) {
            copy = new JSONObject();
        }
        synchronized (MixpanelAPI.class) {
            events.add(new Event(event, copy));
        }
        Log.i(TAG, event + " " + copy);
    }

    /** For tests: the events recorded so far, oldest first (a copy). */
    public static synchronized List<Event> events() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** For tests: forgets the recorded events. */
    public static synchronized void clear() {
        events.clear();
    }

    /** A recorded event. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return name + " " + properties;
        }
    }
}
