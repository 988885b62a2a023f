/*
 * Rebuilds a NativeAdOptionsParcel from a safe-parcel object. It walks the fields by id up to the
 * end offset in the header, reads seven int or boolean values and one nested parcel, and passes
 * all eight to the constructor.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NativeAdOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids 1 to 8 map in order to the constructor arguments; a missing field keeps 0, false or null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean returnUrlsForImages = false;
        int imageOrientation = 0;
        boolean requestMultipleImages = false;
        int adChoicesPlacement = 0;
        VideoOptionsParcel videoOptions = null;
        boolean startMuted = false;
        int mediaAspectRatio = 0;
        while (parcel.dataPosition() < end) {
            // The header holds the field id, which picks the branch below, and the field's length,
            // which each read uses.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    returnUrlsForImages = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    imageOrientation = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    requestMultipleImages = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    adChoicesPlacement = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // The nested object is rebuilt by VideoOptionsParcel's own CREATOR from the
                    // bytes of this field only.
                    videoOptions = SafeParcelReader.createParcelable(parcel, header, VideoOptionsParcel.CREATOR);
                    break;
                case 7:
                    startMuted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    mediaAspectRatio = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by length, so a parcel written with more fields than
                    // these eight still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the end offset, which catches a field whose
        // length overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the ids: version, return URLs for images, image
        // orientation, multiple images, AdChoices placement, video options, start muted, media
        // aspect ratio.
        return new NativeAdOptionsParcel(version, returnUrlsForImages, imageOrientation, requestMultipleImages,
                adChoicesPlacement, videoOptions, startMuted, mediaAspectRatio);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NativeAdOptionsParcel[i];
    }
}
