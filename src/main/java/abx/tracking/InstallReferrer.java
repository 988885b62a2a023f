/*
 * Holds install-referrer results for a context, filled in by InstallReferrerCallback. It also maps
 * Install Referrer response codes to readable log lines.
 */
package abx.tracking;

import android.content.Context;

import io.selvedex.sdk.component.AbxLog;

public final class InstallReferrer {
    /**
     * Codes -1 to 3 each log one fixed name; any other code logs nothing.
     */
    public static void logResponseCode(int responseCode) {
        switch (responseCode) {
            case -1:
                AbxLog.d("InstallReferrerResponse : SERVICE_DISCONNECTED", true);
                return;

            case 0:
                AbxLog.d("InstallReferrerResponse : OK", true);
                return;

            case 1:
                AbxLog.d("InstallReferrerResponse : SERVICE_UNAVAILABLE", true);
                return;

            case 2:
                AbxLog.d("InstallReferrerResponse : FEATURE_NOT_SUPPORTED", true);
                return;

            case 3:
                AbxLog.d("InstallReferrerResponse : DEVELOPER_ERROR", true);
                return;
        }
    }

    public Context context;

    public String referrerUrl;

    public String campaignTid;

    /**
     * -1 means no timestamp was received. The callback stores values in seconds, as the referrer
     * details report them.
     */
    public long installBeginTimestamp = -1L;

    public long referrerClickTimestamp = -1L;


    public InstallReferrer(Context context) {
        this.context = context;
    }

}
