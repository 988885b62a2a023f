/*
 * Rebuilds a DefaultFirebaseUser from a SafeParcelable parcel. It reads headers up to the end
 * offset given in the object header, keeps each known field id 1 to 12 in a local, and skips any
 * other id. It then passes all of them to the annotated constructor.
 */
package app.auth.user;

import abx.auth.DefaultOAuthCredential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.GetTokenResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class DefaultFirebaseUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the header written by writeToParcel and returns the offset where this object's
        // data ends.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        GetTokenResponse cachedTokenState = null;
        DefaultUserInfo firebaseUserInfo = null;
        String firebaseAppName = null;
        String userType = null;
        ArrayList<DefaultUserInfo> userInfos = null;
        ArrayList<String> providers = null;
        String currentVersion = null;
        // anonymous stays null when field 8 is missing, so isAnonymous derives it on first use. newUser
        // defaults to false.
        Boolean anonymous = null;
        DefaultUserMetadata metadata = null;
        DefaultOAuthCredential oAuthCredential = null;
        MultiFactorInfoList multiFactorInfoList = null;
        boolean newUser = false;
        // Fields can arrive in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < i) {
            int v = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(v)) {
                case 1:
                    cachedTokenState = SafeParcelReader.createParcelable(parcel, v, GetTokenResponse.CREATOR);
                    break;
                case 2:
                    firebaseUserInfo = SafeParcelReader.createParcelable(parcel, v, DefaultUserInfo.CREATOR);
                    break;
                case 3:
                    firebaseAppName = SafeParcelReader.createString(parcel, v);
                    break;
                case 4:
                    userType = SafeParcelReader.createString(parcel, v);
                    break;
                case 5:
                    userInfos = SafeParcelReader.createTypedList(parcel, v, DefaultUserInfo.CREATOR);
                    break;
                case 6:
                    providers = SafeParcelReader.createStringList(parcel, v);
                    break;
                case 7:
                    currentVersion = SafeParcelReader.createString(parcel, v);
                    break;
                case 8:
                    anonymous = SafeParcelReader.readBooleanObject(parcel, v);
                    break;
                case 9:
                    metadata = SafeParcelReader.createParcelable(parcel, v, DefaultUserMetadata.CREATOR);
                    break;
                case 10:
                    newUser = SafeParcelReader.readBoolean(parcel, v);
                    break;
                case 11:
                    oAuthCredential = SafeParcelReader.createParcelable(parcel, v, DefaultOAuthCredential.CREATOR);
                    break;
                case 12:
                    multiFactorInfoList = SafeParcelReader.createParcelable(parcel, v, MultiFactorInfoList.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so parcels that carry
                    // extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, v);
                    break;
            }
        }
        // Fails when the read position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // This goes through the annotated constructor, which does not run setProviderData. defaultAuthUserInfo,
        // userInfos and providers come from the parcel as written and may be null.
        return new DefaultFirebaseUser(cachedTokenState, firebaseUserInfo, firebaseAppName, userType, userInfos, providers, currentVersion, anonymous, metadata, newUser, oAuthCredential, multiFactorInfoList);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array comes back filled with nulls.
        return new DefaultFirebaseUser[size];
    }
}
