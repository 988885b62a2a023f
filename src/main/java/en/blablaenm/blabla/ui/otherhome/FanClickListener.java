/*
 * Opens the profile dialog for the fan in a row when the row's avatar is tapped.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFriendListFanDto;

class FanClickListener implements View.OnClickListener {
    private final FanBinder binder;
    private final OtherhomeFriendListFanDto.Results results;

    FanClickListener(FanBinder binder, OtherhomeFriendListFanDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onClick(View view) {
        // The dialog gets the id and nickname of the nested user object, not the row's own user id
        // field that the follow button uses.
        new UserProfileDialog(OtherhomeFriendListFragment.getFanClickContext(binder.fragment), results.getUser().getId(), results.getUser().getNickname()).show();
    }
}
