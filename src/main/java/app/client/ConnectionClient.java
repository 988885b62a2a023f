/*
 * Declares a connection lifecycle: connect and disconnect, the isConnected and isConnecting
 * queries, and listener and result-callback variants of connect that take an optional Handler. It
 * also exposes the binder, looper, version, api object and client behind the connection.
 */
package app.client;

import androidx.annotation.Nullable;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.coloros.ocs.base.common.api.e;

public interface ConnectionClient {

    void connect();

    void disconnect();

    boolean isConnected();

    boolean isConnecting();

    void registerCallback(Callback callback);

    <T> void execute(e<T> e);

    void connectWithListener(ConnectionListener connectionListener, @Nullable Handler handler);

    com.coloros.ocs.base.common.a getClient();

    void connectWithResult(ResultCallback resultCallback, @Nullable Handler handler);

    IBinder getBinder();

    Looper getLooper();

    int getVersion();

    com.coloros.ocs.base.common.api.a getApi();
}
