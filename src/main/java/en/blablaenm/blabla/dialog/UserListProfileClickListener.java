/*
 * Click handler for a user row that opens that user's profile dialog.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import en.blablaenm.blabla.dto.UserShotDto;

/**
 * Opens the profile of the tapped user, using the list dialog's context.
 */
class UserListProfileClickListener implements View.OnClickListener {
    UserListItemBinder binder;
    UserShotDto user;

    public UserListProfileClickListener(UserListItemBinder binder, UserShotDto user) {
        this.binder = binder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The profile dialog gets the user's id and nickname and is shown on each tap.
        new UserProfileDialog(binder.dialog.context, user.getId(), user.getNickname()).show();
    }
}
