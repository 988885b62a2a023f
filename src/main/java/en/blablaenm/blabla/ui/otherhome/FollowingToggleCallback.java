/*
 * Applies the reply to a followings row's follow request. On a 200 reply it copies the returned
 * state onto the item. It then either sets the button to unfollow on the f6f6f6 background with a
 * follow toast, or back to follow on the line background with an unfollow toast.
 */
package en.blablaenm.blabla.ui.otherhome;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

class FollowingToggleCallback implements Callback<UserShotDto> {
    private final FollowingButtonListener buttonListener;

    public FollowingToggleCallback(FollowingButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        // Other status codes leave the button and the item untouched.
        if (response.code() == 200) {
            // The row's item keeps the new state, so a rebound row shows it too.
            buttonListener.results.setFollowing(response.body().isFollowing());
            if (response.body().isFollowing()) {
                buttonListener.binding.actionButton.setText(buttonListener.binder.fragment.getString(R.string.unfollow));
                buttonListener.binding.actionButton.setBackground(buttonListener.unfollowBackground);
                buttonListener.binder.fragment.showToast(buttonListener.binder.fragment.getString(R.string.follow_success_msg));
            } else {
                buttonListener.binding.actionButton.setText(buttonListener.binder.fragment.getString(R.string.follow));
                buttonListener.binding.actionButton.setBackground(buttonListener.followBackground);
                buttonListener.binder.fragment.showToast(buttonListener.binder.fragment.getString(R.string.unfollow_success_msg));

            }
        }
    }

    /**
     * A failed call changes nothing, so the row keeps showing its state from before the tap.
     */
    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {

    }
}
