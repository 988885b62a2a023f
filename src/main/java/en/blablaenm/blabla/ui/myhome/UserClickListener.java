/*
 * Opens the profile dialog for a row's user, passing the user's id and nickname. It gets the
 * fragment's context through a static helper on MySubscriptionFragment.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.subscription.SubscriptionListDto;

class UserClickListener implements View.OnClickListener {
    public final SubscriptionItemBinder binder;
    public final SubscriptionListDto.Results result;
    
    public UserClickListener(SubscriptionItemBinder binder,
                             SubscriptionListDto.Results result) {
        this.binder = binder;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        // A fresh dialog is built and shown on every tap of the row's profile image.
        UserProfileDialog dialog = new UserProfileDialog(MySubscriptionFragment.contextForUserDialog(binder.fragment), result.getUser().getId(), result.getUser().getNickname());
        dialog.show();
    }
}
