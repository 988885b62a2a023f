/*
 * Closes the session when its scheduled run comes before any resume cancels it. It acts only if
 * the manager's timer is still set, clearing that field first so a later resume starts a new
 * session, then saves the store.
 */
package io.selvedex.sdk.component.firstopen;

import abx.payload.SessionEvent;

import java.util.TimerTask;

public final class SessionTimerTask extends TimerTask {
    public final SessionEvent sessionEvent;
    public final SessionManager sessionManager;

    public SessionTimerTask(SessionManager manager, SessionEvent sessionEvent) {
        this.sessionManager = manager;
        this.sessionEvent = sessionEvent;
    }

    @Override
    public final void run() {
        // A null field means cancelTimer already ran, so the task does nothing.
        if (sessionManager.sessionTimer != null) {
            sessionManager.sessionTimer = null;
            sessionManager.endSession(sessionEvent);

            // Apply the changed values.
            sessionManager.store.save();
        }
    }
}
