// Stand-in for firebase-auth's internal GetTokenResponse (package com.google.android.gms.internal.firebase-auth-api,
// not served): a user's cached token state, kept by the Firebase user and parcelled with it (ids 2 to 6).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the firebase-auth class, this stub only stores, parcels and prints the token state. It
 * has no check of whether the access token is still valid, which the real class works out from
 * issuedAt and expiresIn.
 */
public final class GetTokenResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetTokenResponse> CREATOR = new Parcelable.Creator<GetTokenResponse>() {
        @Override
        public GetTokenResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String refreshToken = null, accessToken = null, tokenType = null;
            Long expiresIn = null, issuedAt = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: refreshToken = SafeParcelReader.createString(parcel, header); break;
                    case 3: accessToken = SafeParcelReader.createString(parcel, header); break;
                    case 4: expiresIn = SafeParcelReader.readLongObject(parcel, header); break;
                    case 5: tokenType = SafeParcelReader.createString(parcel, header); break;
                    case 6: issuedAt = SafeParcelReader.readLongObject(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GetTokenResponse(refreshToken, accessToken, expiresIn, tokenType, issuedAt);
        }

        @Override
        public GetTokenResponse[] newArray(int size) {
            return new GetTokenResponse[size];
        }
    };

    private final String refreshToken;
    @Nullable private final String accessToken;
    @Nullable private final Long expiresIn;
    @Nullable private final String tokenType;
    private final Long issuedAt;

    public GetTokenResponse(String refreshToken, @Nullable String accessToken, @Nullable Long expiresIn,
            @Nullable String tokenType, @Nullable Long issuedAt) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.issuedAt = issuedAt == null ? System.currentTimeMillis() : issuedAt;
    }

    /** The ID token that the access token of this state is. */
    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** The state as JSON, the form a user's cached state is stored and handed on in. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("refresh_token", refreshToken);
            json.put("access_token", accessToken);
            json.put("expires_in", expiresIn);
            json.put("token_type", tokenType);
            json.put("issued_at", issuedAt);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException("Failed to convert GetTokenResponse to JSON", e);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, refreshToken, false);
        SafeParcelWriter.writeString(parcel, 3, accessToken, false);
        SafeParcelWriter.writeLongObject(parcel, 4, expiresIn, false);
        SafeParcelWriter.writeString(parcel, 5, tokenType, false);
        SafeParcelWriter.writeLongObject(parcel, 6, issuedAt, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
