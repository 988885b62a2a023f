/*
 * Applies the reply of a follow request made from the fans list to the tapped row and its item. It
 * sets the button text and drawable to match the new state and shows a success toast for the
 * action that was taken. A status other than 200 leaves the row and the item unchanged.
 */
package en.blablaenm.blabla.ui.myhome;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

class FansFollowCallback implements Callback<UserShotDto> {
    FansFollowClickListener listener;

    FansFollowCallback(FansFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        // Only status 200 is handled. The body's isFollowing decides the new button state, and is
        // kept on the item so that a rebound row shows the same.
        if (response.code() == 200) {
            listener.item.getUser().setFollowing(response.body().isFollowing());
            if (response.body().isFollowing()) {
                listener.binding.button.setText(listener.binder.fragment.getString(R.string.unfollow));
                listener.binding.button.setBackground(listener.unfollowDrawable);
                // The toast reports the change just made, so a reply with isFollowing true shows
                // the follow success message.
                listener.binder.fragment.showToast(listener.binder.fragment.getString(R.string.follow_success_msg));
            } else {
                listener.binding.button.setText(listener.binder.fragment.getString(R.string.follow));
                listener.binding.button.setBackground(listener.followDrawable);
                listener.binder.fragment.showToast(listener.binder.fragment.getString(R.string.unfollow_success_msg));
            }
        }
    }

    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {

    }
}
