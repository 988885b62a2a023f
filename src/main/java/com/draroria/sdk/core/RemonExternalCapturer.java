package com.draroria.sdk.core;

import android.view.Surface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The capturer for frames that the app makes itself (Config.useExternalCapturer): the app draws,
 * delivers Images or posts frames through ExternalVideoCapturer's methods.
 */
public class RemonExternalCapturer extends ExternalVideoCapturer {

    /** A display rotation (Surface.ROTATION_*), turned into degrees for the frame. */
    @IntDef({Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RotationValue {
    }
}
