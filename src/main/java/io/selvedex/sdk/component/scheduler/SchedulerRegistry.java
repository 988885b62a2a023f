/*
 * Singleton holding a shared list of SyncScheduler components.
 */
package io.selvedex.sdk.component.scheduler;

import io.selvedex.sdk.component.SyncScheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide list of the schedulers that registered themselves.
 */
public final class SchedulerRegistry {
    private static final SchedulerRegistry INSTANCE = new SchedulerRegistry();

    /**
     * A CopyOnWriteArrayList: iteration runs over a snapshot, so adding a scheduler while another
     * thread loops over the list does not throw.
     */
    public final List<SyncScheduler> schedulers = new CopyOnWriteArrayList<>();

    private SchedulerRegistry() {
    }

    public static SchedulerRegistry getInstance() {
        return INSTANCE;
    }
}
