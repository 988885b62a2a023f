// Stand-in for com.google.android.gms.ads.AdSize of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

/** An ad's size in density-independent pixels. */
public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        // Every negative size is rejected here, while the Google Mobile Ads AdSize also accepts
        // its FULL_WIDTH and AUTO_HEIGHT sentinels.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Invalid width and height for AdSize: " + width + "x" + height);
        }
        this.width = width;
        this.height = height;
    }

    /**
     * The banner for the given width in the current orientation: as GMA's anchored adaptive banner, its height
     * is 15% of the screen's height, never under 50 dp nor over 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeightDp = context.getResources().getConfiguration().screenHeightDp;
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new AdSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
