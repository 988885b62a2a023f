/*
 * Extends the base token credential with an optional password, linked credential and tenant ID,
 * and each stays null until its setter is called. Each setter returns this instance, so calls can
 * be chained, for example new EmailAuthCredential2(t, p).setPassword(pw).setTenantId(id).
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.Nullable;

public final class EmailAuthCredential2 extends ProviderCredentialBase {

    private @Nullable String password;
    /**
     * Another credential carried with this one. It stays null unless setLinkedCredential is
     * called.
     */
    private @Nullable AuthCredential linkedCredential;
    @Nullable
    private String tenantId;

    public EmailAuthCredential2(@RecentlyNonNull String token, @RecentlyNonNull String providerID) {
        super(token, providerID);
    }

    @RecentlyNullable
    public String getPassword() {
        return password;
    }

    @RecentlyNullable
    public AuthCredential getLinkedCredential() {
        return linkedCredential;
    }

    @RecentlyNonNull
    public final EmailAuthCredential2 setPassword(@RecentlyNonNull String password) {
        this.password = password;
        return this;
    }

    @RecentlyNonNull
    public final EmailAuthCredential2 setLinkedCredential(@RecentlyNonNull AuthCredential linkedCredential) {
        this.linkedCredential = linkedCredential;
        return this;
    }

    @RecentlyNonNull
    public final EmailAuthCredential2 setTenantId(@RecentlyNonNull String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

}
