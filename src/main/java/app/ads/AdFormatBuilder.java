/*
 * Abstract fluent builder: each setter returns a builder so calls can chain, and build produces
 * the final jj1.
 */
package app.ads;

import com.google.android.gms.internal.ads.jj1;

public abstract class AdFormatBuilder {
    public abstract AdFormatBuilder setId(String id);

    public abstract AdFormatBuilder setCached(boolean cached);

    public abstract AdFormatBuilder setSecure(boolean secure);

    public abstract jj1 build();
}
