/*
 * Asks for confirmation before removing a chat user, attaching a ForceExitConfirmListener that
 * performs the removal when its alert button is clicked.
 */
package en.blablaenm.blabla.dialog;

import app.ui.dialog.AlertDialogs;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ChatUsersDto.User;

class ForceExitClickListener implements View.OnClickListener {
    public final ChatUserBinder binder;
    public final User user;

    public ForceExitClickListener(ChatUserBinder binder, User user) {
        this.binder = binder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The user's nickname is filled into the format of the confirm message.
        String msg = String.format(binder.dialog.dialogContext.getString(R.string.force_confirm_msg), user.getNickname());
        AlertDialogs.showCancelableAlertWithListener(binder.dialog.dialogContext, msg, new ForceExitConfirmListener(this), null);
    }
}
