/*
 * Opens a UserProfileDialog for a fans row when its avatar is tapped, using the nested user's id
 * and nickname and the fragment's context taken through the binder.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.myhome.MyhomeFriendListFanDto;

class FansProfileClickListener implements View.OnClickListener {
    FansBinder binder;
    MyhomeFriendListFanDto.Results item;

    FansProfileClickListener(FansBinder binder, MyhomeFriendListFanDto.Results item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserProfileDialog dialog = new UserProfileDialog(MyhomeFriendListFragment.getFansDialogContext(binder.fragment), item.getUser().getId(), item.getUser().getNickname());
        dialog.show();
    }
}
