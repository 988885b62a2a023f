package app.auth.user;

import abx.auth.b1;
import abx.auth.e0;
import abx.auth.g0;
import abx.auth.s0;
import abx.auth.y;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.kk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Field ids 1 to 12 must match the writeToParcel order and the cases in
 * DefaultFirebaseUserCreator. Changing an id breaks reading of parcels written with the old id.
 */
@abx.v8.d.a(creator = "DefaultFirebaseUserCreator")
public final class DefaultFirebaseUser extends com.google.firebase.auth.c {
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new DefaultFirebaseUserCreator();

    @abx.v8.d.c(getter = "getCachedTokenState", id = 1)
    private kk cachedTokenState;
    @abx.v8.d.c(getter = "getDefaultAuthUserInfo", id = 2)
    private DefaultUserInfo defaultAuthUserInfo;
    @abx.v8.d.c(getter = "getFirebaseAppName", id = 3)
    private final String firebaseAppName;
    @abx.v8.d.c(getter = "getUserType", id = 4)
    private String userType;
    @abx.v8.d.c(getter = "getUserInfos", id = 5)
    private List<DefaultUserInfo> userInfos;
    @abx.v8.d.c(getter = "getProviders", id = 6)
    private List<String> providers;
    @abx.v8.d.c(getter = "getCurrentVersion", id = 7)
    private String currentVersion;
    @abx.v8.d.c(getter = "isAnonymous", id = 8)
    private Boolean anonymous;
    @abx.v8.d.c(getter = "getMetadata", id = 9)
    private DefaultUserMetadata metadata;
    @abx.v8.d.c(getter = "isNewUser", id = 10)
    private boolean newUser;
    @abx.v8.d.c(getter = "getDefaultOAuthCredential", id = 11)
    private b1 defaultOAuthCredential;
    @abx.v8.d.c(getter = "getMultiFactorInfoList", id = 12)
    private MultiFactorInfoList multiFactorInfoList;

    @Override
    @abx.d.c0
    public final String A3() {
        // Like the other delegating getters, this needs defaultAuthUserInfo to be set, which z4 or
        // the parcel constructor does.
        return this.defaultAuthUserInfo.A3();
    }

    @Override
    public final com.google.firebase.auth.c A4() {
        // Returns this for chaining. The flag stays false from now on, because h4 only recomputes
        // while it is null or true.
        markNotAnonymous();

        return this;
    }

    @Override
    @abx.d.b0
    public final com.google.firebase.b B4() {
        return com.google.firebase.b.o(this.firebaseAppName);
    }

    @Override
    public final void D4(kk cachedTokenState) {
        this.cachedTokenState = com.google.android.gms.common.internal.u.k(cachedTokenState);
    }

    @Override
    @abx.d.b0
    public final String E4() {
        // Needs a cached token state. Before D4 or a parcel restore it is null.
        return this.cachedTokenState.i4();
    }

    @Override
    @abx.d.b0
    public final String F4() {
        return this.cachedTokenState.e4();
    }

    @Override
    public final void G4(List<g0> multiFactorInfoList) {
        Parcelable.Creator<MultiFactorInfoList> creator = MultiFactorInfoList.CREATOR;
        MultiFactorInfoList converted = null;

        // A null or empty list stores null rather than an empty holder, and getMultiFactorInfoList
        // then returns a new empty list.
        if (multiFactorInfoList != null && !multiFactorInfoList.isEmpty()) {
            final List<com.google.firebase.auth.h> authMultiFactorInfoList = new ArrayList<>();

            for (g0 multiFactorInfo : multiFactorInfoList) {
                // Entries of any other g0 type are dropped without notice.
                if (multiFactorInfo instanceof com.google.firebase.auth.h) {
                    authMultiFactorInfoList.add((com.google.firebase.auth.h) multiFactorInfo);
                }
            }

            converted = new MultiFactorInfoList(authMultiFactorInfoList);
        }

        this.multiFactorInfoList = converted;
    }

