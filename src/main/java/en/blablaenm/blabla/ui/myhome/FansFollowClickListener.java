/*
 * Sends a follow request for the fan's user id when the row's button is tapped, whether the button
 * shows follow or unfollow. FansFollowCallback then reads the resulting state from the reply. The
 * binder, item, row binding and both drawables are held so that the callback can update the row
 * and the item.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.FriendItemBinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import en.blablaenm.blabla.dto.myhome.MyhomeFriendListFanDto;
import en.blablaenm.blabla.http.ApiClient;

class FansFollowClickListener implements View.OnClickListener {
    FansBinder binder;
    MyhomeFriendListFanDto.Results item;
    FriendItemBinding binding;
    GradientDrawable unfollowDrawable;
    GradientDrawable followDrawable;

    FansFollowClickListener(FansBinder binder,
                            MyhomeFriendListFanDto.Results item,
                            FriendItemBinding binding,
                            GradientDrawable unfollowDrawable,
                            GradientDrawable followDrawable) {
        this.binder = binder;
        this.item = item;
        this.binding = binding;
        this.unfollowDrawable = unfollowDrawable;
        this.followDrawable = followDrawable;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getApiService().follow(
                item.getUser().getId()
        ).enqueue(new FansFollowCallback(this));
    }
}
