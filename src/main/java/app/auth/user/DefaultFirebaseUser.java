/*
 * Holds a signed-in user's profile entries, provider ids, cached token and phone multi-factor
 * entries, and carries them across processes as a SafeParcelable. The public constructor and
 * copyUser build a user from UserInfo entries through setProviderData, which chooses the primary
 * entry that the profile getters delegate to. DefaultFirebaseUserCreator rebuilds a user from a
 * parcel through the annotated constructor, which skips that step. Tenant and anonymity are read
 * from the cached access token each time they are needed. The anonymity answer is cached in a
 * nullable Boolean, and once it is false on an instance it stays false.
 */
package app.auth.user;

import abx.auth.DefaultOAuthCredential;
import abx.auth.MultiFactorUser;
import abx.auth.MultiFactorInfo;
import abx.auth.UserInfo;
import abx.auth.AuthUser;

import abx.auth.IdTokenResult;
import abx.auth.AuthResult;
import abx.auth.ProviderData;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.GetTokenResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SafeParcelable.Class(creator = "DefaultFirebaseUserCreator")
public final class DefaultFirebaseUser extends AuthUser {
    /**
     * Parcel reads go through DefaultFirebaseUserCreator, which hands the fields read back to the
     * annotated constructor.
     */
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new DefaultFirebaseUserCreator();

    /**
     * The ids 1 to 12 below are the keys on the wire and must match writeToParcel and the
     * creator's switch. A parcel field written under an id the reader does not know is skipped,
     * and the matching field is left null.
     */
    @SafeParcelable.Field(getter = "getCachedTokenState", id = 1)
    private GetTokenResponse cachedTokenState;
    @SafeParcelable.Field(getter = "getDefaultAuthUserInfo", id = 2)
    private DefaultUserInfo defaultAuthUserInfo;
    @SafeParcelable.Field(getter = "getFirebaseAppName", id = 3)
    private final String firebaseAppName;
    @SafeParcelable.Field(getter = "getUserType", id = 4)
    private String userType;
    @SafeParcelable.Field(getter = "getUserInfos", id = 5)
    private List<DefaultUserInfo> userInfos;
    @SafeParcelable.Field(getter = "getProviders", id = 6)
    private List<String> providers;
    @SafeParcelable.Field(getter = "getCurrentVersion", id = 7)
    private String currentVersion;
    /**
     * Three states: null means not yet worked out, and isAnonymous fills it in on its next call.
     */
    @SafeParcelable.Field(getter = "isAnonymous", id = 8)
    private Boolean anonymous;
    @SafeParcelable.Field(getter = "getMetadata", id = 9)
    private DefaultUserMetadata metadata;
    @SafeParcelable.Field(getter = "isNewUser", id = 10)
    private boolean newUser;
    @SafeParcelable.Field(getter = "getDefaultOAuthCredential", id = 11)
    private DefaultOAuthCredential defaultOAuthCredential;
    /**
     * Null when setMultiFactorInfo was given null or an empty list.
     */
    @SafeParcelable.Field(getter = "getMultiFactorInfoList", id = 12)
    private MultiFactorInfoList multiFactorInfoList;

    @Override
    @Nullable
    public final String getDisplayName() {
        // Like the other delegating getters, this needs defaultAuthUserInfo to be set, which setProviderData or
        // the parcel constructor does.
        return this.defaultAuthUserInfo.getDisplayName();
    }

    @Override
    public final AuthUser withNotAnonymous() {
        // Returns this for chaining. The flag stays false from now on, because isAnonymous only recomputes
        // while it is null or true.
        markNotAnonymous();

        return this;
    }

    @Override
    @NonNull
    public final FirebaseApp getFirebaseApp() {
        // The app is looked up by its stored name on every call. FirebaseApp.getInstance throws
        // IllegalStateException when no app of that name exists.
        return FirebaseApp.getInstance(this.firebaseAppName);
    }

    @Override
    public final void setCachedTokenState(GetTokenResponse cachedTokenState) {
        // A null argument throws NullPointerException, so only the parcel constructor can leave
        // this field null.
        this.cachedTokenState = Preconditions.checkNotNull(cachedTokenState);
    }

