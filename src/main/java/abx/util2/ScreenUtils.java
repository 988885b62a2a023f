/*
 * Measures in pixels: display size from DisplayMetrics, status and title bar heights, a
 * proportional scaling helper built on the display width, and a hit test of screen coordinates
 * against a view's on-screen bounds.
 */
package abx.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;

public class ScreenUtils {

    /**
     * Width is the screen width times baseHeight/baseWidth, then height is adjustHeight times
     * resizeWidth/baseHeight. A 100x200 base on a 1080 px screen gives width 2160; with
     * adjustHeight 50 the height is 2160/200*50 = 540. A zero base dimension gives float infinity
     * or NaN before the int cast.
     */
    public static int[] scaleSize(Context context, int baseWidth, int baseHeight, int adjustHeight) {
        int[] screenSize = getScreenSize(context);

        int resizeWidth = (int) (((float) baseHeight / (float) baseWidth) * (float) screenSize[0]);
        int resizeHeight  = (int) (((float) resizeWidth / (float) baseHeight) * (float) adjustHeight);

        return new int[] {resizeWidth, resizeHeight};
    }
    /**
     * Returns {width, height} for the current orientation.
     */
    public static int[] getScreenSize(Context context) {
        Resources res = context.getResources();
        DisplayMetrics deviceDisplay = res.getDisplayMetrics();
        int height = deviceDisplay.heightPixels;
        int width = deviceDisplay.widthPixels;
        return new int[] {width, height};
    }

    public static int getStatusBarHeight(Context context) {
        int statusHeight = 0;
        int resourceId;
        // Extra-large screen layouts report 0 without reading anything. Other layouts read the
        // platform status_bar_height dimension, and get 0 when that resource id is missing.
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        Log.i("statusHeight", "statusHeight : " + statusHeight);
        return statusHeight;
    }

    public static int getTitleBarHeight(Activity ac) {
        Rect r = new Rect();
        Window window = ac.getWindow();
        View content = window.getDecorView();

        content.getWindowVisibleDisplayFrame(r);

        // The top of the visible frame stands for the status bar height, so both values are only
        // meaningful after the window has been laid out.
        int statusBarHeight = r.top;

        int titleBarHeight;
        View v = window.findViewById(Window.ID_ANDROID_CONTENT);
        titleBarHeight = v.getTop() - statusBarHeight;

        Log.i("StatusBarTest", "StatusBar Height= " + statusBarHeight + " TitleBar Height = " + titleBarHeight);
        return titleBarHeight;
    }

    /**
     * Edges are inclusive, so a point exactly at left plus width still counts as inside. This is
     * an instance method, unlike the rest of the class.
     */
    public boolean isPointInView(View view, int x, int y){

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int right = location[0] + view.getWidth();
        int bottom = location[1] + view.getHeight();

        if(x < location[0] || x > right || y < location[1] || y > bottom) {
            return false;
        }
        return true;
    }


}
