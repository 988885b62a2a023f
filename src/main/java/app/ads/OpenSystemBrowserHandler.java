/*
 * Helpers for opening a URI outside the app. createBrowserIntent builds a VIEW intent with a fixed
 * flag. getDefaultBrowserResolver finds which matching activity is the system's default.
 * withResolvedComponent copies an intent and pins it to a chosen activity.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.gg1;

import java.util.ArrayList;
import java.util.List;

import app.internal.ErrorReporter;
import app.util.GuardedAnnotation;

@GuardedAnnotation
public final class OpenSystemBrowserHandler {
    public static final Intent createBrowserIntent(Uri uri, Context context, gg1 signalSource, View view) {
        // A null URI yields a null intent, so callers must check before resolving it.
        if (uri == null) {
            return null;
        }

        Intent intent = new Intent("android.intent.action.VIEW");

        intent.addFlags(268435456);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    @GuardedAnnotation
    public static final ResolveInfo resolveDefaultBrowser(Intent intent, Context context, gg1 signalSource,
                                                          View view) {
        // Passes a fresh list that is then dropped, so only the returned default matters to
        // callers of this overload.
        return getDefaultBrowserResolver(intent, new ArrayList<>(), context, signalSource, view);
    }

    @GuardedAnnotation
    public static final ResolveInfo getDefaultBrowserResolver(Intent intent,
                                                              ArrayList<ResolveInfo> outResolves,
                                                              Context context, gg1 signalSource, View view) {
        ResolveInfo resolveInfo = null;

        try {
            PackageManager packageManager = context.getPackageManager();

            if (packageManager == null) {
                return null;
            }
            // The query gives all activities that can handle the intent; resolveActivity gives the
            // single one the system would pick.
            List<ResolveInfo> resolveInfos =
                    packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo defaultResolveInfo =
                    packageManager.resolveActivity(intent, 65536);

            // The result is non-null only when the system's pick also appears in the query list,
            // matched by activity class name; otherwise it stays null.
            if (resolveInfos != null && defaultResolveInfo != null) {
                for (int i = 0; i < resolveInfos.size(); i++) {
                    ResolveInfo info = resolveInfos.get(i);

                    if (defaultResolveInfo.activityInfo.name.equals(info.activityInfo.name)) {
                        resolveInfo = defaultResolveInfo;
                        break;
                    }
                }
            }
            // Runs even when no default was found, so outResolves receives every candidate; a null
            // query list makes addAll throw into the catch below.
            outResolves.addAll(resolveInfos);
        } catch (Throwable t) {
            // Any failure is reported rather than rethrown, and the method returns whatever was
            // found so far, possibly null.
            ErrorReporter.getInstance()
                    .report(t, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return resolveInfo;
    }

    public static final Intent withResolvedComponent(Intent intent, ResolveInfo resolveInfo,
                                                     Context context, gg1 signalSource, View view) {
        // Works on a copy so the caller's intent stays unchanged; resolveInfo must be non-null or
        // this throws.
        Intent newIntent = new Intent(intent);

        newIntent.setClassName((resolveInfo.activityInfo)
                .packageName, (resolveInfo.activityInfo)
                               .name);
        return newIntent;
    }
}
