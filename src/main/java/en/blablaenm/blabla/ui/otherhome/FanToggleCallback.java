/*
 * Applies the reply to a fan row's follow request. On a 200 reply it stores the returned follow
 * state on the item, then sets the button text, the background and a toast to match. The state
 * comes from the reply body, not from what the button showed, so the same request serves both
 * following and unfollowing.
 */
package en.blablaenm.blabla.ui.otherhome;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

class FanToggleCallback implements Callback<UserShotDto> {
    private final FanButtonListener buttonListener;

    FanToggleCallback(FanButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        // Any other status leaves the row and the item as they were.
        if (response.code() == 200) {
            // The row's item keeps the new state, so a rebound row shows it too.
            buttonListener.results.getUser().setFollowing(response.body().isFollowing());
            // If the fan is now followed, the button offers unfollow on the f6f6f6 background and
            // the toast confirms the follow. Otherwise it offers follow on the line background and
            // the toast confirms the unfollow.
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
     * A network failure changes nothing, so the button keeps its last state.
     */
    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {

    }
}
