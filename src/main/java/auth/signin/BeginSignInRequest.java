/*
 * Holds an immutable sign-in request made of password options, Google ID token options, an
 * optional session id and an auto-select flag. It writes the request to a Parcel as numbered
 * SafeParcelable fields, and BeginSignInRequestCreator reads them back by the same ids. Each of
 * the three types has a Builder. The outer Builder starts with both option objects built as
 * unsupported, and its setters reject null, so build() always passes non-null options. builderFrom
 * copies an existing request into a new Builder, so a caller can change one value and build again.
 * GoogleIdTokenRequestOptions stores its scope list through sortedScopes, so equals and hashCode
 * ignore list order and treat empty the same as null.
 */
package auth.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The creator name links this class to BeginSignInRequestCreator, whose read loop must use the
 * same field ids 1 to 4 that writeToParcel writes.
 */
@SafeParcelable.Class(creator = "BeginSignInRequestCreator")
public final class BeginSignInRequest extends AbstractSafeParcelable {

    /**
     * Field ids are the keys in the parcel. If an id changes here, the matching branch in the
     * creator must change with it, or the field is skipped as unknown on reading.
     */
    @SafeParcelable.Field(id = 1, getter = "getPasswordRequestOptions")
    private final PasswordRequestOptions passwordRequestOptions;
    @SafeParcelable.Field(id = 2, getter = "getGoogleIdTokenRequestOptions")
    private final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;
    /**
     * Null when no session id was set. writeToParcel then leaves field 3 out, and the creator
     * keeps its default of null.
     */
    @SafeParcelable.Field(id = 3, getter = "getSessionId")
    @Nullable
    private final String sessionId;
    /**
     * Defaults to false both in the Builder and in the creator when field 4 is absent.
     */
    @SafeParcelable.Field(id = 4, getter = "isAutoSelectEnabled")
    private final boolean autoSelectEnabled;

    public static final Parcelable.Creator<BeginSignInRequest> CREATOR = new BeginSignInRequestCreator();

    /**
     * Used by BeginSignInRequestCreator after reading a parcel and by Builder.build().
     */
    @SafeParcelable.Constructor
    public BeginSignInRequest(
            @SafeParcelable.Param(id = 1) PasswordRequestOptions passwordRequestOptions,
            @SafeParcelable.Param(id = 2) GoogleIdTokenRequestOptions googleIdTokenRequestOptions,
            @SafeParcelable.Param(id = 3) @Nullable String sessionId,
            @SafeParcelable.Param(id = 4) boolean autoSelectEnabled) {
        // checkNotNull throws on a null options object. A parcel that lacks field 1 or 2 therefore
        // fails here rather than yielding a request with missing options.
        this.passwordRequestOptions = Preconditions.checkNotNull(passwordRequestOptions);
        this.googleIdTokenRequestOptions = Preconditions.checkNotNull(googleIdTokenRequestOptions);
        this.sessionId = sessionId;
        this.autoSelectEnabled = autoSelectEnabled;
    }

    /**
     * A fresh builder holds unsupported options for both kinds, no session id and auto-select off.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Creates a builder pre-filled with the values of the given request
    public static Builder builderFrom(BeginSignInRequest request) {
        Preconditions.checkNotNull(request);
        // The option objects are passed by reference into the new builder; only the fields of the
        // request itself are copied.
        Builder builder = builder().setGoogleIdTokenRequestOptions(request.getGoogleIdTokenRequestOptions()).setPasswordRequestOptions(request.getPasswordRequestOptions()).setAutoSelectEnabled(request.isAutoSelectEnabled());
        String sessionId = request.sessionId;
        if (sessionId != null) {
            // sessionId is copied only when set, because setSessionId takes a non-null value. The builder's
            // session id already starts null, so the result is the same either way.
            builder.setSessionId(sessionId);
        }
        return builder;
    }

    // Returns a sorted copy of the list, or null for a null or empty list
    @Nullable
    private static List<String> sortedOrNull(@Nullable List<String> list) {
        // Empty and null both map to null, so a list that was given empty and one that was never
        // given compare equal later.
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            // Copying before sorting leaves the caller's list in its own order. For example,
            // ["profile", "email"] is stored as ["email", "profile"] by natural String order,
            // while the argument still reads ["profile", "email"].
            ArrayList newArrayList = new ArrayList(list);
            Collections.sort(newArrayList);
            return newArrayList;
        }
    }

    /**
     * Public pass-through to sortedOrNull, called by the GoogleIdTokenRequestOptions constructor.
     */
    public static List sortedScopes(List list) {
        return sortedOrNull(list);
    }

