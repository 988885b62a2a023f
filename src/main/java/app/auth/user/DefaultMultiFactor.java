/*
 * Answers multi-factor questions for one DefaultFirebaseUser by reading that user's own state, and
 * turns every change request into an already failed Task. getIdToken checks the cached token state
 * before parsing. linkWith and both unenroll methods end in backendOnly, and unenrollFactor only
 * forwards the factor's uid.
 */
package app.auth.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import abx.auth.IdTokenResult;
import abx.auth.MultiFactorInfo;
import abx.auth.MultiFactorUser;
import abx.auth.ProviderData;

/**
 * The multi-factor view of a DefaultFirebaseUser. Reads work on the user's own state; enrolling and
 * unenrolling go through the Firebase Auth backend, which this copy has no client for, so their tasks fail.
 */
final class DefaultMultiFactor extends MultiFactorUser {
    private final DefaultFirebaseUser user;

    DefaultMultiFactor(DefaultFirebaseUser user) {
        this.user = user;
    }

    @NonNull
    @Override
    public List<MultiFactorInfo> getEnrolledFactors() {
        return user.getMultiFactorInfoList();
    }

    /** The ID token of the user's cached token state and its claims; fails while the user has none. */
    @NonNull
    @Override
    public Task<IdTokenResult> getIdToken() {
        // Both the cached state and its access token must be present; otherwise the task fails
        // instead of throwing, so callers see the error through the Task.
        if (user.getCachedTokenState() == null || user.getCachedTokenState().getAccessToken() == null) {
            return Tasks.forException(new IllegalStateException("The user has no ID token"));
        }
        return Tasks.forResult(IdTokenResult.parse(user.getAccessToken()));
    }

    @NonNull
    @Override
    public Task<Void> linkWith(@NonNull ProviderData providerData, @Nullable String displayName) {
        return backendOnly("Enrolling " + providerData.getProviderId());
    }

    @NonNull
    @Override
    public Task<Void> unenrollFactor(@NonNull MultiFactorInfo multiFactorInfo) {
        // Unenrolling by object and by id share one path, so both fail the same way.
        return unenrollFactorById(multiFactorInfo.getUid());
    }

    @NonNull
    @Override
    public Task<Void> unenrollFactorById(@NonNull String factorUid) {
        return backendOnly("Unenrolling " + factorUid);
    }

    /**
     * Returns a failed task whose message names the operation, e.g. "Unenrolling abc needs the
     * Firebase Auth backend".
     */
    private static Task<Void> backendOnly(String what) {
        return Tasks.forException(new UnsupportedOperationException(what + " needs the Firebase Auth backend"));
    }
}
