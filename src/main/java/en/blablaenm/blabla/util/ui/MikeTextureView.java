/*
 * Draws a vertical level bar on a TextureView from a background thread. When the surface becomes
 * available, the listener starts a RenderThread. That thread repeatedly locks the canvas, clears
 * it to black, fills a bar from the bottom whose height is indication/255 of the view height,
 * waits 200 ms and posts the frame. setIndication supplies the value the thread reads on each
 * pass. Either stopRendering or the surface being destroyed clears the running flag, so the loop
 * ends after its current pass.
 */
package en.blablaenm.blabla.util.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class MikeTextureView extends TextureView {

    public class RenderThread extends Thread {
        public TextureView textureView;
        /**
         * Checked once per loop pass, so setRunning(false) lets the frame in progress finish
         * before run returns.
         */
        private boolean running = true;

        public RenderThread(TextureView textureView) {
            this.textureView = textureView;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {

            Canvas canvas;

            while (running) {
                canvas = null;
                try {
                    canvas = textureView.lockCanvas();
                    synchronized (textureView) {
                        if (canvas != null) {
                            canvas.drawColor(Color.BLACK);

                            // indication 값(0~255)에 따라 바의 높이 조절
                            float percent = (float)indication / 255;

                            // Example: indication 128 on a 400 px high canvas gives percent about
                            // 0.502, and the cast truncates 200.78 to a bar 200 px tall, leaving a
                            // 200 px top space.
                            int newIndication = (int) (canvas.getHeight() * percent);

                            // 그림을 그려줌
                            int newTopSpace = canvas.getHeight() - newIndication;
                            RectF rect = new RectF();
                            rect.set(0, newTopSpace ,canvas.getWidth(), canvas.getHeight());
                            canvas.drawRect(rect, paint);
                            // The sleep runs before the finally block posts the canvas, so each
                            // pass takes at least 200 ms and the new bar appears only at the end
                            // of that wait.
                            Thread.sleep(200);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        // lockCanvas returns null while no surface is ready; in that case nothing
                        // is posted and the loop simply tries again.
                        textureView.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

    public Context context;
    public Paint paint;
    public int indication;
    public RenderThread renderThread;

    public MikeTextureView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MikeTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#13C5BF"));

        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // A new thread is made each time the surface becomes available, and the field then
                // points to it instead of any earlier one.
                renderThread = new RenderThread(MikeTextureView.this);
                renderThread.start();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (renderThread != null) {
                    renderThread.setRunning(false);
                }
                // Returning false tells TextureView not to release the SurfaceTexture itself after
                // this callback.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    /**
     * Only clears the flag; nothing waits here for the thread to exit.
     */
    public void stopRendering() {
        if (renderThread != null) {
            renderThread.setRunning(false);
        }
    }

    /**
     * The render thread reads this on its next pass and scales the bar height against 255.
     */
    public void setIndication(int indication) {
        this.indication = indication;
    }

}
