// Stands in for the Mobile Ads banner request (PublisherAdRequest) and its builder.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    PublisherAdRequest() {
    }

    /** The builder. */
    public static final class Builder {
        /** Builds the request. */
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
