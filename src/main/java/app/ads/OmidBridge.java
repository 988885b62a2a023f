/*
 * Interface for creating and controlling OMID sessions on a WebView. Four creation variants take a
 * version, a partner name and impression and media owners. Depending on the variant they also take
 * custom data, a creative type, an event owner and a content URL. Each returns a
 * com.google.android.gms.dynamic.d or null, and that value is what activateSession, finishSession,
 * registerAdView and unregisterAdView take. The two Context methods report the OMID version and
 * whether it is available.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public interface OmidBridge {
    @Nullable
    public com.google.android.gms.dynamic.d createSession(String version, WebView webView, String partnerName, String impressionOwner, String mediaOwner);

    @Nullable
    public com.google.android.gms.dynamic.d createSessionWithCustomData(String version, WebView webView, String partnerName, String impressionOwner, @Nullable String mediaOwner, String customData);

    @Nullable
    public com.google.android.gms.dynamic.d createSessionWithVerification(String version, WebView webView, String partnerName, String impressionOwner, @Nullable String mediaOwner, String customData, com.google.android.gms.internal.ads.y00 creativeType, com.google.android.gms.internal.ads.x00 eventOwner, @Nullable String contentUrl);

    @Nullable
    public com.google.android.gms.dynamic.d createSessionWithVerificationAndPartner(String version, WebView webView, String partnerName, String impressionOwner, @Nullable String mediaOwner, com.google.android.gms.internal.ads.y00 creativeType, com.google.android.gms.internal.ads.x00 eventOwner, @Nullable String contentUrl);

    public void activateSession(com.google.android.gms.dynamic.d session);

    public void finishSession(com.google.android.gms.dynamic.d session);

    @Nullable
    public String getVersion(Context context);

    public void registerAdView(com.google.android.gms.dynamic.d session, View view);

    public void unregisterAdView(com.google.android.gms.dynamic.d session, View view);

    public boolean isOmidAvailable(Context context);
}
