/*
 * Opens a UserProfileDialog for a followers row when its avatar is tapped, passing the user's id
 * and nickname with the fragment's context taken through the binder.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.FollowDto;

class FollowersProfileClickListener implements View.OnClickListener {
    FollowersBinder binder;
    FollowDto.Results item;

    FollowersProfileClickListener(FollowersBinder binder, FollowDto.Results item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserProfileDialog dialog = new UserProfileDialog(MyhomeFriendListFragment.getFollowersDialogContext(binder.fragment), item.getId(), item.getNickname());
        dialog.show();
    }
}
