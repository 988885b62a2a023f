/*
 * Updates a chat user row's follow status from the reply to the follow request sent by
 * FollowClickListener.
 */
package en.blablaenm.blabla.dialog;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FollowCallback implements Callback<UserShotDto> {
    public final FollowClickListener listener;

    public FollowCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        // Only status 200 updates the row; other codes and failures leave it as it was.
        if (response.code() == 200) {
            // When following, show the text and drop the click listener; otherwise restore the add
            // icon and keep the listener so the user can tap again.
            if (response.body().isFollowing()) {
                listener.itemBinding.statusText.setText(listener.binder.dialog.dialogContext.getString(R.string.following));
                listener.itemBinding.statusText.setBackground(null);
                listener.itemBinding.statusText.setOnClickListener(null);
            } else {
                listener.itemBinding.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                listener.itemBinding.statusText.setText("");
            }
        }
    }

    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {
    }
}
