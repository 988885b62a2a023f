/*
 * Button that styles itself as a sign-in button from two integer codes, a size and a color scheme.
 * configure sets bold 14sp text, a 48dp minimum square, a tinted background drawable, a text color
 * and the label. applyConfig feeds configure the two codes taken from a SignInButtonConfig. Sizes
 * 0 and 1 show short and long text, and size 2 uses an icon background with no text; schemes 0, 1
 * and 2 are accepted, and any other size or scheme throws.
 */
package app.connection;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.base.R;
import com.google.android.gms.common.util.DeviceProperties;

public final class SignInButton extends Button {
    public SignInButton(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Returns one of three values by scheme; in every call below, schemes 1 and 2 map to the same
     * resource, so they look alike.
     */
    private static int pickColor(int colorScheme, int schemeZeroValue, int schemeOneValue, int schemeTwoValue) {
        if (colorScheme == 0) {
            return schemeZeroValue;
        }
        if (colorScheme == 1) {
            return schemeOneValue;
        }
        if (colorScheme == 2) {
            return schemeTwoValue;
        }
        throw new IllegalStateException("Unknown color scheme: " + colorScheme);
    }

    public final void configure(Resources resources, int buttonSize, int colorScheme) {
        int backgroundId;
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(14.0f);
        // Converts 48dp to pixels, with +0.5 rounding before truncation: density 2.0 gives 96.5,
        // truncated to 96; density 1.5 gives 72.5, truncated to 72.
        int minSize = (int) ((resources.getDisplayMetrics().density * 48.0f) + 0.5f);
        setMinHeight(minSize);
        setMinWidth(minSize);
        // An unknown scheme throws here, after the typeface, text size and minimum size have
        // already been applied.
        int iconBackground = pickColor(colorScheme, R.drawable.common_google_signin_btn_icon_dark, R.drawable.common_google_signin_btn_icon_light, R.drawable.common_google_signin_btn_icon_light);
        int textBackground = pickColor(colorScheme, R.drawable.common_google_signin_btn_text_dark, R.drawable.common_google_signin_btn_text_light, R.drawable.common_google_signin_btn_text_light);
        if (buttonSize == 0 || buttonSize == 1) {
            backgroundId = textBackground;
        } else if (buttonSize == 2) {
            backgroundId = iconBackground;
        } else {
            StringBuilder sb = new StringBuilder(32);
            sb.append("Unknown button size: ");
            sb.append(buttonSize);
            throw new IllegalStateException(sb.toString());
        }
        // Wrapping with DrawableCompat lets the tint list and SRC_ATOP mode below color the
        // background through the compat API.
        Drawable background = DrawableCompat.wrap(resources.getDrawable(backgroundId));
        DrawableCompat.setTintList(background, resources.getColorStateList(R.color.common_google_signin_btn_tint));
        DrawableCompat.setTintMode(background, PorterDuff.Mode.SRC_ATOP);
        setBackgroundDrawable(background);
        setTextColor(com.google.android.gms.common.internal.Preconditions.checkNotNull(resources.getColorStateList(pickColor(colorScheme, R.color.common_google_signin_btn_text_dark, R.color.common_google_signin_btn_text_light, R.color.common_google_signin_btn_text_light))));
        if (buttonSize == 0) {
            setText(resources.getString(R.string.common_signin_button_text));
        } else if (buttonSize == 1) {
            setText(resources.getString(R.string.common_signin_button_text_long));
        } else if (buttonSize != 2) {
            StringBuilder sb2 = new StringBuilder(32);
            sb2.append("Unknown button size: ");
            sb2.append(buttonSize);
            throw new IllegalStateException(sb2.toString());
        } else {
            setText((CharSequence) null);
        }
        // Clearing the transformation method shows the label exactly as the resource gives it,
        // without any transform a style may apply.
        setTransformationMethod(null);
        // The gravity is changed only on wearable devices; elsewhere the style's default gravity
        // stays.
        if (DeviceProperties.isWearable(getContext())) {
            // left | center_vertical
            setGravity(19);
        }
    }

    public final void applyConfig(Resources resources, SignInButtonConfig signInButtonConfig) {
        configure(resources, signInButtonConfig.getButtonSize(), signInButtonConfig.getColorScheme());
    }

    public SignInButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.buttonStyle);
    }
}
