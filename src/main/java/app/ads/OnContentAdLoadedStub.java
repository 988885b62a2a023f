/*
 * Binder stub base class for the content-ad-loaded listener interface, passing null to the jb2
 * constructor.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.jb2;

public abstract class OnContentAdLoadedStub
extends jb2
implements com.google.android.gms.internal.ads.jr {
    /**
     * Returns null for a null binder, and the local jr when the binder belongs to this process.
     * Otherwise it wraps the remote binder in an ir proxy.
     */
    public static com.google.android.gms.internal.ads.jr asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (localInterface instanceof com.google.android.gms.internal.ads.jr) {
            return (com.google.android.gms.internal.ads.jr) localInterface;
        }
        return new com.google.android.gms.internal.ads.ir(binder);
    }

    protected OnContentAdLoadedStub() {
        super(null);
    }
}
