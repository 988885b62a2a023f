/*
 * Wraps the enrolled phone second factors and writes them as a typed list under id 1;
 * MultiFactorInfoListCreator is the CREATOR that reads them back. The constructor swaps null for
 * an empty list, so the getter and writeToParcel never see null.
 */
package app.auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

import abx.auth.MultiFactorInfo;

/**
 * The second factors a user has enrolled (id 1), read back by MultiFactorInfoListCreator.
 */
public final class MultiFactorInfoList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MultiFactorInfoList> CREATOR = new MultiFactorInfoListCreator();

    private final List<PhoneMultiFactorInfo> phoneMultiFactorInfos;

    public MultiFactorInfoList(List<PhoneMultiFactorInfo> phoneMultiFactorInfos) {
        // A non-null list is kept as given, not copied, so later changes to it show through.
        this.phoneMultiFactorInfos = phoneMultiFactorInfos != null ? phoneMultiFactorInfos : new ArrayList<PhoneMultiFactorInfo>();
    }

    /** A new list each call, so a caller's changes leave this one as it is. */
    public List<MultiFactorInfo> getMultiFactorInfos() {
        return new ArrayList<MultiFactorInfo>(phoneMultiFactorInfos);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false a null list would be left out, but the list is never null here, so even an
        // empty list is written.
        SafeParcelWriter.writeTypedList(parcel, 1, phoneMultiFactorInfos, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
