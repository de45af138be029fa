// Stands in for the Firebase app (com.google.firebase.FirebaseApp): the default app and its
// components.
package e.g.d;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    private static i_2 defaultApp;

    public final Components d_4 = new Components();

    private i_2() {
        d_4.put(e.g.d.h0.q.class, new e.g.d.h0.q());
    }

    /** The default app. */
    public static synchronized i_2 c() {
        if (defaultApp == null) {
            defaultApp = new i_2();
        }
        return defaultApp;
    }

    /** Checks that the app is usable: the default app always is (nothing deletes it here). */
    public void a() {
    }

    /** The app's components, by class. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        synchronized void put(Class<?> type, Object component) {
            components.put(type, component);
        }

        /** The component of that class, or null if the app has none. */
        public synchronized <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
