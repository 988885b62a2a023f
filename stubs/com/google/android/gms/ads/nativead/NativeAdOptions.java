// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions of Google Mobile Ads (play-services-ads is
// not served).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** What a native ad request asks for. Made only by its Builder. */
public final class NativeAdOptions {

    private final boolean returnUrlsForImageAssets;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;
    private final int mediaAspectRatio;
    private final VideoOptions videoOptions;
    private final boolean requestCustomMuteThisAd;

    private NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.videoOptions = builder.videoOptions;
        this.requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public boolean shouldRequestMultipleImages() {
        return requestMultipleImages;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean shouldRequestCustomMuteThisAd() {
        return requestCustomMuteThisAd;
    }

    /** Defaults: AdChoices top right (1), aspect ratio unknown (0), no video options, every flag false. */
    public static final class Builder {

        private boolean returnUrlsForImageAssets;
        private boolean requestMultipleImages;
        /**
         * Placement and ratio are bare ints here; the library also declares constants such as
         * ADCHOICES_TOP_RIGHT (1) and NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN (0).
         */
        private int adChoicesPlacement = 1;
        private int mediaAspectRatio;
        private VideoOptions videoOptions;
        private boolean requestCustomMuteThisAd;

        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            this.returnUrlsForImageAssets = returnUrls;
            return this;
        }

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public Builder setMediaAspectRatio(int ratio) {
            this.mediaAspectRatio = ratio;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean request) {
            this.requestCustomMuteThisAd = request;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
