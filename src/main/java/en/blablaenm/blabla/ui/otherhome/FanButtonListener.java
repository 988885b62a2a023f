/*
 * Sends the follow request for one fan row when its action button is tapped. It also keeps what
 * the reply needs: the row binding, the item and both button backgrounds. FanToggleCallback reads
 * these fields directly, so they stay visible within the package.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.RecyclerOtherhomeFriendItemBinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import en.blablaenm.blabla.dto.otherhome.OtherhomeFriendListFanDto;
import en.blablaenm.blabla.http.ApiClient;

class FanButtonListener implements View.OnClickListener {
    final FanBinder binder;
    final OtherhomeFriendListFanDto.Results results;
    final RecyclerOtherhomeFriendItemBinding binding;
    final GradientDrawable unfollowBackground;
    final GradientDrawable followBackground;

    FanButtonListener(FanBinder binder, OtherhomeFriendListFanDto.Results results, RecyclerOtherhomeFriendItemBinding binding, GradientDrawable unfollowBackground, GradientDrawable followBackground) {
        this.binder = binder;
        this.results = results;
        this.binding = binding;
        this.unfollowBackground = unfollowBackground;
        this.followBackground = followBackground;
    }

    @Override
    public void onClick(View view) {
        // The request is keyed by the fan's user id and runs asynchronously. The button changes
        // only when FanToggleCallback receives a 200 reply.
        ApiClient.getApiService().follow(results.getUserId()).enqueue(new FanToggleCallback(this));
    }
}