    public DefaultFirebaseUser(final com.google.firebase.b firebaseApp, List<? extends s0> userInfoList) {
        com.google.android.gms.common.internal.u.k(firebaseApp);
        this.firebaseAppName = firebaseApp.p();
        this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.currentVersion = "2";
        // The list must not be empty unless it contains an entry whose c0 is "firebase". Otherwise
        // userInfos.get(0) in z4 fails.
        this.z4(userInfoList);
    }

    public final DefaultFirebaseUser markNotAnonymous() {
        this.anonymous = false;

        return this;
    }

    @Override
    @abx.d.c0
    public final String J1() {
        return this.defaultAuthUserInfo.J1();
    }

    @Override
    @abx.d.c0
    public final Uri O0() {
        return this.defaultAuthUserInfo.O0();
    }

    @abx.d.c0
    public final List<g0> getMultiFactorInfoList() {
        return this.multiFactorInfoList != null ? this.multiFactorInfoList.b4() : new ArrayList<>();
    }

    @Override
    @abx.d.b0
    public final String c0() {
        return this.defaultAuthUserInfo.c0();
    }

    @Override
    @abx.d.b0
    public final String e() {
        return this.defaultAuthUserInfo.e();
    }

    @Override
    public final e0 e4() {
        return new com.google.firebase.auth.internal.c(this);
    }

    @Override
    @abx.d.c0
    public final String g4() {
        // Returns null when there is no token, no e4 value, or no "firebase" map in its result.
        if (this.cachedTokenState != null && this.cachedTokenState.e4() != null) {
            Map<?, ?> tenantMap = (Map<?, ?>) com.google.firebase.auth.internal.r.a(this.cachedTokenState.e4()).b().get("firebase");

            if (tenantMap != null) {
                return (String) tenantMap.get("tenant");
            }
        }

        return null;
    }

    @Override
    public final boolean h4() {
        // A null flag means not yet computed. A true flag is checked again on every call, so
        // anonymous can later turn false, but a false flag never turns back to true.
        if (this.anonymous == null || this.anonymous) {
            String provider;

            if (this.cachedTokenState != null) {
                provider = com.google.firebase.auth.internal.r.a(this.cachedTokenState.e4()).e();
            } else {
                provider = "";
            }

            // The user counts as anonymous only with at most one user info and a provider other
            // than "custom". Without a token the provider is "", so a single info gives true, two
            // infos give false, and one info with "custom" gives false.
            this.anonymous = false;

            if (this.userInfos.size() <= 1 && (provider == null || !provider.equals("custom"))) {
                this.anonymous = true;
            }
        }

        return this.anonymous;
    }

    @Override
    public final boolean r1() {
        return this.defaultAuthUserInfo.r1();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = abx.v8.c.a(parcel);
        abx.v8.c.S(parcel, 1, this.cachedTokenState, i, false);
        abx.v8.c.S(parcel, 2, this.defaultAuthUserInfo, i, false);
        abx.v8.c.Y(parcel, 3, this.firebaseAppName, false);
        abx.v8.c.Y(parcel, 4, this.userType, false);
        abx.v8.c.d0(parcel, 5, this.userInfos, false);
        abx.v8.c.a0(parcel, 6, this.providers, false);
        abx.v8.c.Y(parcel, 7, this.currentVersion, false);
        // Writes h4() instead of the field. Field 8 is therefore never null in the parcel, and
        // writing can update this.anonymous.
        abx.v8.c.j(parcel, 8, this.h4(), false);
        abx.v8.c.S(parcel, 9, this.metadata, i, false);
        abx.v8.c.g(parcel, 10, this.newUser);
        abx.v8.c.S(parcel, 11, this.defaultOAuthCredential, i, false);
        abx.v8.c.S(parcel, 12, this.multiFactorInfoList, i, false);
        abx.v8.c.b(parcel, start);
    }

    @Override
    @abx.d.c0
    public final String y2() {
        return this.defaultAuthUserInfo.y2();
    }

