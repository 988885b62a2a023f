/*
 * Fluent builder interface: set a listener, an app id and a Context, then call build to get a
 * RequestComponent.
 */
package app.ads;

import android.content.Context;

public interface AdRequestBuilder {
    public AdRequestBuilder setListener(RequestListener listener);

    public AdRequestBuilder setAppId(String appId);

    public AdRequestBuilder setContext(Context context);

    public RequestComponent build();
}
