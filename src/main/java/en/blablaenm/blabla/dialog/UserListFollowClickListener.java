/*
 * Click handler for a row's follow icon; it holds the row binding and the user so the asynchronous
 * reply can still find the row.
 */
package en.blablaenm.blabla.dialog;

import app.of.ItemBlaUserListBinding;

import android.view.View;

import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;

/**
 * Handles a tap on a row's follow icon. It keeps the row binding so the callback updates the row
 * that was tapped.
 */
class UserListFollowClickListener implements View.OnClickListener {
    UserListItemBinder binder;
    UserShotDto user;
    ItemBlaUserListBinding item;

    public UserListFollowClickListener(UserListItemBinder binder, UserShotDto user, ItemBlaUserListBinding item) {
        this.binder = binder;
        this.user = user;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Each tap enqueues a separate follow call with the user's id; the reply arrives later on
        // UserListFollowCallback.
        ApiClient.getApiService().follow(user.getId()).enqueue(new UserListFollowCallback(this));
    }
}
