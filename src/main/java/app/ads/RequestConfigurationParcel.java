/*
 * SafeParcelable that carries two int tags from a RequestConfiguration, written under field ids 1
 * and 2 and rebuilt through CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "RequestConfigurationParcelCreator")
public final class RequestConfigurationParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestConfigurationParcel> CREATOR =
            new RequestConfigurationParcelCreator();

    @SafeParcelable.Field(id = 1)
    public final int ratingLevel;

    @SafeParcelable.Field(id = 2)
    public final int childTreatment;

    @SafeParcelable.Constructor
    public RequestConfigurationParcel(
            @SafeParcelable.Param(id = 1) int ratingLevel,
            @SafeParcelable.Param(id = 2) int childTreatment) {
        this.ratingLevel = ratingLevel;
        this.childTreatment = childTreatment;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header pair wraps both ints with a length, so a reader can skip ids it does not
        // know.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.ratingLevel);
        SafeParcelWriter.writeInt(dest, 2, this.childTreatment);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * ratingLevel receives getTagForChildDirectedTreatment and childTreatment receives
     * getTagForUnderAgeOfConsent, so code that reads these fields must follow this mapping, not
     * the field names.
     */
    public RequestConfigurationParcel(com.google.android.gms.ads.RequestConfiguration requestConfiguration) {
        this.ratingLevel = requestConfiguration.getTagForChildDirectedTreatment();
        this.childTreatment = requestConfiguration.getTagForUnderAgeOfConsent();
    }
}
