/*
 * Sends a follow request for a follower's id when the row's follow button is tapped and passes
 * itself to FollowersFollowCallback. The callback reads the binder, item, row binding and
 * followDrawable from it to update the row. The constructor stores its drawable parameter as
 * followDrawable.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.FriendItemBinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.http.ApiClient;

class FollowersFollowClickListener implements View.OnClickListener {
    FollowersBinder binder;
    FollowDto.Results item;
    FriendItemBinding binding;
    GradientDrawable followDrawable;

    FollowersFollowClickListener(FollowersBinder binder,
                                 FollowDto.Results item,
                                 FriendItemBinding binding,
                                 GradientDrawable drawable) {
        this.binder = binder;
        this.item = item;
        this.binding = binding;
        this.followDrawable = drawable;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getApiService().follow(
                item.getId()
        ).enqueue(new FollowersFollowCallback(this));
    }
}
