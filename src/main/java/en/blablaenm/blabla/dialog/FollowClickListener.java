/*
 * Sends a follow request for one chat user row and hands the reply to FollowCallback, which
 * updates the same row's views.
 */
package en.blablaenm.blabla.dialog;

import app.of.ItemBlaUserListBinding;

import android.view.View;

import en.blablaenm.blabla.dto.ChatUsersDto.User;
import en.blablaenm.blabla.http.ApiClient;

class FollowClickListener implements View.OnClickListener {
    public final ChatUserBinder binder;
    public final User user;
    public final ItemBlaUserListBinding itemBinding;

    public FollowClickListener(ChatUserBinder binder, User user, ItemBlaUserListBinding itemBinding) {
        this.binder = binder;
        this.user = user;
        this.itemBinding = itemBinding;
    }

    @Override
    public void onClick(View v) {
        // Each tap queues a new request; the row stays clickable until FollowCallback removes the
        // listener.
        ApiClient.getApiService().follow(user.getId()).enqueue(new FollowCallback(this));
    }
}