    @Override
    @abx.d.b0
    public final com.google.firebase.auth.c z4(List<? extends s0> userInfoList) {
        com.google.android.gms.common.internal.u.k(userInfoList);
        // Both lists are rebuilt on each call. Every entry must be a DefaultUserInfo or the cast
        // fails.
        this.userInfos = new ArrayList<>(userInfoList.size());
        this.providers = new ArrayList<>(userInfoList.size());

        for (int i = 0; i < userInfoList.size(); ++i) {
            final s0 user = userInfoList.get(i);

            // If several entries have c0 "firebase", the last one wins. That entry goes into
            // userInfos but not into providers.
            if (user.c0().equals("firebase")) {
                this.defaultAuthUserInfo = (DefaultUserInfo) user;
            } else {
                this.providers.add(user.c0());
            }

            this.userInfos.add((DefaultUserInfo) user);
        }

        // defaultAuthUserInfo is not cleared before the loop. After an earlier call, a list
        // without a "firebase" entry keeps the old value instead of using the first entry.
        if (this.defaultAuthUserInfo == null) {
            this.defaultAuthUserInfo = this.userInfos.get(0);
        }

        return this;
    }

    @Override
    @abx.d.b0
    public final kk C4() {
        return this.cachedTokenState;
    }

    @Override
    public final y d4() {
        return this.metadata;
    }

    @Override
    @abx.d.b0
    public final List<? extends s0> f4() {
        return this.userInfos;
    }

    @abx.v8.d.b
    public DefaultFirebaseUser(
            @abx.v8.d.e(id = 1) final kk cachedTokenState,
            @abx.v8.d.e(id = 2) final DefaultUserInfo defaultAuthUserInfo,
            @abx.v8.d.e(id = 3) final String firebaseAppName,
            @abx.v8.d.e(id = 4) final String userType,
            @abx.v8.d.e(id = 5) final List<DefaultUserInfo> userInfos,
            @abx.v8.d.e(id = 6) final List<String> providers,
            @abx.v8.d.e(id = 7) final String currentVersion,
            @abx.v8.d.e(id = 8) final Boolean anonymous,
            @abx.v8.d.e(id = 9) final DefaultUserMetadata metadata,
            @abx.v8.d.e(id = 10) final boolean newUser,
            @abx.v8.d.e(id = 11) final b1 defaultOAuthCredential,
            @abx.v8.d.e(id = 12) final MultiFactorInfoList multiFactorInfoList
    ) {
        // No checks and no z4 call. Fields missing from the parcel stay null, and providers is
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

    public final void setDefaultOAuthCredential(final b1 defaultOAuthCredential) {
        this.defaultOAuthCredential = defaultOAuthCredential;
    }

    @abx.d.c0
    public final b1 getDefaultOAuthCredential() {
        return this.defaultOAuthCredential;
    }

    @Override
    @abx.d.c0
    public final List<String> y4() {
        return this.providers;
    }

    public static com.google.firebase.auth.c copyUser(final com.google.firebase.b firebaseApp, final com.google.firebase.auth.c user) {
        // Only the user infos, version, type, metadata, token and anonymous state carry over.
        // newUser, the OAuth credential and multi-factor info keep their defaults.
        final DefaultFirebaseUser copy = new DefaultFirebaseUser(firebaseApp, user.f4());

        if (user instanceof DefaultFirebaseUser) {
            copy.currentVersion = ((DefaultFirebaseUser) user).currentVersion;
            copy.userType = ((DefaultFirebaseUser) user).userType;
            copy.metadata = ((DefaultFirebaseUser) user).metadata;
        } else {
            // Other c implementations expose no metadata field, so the copy has none.
            copy.metadata = null;
        }

        if (user.C4() != null) {
            copy.D4(user.C4());
        }

        // Calling h4 on the source may update its cached flag. When the source is anonymous, the
        // copy's flag stays null and is recomputed from the copy's own infos and token.
        if (!user.h4()) {
            copy.markNotAnonymous();
        }

        return copy;
    }
}
