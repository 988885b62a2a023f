/*
 * Shows a level as a bar filling a SurfaceView from the bottom. Callers push a value with
 * setIndication. A DrawThread, started each time the surface is created, repeatedly locks the
 * canvas, clears it, draws the bar from the current value and posts it. The loop ends once
 * setRunning(false) is called, either through stopDrawing or surfaceDestroyed. The indication
 * field is the state that the caller side and the drawing thread share.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

// Level indication drawn as a bar filling the view from the bottom
public class IndicationView extends SurfaceView implements SurfaceHolder.Callback {

    public Paint paint;
    public DrawThread drawThread;
    /**
     * Expected in 0..255, where 255 fills the full height and 0 draws nothing.
     */
    public int indication;
    public SurfaceHolder holder;
    public Context context;

    public IndicationView(Context context) {
        super(context);
        init(context);
    }

    public IndicationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#13C5BF"));

        holder = getHolder();
        holder.addCallback(this);
    }

    /**
     * Safe to call before the surface exists, because the thread is null until then.
     */
    public void stopDrawing() {
        if(drawThread != null) {
            drawThread.setRunning(false);
        }
    }

    public void setIndication(int indication) {
        this.indication = indication;
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * A new thread is made for each surface creation, replacing any earlier reference.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        drawThread = new DrawThread(holder);
        drawThread.setRunning(true);
        drawThread.start();
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        try {
            drawThread.setRunning(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class DrawThread extends Thread {

        private boolean runFlag = true;
        public SurfaceHolder surfaceHolder;

        public DrawThread(SurfaceHolder surfaceHolder) {
            this.surfaceHolder = surfaceHolder;
        }

        public void setRunning(boolean run) {
            runFlag = run;
        }

        @Override
        public void run() {
            Canvas canvas;

            // Each pass redraws the whole frame, so a changed indication shows on the next pass
            // without any explicit invalidation.
            while (runFlag) {
                canvas = null;
                try {
                    // lockCanvas can return null, for example while the surface is not ready; the
                    // null check skips drawing and unlocking.
                    canvas = surfaceHolder.lockCanvas(null);

                    synchronized (surfaceHolder) {
                        if(canvas != null) {

                            int dimension;
                            float percentage;

                            //clear earlier rendering
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                            // The value is scaled against 255 to get the bar height. For example,
                            // 128 on a 200 px canvas gives 0.502, so dimension is 100 and the bar
                            // spans 100 to 200.
                            percentage = ((float) indication / 255);
                            dimension = (int) (canvas.getHeight() * percentage);

                            int top = canvas.getHeight() - dimension;
                            int bottom = canvas.getHeight();

                            RectF rect = new RectF();
                            rect.set(0, top, canvas.getWidth(), bottom);
                            canvas.drawRect(rect, paint);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Unlocking in finally posts the canvas even if drawing threw, so the surface
                    // is not left locked.
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

}
