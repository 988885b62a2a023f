/*
 * Does all its work at startup. attachInfo checks the authority from the manifest, and onCreate
 * passes the context to zzgd.zzp with two null arguments. The data methods do nothing: query,
 * insert and getType return null, while delete and update return 0.
 */
package app.measurement;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgd;

/**
 * Content provider that starts measurement for the app. It refuses the default authority,
 * which means the applicationId was not substituted in the manifest.
 */
@Deprecated
public class GoogleMeasurementProvider extends ContentProvider {
    @Override // android.content.ContentProvider
    public void attachInfo(@RecentlyNonNull Context context, @RecentlyNonNull ProviderInfo providerInfo) {
        super.attachInfo(context, providerInfo);
        // The check runs after super.attachInfo, and only this exact authority string is refused,
        // with an IllegalStateException; any other authority passes.
        if ("com.google.android.gms.measurement.google_measurement_service".equals(providerInfo.authority)) {
            throw new IllegalStateException("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.");
        }
    }

    @Override // android.content.ContentProvider
    public int delete(@RecentlyNonNull Uri uri, @RecentlyNonNull String str, @RecentlyNonNull String[] strArr) {
        // Nothing is deleted, and 0 reports that no rows were affected.
        return 0;
    }

    @Override // android.content.ContentProvider
    @RecentlyNonNull
    public String getType(@RecentlyNonNull Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    @RecentlyNonNull
    public Uri insert(@RecentlyNonNull Uri uri, @RecentlyNonNull ContentValues contentValues) {
        return null;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        Context context = getContext();
        // checkNotNull throws if the provider has no context yet.
        Preconditions.checkNotNull(context);
        zzgd.zzp(context, null, null);
        // Returns false no matter what the call above did.
        return false;
    }

    @Override // android.content.ContentProvider
    @RecentlyNonNull
    public Cursor query(@RecentlyNonNull Uri uri, @RecentlyNonNull String[] strArr, @RecentlyNonNull String str, @RecentlyNonNull String[] strArr2, @RecentlyNonNull String str2) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(@RecentlyNonNull Uri uri, @RecentlyNonNull ContentValues contentValues, @RecentlyNonNull String str, @RecentlyNonNull String[] strArr) {
        // Nothing is updated, so the count of changed rows is always 0.
        return 0;
    }
}
