/*
 * w90 subclass that never caches. Its a method registers this object as a JavaScript interface
 * under the key from d60.d, when both the overlay view and the key are present. It then logs,
 * reports a noop result and returns false.
 */
package app.ads;

public final class NoopVideoCache
extends com.google.android.gms.internal.ads.w90 {
    public NoopVideoCache(AdOverlayView adOverlayView) {
        super(adOverlayView);
    }

    @Override
    public final boolean a(String url) {
        String cacheKey = com.google.android.gms.internal.ads.d60.d(url);
        AdOverlayView adOverlayView = this.x.get();
        if (adOverlayView != null && cacheKey != null) {
            adOverlayView.registerJavascriptInterface(cacheKey, this);
        }
        AdLog.debug("VideoStreamNoopCache is doing nothing.");
        // Reports the url and key with the reason noop through l before returning false.
        this.l(url, cacheKey, "noop", "Noop cache is a noop.");
        return false;
    }

    @Override
    public final void g() {
    }
}
