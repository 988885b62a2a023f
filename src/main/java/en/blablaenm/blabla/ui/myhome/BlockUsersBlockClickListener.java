/*
 * Sends a block request for the row's user id when the action button is tapped, and hands the
 * reply to BlockUsersBlockCallback. The fields carry what the callback needs to restyle the row:
 * the binder for the fragment's strings, the row binding and the two button drawables.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.FriendItemBinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import en.blablaenm.blabla.dto.myhome.MyhomeBlockUsersDto;
import en.blablaenm.blabla.http.ApiClient;

class BlockUsersBlockClickListener implements View.OnClickListener {
    BlockUsersBinder binder;
    MyhomeBlockUsersDto.Results item;
    FriendItemBinding binding;
    GradientDrawable drawable2;
    GradientDrawable drawable;

    BlockUsersBlockClickListener(BlockUsersBinder binder,
                                 MyhomeBlockUsersDto.Results item,
                                 FriendItemBinding binding,
                                 GradientDrawable drawable2,
                                 GradientDrawable drawable) {
        this.binder = binder;
        this.item = item;
        this.binding = binding;
        this.drawable2 = drawable2;
        this.drawable = drawable;
    }

    @Override
    public void onClick(View v) {
        // Enqueued, so the button only changes once the callback runs.
        ApiClient.getApiService().blockUser(
                item.getId()
        ).enqueue(new BlockUsersBlockCallback(this));
    }
}
