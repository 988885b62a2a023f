/*
 * Opens the fragment's more menu for the row's subscription, anchored to the tapped icon. It goes
 * through a static helper because showMoreMenu is private to the fragment.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dto.subscription.SubscriptionListDto;

class MoreClickListener implements View.OnClickListener {
    public final SubscriptionItemBinder binder;
    public final SubscriptionListDto.Results result;
    
    public MoreClickListener(SubscriptionItemBinder binder,
                             SubscriptionListDto.Results result) {
        this.binder = binder;
        this.result = result;
    }
    @Override
    public void onClick(View view) {
        MySubscriptionFragment.openMoreMenu(binder.fragment, view, result);
    }
}
