// Stand-in for com.google.firebase.auth.PhoneAuthCredential (firebase-auth, not served): the credential of a phone
// number verification, ids 1 to 7 as firebase-auth parcels them; read back by abx.auth.PhoneAuthCredentialCreator.
// It is an AuthCredential of the sign-in stand-in beside it.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import abx.auth.PhoneAuthCredentialCreator;

public class PhoneAuthCredential extends AuthCredential implements Parcelable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();

    @Nullable private final String sessionInfo;
    @Nullable private final String smsCode;
    private final boolean hasVerificationProof;
    @Nullable private final String phoneNumber;
    private final boolean autoCreate;
    @Nullable private final String temporaryProof;
    @Nullable private final String mfaPendingCredential;

    public PhoneAuthCredential(@Nullable String sessionInfo, @Nullable String smsCode, boolean hasVerificationProof,
            @Nullable String phoneNumber, boolean autoCreate, @Nullable String temporaryProof,
            @Nullable String mfaPendingCredential) {
        boolean bySms = !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode);
        boolean byProof = !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(temporaryProof);
        if (!bySms && !byProof && !hasVerificationProof && TextUtils.isEmpty(mfaPendingCredential)) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without either sessionInfo + smsCode"
                    + " or phoneNumber + temporaryProof or enrollment ID.");
        }
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.hasVerificationProof = hasVerificationProof;
        this.phoneNumber = phoneNumber;
        this.autoCreate = autoCreate;
        this.temporaryProof = temporaryProof;
        this.mfaPendingCredential = mfaPendingCredential;
    }

    @Nullable
    public String getSmsCode() {
        return smsCode;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @NonNull
    @Override
    public String getProvider() {
        return "phone";
    }

    @NonNull
    public String getSignInMethod() {
        return "phone";
    }

    @NonNull
    public PhoneAuthCredential copy() {
        return new PhoneAuthCredential(sessionInfo, smsCode, hasVerificationProof, phoneNumber, autoCreate,
                temporaryProof, mfaPendingCredential);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, sessionInfo, false);
        SafeParcelWriter.writeString(parcel, 2, smsCode, false);
        SafeParcelWriter.writeBoolean(parcel, 3, hasVerificationProof);
        SafeParcelWriter.writeString(parcel, 4, phoneNumber, false);
        SafeParcelWriter.writeBoolean(parcel, 5, autoCreate);
        SafeParcelWriter.writeString(parcel, 6, temporaryProof, false);
        SafeParcelWriter.writeString(parcel, 7, mfaPendingCredential, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
