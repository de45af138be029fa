// Stands in for the Firebase app (com.google.firebase.FirebaseApp): the default app and its
// components.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp() {
        componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent());
    }

    /** The default app. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** Checks that the app is usable: the default app always is (nothing deletes it here). */
    public void checkNotDeleted() {
    }

    /** The app's components, by class. */
    public static final class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        synchronized void put(Class<?> type, Object component) {
            components.put(type, component);
        }

        /** The component of that class, or null if the app has none. */
        public synchronized <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
