/*
 * Keeps a rule source and a scheduler, and decides through a static check whether an event appears
 * on the remotely configured ban list.
 */
package abx.tracking;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.SyncScheduler;
import io.selvedex.sdk.component.scheduler.SchedulerRegistry;

import abx.rules.EventRuleSource;
import abx.state.RemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;

public final class EventBlocker {

    public EventRuleSource ruleSource;
    public SyncScheduler listener;

    /**
     * The listener field is assigned before the scheduler list reads it, so the value stored is
     * the one that gets added.
     */
    public EventBlocker(final EventRuleSource ruleSource, final SyncScheduler listener) {
        this.listener = listener;
        ((SchedulerRegistry) null).getInstance().schedulers.add(this.listener);
        this.ruleSource = ruleSource;
    }

    /**
     * Entries take the form "source:name". For example, "custom:purchase" blocks eventName
     * "purchase" only when eventFrom is the "custom" constant, while an "abx" entry applies only
     * for "abx". A null or empty list blocks nothing.
     */
    public static boolean isBlocked(String eventName, String eventFrom) {
        // 블랙리스트가 없다면
        JSONArray blacklistJsonArray = RemoteConfig.bannedEventList;
        if (blacklistJsonArray == null || blacklistJsonArray.length() == 0) {
            return false;

        } else {
            for (int i = 0; i < blacklistJsonArray.length(); i++) {
                try {
                    String s = blacklistJsonArray.getString(i);
                    String[] split = s.split(":");
                    // Entries whose colon split does not give exactly two parts, such as
                    // "custom:a:b", or whose prefix is neither abx nor custom, are skipped.
                    if (split.length == 2
                            && (split[0].equals("abx") || split[0].equals("custom"))) {
                        if (eventFrom == "custom" && split[0].equals("custom")) {
                            if (split[1].equals(eventName)) {
                                AbxLog.d("EventPackagingFacade :: custom event is blocked ! : " + eventName, true);
                                return true;
                            }
                        } else if (eventFrom == "abx" && split[0].equals("abx")) {
                            if (split[1].equals(eventName)) {
                                AbxLog.d("EventPackagingFacade :: ABX event is blocked ! : " + eventName, true);
                                return true;
                            }
                        }
                        continue;
                    }
                } catch (JSONException e) {
                    AbxLog.d("Blocked Event Exception " + e.getMessage(), true);
                    e.printStackTrace();
                }
            }
            return false;
        }
    }
}
