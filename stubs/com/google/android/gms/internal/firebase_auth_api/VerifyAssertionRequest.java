// Stand-in for firebase-auth's internal VerifyAssertionRequest (package com.google.android.gms.internal.firebase-auth-api,
// not served): the request that turns an identity provider's credential into a Firebase sign-in. Here it holds the
// values the credentials hand it, parcels them, and builds the form body of the verifyAssertion call.
package com.google.android.gms.internal.firebase_auth_api;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VerifyAssertionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VerifyAssertionRequest> CREATOR = new Parcelable.Creator<VerifyAssertionRequest>() {
        @Override
        public VerifyAssertionRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String[] values = new String[9];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id >= 1 && id <= 9) {
                    values[id - 1] = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new VerifyAssertionRequest(values[0], values[1], values[2], values[3], values[4], values[5],
                    values[6], values[7], values[8]);
        }

        @Override
        public VerifyAssertionRequest[] newArray(int size) {
            return new VerifyAssertionRequest[size];
        }
    };

    @Nullable private final String idToken;
    @Nullable private final String accessToken;
    private final String providerId;
    @Nullable private final String authCode;
    @Nullable private final String oauthTokenSecret;
    @Nullable private final String nonce;
    @Nullable private final String tenantId;
    @Nullable private final String pendingToken;
    @Nullable private final String requestUri;

    public VerifyAssertionRequest(@Nullable String idToken, @Nullable String accessToken, String providerId,
            @Nullable String authCode, @Nullable String oauthTokenSecret, @Nullable String nonce,
            @Nullable String tenantId, @Nullable String pendingToken, @Nullable String requestUri) {
        if (providerId == null || providerId.isEmpty()) {
            throw new IllegalArgumentException("providerId must be given");
        }
        if (isEmpty(idToken) && isEmpty(accessToken) && isEmpty(authCode) && isEmpty(pendingToken)) {
            throw new IllegalArgumentException("an idToken, accessToken, authCode or pendingToken is required");
        }
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.authCode = authCode;
        this.oauthTokenSecret = oauthTokenSecret;
        this.nonce = nonce;
        this.tenantId = tenantId;
        this.pendingToken = pendingToken;
        this.requestUri = requestUri;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public String getProviderId() {
        return providerId;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getOauthTokenSecret() {
        return oauthTokenSecret;
    }

    @Nullable
    public String getTenantId() {
        return tenantId;
    }

    /** The form body of the verifyAssertion call: the provider's tokens and its id, URL-encoded. */
    public String getPostBody() {
        Uri.Builder body = new Uri.Builder();
        if (!isEmpty(idToken)) body.appendQueryParameter("id_token", idToken);
        if (!isEmpty(accessToken)) body.appendQueryParameter("access_token", accessToken);
        if (!isEmpty(oauthTokenSecret)) body.appendQueryParameter("oauth_token_secret", oauthTokenSecret);
        if (!isEmpty(authCode)) body.appendQueryParameter("code", authCode);
        if (!isEmpty(nonce)) body.appendQueryParameter("nonce", nonce);
        body.appendQueryParameter("providerId", providerId);
        return body.build().getEncodedQuery();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        String[] values = {idToken, accessToken, providerId, authCode, oauthTokenSecret, nonce, tenantId, pendingToken, requestUri};
        for (int i = 0; i < values.length; i++) {
            SafeParcelWriter.writeString(parcel, i + 1, values[i], false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
