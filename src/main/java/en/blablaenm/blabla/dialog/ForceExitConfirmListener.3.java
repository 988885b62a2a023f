package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

/**
 * On confirmation, closes the more menu, then sends the force exit for that user.
 */
class ForceExitConfirmListener implements DialogInterface.OnClickListener {
    public final ForceExitClickListener clickListener;

    public ForceExitConfirmListener(ForceExitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        clickListener.popupWindow.dismiss();
        clickListener.dialog.requestForceExit(clickListener.user.getId());
    }
}
