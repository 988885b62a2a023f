/*
 * Applies the reply to a follower row's follow request. On a 200 reply it stores the returned
 * state on the item and updates the button to match. Other statuses and failures leave the row
 * unchanged.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class FollowCallback implements Callback<UserShotDto> {
    private final FollowButtonListener buttonListener;

    public FollowCallback(FollowButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        if (response.code() == 200) {
            // The row's item keeps the new state, so a rebound row shows it too.
            buttonListener.results.setFollowing(response.body().isFollowing());
            // Once the follower is followed, the button is hidden, which matches FollowerBinder's
            // rule of showing it only for users not yet followed. Only this branch shows a toast.
            if (response.body().isFollowing()) {
                buttonListener.binding.actionButton.setVisibility(View.GONE);
                buttonListener.binder.fragment.showToast(buttonListener.binder.fragment.getString(R.string.follow_success_msg));
            } else {
                // If the reply says the follower is not followed, the follow button is shown again
                // with its text and the button_round_line background.
                buttonListener.binding.actionButton.setVisibility(View.VISIBLE);
                buttonListener.binding.actionButton.setText(buttonListener.binder.fragment.getString(R.string.follow));
                buttonListener.binding.actionButton.setBackground(buttonListener.followBackground);
            }
        }
    }

    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {
    }
}
