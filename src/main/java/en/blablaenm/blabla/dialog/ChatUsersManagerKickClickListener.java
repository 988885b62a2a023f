/*
 * Shows a confirmation alert for removing a manager; the request itself is sent only by the
 * confirm listener it creates, which reads the dialog and the entry from this object.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ChatUsersDto;

/**
 * Handles a manager's close icon in the header. A cancelable alert naming the manager appears
 * before any request is sent.
 */
class ChatUsersManagerKickClickListener implements View.OnClickListener {
    public final ChatUsersDialog dialog;
    public final ChatUsersDto.Users userEntry;

    public ChatUsersManagerKickClickListener(ChatUsersDialog dialog, ChatUsersDto.Users userEntry) {
        this.dialog = dialog;
        this.userEntry = userEntry;
    }

    @Override
    public void onClick(View v) {
        // manager_kick_msg is used as a String.format pattern, so the manager's nickname fills its
        // placeholder.
        String msg = String.format(dialog.context.getString(R.string.manager_kick_msg), userEntry.getUser().getNickname());
        // The listener gets this object rather than copies, so the confirm step uses the same
        // dialog and entry; cancelling the alert sends nothing.
        AlertDialogs.showCancelableAlert(dialog.context, msg, new ChatUsersManagerKickConfirmListener(this));
    }
}
