/*
 * Three queries over one helper: each looks up the active network. Each returns false or "NONE"
 * when there is no context, no connectivity service or no connected network.
 */
package abx.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's active network as the init request and the logs describe it.
 */
public class NetworkUtil {

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) return null;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network can be active but still connecting; isConnected rules that case out.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" without a connected network. */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A null network and one not yet connected both give "NONE", so callers never see a type
        // for a network that cannot carry data.
        if (info == null || !info.isConnected()) return "NONE";
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                // Any other type, such as Bluetooth or VPN, is reported as "OTHER".
                return "OTHER";
        }
    }
}
