/*
 * Confirm step of the manager removal alert, reading the dialog and entry from the click listener
 * that showed it.
 */
package en.blablaenm.blabla.dialog;

import android.content.DialogInterface;

/**
 * On confirmation, sends manager=false for this header entry's user, removing the manager role.
 */
class ChatUsersManagerKickConfirmListener implements DialogInterface.OnClickListener {
    public final ChatUsersManagerKickClickListener clickListener;

    public ChatUsersManagerKickConfirmListener(ChatUsersManagerKickClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The whole user object from the entry goes to requestSetManager, with false as the new
        // manager value.
        clickListener.dialog.requestSetManager(clickListener.userEntry.getUser(), false);
    }
}
