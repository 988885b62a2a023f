/*
 * On confirmation, sends the force-exit request for the stored user's id through the dialog's
 * approveJoinRequest; members reload after a success.
 */
package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

class MemberKickConfirmListener implements DialogInterface.OnClickListener {
    public final MemberKickClickListener clickListener;

    public MemberKickConfirmListener(MemberKickClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BlaUsersDialog.invokeApproveJoinRequest(this.clickListener.binder.dialog, this.clickListener.user.getId());
    }
}
