/*
 * Supplies a fixed banner unit id and a banner size computed from the activity's current screen
 * width.
 */
package abx.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * The banner ad settings: the unit id and an adaptive banner as wide as the screen.
 */
public class AdUtils {
    /** Google's published test banner unit. */
    private static final String BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

    public static String getAdUnitId(Context context) {
        return BANNER_UNIT_ID;
    }

    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Converts pixels to dp, truncating: 1080 px at density 2.625 gives 411.43, so 411 dp.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        // The library picks the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }
}
