/*
 * Extends a base client class and sends its three overridden lookups, h, i and m, to a delegate
 * supplied at construction, returning the delegate's results unchanged. The delegate is fixed once
 * set and can also be reached through getDelegate and deliverResult.
 */
package app.connection;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Client that forwards its service lookups to the wrapped delegate. */
public class ClientWrapper<T extends IInterface> extends com.google.android.gms.common.internal.i<T> {
    private final com.google.android.gms.common.api.a.h<T> delegate;

    public ClientWrapper(Context context, Looper looper, int id, com.google.android.gms.common.api.e.b callbacks,
            com.google.android.gms.common.api.e.c listener, com.google.android.gms.common.internal.d settings,
            com.google.android.gms.common.api.a.h<T> delegate) {
        // The superclass takes settings before the two callbacks, which differs from this
        // constructor's own parameter order.
        super(context, looper, id, settings, callbacks, listener);
        this.delegate = delegate;
    }

    @Override
    public String h() {
        return this.delegate.h();
    }

    @Override
    public T i(IBinder iBinder) {
        return this.delegate.i(iBinder);
    }

    @Override
    public String m() {
        return this.delegate.m();
    }

    public com.google.android.gms.common.api.a.h<T> getDelegate() {
        return this.delegate;
    }

    public void deliverResult(int code, T value) {
        this.delegate.g(code, value);
    }
}
