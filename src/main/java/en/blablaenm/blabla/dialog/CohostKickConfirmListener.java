/*
 * Runs when co-host removal is confirmed. It asks the dialog to send a host change with state
 * false for the stored row's user, and the host branch of onSuccess then reloads members.
 */
package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

class CohostKickConfirmListener implements DialogInterface.OnClickListener {
    public final CohostKickClickListener clickListener;

    public CohostKickConfirmListener(CohostKickClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BlaUsersDialog.invokeSetHost(clickListener.dialog, clickListener.results.getUser(), false);
    }
}
