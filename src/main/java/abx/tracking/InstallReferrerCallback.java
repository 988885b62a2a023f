/*
 * Listens for the Install Referrer client to finish setup. On response 0 it copies the referrer
 * string, its abx_tid parameter and both timestamps into the shared InstallReferrer, then ends the
 * connection and runs the continuation. On any other code it logs, ends the connection and still
 * runs the continuation, so first open never waits on the referrer.
 */
package abx.tracking;

import android.net.Uri;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import io.selvedex.sdk.utils.CommonUtils;

public final class InstallReferrerCallback implements InstallReferrerStateListener {

    public final InstallReferrer installReferrer;
    public final InstallReferrerClient client;
    public final Runnable runnable;

    public InstallReferrerCallback(InstallReferrer installReferrer, InstallReferrerClient client, Runnable runnable) {
        this.installReferrer = installReferrer;
        this.client = client;
        this.runnable = runnable;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Response code 0 means the connection is ready; every other code goes to the failure
        // branch.
        if (responseCode == 0) {
            try {
                ReferrerDetails details = client.getInstallReferrer();
                if (details != null) {
                    installReferrer.referrerUrl = details.getInstallReferrer();
                    if (!CommonUtils.isNullOrEmpty(installReferrer.referrerUrl)) {
                        try {
                            // The referrer is a bare query string, so a fixed base URL and "?" are
                            // prefixed to let Uri read its parameters. For example,
                            // "abx_tid=123&utm_source=x" sets campaignTid to "123"; a missing or
                            // empty abx_tid keeps the earlier value.
                            Uri referrerUri = Uri.parse("http://referrer.ad-brix.com?" + installReferrer.referrerUrl);
                            String abxTid = referrerUri.getQueryParameter("abx_tid");

                            if (!CommonUtils.isNullOrEmpty(abxTid)) {
                                installReferrer.campaignTid = abxTid;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    long referrerClickTimestampSeconds = details.getReferrerClickTimestampSeconds();
                    // Zero means the value was not provided, so the -1 default is kept.
                    if (referrerClickTimestampSeconds != 0) {
                        installReferrer.referrerClickTimestamp = referrerClickTimestampSeconds;
                    }

                    long installBeginTimestampSeconds = details.getInstallBeginTimestampSeconds();
                    if (installBeginTimestampSeconds != 0) {
                        installReferrer.installBeginTimestamp = installBeginTimestampSeconds;
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Runs whether or not reading the details threw a RemoteException, so the continuation
            // runs once per setup callback.
            client.endConnection();
            runnable.run();
        } else {
            InstallReferrer.logResponseCode(responseCode);
            // Connection couldn't be established.
            client.endConnection();
            // First open goes on without the referrer (no Play Store, emulator, ...).
            runnable.run();
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        InstallReferrer.logResponseCode(-1);
    }
}
