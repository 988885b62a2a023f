/*
 * Contract for an ad overlay host that combines click, touch and error listening with access to
 * its web view, video view, activity, context, settings and identifiers. Callers can attach a web
 * view and named JavaScript handlers. They can also change visibility, padding, alpha, background
 * and clickability. It also reports screen size, view count, layout state and ad format.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import app.internal.AdServices;

public interface AdOverlayView extends ClickListener, TouchListener, ErrorListener {
    void destroyWebView();

    int getScreenWidth();

    int getScreenHeight();

    void setHiddenDelayed(boolean hidden, long timeoutMillis);

    @Nullable
    OverlayConfig getOverlay();

    @Nullable
    com.google.android.gms.internal.ads.jc0 getWebView();

    int getViewCount();

    Context getContext();

    @Nullable
    com.google.android.gms.internal.ads.rp getVideoView();

    @Nullable
    Activity getActivity();

    AdServices getAdOptions();

    void refresh();

    com.google.android.gms.internal.ads.tp getSettings();

    String getAdUnitId();

    String getMediationId();

    SignalService getSignalProvider();

    int getAdFormat();

    void setClickable(boolean clickable);

    void setBackgroundColor(int color);

    void setWebView(com.google.android.gms.internal.ads.jc0 webView);

    /**
     * getJavascriptInterface looks a handler up by a name registered here.
     */
    void registerJavascriptInterface(String name, com.google.android.gms.internal.ads.w90 handler);

    void setVisibility(int visibility);

    void setPaddingTop(int paddingTop);

    void setPaddingBottom(int paddingBottom);

    com.google.android.gms.internal.ads.w90 getJavascriptInterface(String name);

    int getLayoutState();

    void setAlpha(int alpha);
}
