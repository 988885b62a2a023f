/*
 * Runs only on the positive button. It reads everything it needs from the click listener it was
 * built with.
 */
package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

/**
 * On confirm, closes the member menu first, then force-exits the user through the dialog.
 */
class BlaUsersForceExitConfirmListener implements DialogInterface.OnClickListener {
    public final BlaUsersForceExitClickListener clickListener;

    public BlaUsersForceExitConfirmListener(BlaUsersForceExitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing the popup before the request keeps a stale menu from staying over the user
        // list.
        this.clickListener.popup.dismiss();
        BlaUsersDialog.invokeApproveJoinRequest(this.clickListener.dialog, this.clickListener.user.getId());
    }
}
