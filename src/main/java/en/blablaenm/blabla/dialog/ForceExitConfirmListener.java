/*
 * Runs the force exit for the user named in the confirm alert.
 */
package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

class ForceExitConfirmListener implements DialogInterface.OnClickListener {
    public final ForceExitClickListener listener;

    public ForceExitConfirmListener(ForceExitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button this listener is attached to triggers the
        // exit.
        ChatUserListDialog.requestForceExit(listener.binder.dialog, listener.user.getId());
    }
}
