/*
 * Parcelable holder for native ad options that travels as a SafeParcelable with field ids 1 to 8.
 * It converts both from the formats NativeAdOptions and into the nativead NativeAdOptions. The
 * version field controls how many settings toPublicOptions copies into a builder. The constructor
 * that takes formats options always stamps the newest version. The ids written in writeToParcel
 * must stay equal to those declared on the fields and constructor parameters.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "NativeAdOptionsParcelCreator")
public final class NativeAdOptionsParcel extends AbstractSafeParcelable {
    /**
     * Creator used by the Parcelable framework to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR =
            new NativeAdOptionsParcelCreator();

    /**
     * Selects which fields toPublicOptions applies; any value other than 2, 3 or 4 takes the
     * default branch and copies only the two image flags.
     */
    @SafeParcelable.Field(id = 1)
    public final int version;

    @SafeParcelable.Field(id = 2)
    public final boolean returnUrlsForImages;

    @SafeParcelable.Field(id = 3)
    public final int imageOrientation;

    @SafeParcelable.Field(id = 4)
    public final boolean requestMultipleImages;

    @SafeParcelable.Field(id = 5)
    public final int adChoicesPlacement;

    /**
     * Null when no video options were given; toPublicOptions then leaves the builder's video
     * options at their default.
     */
    @Nullable
    @SafeParcelable.Field(id = 6)
    public final VideoOptionsParcel videoOptions;

    @SafeParcelable.Field(id = 7)
    public final boolean startMuted;

    @SafeParcelable.Field(id = 8)
    public final int mediaAspectRatio;

    @SafeParcelable.Constructor
    public NativeAdOptionsParcel(@SafeParcelable.Param(id = 1) int version,
                                 @SafeParcelable.Param(id = 2) boolean returnUrlsForImages,
                                 @SafeParcelable.Param(id = 3) int imageOrientation,
                                 @SafeParcelable.Param(id = 4) boolean requestMultipleImages,
                                 @SafeParcelable.Param(id = 5) int adChoicesPlacement,
                                 @SafeParcelable.Param(id = 6) VideoOptionsParcel videoOptions,
                                 @SafeParcelable.Param(id = 7) boolean startMuted,
                                 @SafeParcelable.Param(id = 8) int mediaAspectRatio) {
        this.version = version;
        this.returnUrlsForImages = returnUrlsForImages;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.startMuted = startMuted;
        this.mediaAspectRatio = mediaAspectRatio;
    }

    @NonNull
    public static com.google.android.gms.ads.nativead.NativeAdOptions toPublicOptions(
            @Nullable NativeAdOptionsParcel options) {
        com.google.android.gms.ads.nativead.NativeAdOptions.Builder builder = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder();

        // Null input yields options with every builder default.
        if (options == null) {
            return builder.build();
        }

        // Each newer version also applies the settings of the older ones.
        switch (options.version) {
            // The missing breaks are deliberate: version 3, for example, skips mute and aspect
            // ratio, then sets video options, ad choices placement and both image flags.
            case 4:
                builder.setRequestCustomMuteThisAd(options.startMuted);
                builder.setMediaAspectRatio(options.mediaAspectRatio);

            case 3:
                if (options.videoOptions != null) {
                    builder.setVideoOptions(new com.google.android.gms.ads.VideoOptions(options.videoOptions));
                }

            case 2:
                builder.setAdChoicesPlacement(options.adChoicesPlacement);

            case 1:
            // Version 1 and any unrecognised version, e.g. 0 or 5, set only the URL and
            // multiple-image flags.
            default:
                builder.setReturnUrlsForImageAssets(options.returnUrlsForImages);
                builder.setRequestMultipleImages(options.requestMultipleImages);
                break;
        }

        return builder.build();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start offset is needed by finishObjectHeader to fill in the object length
        // once all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeBoolean(dest, 2, this.returnUrlsForImages);
        SafeParcelWriter.writeInt(dest, 3, this.imageOrientation);
        SafeParcelWriter.writeBoolean(dest, 4, this.requestMultipleImages);
        SafeParcelWriter.writeInt(dest, 5, this.adChoicesPlacement);
        // The final false means a null videoOptions writes nothing for id 6 rather than an
        // explicit null entry.
        SafeParcelWriter.writeParcelable(dest, 6, this.videoOptions, flags, false);
        SafeParcelWriter.writeBoolean(dest, 7, this.startMuted);
        SafeParcelWriter.writeInt(dest, 8, this.mediaAspectRatio);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Always stamps version 4, so toPublicOptions later copies every field it handles. A null getVideoOptions()
     * leaves videoOptions null.
     */
    public NativeAdOptionsParcel(com.google.android.gms.ads.formats.NativeAdOptions options) {
        // Arguments follow field ids 1 to 8 in order.
        this(4, options.shouldReturnUrlsForImageAssets(), options.getImageOrientation(), options.shouldRequestMultipleImages(), options.getAdChoicesPlacement(),
                (options.getVideoOptions() != null) ? new VideoOptionsParcel(options.getVideoOptions()) : null, options.shouldRequestCustomMuteThisAd(),
                options.getMediaAspectRatio());
    }
}
