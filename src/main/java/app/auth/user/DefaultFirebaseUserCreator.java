package app.auth.user;

import abx.auth.b1;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.kk;

import java.util.ArrayList;

public final class DefaultFirebaseUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = abx.v8.b.i0(parcel);
        kk cachedTokenState = null;
        DefaultUserInfo firebaseUserInfo = null;
        String firebaseAppName = null;
        String userType = null;
        ArrayList<DefaultUserInfo> userInfos = null;
        ArrayList<String> providers = null;
        String currentVersion = null;
        // anonymous stays null when field 8 is missing, so h4 derives it on first use. newUser
        // defaults to false.
        Boolean anonymous = null;
        DefaultUserMetadata metadata = null;
        b1 oAuthCredential = null;
        MultiFactorInfoList multiFactorInfoList = null;
        boolean newUser = false;
        // When an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < i) {
            int v = abx.v8.b.X(parcel);
            // Ids follow writeToParcel in DefaultFirebaseUser. Unknown ids fall to the default
            // branch and are not stored, so a reader ignores fields it does not know.
            switch (abx.v8.b.O(v)) {
                case 1:
                    cachedTokenState = abx.v8.b.C(parcel, v, kk.CREATOR);
                    break;
                case 2:
                    firebaseUserInfo = abx.v8.b.C(parcel, v, DefaultUserInfo.CREATOR);
                    break;
                case 3:
                    firebaseAppName = abx.v8.b.G(parcel, v);
                    break;
                case 4:
                    userType = abx.v8.b.G(parcel, v);
                    break;
                case 5:
                    userInfos = abx.v8.b.L(parcel, v, DefaultUserInfo.CREATOR);
                    break;
                case 6:
                    providers = abx.v8.b.I(parcel, v);
                    break;
                case 7:
                    currentVersion = abx.v8.b.G(parcel, v);
                    break;
                case 8:
                    anonymous = abx.v8.b.Q(parcel, v);
                    break;
                case 9:
                    metadata = abx.v8.b.C(parcel, v, DefaultUserMetadata.CREATOR);
                    break;
                case 10:
                    newUser = abx.v8.b.P(parcel, v);
                    break;
                case 11:
                    oAuthCredential = abx.v8.b.C(parcel, v, b1.CREATOR);
                    break;
                case 12:
                    multiFactorInfoList = abx.v8.b.C(parcel, v, MultiFactorInfoList.CREATOR);
                    break;
                default:
                    abx.v8.b.h0(parcel, v);
                    break;
            }
        }
        abx.v8.b.N(parcel, i);
        // This goes through the annotated constructor, which does not run z4. defaultAuthUserInfo,
        // userInfos and providers come from the parcel as written and may be null.
        return new DefaultFirebaseUser(cachedTokenState, firebaseUserInfo, firebaseAppName, userType, userInfos, providers, currentVersion, anonymous, metadata, newUser, oAuthCredential, multiFactorInfoList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultFirebaseUser[size];
    }
}
