/*
 * The chat-room counterpart of the member-list force exit. Its fields are public final so that
 * ChatUsersForceExitConfirmListener can read the dialog, the user and the popup.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ChatUsersDto;

/**
 * Asks for confirmation naming the user. The more menu stays open until ChatUsersForceExitConfirmListener
 * closes it.
 */
class ChatUsersForceExitClickListener implements View.OnClickListener {
    public final ChatUsersDialog dialog;
    public final ChatUsersDto.User user;
    public final PopupWindow popupWindow;

    public ChatUsersForceExitClickListener(ChatUsersDialog dialog, ChatUsersDto.User user, PopupWindow popupWindow) {
        this.dialog = dialog;
        this.user = user;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The user's nickname is placed into the force_confirm_msg format.
        String msg = String.format(dialog.context.getString(R.string.force_confirm_msg), user.getNickname());
        // Cancelling the alert leaves both the popup and the user untouched.
        AlertDialogs.showCancelableAlert(dialog.context, msg, new ChatUsersForceExitConfirmListener(this));
    }
}
