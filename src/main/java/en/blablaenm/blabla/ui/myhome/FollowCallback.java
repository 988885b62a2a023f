/*
 * Handles the reply to a follow request sent from a row on the user tab. When the server confirms
 * that the user is now followed, it turns the tapped row's button into a plain following label. It
 * also marks matching entries in the adapter's list, so later rebinds by SubscriptionItemBinder
 * keep that state.
 */
package en.blablaenm.blabla.ui.myhome;

import app.network.ApiCallback;

import android.graphics.Color;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dto.subscription.SubscriptionListDto;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

class FollowCallback implements ApiCallback<UserShotDto> {

    public final FollowClickListener listener;

    public FollowCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        if (response.code() == 200) {
            UserShotDto dto = response.body();
            // Nothing changes unless the reply is a 200 whose body says following. Otherwise the
            // button keeps its FollowClickListener and can be tapped again.
            if (dto.isFollowing()) {
                listener.binding.textView3.setText(MySubscriptionFragment.contextForFollowing(listener.binder.fragment).getString(R.string.following));
                listener.binding.textView3.setTextColor(Color.parseColor("#13c5bf"));
                listener.binding.textView3.setBackground(null);
                listener.binding.textView3.setOnClickListener(null);

                // This cast assumes the adapter holds its items in an ArrayList. Every entry whose
                // user id equals the reply's id is marked, not only the tapped one, and
                // notifyDataSetChanged then rebinds the rows from that data.
                ArrayList<SubscriptionListDto.Results> dataList
                        = (ArrayList<SubscriptionListDto.Results>) listener.binder.fragment.adapter.getItems();
                for (int i = 0;  i < dataList.size(); i++) {
                    SubscriptionListDto.Results results = dataList.get(i);
                    if (results.getUser().getId() == dto.getId()) {
                        results.getUser().setFollowing(true);
                    }
                }
                listener.binder.fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call<UserShotDto> call, Throwable t) {
// user follow 실패
    }
}