    @Override
    @NonNull
    public final String getCachedTokenStateJson() {
        // Needs a cached token state. Before setCachedTokenState or a parcel restore it is null.
        return this.cachedTokenState.toJson();
    }

    @Override
    @NonNull
    public final String getAccessToken() {
        return this.cachedTokenState.getAccessToken();
    }

    @Override
    public final void setMultiFactorInfo(List<MultiFactorInfo> multiFactorInfoList) {
        Parcelable.Creator<MultiFactorInfoList> creator = MultiFactorInfoList.CREATOR;
        // Stays null for null or empty input. A non-empty list that holds no phone entries still
        // gives a MultiFactorInfoList, but an empty one.
        MultiFactorInfoList converted = null;

        if (multiFactorInfoList != null && !multiFactorInfoList.isEmpty()) {
            final List<PhoneMultiFactorInfo> authMultiFactorInfoList = new ArrayList<>();

            for (MultiFactorInfo multiFactorInfo : multiFactorInfoList) {
                // Entries of any other MultiFactorInfo type are dropped without notice.
                if (multiFactorInfo instanceof PhoneMultiFactorInfo) {
                    authMultiFactorInfoList.add((PhoneMultiFactorInfo) multiFactorInfo);
                }
            }

            converted = new MultiFactorInfoList(authMultiFactorInfoList);
        }

        this.multiFactorInfoList = converted;
    }

    public DefaultFirebaseUser(final FirebaseApp firebaseApp, List<? extends UserInfo> userInfoList) {
        Preconditions.checkNotNull(firebaseApp);
        this.firebaseAppName = firebaseApp.getName();
        this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        // Users built from this constructor get these fixed type and version values, and copyUser
        // overwrites them when it copies another DefaultFirebaseUser.
        this.currentVersion = "2";
        // The list must not be empty unless it contains an entry whose getProviderId is "firebase". Otherwise
        // userInfos.get(0) in setProviderData fails.
        this.setProviderData(userInfoList);
    }

    /**
     * Linking goes through the Firebase Auth backend, which this copy of the user has no client
     * for; the task fails and the user is left unchanged.
     */
    @NonNull
    @Override
    public final Task<AuthResult> linkWithCredential(@NonNull ProviderData providerData) {
        // A null argument throws right here instead of coming back as a failed task.
        Preconditions.checkNotNull(providerData);
        return Tasks.forException(new UnsupportedOperationException(
                "Linking " + providerData.getProviderId() + " needs the Firebase Auth backend"));
    }

    public final DefaultFirebaseUser markNotAnonymous() {
        this.anonymous = false;

        return this;
    }

    @Override
    @Nullable
    public final String getEmail() {
        return this.defaultAuthUserInfo.getEmail();
    }

    @Override
    @Nullable
    public final Uri getPhotoUrl() {
        return this.defaultAuthUserInfo.getPhotoUrl();
    }

    @Nullable
    public final List<MultiFactorInfo> getMultiFactorInfoList() {
        // Never null in practice. With no stored list, a new empty list is returned, so adding to
        // that list does not change the user.
        return this.multiFactorInfoList != null ? this.multiFactorInfoList.getMultiFactorInfos() : new ArrayList<>();
    }

    @Override
    @NonNull
    public final String getProviderId() {
        return this.defaultAuthUserInfo.getProviderId();
    }

    @Override
    @NonNull
    public final String getUid() {
        return this.defaultAuthUserInfo.getUid();
    }

    @Override
    public final MultiFactorUser getMultiFactor() {
        // A new wrapper around this user is built on every call.
        return new DefaultMultiFactor(this);
    }

    @Override
    @Nullable
    public final String getTenantId() {
        // Returns null when there is no token, no getAccessToken value, or no "firebase" map in its result.
        if (this.cachedTokenState != null && this.cachedTokenState.getAccessToken() != null) {
            // Example: claims whose "firebase" value is a map holding "tenant" = "t1" give "t1",
            // and a "firebase" map without "tenant" gives null. A "firebase" claim that is not a
            // Map throws ClassCastException at this cast.
            Map<?, ?> tenantMap = (Map<?, ?>) IdTokenResult.parse(this.cachedTokenState.getAccessToken()).getClaims().get("firebase");

            if (tenantMap != null) {
                return (String) tenantMap.get("tenant");
            }
        }

        return null;
    }

