/*
 * Sends a follow request for one user in the like list and passes the reply to LikeFollowCallback,
 * which updates that row.
 */
package en.blablaenm.blabla.dialog;

import app.of.ItemBlaUserListBinding;

import android.view.View;

import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;

class LikeFollowClickListener implements View.OnClickListener {
    public final LikeUserBinder binder;
    public final UserShotDto user;
    public final ItemBlaUserListBinding itemBinding;

    public LikeFollowClickListener(LikeUserBinder binder, UserShotDto user, ItemBlaUserListBinding itemBinding) {
        this.binder = binder;
        this.user = user;
        this.itemBinding = itemBinding;
    }

    @Override
    public void onClick(View v) {
        // Uses the same follow endpoint as the chat user list; each tap queues a new request.
        ApiClient.getApiService().follow(user.getId()).enqueue(new LikeFollowCallback(this));
    }
}
