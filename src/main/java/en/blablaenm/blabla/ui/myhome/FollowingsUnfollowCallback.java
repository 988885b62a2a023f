/*
 * Applies the reply of a follow request made from the followings list. When the reply still says
 * following, the row keeps its unfollow look. Otherwise the row is dropped from followingsAdapter
 * and the counts are reloaded. A status other than 200 leaves everything as it was.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

class FollowingsUnfollowCallback implements Callback<UserShotDto> {
    FollowingsUnfollowClickListener listener;

    FollowingsUnfollowCallback(FollowingsUnfollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        if (response.code() == 200) {
            if (response.body().isFollowing()) {
                // Followed (again): the row offers to unfollow, as bind shows a followed item.
                listener.item.setFollowing(true);
                listener.binding.button.setText(listener.binder.fragment.getString(R.string.unfollow));
                listener.binding.button.setBackground(listener.unfollowDrawable);
            } else {
                // Unfollowed, so the button is hidden at once and a toast confirms the action
                // before the row is removed.
                listener.binding.button.setVisibility(View.GONE);
                listener.binder.fragment.showToast(listener.binder.fragment.getString(R.string.unfollow_success_msg));
                // Removes the item object held since bind straight from the adapter's own list.
                // notifyDataSetChanged is then needed because the adapter was not told of the
                // change in any other way.
                listener.binder.fragment.followingsAdapter.getItems().remove(listener.item);
                listener.binder.fragment.followingsAdapter.notifyDataSetChanged();
                // Reloads the counts so that the followings total shown in the header matches the
                // shortened list.
                MyhomeFriendListFragment.refreshFriendsCount(listener.binder.fragment);
            }
        }
    }

    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {

    }
}
