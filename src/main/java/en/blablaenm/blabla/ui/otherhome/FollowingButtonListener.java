/*
 * When a followings row's action button is tapped, sends the follow request. It holds the item,
 * the row binding and both backgrounds, which FollowingToggleCallback reads from its fields.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.RecyclerOtherhomeFriendItemBinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.http.ApiClient;

public class FollowingButtonListener implements View.OnClickListener {
    final FollowingBinder binder;
    final FollowDto.Results results;
    final RecyclerOtherhomeFriendItemBinding binding;
    /**
     * Background for the followed state, where the button offers unfollow; FollowingBinder passes
     * background_rounding_f6f6f6 here.
     */
    final GradientDrawable unfollowBackground;
    final GradientDrawable followBackground;

    public FollowingButtonListener(FollowingBinder binder, FollowDto.Results results, RecyclerOtherhomeFriendItemBinding binding, GradientDrawable unfollowBackground, GradientDrawable followBackground) {
        this.binder = binder;
        this.results = results;
        this.binding = binding;
        this.unfollowBackground = unfollowBackground;
        this.followBackground = followBackground;
    }

    @Override
    public void onClick(View view) {
        // The request is keyed by the item's id, and the reply decides the new state.
        ApiClient.getApiService().follow(results.getId()).enqueue(new FollowingToggleCallback(this));
    }
}
