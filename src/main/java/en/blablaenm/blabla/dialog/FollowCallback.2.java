package en.blablaenm.blabla.dialog;

import app.network.ApiCallback;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

/**
 * Updates a row's status text after a follow request sent from that row. Only the 200 case changes
 * anything. Failures leave the row as it was.
 */
class FollowCallback implements ApiCallback<UserShotDto> {
    FollowClickListener listener;

    public FollowCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.b<UserShotDto> call, retrofit2.q<UserShotDto> response) {
        if(response.b() == 200) {
            UserShotDto user = response.a();

            // When following, the listener is cleared so the follow request cannot be sent again
            // from this row.
            if(user.isFollowing()) {
                listener.item.statusText.setText(listener.binder.dialog.context.getString(R.string.following));
                listener.item.statusText.setBackground(null);
                listener.item.statusText.setOnClickListener(null);
            }

            else {
                listener.item.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                listener.item.statusText.setText("");
            }
        }
    }

    @Override
    public void onFailure(retrofit2.b<UserShotDto> call, Throwable t) {

    }
}
