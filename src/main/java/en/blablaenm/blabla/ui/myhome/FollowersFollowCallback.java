package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Applies a follow toggle result to a follower row.
 */
class FollowersFollowCallback implements Callback<UserShotDto> {
    FollowersFollowClickListener listener;

    FollowersFollowCallback(FollowersFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        // Only status 200 updates the row. Other codes and failures leave it unchanged.
        if (response.code() == 200) {
            // Once following, the button is hidden as in bind and the counts are reloaded.
            // Otherwise the Follow button is restored. The item keeps the state for a rebind.
            listener.item.setFollowing(response.body().isFollowing());
            if (response.body().isFollowing()) {
                listener.binding.button.setVisibility(View.GONE);
                listener.binder.fragment.showToast(listener.binder.fragment.getString(R.string.follow_success_msg));
                MyhomeFriendListFragment.refreshFriendsCount(listener.binder.fragment);
            } else {
                listener.binding.button.setVisibility(View.VISIBLE);
                listener.binding.button.setText(listener.binder.fragment.getString(R.string.follow));
                listener.binding.button.setBackground(listener.followDrawable);
            }
        }
    }

    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {

    }
}
