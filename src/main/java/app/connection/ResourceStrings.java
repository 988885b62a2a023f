/*
 * Reads string resources by name from the package that owns a known library string, which need not
 * be the app's own package. The constructor resolves that package once, and each getStringByName
 * call searches only there.
 */
package app.connection;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ResourceStrings {
    private final Resources resources;
    private final String resourcePackageName;

    public ResourceStrings(@RecentlyNonNull Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.resourcePackageName = this.resources.getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
    }

    /** Looks up a string resource by name; null if there is none. */
    @KeepForSdk
    @RecentlyNullable
    public String getStringByName(@RecentlyNonNull String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.resourcePackageName);
        // getIdentifier returns 0 when no string of that name exists in the package, and that
        // becomes null here instead of a lookup exception.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
