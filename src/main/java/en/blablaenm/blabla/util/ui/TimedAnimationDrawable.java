/*
 * Copies another AnimationDrawable's frames and reports the start and the expected end of playback
 * through two abstract callbacks. start posts onAnimationStart to run at once and onAnimationEnd
 * to run after getTotalDuration milliseconds.
 */
package en.blablaenm.blabla.util.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

public abstract class TimedAnimationDrawable extends AnimationDrawable {
    public int speedMultiplier = 1;
    public Handler handler;

    public TimedAnimationDrawable(AnimationDrawable animationDrawable) {
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++){
            this.addFrame(
                    animationDrawable.getFrame(i),
                    animationDrawable.getDuration(i)
            );
        }
    }

    public long getTotalDuration() {
        int totalDuration = 0;

        for (int i = 0; i < getNumberOfFrames(); i++){
            totalDuration += getDuration(i);
        }

        // Example: frames of 100, 100 and 150 ms with multiplier 2 give 700. Only the end
        // callback's delay scales; the frame timings are unchanged.
        return totalDuration * speedMultiplier;
    }

    public void setSpeedMultiplier(int speedMultiplier) {
        this.speedMultiplier = speedMultiplier;
    }

    public abstract void onAnimationStart();
    public abstract void onAnimationEnd();

    @Override
    public void start() {
        super.start();
        // new Handler() binds to the calling thread's Looper, so start must be called on a thread
        // that has one.
        handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                onAnimationStart();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onAnimationEnd();
            }
        }, getTotalDuration());
    }
}
