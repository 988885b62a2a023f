/*
 * Converts dp to whole pixels, rounding to the nearest: 10 dp at density 2.625 is 26.25 px, so 26.
 */
package abx.util2;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtils {

    /** dp to whole pixels for the display of res. */
    public static int dpToPx(Resources res, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }
}
