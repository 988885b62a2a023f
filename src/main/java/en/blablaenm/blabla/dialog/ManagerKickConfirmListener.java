/*
 * Runs when manager removal is confirmed. It asks the dialog to send a manager change with state
 * false for the stored row's user, and the manager branch of onSuccess then reloads members.
 */
package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

class ManagerKickConfirmListener implements DialogInterface.OnClickListener {
    public final ManagerKickClickListener clickListener;

    public ManagerKickConfirmListener(ManagerKickClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BlaUsersDialog.invokeSetManager(clickListener.dialog, clickListener.results.getUser(), false);
    }
}
