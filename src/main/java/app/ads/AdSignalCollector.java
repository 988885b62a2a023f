/*
 * Gathers ad signals for one session. The record methods forward their events to a z50 tracker,
 * and t50 trackers queue in pendingAds until collectSignals drains them. Every change to
 * pendingAds and every record call goes through the private lock. collectSignals takes a snapshot
 * of the queue and clears it under that lock, then builds its Bundle outside the lock.
 * onSessionStateChanged saves the tracker's d value to AppSettings when the app goes to the
 * background. On return to the foreground it restores that value, unless the gap since the save
 * exceeds a timeout read from a flag.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.sf1;

import java.util.ArrayList;
import java.util.HashSet;

import app.core.AdServices;
import app.settings.AppSettings;
import app.util.Clock;
import app.util.GuardedAnnotation;

public final class AdSignalCollector
implements SessionStateListener {
    /**
     * Monitor that guards pendingAds and each tracker call made by the add and record methods.
     */
    private final Object lock = new Object();
    @GuardedAnnotation
    public final HashSet<com.google.android.gms.internal.ads.t50> pendingAds = new HashSet<>();
    @GuardedAnnotation
    public final HashSet<AdSlot> pendingSlots = new HashSet<>();
    /**
     * AppSettings stored under the name clock; it keeps the last session time and value between
     * background and foreground changes.
     */
    private final AppSettings clock;
    @GuardedAnnotation
    public final com.google.android.gms.internal.ads.z50 tracker;
    /**
     * Set to true on the first foreground event; no method shown sets it back to false.
     */
    private boolean started = false;
    private final com.google.android.gms.internal.ads.a60 idProvider;

    public AdSignalCollector(String sessionName, AppSettings settings) {
        this.tracker = new com.google.android.gms.internal.ads.z50(sessionName, settings);
        this.clock = settings;
        this.idProvider = new com.google.android.gms.internal.ads.a60();
    }

    @Override
    public final void onSessionStateChanged(boolean foreground) {
        // now is read once, so the same timestamp is compared against on foreground and stored on
        // background.
        long now = AdServices.getClock().currentTimeMillis();
        if (foreground) {
            long lastTime = this.clock.getLastSessionTime();
            com.google.android.gms.internal.ads.dp<Long> timeoutFlag = com.google.android.gms.internal.ads.jp_2.E0;
            // Example: with a timeout of 30000 ms and a saved time of 1000, foreground at 40000
            // gives a gap of 39000, which exceeds the timeout, so d becomes -1. Foreground at
            // 20000 instead restores the saved value.
            if (now - lastTime > AdClientRegistry.getFlagValues().b(timeoutFlag).longValue()) {
                this.tracker.d = -1;
            } else {
                this.tracker.d = this.clock.getLastSessionValue();
            }
            this.started = true;
        } else {
            // On background, store now and the current d so the next foreground call can decide
            // whether to restore them.
            this.clock.setLastSessionTime(now);
            this.clock.setLastSessionValue(this.tracker.d);
        }
    }

    /**
     * Queues a tracker for the next collectSignals; the HashSet ignores one that is already
     * queued.
     */
    public final void addAd(com.google.android.gms.internal.ads.t50 ad) {
        Object object = this.lock;
        synchronized (object) {
            this.pendingAds.add(ad);
        }
    }

    /**
     * Adds the whole batch in one locked step, so collectSignals never drains only part of it.
     */
    public final void addAds(HashSet<com.google.android.gms.internal.ads.t50> ads) {
        Object object = this.lock;
        synchronized (object) {
            this.pendingAds.addAll(ads);
        }
    }

    /**
     * Each record method routes its tracker call through the same lock as the others and the add
     * methods.
     */
    public final void recordClick() {
        Object object = this.lock;
        synchronized (object) {
            this.tracker.a();
        }
    }

    public final void recordImpression() {
        Object object = this.lock;
        synchronized (object) {
            this.tracker.b();
        }
    }

    /**
     * Passes the request and the caller-supplied time straight to the tracker.
     */
    public final void recordRequest(AdRequestParcel request, long time) {
        Object object = this.lock;
        synchronized (object) {
            this.tracker.c(request, time);
        }
    }

    public final void recordLoad() {
        Object object = this.lock;
        synchronized (object) {
            this.tracker.d();
        }
    }

    public final void recordFailure() {
        Object object = this.lock;
        synchronized (object) {
            this.tracker.e();
        }
    }

    /**
     * Each new t50 gets the current idProvider.a() value and a reference back to this collector.
     */
    public final com.google.android.gms.internal.ads.t50 createAdTracker(Clock clock, String slotId) {
        return new com.google.android.gms.internal.ads.t50(clock, this, this.idProvider.a(), slotId);
    }

    public final boolean isStarted() {
        return this.started;
    }

    public final Bundle collectSignals(Context context, sf1 signals) {
        HashSet<com.google.android.gms.internal.ads.t50> ads = new HashSet<>();
        // Copying and then clearing under the lock means ads queued while the rest of this method
        // runs wait for the next call; they are neither lost nor sent twice.
        synchronized (this.lock) {
            ads.addAll(this.pendingAds);
            this.pendingAds.clear();
        }
        Bundle bundle = new Bundle();
        // The app entry comes from the tracker together with idProvider.b(), read outside the
        // lock.
        bundle.putBundle("app", this.tracker.f(context, this.idProvider.b()));
        Bundle slots = new Bundle();
        for (AdSlot slot : this.pendingSlots) {
            throw null;
        }
        // When pendingSlots is empty, the slots entry is an empty Bundle.
        bundle.putBundle("slots", slots);
        ArrayList list = new ArrayList<>();
        // Each drained tracker adds its i() result to the ads list, in HashSet iteration order.
        for (com.google.android.gms.internal.ads.t50 ad : ads) {
            list.add(ad.i());
        }
        bundle.putParcelableArrayList("ads", list);
        // signals.a receives the same drained set after the Bundle has been filled.
        signals.a(ads);
        return bundle;
    }
}
