/*
 * Sends the follow request for a follower row whose button is shown. It holds the item, the row
 * binding and the follow background, which FollowCallback reads when the reply arrives.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.RecyclerOtherhomeFriendItemBinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.http.ApiClient;

public class FollowButtonListener implements View.OnClickListener{
    final FollowerBinder binder;
    final FollowDto.Results results;
    final RecyclerOtherhomeFriendItemBinding binding;
    final GradientDrawable followBackground;

    public FollowButtonListener(FollowerBinder binder, FollowDto.Results results, RecyclerOtherhomeFriendItemBinding binding, GradientDrawable followBackground) {
        this.binder = binder;
        this.results = results;
        this.binding = binding;
        this.followBackground = followBackground;
    }

    @Override
    public void onClick(View view) {
        // The request is keyed by the follower's id. The button stays as it is until the reply
        // comes.
        ApiClient.getApiService().follow(results.getId()).enqueue(new FollowCallback(this));
    }
}
