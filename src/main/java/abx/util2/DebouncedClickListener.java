/*
 * Click listener base that passes a click to onDebouncedClick only when more than 1000 ms of
 * uptime have passed since the last click.
 */
package abx.util2;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000; // 1000밀리초(1초)

    private long lastClickTime;

    @Override
    public void onClick(View v) {

        long currentTime = SystemClock.uptimeMillis();

        long elapsedTime = currentTime - lastClickTime;

        // Set before the check, so even dropped clicks restart the window.
        lastClickTime = currentTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return;
        }

        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);

}
