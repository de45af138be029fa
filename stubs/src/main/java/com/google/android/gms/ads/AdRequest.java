// Stands in for the Mobile Ads ad request (com.google.android.gms.ads.AdRequest) and its builder.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdRequest {
    AdRequest(Builder builder) {
    }

    /** The builder. */
    public static final class Builder {
        /** Test-device ids. */
        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
