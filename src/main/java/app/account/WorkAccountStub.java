/*
 * Turns an IBinder into an f: a null binder gives null, a binder whose local interface under the
 * work-account service descriptor is an f is returned as is, and any other binder is wrapped in a
 * new g.
 */
package app.account;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.auth.account.f;
import com.google.android.gms.auth.account.g;
import com.google.android.gms.internal.auth.s;

public abstract class WorkAccountStub extends s implements f {
    public static f asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        // queryLocalInterface yields a non-null object only when the binder lives in this same
        // process.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.account.IWorkAccountService");
        if (localInterface instanceof f) {
            return (f) localInterface;
        }

        return new g(iBinder);
    }

    /**
     * The descriptor handed to s is the same string that asInterface queries.
     */
    protected WorkAccountStub() {
        super("com.google.android.gms.auth.account.IWorkAccountService");
    }
}
