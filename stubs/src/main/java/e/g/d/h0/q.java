// Stands in for the Firebase Remote Config component (RemoteConfigComponent).
package e.g.d.h0;

public final class q {
    private k_2 defaultConfig;

    /** The default remote config. */
    public synchronized k_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new k_2();
        }
        return defaultConfig;
    }
}
