package en.blablaenm.blabla.ui.myhome;

import app.of.FriendItemBinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import en.blablaenm.blabla.dto.FollowDto;
import en.blablaenm.blabla.http.ApiClient;

/**
 * Button on a following row. It sends toggleFollow for the item's id and gives
 * FollowingsUnfollowCallback the row binding, the item and the unfollow drawable.
 */
class FollowingsUnfollowClickListener implements View.OnClickListener {
    FollowingsBinder binder;
    FollowDto.Results item;
    FriendItemBinding binding;
    GradientDrawable unfollowDrawable;

    FollowingsUnfollowClickListener(FollowingsBinder binder,
                                    FollowDto.Results item,
                                    FriendItemBinding binding,
                                    GradientDrawable drawable) {
        this.binder = binder;
        this.item = item;
        this.binding = binding;
        unfollowDrawable = drawable;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getApiService().follow(
                item.getId()
        ).enqueue(new FollowingsUnfollowCallback(this));
    }


}
