/*
 * Binder proxy for the ad response listener; the interface descriptor given to ib2 has to match
 * what the remote side expects.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ib2;

public final class AdResponseListenerProxy
        extends ib2
        implements IInterface {
    public AdResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }
}