    @Override
    public final boolean isAnonymous() {
        // Example: two userInfos give false whatever the token says, and that false is then kept.
        // One userInfo with sign-in provider "custom" also gives false. One userInfo with any
        // other provider, a null provider, or no token (provider "") gives true, and it is worked
        // out again on the next call.
        if (this.anonymous == null || this.anonymous) {
            String provider;

            if (this.cachedTokenState != null) {
                provider = IdTokenResult.parse(this.cachedTokenState.getAccessToken()).getSignInProvider();
            } else {
                provider = "";
            }

            // Set to false first so the field always ends with a definite value, and true replaces
            // it only when the rule below holds.
            this.anonymous = false;

            if (this.userInfos.size() <= 1 && (provider == null || !provider.equals("custom"))) {
                this.anonymous = true;
            }
        }

        return this.anonymous;
    }

    @Override
    public final boolean isEmailVerified() {
        return this.defaultAuthUserInfo.isEmailVerified();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the start offset, and finishObjectHeader later writes the
        // total size, which lets the reader find the end and skip ids it does not know. Because
        // the last argument of each write below is false, null fields are left out of the parcel
        // and the reader keeps its null defaults.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.cachedTokenState, i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.defaultAuthUserInfo, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.firebaseAppName, false);
        SafeParcelWriter.writeString(parcel, 4, this.userType, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.userInfos, false);
        SafeParcelWriter.writeStringList(parcel, 6, this.providers, false);
        SafeParcelWriter.writeString(parcel, 7, this.currentVersion, false);
        // Writes isAnonymous() instead of the field. Field 8 is therefore never null in the parcel, and
        // writing can update this.anonymous.
        SafeParcelWriter.writeBooleanObject(parcel, 8, this.isAnonymous(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.metadata, i, false);
        // newUser is a primitive, so it is always written.
        SafeParcelWriter.writeBoolean(parcel, 10, this.newUser);
        SafeParcelWriter.writeParcelable(parcel, 11, this.defaultOAuthCredential, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfoList, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    @Nullable
    public final String getPhoneNumber() {
        return this.defaultAuthUserInfo.getPhoneNumber();
    }

    @Override
    @NonNull
    public final AuthUser setProviderData(List<? extends UserInfo> userInfoList) {
        // Each entry must be a DefaultUserInfo, or the casts below throw ClassCastException.
        Preconditions.checkNotNull(userInfoList);
        this.userInfos = new ArrayList<>(userInfoList.size());
        this.providers = new ArrayList<>(userInfoList.size());

        // Example: entries with provider ids "firebase" and "google.com" give userInfos holding
        // both, providers ["google.com"], and the "firebase" entry as primary. A single "password"
        // entry gives providers ["password"] and becomes primary through the fallback below.
        for (int i = 0; i < userInfoList.size(); ++i) {
            final UserInfo user = userInfoList.get(i);

            // If several entries have getProviderId "firebase", the last one wins. That entry goes into
            // userInfos but not into providers.
            if (user.getProviderId().equals("firebase")) {
                this.defaultAuthUserInfo = (DefaultUserInfo) user;
            } else {
                this.providers.add(user.getProviderId());
            }

            this.userInfos.add((DefaultUserInfo) user);
        }

        // defaultAuthUserInfo is not cleared first. On a repeat call whose list has no "firebase"
        // entry, the earlier primary entry is kept and this fallback does not run.
        if (this.defaultAuthUserInfo == null) {
            this.defaultAuthUserInfo = this.userInfos.get(0);
        }

        return this;
    }

    @Override
    @NonNull
    public final GetTokenResponse getCachedTokenState() {
        return this.cachedTokenState;
    }

    @Override
    public final DefaultUserMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    @NonNull
    public final List<? extends UserInfo> getProviderData() {
        // Returns the internal list itself, so callers that change it change the user.
        return this.userInfos;
    }

    @SafeParcelable.Constructor
    public DefaultFirebaseUser(
            @SafeParcelable.Param(id = 1) final GetTokenResponse cachedTokenState,
            @SafeParcelable.Param(id = 2) final DefaultUserInfo defaultAuthUserInfo,
            @SafeParcelable.Param(id = 3) final String firebaseAppName,
            @SafeParcelable.Param(id = 4) final String userType,
            @SafeParcelable.Param(id = 5) final List<DefaultUserInfo> userInfos,
            @SafeParcelable.Param(id = 6) final List<String> providers,
            @SafeParcelable.Param(id = 7) final String currentVersion,
            @SafeParcelable.Param(id = 8) final Boolean anonymous,
            @SafeParcelable.Param(id = 9) final DefaultUserMetadata metadata,
            @SafeParcelable.Param(id = 10) final boolean newUser,
            @SafeParcelable.Param(id = 11) final DefaultOAuthCredential defaultOAuthCredential,
            @SafeParcelable.Param(id = 12) final MultiFactorInfoList multiFactorInfoList
    ) {
        // No checks and no setProviderData call. Fields missing from the parcel stay null, and providers is
        // taken as written rather than derived.
        this.cachedTokenState = cachedTokenState;
        this.defaultAuthUserInfo = defaultAuthUserInfo;
        this.firebaseAppName = firebaseAppName;
        this.userType = userType;
        this.userInfos = userInfos;
        this.providers = providers;
        this.currentVersion = currentVersion;
        this.anonymous = anonymous;
        this.metadata = metadata;
        this.newUser = newUser;
        this.defaultOAuthCredential = defaultOAuthCredential;
        this.multiFactorInfoList = multiFactorInfoList;
    }

    public final DefaultFirebaseUser setCurrentVersion(final String currentVersion) {
        this.currentVersion = currentVersion;

        // Returns this so calls can be chained.
        return this;
    }

    public final List<DefaultUserInfo> getUserInfos() {
        return this.userInfos;
    }

    public final void setMetadata(final DefaultUserMetadata metadata) {
        this.metadata = metadata;
    }

    public final void setNewUser(final boolean newUser) {
        this.newUser = newUser;
    }

    public final boolean isNewUser() {
        return this.newUser;
    }

    public final void setDefaultOAuthCredential(final DefaultOAuthCredential defaultOAuthCredential) {
        this.defaultOAuthCredential = defaultOAuthCredential;
    }

    @Nullable
    public final DefaultOAuthCredential getDefaultOAuthCredential() {
        return this.defaultOAuthCredential;
    }

    @Override
    @Nullable
    public final List<String> getProviders() {
        return this.providers;
    }

    public static AuthUser copyUser(final FirebaseApp firebaseApp, final AuthUser user) {
        // The copy gets new lists that hold the source's own UserInfo objects, and it applies the
        // same primary-entry rules as the constructor.
        final DefaultFirebaseUser copy = new DefaultFirebaseUser(firebaseApp, user.getProviderData());

        if (user instanceof DefaultFirebaseUser) {
            // Java lets the copy read the private fields of another instance of the same class, so
            // version, type and metadata are carried over directly.
            copy.currentVersion = ((DefaultFirebaseUser) user).currentVersion;
            copy.userType = ((DefaultFirebaseUser) user).userType;
            copy.metadata = ((DefaultFirebaseUser) user).metadata;
        } else {
            // Other AuthUser implementations expose no metadata field, so the copy has none.
            copy.metadata = null;
        }

        // The guard is needed because setCachedTokenState throws on null.
        if (user.getCachedTokenState() != null) {
            copy.setCachedTokenState(user.getCachedTokenState());
        }

        // Calling isAnonymous on the source may update its cached flag. When the source is anonymous, the
        // copy's flag stays null and is recomputed from the copy's own infos and token.
        if (!user.isAnonymous()) {
            copy.markNotAnonymous();
        }

        return copy;
    }
}
