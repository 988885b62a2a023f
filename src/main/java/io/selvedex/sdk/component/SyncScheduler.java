package io.selvedex.sdk.component;

/**
 * A component that SchedulerRegistry keeps for later syncs.
 */
public interface SyncScheduler {
}
