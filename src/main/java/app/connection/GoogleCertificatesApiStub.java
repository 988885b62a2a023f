/*
 * Supplies the certificates API binder descriptor and converts an IBinder to l0, reusing a local
 * l0 or wrapping the binder in a new k0.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.k0;
import com.google.android.gms.common.internal.l0;
import com.google.android.gms.internal.common.b;

public abstract class GoogleCertificatesApiStub extends b implements l0 {
    public static l0 asInterface(IBinder iBinder) {
        // A null binder yields null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        // Use the local implementation when in-process, otherwise wrap the binder in a proxy
        return queryLocalInterface instanceof l0 ? (l0) queryLocalInterface : new k0(iBinder);
    }

    protected GoogleCertificatesApiStub() {
        // Uses the same descriptor string that asInterface queries.
        super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
