/*
 * Carries three video playback flags across a Parcel. Either constructor fills the final fields,
 * the second copying them from a VideoOptions. writeToParcel writes them as booleans under ids 2,
 * 3 and 4 inside one object header, and the nested creator reads them back by id, so both sides
 * must keep the same id for each flag.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcel form of the public VideoOptions, field 6 of NativeAdOptionsParcel. Field ids 2 to 4 are the
 * parcel keys.
 */
@SafeParcelable.Class(creator = "VideoOptionsParcelCreator")
public final class VideoOptionsParcel extends AbstractSafeParcelable {

    /**
     * Android finds the creator through this static field when unparcelling; it must stay in step
     * with writeToParcel.
     */
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new VideoOptionsParcelCreator();

    @SafeParcelable.Field(id = 2)
    public final boolean startMuted;

    @SafeParcelable.Field(id = 3)
    public final boolean customControlsRequested;

    @SafeParcelable.Field(id = 4)
    public final boolean clickToExpandRequested;

    /**
     * The annotations tie each argument to its parcel id; the creator calls this constructor with
     * the values it read.
     */
    @SafeParcelable.Constructor
    public VideoOptionsParcel(@SafeParcelable.Param(id = 2) boolean startMuted,
                              @SafeParcelable.Param(id = 3) boolean customControlsRequested,
                              @SafeParcelable.Param(id = 4) boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    /**
     * Takes the three flags in the primary constructor's order; options is dereferenced, so it
     * must not be null.
     */
    public VideoOptionsParcel(com.google.android.gms.ads.VideoOptions options) {
        this(options.getStartMuted(), options.getCustomControlsRequested(), options.getClickToExpandRequested());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves room for the total length and returns where it starts;
        // finishObjectHeader fills the length in after the last field, which is how a reader finds
        // the end.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, this.startMuted);
        SafeParcelWriter.writeBoolean(dest, 3, this.customControlsRequested);
        SafeParcelWriter.writeBoolean(dest, 4, this.clickToExpandRequested);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    static final class VideoOptionsParcelCreator implements Parcelable.Creator<VideoOptionsParcel> {
        @Override
        public VideoOptionsParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A flag whose id is missing from the parcel comes out false.
            boolean startMuted = false;
            boolean customControlsRequested = false;
            boolean clickToExpandRequested = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        startMuted = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        customControlsRequested = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        clickToExpandRequested = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // Ids other than 2 to 4 are skipped by their stored length, so a parcel
                        // with more fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new VideoOptionsParcel(startMuted, customControlsRequested, clickToExpandRequested);
        }

        @Override
        public VideoOptionsParcel[] newArray(int size) {
            return new VideoOptionsParcel[size];
        }
    }
}
