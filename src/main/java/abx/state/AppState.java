package abx.state;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One process-wide instance, built when InstanceHolder is initialized on the first getInstance
 * call. Flags are AtomicBoolean so threads can update them without locks.
 */
public final class AppState {

    private AppState() { }

    public static final class InstanceHolder {
        private static final AppState INSTANCE = new AppState();

        public static AppState getInstance() {
            return INSTANCE;
        }
    }

    public AtomicBoolean selvedexPause = new AtomicBoolean();                 /** SelveDex pause **/
    public AtomicBoolean selvedexAllStop = new AtomicBoolean();               /** SelveDex all stop **/
    public AtomicBoolean initialized =new AtomicBoolean();                  /** if initialized **/
    public AtomicBoolean sdkReady = new AtomicBoolean(false);               /** is ready to send event **/
    public AtomicBoolean eventSendingEnabled = new AtomicBoolean(false);    /** event sending worker enabled **/
    public AtomicBoolean sessionStarted = new AtomicBoolean(false);         /** session is started **/
    public AtomicBoolean networkAvailable = new AtomicBoolean(false);       /** network available **/;
    public AtomicBoolean debugLogging = new AtomicBoolean(false);           /** debug logging **/
    public AtomicBoolean appScanEnabled = new AtomicBoolean(false);         /** application scan is running **/

    /**
     * Only firstLaunch starts true; every other flag starts false.
     */
    public AtomicBoolean firstLaunch = new AtomicBoolean(true);              /** if first launch **/
    public AtomicBoolean migrated = new AtomicBoolean(false);                 /** migrated **/
}
