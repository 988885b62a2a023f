/*
 * Holds two public string key constants, local and url, for callers to share.
 */
package app.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class UrlKeys {
    @KeepForSdk
    @RecentlyNonNull
    public static final String LOCAL = "local";
    @KeepForSdk
    @RecentlyNonNull
    public static final String URL = "url";
}
