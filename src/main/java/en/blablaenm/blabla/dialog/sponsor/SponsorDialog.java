/*
 * Shows a short, undimmed dialog that plays a frame animation chosen by the sponsor type string,
 * then closes itself. onCreate sets the window behaviour and calls loadAnimation. loadAnimation
 * inflates the layout, picks a drawable, wraps it in a TimedAnimationDrawable and starts it. For
 * champagne, a MediaPlayer plays a sound alongside the animation, and the end of that sound, not
 * the end of the animation, triggers dismiss. dismiss also releases that player.
 */
package en.blablaenm.blabla.dialog.sponsor;

import androidx.annotation.NonNull;
import app.of.DialogSponsorAniBinding;
import app.ui.dialog.NetworkDialog;
import common.constants.SponsorType;
import en.blablaenm.blabla.util.ui.TimedAnimationDrawable;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import en.blablaenm.blabla.R;

public class SponsorDialog extends NetworkDialog {
    public DialogSponsorAniBinding binding;
    public MediaPlayer mediaPlayer;
    /**
     * Compared against SponsorType constants with equals, so it must be non-null by the time
     * onCreate runs.
     */
    public String type;

    public SponsorDialog(@NonNull Context context, String type) {
        super(context);
        this.type = type;
    }

    private void loadAnimation() {
        binding = DialogSponsorAniBinding.inflateView(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Cookie types keep 2. Champagne, the three presents and any unknown type drop to 1. The
        // value is handed to setSpeedMultiplier below.
        int multiplier = 2;

        if (type.equals(SponsorType.CHAMPAGNE)) {
            binding.imageView0.setBackgroundResource(R.drawable.champagne_loading_img);
            multiplier = 1;
        } else if (type.equals(SponsorType.PRESENT_1)) {
            binding.imageView0.setBackgroundResource(R.drawable.milk_loading_img);
            multiplier = 1;
        } else if (type.equals(SponsorType.PRESENT_2)) {
            binding.imageView0.setBackgroundResource(R.drawable.potato_loading_img);
            multiplier = 1;
        } else if (type.equals(SponsorType.PRESENT_3)) {
            binding.imageView0.setBackgroundResource(R.drawable.burger_loading_img);
            multiplier = 1;
        } else if (type.equals(SponsorType.COOKIE_10)) {
            binding.imageView0.setBackgroundResource(R.drawable.sponsor_step1_loading_img);
        } else if (type.equals(SponsorType.COOKIE_50)) {
            binding.imageView0.setBackgroundResource(R.drawable.sponsor_step2_loading_img);
        } else if (type.equals(SponsorType.COOKIE_100)) {
            binding.imageView0.setBackgroundResource(R.drawable.sponsor_step3_loading_img);
        } else if (type.equals(SponsorType.COOKIE_200)) {
            binding.imageView0.setBackgroundResource(R.drawable.sponsor_step4_loading_img);
        } else if (type.equals(SponsorType.COOKIE_500)) {
            binding.imageView0.setBackgroundResource(R.drawable.sponsor_step5_loading_img);
        } else if (type.equals(SponsorType.COOKIE_OVER_500)) {
            binding.imageView0.setBackgroundResource(R.drawable.sponsor_step6_loading_img);
        } else {
            // An unmatched type sets no drawable here, so the background is whatever the inflated
            // layout supplies.
            multiplier = 1;
        }

        // The cast requires the background to be a frame animation. When it is null nothing
        // starts, and the dialog stays open until it is cancelled by a touch outside.
        AnimationDrawable frameAnimation = (AnimationDrawable) binding.imageView0.getBackground();

        if (frameAnimation != null) {
            final TimedAnimationDrawable drawable = new TimedAnimationDrawable(frameAnimation) {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {
                    // The champagne animation is closed when its sound finishes instead
                    if (!type.equals(SponsorType.CHAMPAGNE)) {
                        dismiss();
                    }
                }
            };
            drawable.setSpeedMultiplier(multiplier);
            binding.imageView0.setBackground(drawable);
            // Champagne starts both the player and the animation together, so sound and frames
            // begin at the same moment.
            if (type.equals(SponsorType.CHAMPAGNE)) {
                mediaPlayer = MediaPlayer.create(context, R.raw.audio_champagne);
                // create() hands back a prepared player, so no prepared callback would come: start now
                new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        drawable.start();
                    }
                }.onPrepared(mediaPlayer);
                // For champagne the sound's length decides how long the dialog stays visible,
                // whether it is longer or shorter than the animation.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        dismiss();
                    }
                });
            } else {
                drawable.start();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Nulling the field after release lets dismiss run more than once without touching a
        // player that is already released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the dim flag leaves the screen behind the animation at full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        // Runs after super.onCreate so the window exists. loadAnimation is also what sets the
        // content view.
        loadAnimation();
    }
}
