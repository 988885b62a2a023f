/*
 * Opens a UserProfileDialog for the tapped chat user, built from that user's id and nickname.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import en.blablaenm.blabla.dto.ChatUsersDto.User;

class ProfileClickListener implements View.OnClickListener {
    public final ChatUserBinder binder;
    public final User user;

    public ProfileClickListener(ChatUserBinder binder, User user) {
        this.binder = binder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The context comes through the binder's dialog, the same one its rows use.
        UserProfileDialog dialog = new UserProfileDialog(binder.dialog.dialogContext, user.getId(), user.getNickname());
        dialog.show();
    }
}
