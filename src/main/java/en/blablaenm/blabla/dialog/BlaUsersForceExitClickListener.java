/*
 * Clicking this shows a cancelable confirmation alert. Its listener receives this object so that,
 * on confirm, it can reach the dialog, the user and the popup. The fields are public final for
 * that reason.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

/**
 * Asks for confirmation, naming the user, before a force exit. The menu popup stays open until the
 * user confirms.
 */
class BlaUsersForceExitClickListener implements View.OnClickListener {
    public final BlaUsersDialog dialog;
    public final UserShotDto user;
    public final PopupWindow popup;

    public BlaUsersForceExitClickListener(BlaUsersDialog dialog, UserShotDto user, PopupWindow popup) {
        this.dialog = dialog;
        this.user = user;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        String strFormat = dialog.context.getString(R.string.force_confirm_msg);
        // The nickname is passed to String.format using the format in force_confirm_msg.
        String msg = String.format(strFormat, this.user.getNickname());
        // If the user cancels, nothing else runs and the popup stays open.
        AlertDialogs.showCancelableAlert(this.dialog.context, msg, new BlaUsersForceExitConfirmListener(this));
    }
}
