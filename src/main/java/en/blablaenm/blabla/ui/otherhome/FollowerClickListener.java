/*
 * Opens the profile dialog for a follower row when its avatar is tapped.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.FollowDto;

public class FollowerClickListener implements View.OnClickListener {
    private final FollowerBinder binder;
    private final FollowDto.Results results;

    public FollowerClickListener(FollowerBinder binder, FollowDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onClick(View view) {
        // Id and nickname come straight from the flat FollowDto item, unlike fan rows, which nest
        // them under a user object.
        new UserProfileDialog(OtherhomeFriendListFragment.getFollowerClickContext(binder.fragment), results.getId(), results.getNickname()).show();
    }
}
