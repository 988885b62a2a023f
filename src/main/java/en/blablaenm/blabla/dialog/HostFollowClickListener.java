/*
 * Click handler for a row's follow icon. It enqueues an asynchronous follow request for the bound
 * user and passes itself to HostFollowCallback, which updates the row binding captured here once
 * the response arrives.
 */
package en.blablaenm.blabla.dialog;

import app.of.ItemBlaUserListBinding;

import android.view.View;

import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.http.ApiClient;

class HostFollowClickListener implements View.OnClickListener {
    UserListItemBinder binder;
    UserShotDto user;
    ItemBlaUserListBinding item;

    public HostFollowClickListener(UserListItemBinder binder, UserShotDto user, ItemBlaUserListBinding item) {
        this.binder = binder;
        this.user = user;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getApiService().follow(user.getId()).enqueue(new HostFollowCallback(this));
    }
}
