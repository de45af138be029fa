// Stands in for the Firebase Remote Config settings (FirebaseRemoteConfigSettings).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /** The minimum fetch interval, in seconds. */
    final long minimumFetchInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchInSeconds = builder.minimumFetchInSeconds;
    }

    /** The settings builder. */
    public static final class Builder {
        /** The minimum fetch interval, in seconds (12 hours unless set). */
        private long minimumFetchInSeconds = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
