/*
 * Opens the profile dialog for a user in the followings list when that row's avatar is tapped.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.FollowDto;

public class FollowingClickListener implements View.OnClickListener {
    private final FollowingBinder binder;
    private final FollowDto.Results results;

    public FollowingClickListener(FollowingBinder binder, FollowDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onClick(View view) {
        // The context is the fragment's context field, read at tap time rather than at bind time.
        new UserProfileDialog(OtherhomeFriendListFragment.getFollowingClickContext(binder.fragment), results.getId(), results.getNickname()).show();
    }
}
