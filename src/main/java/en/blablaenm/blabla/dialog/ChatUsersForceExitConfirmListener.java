/*
 * Runs when the force-exit alert is confirmed, reaching the popup, the chat users dialog and the
 * user through the click listener that opened the alert.
 */
package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

/**
 * On confirmation, closes the more menu, then sends the force exit for that user.
 */
class ChatUsersForceExitConfirmListener implements DialogInterface.OnClickListener {
    public final ChatUsersForceExitClickListener clickListener;

    public ChatUsersForceExitConfirmListener(ChatUsersForceExitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The popup is dismissed before the request is queued, and it closes even if the request
        // later fails.
        clickListener.popupWindow.dismiss();
        clickListener.dialog.requestForceExit(clickListener.user.getId());
    }
}
