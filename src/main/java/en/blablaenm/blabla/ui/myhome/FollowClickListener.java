/*
 * Click handler for a row's follow button that sends a follow request for that row's user. It
 * hands itself to FollowCallback, which reads the fields below to reach the fragment's adapter and
 * the row binding whose button it restyles.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.ItemMySubscriptionUserListBinding;

import android.view.View;

import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dto.subscription.SubscriptionListDto;
import en.blablaenm.blabla.http.ApiClient;

import retrofit2.Call;

class FollowClickListener implements View.OnClickListener {
    public final SubscriptionItemBinder binder;
    public final SubscriptionListDto.Results result;
    public final ItemMySubscriptionUserListBinding binding;

    public FollowClickListener(SubscriptionItemBinder binder,
                               SubscriptionListDto.Results result,
                               ItemMySubscriptionUserListBinding binding) {
        this.binder = binder;
        this.result = result;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        Call<UserShotDto> call = ApiClient.getApiService().
                follow(result.getUser().getId());
        // The request runs asynchronously, so the row changes only when the reply arrives.
        call.enqueue(new FollowCallback(this));
    }
}
