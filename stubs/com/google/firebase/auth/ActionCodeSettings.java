// Stand-in for com.google.firebase.auth.ActionCodeSettings (firebase-auth, not served): where an action link from a
// Firebase e-mail leads and how apps open it, ids 1 to 10; read back by abx.auth.FirebaseAuthCredentialCreator.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import abx.auth.FirebaseAuthCredentialCreator;

public class ActionCodeSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionCodeSettings> CREATOR = new FirebaseAuthCredentialCreator();

    private final String url;
    @Nullable private final String iOSBundle;
    @Nullable private final String iOSAppStoreId;
    @Nullable private final String androidPackageName;
    private final boolean androidInstallApp;
    @Nullable private final String androidMinimumVersion;
    private final boolean handleCodeInApp;
    @Nullable private final String locale;
    private final int requestType;
    @Nullable private final String dynamicLinkDomain;

    /**
     * Public here, whereas the library builds these only through ActionCodeSettings.newBuilder()
     * and also offers getters for the iOS bundle, install flag and minimum version.
     */
    public ActionCodeSettings(String url, @Nullable String iOSBundle, @Nullable String iOSAppStoreId,
            @Nullable String androidPackageName, boolean androidInstallApp, @Nullable String androidMinimumVersion,
            boolean handleCodeInApp, @Nullable String locale, int requestType, @Nullable String dynamicLinkDomain) {
        this.url = url;
        this.iOSBundle = iOSBundle;
        this.iOSAppStoreId = iOSAppStoreId;
        this.androidPackageName = androidPackageName;
        this.androidInstallApp = androidInstallApp;
        this.androidMinimumVersion = androidMinimumVersion;
        this.handleCodeInApp = handleCodeInApp;
        this.locale = locale;
        this.requestType = requestType;
        this.dynamicLinkDomain = dynamicLinkDomain;
    }

    public String getUrl() {
        return url;
    }

    @Nullable
    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public boolean canHandleCodeInApp() {
        return handleCodeInApp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, url, false);
        SafeParcelWriter.writeString(parcel, 2, iOSBundle, false);
        SafeParcelWriter.writeString(parcel, 3, iOSAppStoreId, false);
        SafeParcelWriter.writeString(parcel, 4, androidPackageName, false);
        SafeParcelWriter.writeBoolean(parcel, 5, androidInstallApp);
        SafeParcelWriter.writeString(parcel, 6, androidMinimumVersion, false);
        SafeParcelWriter.writeBoolean(parcel, 7, handleCodeInApp);
        SafeParcelWriter.writeString(parcel, 8, locale, false);
        SafeParcelWriter.writeInt(parcel, 9, requestType);
        SafeParcelWriter.writeString(parcel, 10, dynamicLinkDomain, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
