// Stand-in for com.google.firebase.auth.PhoneMultiFactorInfo (firebase-auth, not served): a phone number enrolled
// as a user's second factor, ids 1 to 4; read back by abx.auth.ProviderInfoCreator.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

import abx.auth.MultiFactorInfo;
import abx.auth.ProviderInfoCreator;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new ProviderInfoCreator();

    private final String uid;
    @Nullable private final String displayName;
    private final long enrollmentTimestamp;
    private final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, @Nullable String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = Preconditions.checkNotEmpty(uid);
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = Preconditions.checkNotEmpty(phoneNumber);
    }

    @NonNull
    @Override
    public String getFactorId() {
        return "phone";
    }

    @NonNull
    @Override
    public String getUid() {
        return uid;
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public long getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.putOpt(FACTOR_ID_KEY, "phone");
            json.putOpt("uid", uid);
            json.putOpt("displayName", displayName);
            json.putOpt("enrollmentTimestamp", enrollmentTimestamp / 1000.0);
            json.putOpt("phoneNumber", phoneNumber);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.writeLong(parcel, 3, enrollmentTimestamp);
        SafeParcelWriter.writeString(parcel, 4, phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
