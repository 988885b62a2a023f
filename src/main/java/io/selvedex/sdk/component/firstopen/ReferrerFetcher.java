/*
 * Collects install-referrer data and reports it as one map of abx:-prefixed attributes.
 * fetchReferrer opens an InstallReferrerClient connection and passes the callback the
 * InstallReferrer holder, the client and a completion action that runs reportReferrer.
 * reportReferrer combines the holder's fields with the package's first install time and hands the
 * map to the observer. The result arrives asynchronously, so callers must continue from the
 * observer and not after fetchReferrer returns.
 */
package io.selvedex.sdk.component.firstopen;

import abx.tracking.InstallReferrer;
import abx.tracking.InstallReferrerCallback;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.installreferrer.api.InstallReferrerClient;

import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.registry.DataRegistry;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerFetcher {
    public DataRegistry store;
    public Context context;

    public ReferrerFetcher(DataRegistry store, Context context) {
        this.store = store;
        this.context = context;
    }

    public final void fetchReferrer(IObserver<Map<String, Object>> observer) {
        final InstallReferrer instance = new InstallReferrer(this.context);

        // 마켓 referrer 추출
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(instance.context)
                    .build();
            InstallReferrerCallback callback = new InstallReferrerCallback(instance, client, () -> reportReferrer(instance, observer));

            client.startConnection(callback);

        } catch (Exception ex) {
            // If building or connecting the client throws, the exception is only printed and the
            // observer is never called, so a first open waiting on it does not start.
            ex.printStackTrace();
        }
    }

    private void reportReferrer(InstallReferrer installReferrer, IObserver observer) {
        Map<String, Object> marketRefererMap = new HashMap<>();

        // 최초 referrer click
        long referrerClickTimestamp = installReferrer.referrerClickTimestamp;
        marketRefererMap.put("abx:market_install_btn_clicked", referrerClickTimestamp);
        marketRefererMap.put("abx:app_install_start", installReferrer.installBeginTimestamp);

        // 설치 완료
        try {
            // firstInstallTime is in milliseconds, and dividing by 1000 gives seconds: for example
            // 1234567890 ms becomes 1234567 s, stored as an int like the other second timestamps.
            int installCompleteDate = (int) (context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime / 1000L);
            marketRefererMap.put("abx:app_install_completed", installCompleteDate);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the key is still present, with 0 in place of a time.
            marketRefererMap.put("abx:app_install_completed", 0);
        }

        // 설치 추적을 위한 referrer string
        marketRefererMap.put("abx:referrer", installReferrer.referrerUrl);

        // 최초 실행 시각을 unix timestamp로 전송. 32bit unix timestamp (in seconds)
        marketRefererMap.put("abx:app_first_open", (int) (System.currentTimeMillis() / 1000L));

        marketRefererMap.put("abx:click_adkey", installReferrer.campaignTid);

        // The observer gets all seven keys on every call; the referrer fields hold whatever the
        // holder carries at this point.
        observer.update(marketRefererMap);
    }
}