    public final GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() {
        return this.googleIdTokenRequestOptions;
    }

    public final PasswordRequestOptions getPasswordRequestOptions() {
        return this.passwordRequestOptions;
    }

    public final boolean isAutoSelectEnabled() {
        return this.autoSelectEnabled;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof BeginSignInRequest)) {
            return false;
        }
        BeginSignInRequest beginSignInRequest = (BeginSignInRequest) obj;
        // Objects.equal is null-safe, so two requests that both lack a session id match on that
        // field.
        return Objects.equal(this.passwordRequestOptions, beginSignInRequest.passwordRequestOptions) && Objects.equal(this.googleIdTokenRequestOptions, beginSignInRequest.googleIdTokenRequestOptions) && Objects.equal(this.sessionId, beginSignInRequest.sessionId) && this.autoSelectEnabled == beginSignInRequest.autoSelectEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal requests hash alike.
        return Objects.hashCode(this.passwordRequestOptions, this.googleIdTokenRequestOptions, this.sessionId, this.autoSelectEnabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills after the fields
        // are written. The creator's validateObjectHeader reads that length to find where this
        // object ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null value would be left out. The two options objects are never
        // null here, because the constructor checked them.
        SafeParcelWriter.writeParcelable(parcel, 1, getPasswordRequestOptions(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, getGoogleIdTokenRequestOptions(), flags, false);
        // A null sessionId is skipped entirely, and the reader then leaves it null.
        SafeParcelWriter.writeString(parcel, 3, this.sessionId, false);
        SafeParcelWriter.writeBoolean(parcel, 4, isAutoSelectEnabled());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Options for requesting a Google ID token. When supported is true, the constructor requires a
     * server client id.
     */
    @SafeParcelable.Class(creator = "GoogleIdTokenRequestOptionsCreator")
    public static final class GoogleIdTokenRequestOptions extends AbstractSafeParcelable {

        @SafeParcelable.Field(id = 1, getter = "isSupported")
        private final boolean supported;
        @SafeParcelable.Field(id = 2, getter = "getServerClientId")
        @Nullable
        private final String serverClientId;
        @SafeParcelable.Field(id = 3, getter = "getNonce")
        @Nullable
        private final String nonce;
        @SafeParcelable.Field(id = 4, getter = "filterByAuthorizedAccounts")
        private final boolean filterByAuthorizedAccounts;
        /**
         * Declared ahead of id 5, but writeToParcel writes the ids in order 1 to 6 and the creator
         * matches by id, so declaration order has no effect on the parcel.
         */
        @SafeParcelable.Field(id = 6, getter = "getIdTokenDepositionScopes")
        @Nullable
        private final List<String> idTokenDepositionScopes;
        @SafeParcelable.Field(id = 5, getter = "getLinkedServiceId")
        @Nullable
        private final String linkedServiceId;

        public static final Parcelable.Creator<GoogleIdTokenRequestOptions> CREATOR = new GoogleIdTokenRequestOptionsCreator();

        @SafeParcelable.Constructor
        public GoogleIdTokenRequestOptions(
                @SafeParcelable.Param(id = 1) boolean supported,
                @SafeParcelable.Param(id = 2) @Nullable String serverClientId,
                @SafeParcelable.Param(id = 3) @Nullable String nonce,
                @SafeParcelable.Param(id = 4) boolean filterByAuthorizedAccounts,
                @SafeParcelable.Param(id = 5) @Nullable String linkedServiceId,
                @SafeParcelable.Param(id = 6) @Nullable List<String> idTokenDepositionScopes) {
            this.supported = supported;
            // The check runs only when supported is true. An unsupported options object may carry
            // a null server client id, as the default object built by the outer Builder does.
            if (supported) {
                Preconditions.checkNotNull(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
            }
            this.serverClientId = serverClientId;
            this.nonce = nonce;
            this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
            // Scopes are stored through sortedScopes as a sorted copy, or as null when the list is empty.
            this.idTokenDepositionScopes = BeginSignInRequest.sortedScopes(idTokenDepositionScopes);
            this.linkedServiceId = linkedServiceId;
        }

        public static Builder builder() {
            return new Builder();
        }

        public final boolean filterByAuthorizedAccounts() {
            return this.filterByAuthorizedAccounts;
        }

        /**
         * Returns the sorted copy made in the constructor, or null when the given list was null or
         * empty.
         */
        @Nullable
        public final List<String> getIdTokenDepositionScopes() {
            return this.idTokenDepositionScopes;
        }

        @Nullable
        public final String getNonce() {
            return this.nonce;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (!(obj instanceof GoogleIdTokenRequestOptions)) {
                return false;
            }
            GoogleIdTokenRequestOptions googleIdTokenRequestOptions = (GoogleIdTokenRequestOptions) obj;
            // Scopes compare as the stored sorted lists. For example, options given ["b", "a"] and
            // options given ["a", "b"] both hold ["a", "b"] and are equal.
            return this.supported == googleIdTokenRequestOptions.supported && Objects.equal(this.serverClientId, googleIdTokenRequestOptions.serverClientId) && Objects.equal(this.nonce, googleIdTokenRequestOptions.nonce) && this.filterByAuthorizedAccounts == googleIdTokenRequestOptions.filterByAuthorizedAccounts && Objects.equal(this.linkedServiceId, googleIdTokenRequestOptions.linkedServiceId) && Objects.equal(this.idTokenDepositionScopes, googleIdTokenRequestOptions.idTokenDepositionScopes);
        }

        @Nullable
        public final String getServerClientId() {
            return this.serverClientId;
        }

        public final boolean isSupported() {
            return this.supported;
        }

        @Override
        public final int hashCode() {
            // Hashes the same six fields that equals compares, with the booleans boxed for the
            // varargs call.
            return Objects.hashCode(Boolean.valueOf(this.supported), this.serverClientId, this.nonce, Boolean.valueOf(this.filterByAuthorizedAccounts), this.linkedServiceId, this.idTokenDepositionScopes);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeBoolean(parcel, 1, isSupported());
            SafeParcelWriter.writeString(parcel, 2, getServerClientId(), false);
            SafeParcelWriter.writeString(parcel, 3, getNonce(), false);
            SafeParcelWriter.writeBoolean(parcel, 4, filterByAuthorizedAccounts());
            // linkedServiceId has no getter, so the field is read directly.
            SafeParcelWriter.writeString(parcel, 5, this.linkedServiceId, false);
            // With writeNull false, the field is left out when the scopes are null. That includes
            // an empty input list, which the constructor turned into null.
            SafeParcelWriter.writeStringList(parcel, 6, getIdTokenDepositionScopes(), false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        /**
         * Starts with supported false and filterByAuthorizedAccounts true. The creator's default
         * for an absent field 4 is false instead, so the two paths differ when that field is
         * missing.
         */
        public static final class Builder {

            private boolean supported = false;
            @Nullable
            private String serverClientId = null;
            @Nullable
            private String nonce = null;
            private boolean filterByAuthorizedAccounts = true;
            @Nullable
            private String linkedServiceId = null;
            @Nullable
            private List<String> idTokenDepositionScopes = null;

            /**
             * If setSupported(true) was called, the constructor's checkNotNull runs. In that case
             * setServerClientId must be called before build(), or build() throws.
             */
            public final GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions(this.supported, this.serverClientId, this.nonce, this.filterByAuthorizedAccounts, null, null);
            }

            public final Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
                this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
                return this;
            }

            public final Builder setNonce(@Nullable String nonce) {
                this.nonce = nonce;
                return this;
            }

            public final Builder setServerClientId(@NonNull String serverClientId) {
                // checkNotEmpty rejects both null and empty strings. That is stricter than the
                // constructor, which checks only for null.
                this.serverClientId = Preconditions.checkNotEmpty(serverClientId);
                return this;
            }

            public final Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }
        }
    }

    /**
     * Carries only whether password credentials are requested, stored as field 1.
     */
    @SafeParcelable.Class(creator = "PasswordRequestOptionsCreator")
    public static final class PasswordRequestOptions extends AbstractSafeParcelable {

        @SafeParcelable.Field(id = 1, getter = "isSupported")
        private final boolean supported;

        public static final Parcelable.Creator<PasswordRequestOptions> CREATOR = new PasswordRequestOptionsCreator();

        @SafeParcelable.Constructor
        public PasswordRequestOptions(@SafeParcelable.Param(id = 1) boolean supported) {
            this.supported = supported;
        }

        public static Builder builder() {
            return new Builder();
        }

        public final boolean isSupported() {
            return this.supported;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (!(obj instanceof PasswordRequestOptions)) {
                return false;
            }
            // Two password options are equal exactly when their supported flags match.
            return this.supported == ((PasswordRequestOptions) obj).supported;
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(Boolean.valueOf(this.supported));
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes a single boolean field between the object header calls, matching
            // PasswordRequestOptionsCreator's read of id 1.
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeBoolean(parcel, 1, isSupported());
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        /**
         * Starts unsupported, so build() without setSupported gives false.
         */
        public static final class Builder {

            private boolean supported = false;

            public final PasswordRequestOptions build() {
                return new PasswordRequestOptions(this.supported);
            }

            public final Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }
        }
    }

    public final static class Builder {

        /**
         * With these defaults, build() on a fresh builder yields a request with both options off,
         * no session id and auto-select false.
         */
        private PasswordRequestOptions passwordRequestOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(false).build();
        /**
         * Building unsupported ID token options skips the server client id check, so this default
         * cannot throw.
         */
        private GoogleIdTokenRequestOptions googleIdTokenRequestOptions = GoogleIdTokenRequestOptions.builder().setSupported(false).build();
        @Nullable
        private String sessionId;
        private boolean autoSelectEnabled;

        public final BeginSignInRequest build() {
            // The constructor checks the options for null again; the setters have already rejected
            // null.
            return new BeginSignInRequest(this.passwordRequestOptions, this.googleIdTokenRequestOptions, this.sessionId, this.autoSelectEnabled);
        }

        public final Builder setAutoSelectEnabled(boolean autoSelectEnabled) {
            this.autoSelectEnabled = autoSelectEnabled;
            return this;
        }

        public final Builder setGoogleIdTokenRequestOptions(@NonNull GoogleIdTokenRequestOptions googleIdTokenRequestOptions) {
            this.googleIdTokenRequestOptions = Preconditions.checkNotNull(googleIdTokenRequestOptions);
            return this;
        }

        public final Builder setPasswordRequestOptions(@NonNull PasswordRequestOptions passwordRequestOptions) {
            this.passwordRequestOptions = Preconditions.checkNotNull(passwordRequestOptions);
            return this;
        }

        // Sets the session id of the request
        public final Builder setSessionId(@NonNull String sessionId) {
            // Stores the value as given; only the @NonNull annotation marks null as not expected
            // here.
            this.sessionId = sessionId;
            return this;
        }
    }
}
