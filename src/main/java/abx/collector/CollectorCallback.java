/*
 * A no-argument completion callback that collectAndNotify receives.
 */
package abx.collector;

/**
 * Told when a DataCollector has stored what it gathered.
 */
public interface CollectorCallback {
    void onComplete();
}
