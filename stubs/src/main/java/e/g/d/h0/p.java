// Stands in for the Firebase Remote Config settings (FirebaseRemoteConfigSettings).
package e.g.d.h0;

public final class p {
    /** The minimum fetch interval, in seconds. */
    public final long a;

    public p(b builder, Object unused) {
        this.a = builder.a;
    }

    /** The settings builder. */
    public static final class b {
        /** The minimum fetch interval, in seconds (12 hours unless set). */
        public long a = 43200L;
    }
}
