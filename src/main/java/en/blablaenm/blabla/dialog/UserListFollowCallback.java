/*
 * Response handler for the follow request queued by UserListFollowClickListener, reaching the
 * tapped row's binding and the dialog context through that listener.
 */
package en.blablaenm.blabla.dialog;

import app.network.ApiCallback;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

/**
 * Updates a row's status text after a follow request sent from that row. Only the 200 case changes
 * anything. Failures leave the row as it was.
 */
class UserListFollowCallback implements ApiCallback<UserShotDto> {
    /**
     * Source of the row binding and the context; each tap creates its own callback, so a reply
     * updates only the row that sent it.
     */
    UserListFollowClickListener listener;

    public UserListFollowCallback(UserListFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<UserShotDto> call, retrofit2.Response<UserShotDto> response) {
        // Any other status, including an error reply, leaves the row untouched.
        if(response.code() == 200) {
            // The body's following flag, not the fact that a request was sent, decides which state
            // the row shows.
            UserShotDto user = response.body();

            // When following, the listener is cleared so the follow request cannot be sent again
            // from this row.
            if(user.isFollowing()) {
                listener.item.statusText.setText(listener.binder.dialog.context.getString(R.string.following));
                listener.item.statusText.setBackground(null);
                listener.item.statusText.setOnClickListener(null);
            }

            else {
                // Not following: the row shows the add icon with no text, and its click listener
                // stays, so another tap sends a new follow request.
                listener.item.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                listener.item.statusText.setText("");
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserShotDto> call, Throwable t) {

    }
}
