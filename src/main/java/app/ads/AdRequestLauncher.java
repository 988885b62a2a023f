/*
 * Starts a fetch for the request through a new eg built on the Context and returns the resulting
 * Future.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Future;

public final class AdRequestLauncher {
    public static final Future<FetchResult> fetchWithRequest(Context context, FetchRequest request) {
        return new com.google.android.gms.internal.ads.eg(context).a(request);
    }
}
