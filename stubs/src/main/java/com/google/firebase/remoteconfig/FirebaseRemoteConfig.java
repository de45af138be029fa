// Stands in for Firebase Remote Config (FirebaseRemoteConfig). The server's small replacement:
// server values start from remote_config.properties shipped with the stand-in (key=value per
// line); fetchAndActivate() fetches them and activates them. A key that is not set reads false /
// "". Every fetchAndActivate() fetches (the minimum fetch interval is logged, not enforced).
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FirebaseRemoteConfig {
    private static final String TAG = "RemoteConfig";
    private static final String DEFAULTS = "remote_config.properties";
    private static final Map<String, String> serverValues = Collections.synchronizedMap(new HashMap<String, String>());
    private static boolean failNext;

    static {
        loadServerValues();
    }

    /** The executor for background work (settings). */
    private final Executor executor;
    private final Map<String, String> active = new HashMap<>();

    FirebaseRemoteConfig() {
        ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "remote-config");
                t.setDaemon(true);
                return t;
            }
        });
        this.executor = executor;
    }

    /** Makes sure the config is ready; the result is complete at once. */
    public Task<Void> ensureInitialized() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** Fetches the server values and activates them; the result is whether the values changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Map<String, String> fetched;
        synchronized (FirebaseRemoteConfig.class) {
            if (failNext) {
                failNext = false;
                Log.w(TAG, "fetch failed");
                source.setException(new IOException("remote config fetch failed"));
                return source.getTask();
            }
            fetched = new HashMap<>(serverValues);
        }
        boolean changed;
        synchronized (this) {
            changed = !active.equals(fetched);
            active.clear();
            active.putAll(fetched);
        }
        Log.d(TAG, "fetched and activated " + fetched.size() + " values, changed: " + changed);
        source.setResult(changed);
        return source.getTask();
    }

    /** The active value of key as a boolean ("true", "1", "yes", "y", "on" read true). */
    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    /** The active value of key, or "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** Applies settings on the background executor. */
    public Task<Void> setConfigSettingsAsync(final FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, new Callable<Void>() {
            @Override
            public Void call() {
                Log.d(TAG, "minimum fetch interval " + settings.minimumFetchInSeconds + " s");
                return null;
            }
        });
    }

    /** For tests: sets a server value (null removes it); the next fetchAndActivate() fetches it. */
    public static void setServerValue(String key, String value) {
        if (value == null) {
            serverValues.remove(key);
        } else {
            serverValues.put(key, value);
        }
    }

    /** For tests: makes the next fetchAndActivate() fail. */
    public static synchronized void failNextFetch() {
        failNext = true;
    }

    /** For tests: server values back to the shipped file, failNextFetch cleared. */
    public static synchronized void reset() {
        failNext = false;
        loadServerValues();
    }

    private static void loadServerValues() {
        Properties props = new Properties();
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(DEFAULTS);
        if (in != null) {
            try {
                props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.w(TAG, "cannot read " + DEFAULTS, e);
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        synchronized (serverValues) {
            serverValues.clear();
            for (String key : props.stringPropertyNames()) {
                serverValues.put(key, props.getProperty(key));
            }
        }
    }
}
