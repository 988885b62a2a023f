/*
 * Immutable value holder whose constructor sets a count string, an email that may be null, an int
 * name and an enabled flag once, and whose getters return them unchanged, with no checks on any
 * value.
 */
package app.connection;

import androidx.annotation.Nullable;

public final class ClientInfo {
    private final String count;
    @Nullable
    private final String email;
    private final boolean enabled;
    private final int name;

    // The third argument is accepted but not stored.
    public ClientInfo(String count, @Nullable String email, boolean unusedFlag, int name, boolean enabled) {
        this.count = count;
        this.email = email;
        this.name = name;
        this.enabled = enabled;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    public final String getCount() {
        return this.count;
    }

    public final int getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
