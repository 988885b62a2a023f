/*
 * Retrofit callback for a follow request made from a row's status text. On HTTP 200 it redraws
 * that row from the returned user's isFollowing flag: either the "following" label with no
 * background and no click handler, or the follow icon with empty text. Any other status code, and
 * any failure, leaves the row unchanged.
 */
package en.blablaenm.blabla.dialog;

import app.network.ApiCallback;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

class HostFollowCallback implements ApiCallback<UserShotDto> {
    /**
     * Provides the row binding to update and, through its binder and dialog, the context used for
     * the string lookup.
     */
    HostFollowClickListener listener;

    public HostFollowCallback(HostFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<UserShotDto> call, retrofit2.Response<UserShotDto> response) {
        if(response.code() == 200) {
            UserShotDto user = response.body();

            if(user.isFollowing()) {
                listener.item.statusText.setText(listener.binder.dialog.context.getString(R.string.following));
                listener.item.statusText.setBackground(null);
                listener.item.statusText.setOnClickListener(null);
            }

            else {
                // The click handler is left attached in this branch, so the user can tap the icon
                // again.
                listener.item.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                listener.item.statusText.setText("");
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserShotDto> call, Throwable t) {

    }
}
