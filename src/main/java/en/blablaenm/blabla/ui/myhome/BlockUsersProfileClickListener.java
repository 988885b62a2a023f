/*
 * Opens a UserProfileDialog for a blocked-users row when its avatar is tapped, passing the user's
 * id and nickname and taking the fragment's context through the binder.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.myhome.MyhomeBlockUsersDto;

class BlockUsersProfileClickListener implements View.OnClickListener {
    BlockUsersBinder binder;
    MyhomeBlockUsersDto.Results item;

    BlockUsersProfileClickListener(BlockUsersBinder binder, MyhomeBlockUsersDto.Results item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserProfileDialog dialog = new UserProfileDialog(MyhomeFriendListFragment.getBlockUsersDialogContext(binder.fragment), item.getId(), item.getNickname());
        dialog.show();
    }
}
