// Stands in for the image loader entry point (Glide 4's Glide class); hands on to the served
// Glide 3.7.0. Its Glide.with(...) needs the Android support library (absent here) to compile and
// to verify, so the RequestManager is built directly and tied to the activity's lifecycle through
// Application.ActivityLifecycleCallbacks.
package e.d.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class b {
    private static final Map<Activity, RequestManager> managers = new WeakHashMap<>();

    private b() {
    }

    /** A loader bound to the activity's lifecycle (one request manager per activity). */
    public static synchronized i d(Activity activity) {
        RequestManager manager = managers.get(activity);
        if (manager == null) {
            manager = new RequestManager(activity, new ActivityLifecycle(activity), new RequestManagerTreeNode() {
                @Override
                public Set<RequestManager> getDescendants() {
                    return Collections.emptySet();
                }
            });
            managers.put(activity, manager);
        }
        return new i(manager);
    }

    /** Passes the activity's start, stop and destroy on to Glide's listeners. */
    private static final class ActivityLifecycle implements Lifecycle, Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final Set<LifecycleListener> listeners = new HashSet<>();

        ActivityLifecycle(Activity activity) {
            this.activity = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void addListener(LifecycleListener listener) {
            listeners.add(listener);
            if (activity.isDestroyed()) {
                listener.onDestroy();
            } else {
                listener.onStart();
            }
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (a == activity) {
                for (LifecycleListener l : new HashSet<>(listeners)) {
                    l.onStart();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity a) {
            if (a == activity) {
                for (LifecycleListener l : new HashSet<>(listeners)) {
                    l.onStop();
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                for (LifecycleListener l : new HashSet<>(listeners)) {
                    l.onDestroy();
                }
                listeners.clear();
                synchronized (b.class) {
                    managers.remove(activity);
                }
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }
    }
}
