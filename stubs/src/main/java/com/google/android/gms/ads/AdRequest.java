// Stands in for the Mobile Ads ad request (com.google.android.gms.ads.AdRequest) and its builder.
// No ad service here, so the request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest(Builder builder) {
    }

    /** The builder. */
    public static final class Builder {
        /** Names a test device; nothing serves ads here, so there is nothing to mark. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
