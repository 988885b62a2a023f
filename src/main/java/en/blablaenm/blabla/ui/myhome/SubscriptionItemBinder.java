/*
 * Binds one subscription entry to a recycled row view, with the layout chosen by the fragment's
 * selectedTab at bind time. Every row gets the profile image, nickname and code, and tapping the
 * image opens the profile dialog. The user tab adds a follow button; the status tab adds the
 * subscription type, its dates and either a cancel label or a more menu icon. Because row views
 * are reused, each branch sets the visibility, text and listener of the views it uses.
 */
package en.blablaenm.blabla.ui.myhome;

import org.jetbrains.annotations.NotNull;
import app.of.ItemMySubscriptionUserListBinding;
import abx.util2.DateUtils;
import abx.util2.StringUtils;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.subscription.SubscriptionListDto;

import java.util.List;

import app.callbacks.BindingAdapters;

class SubscriptionItemBinder implements BindingAdapters.BindingListAdapter.OnItemBindListener {

    public final MySubscriptionFragment fragment;

    public SubscriptionItemBinder(MySubscriptionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> holder,
                                      @NotNull List<?> items, int pos) {
        final SubscriptionListDto.Results result = (SubscriptionListDto.Results) items.get(pos);

        ItemMySubscriptionUserListBinding binding = (ItemMySubscriptionUserListBinding) holder.getBinding();

        // Glide loads the profile image cropped to a circle and shows the default profile drawable
        // while loading and when the load fails.
        Glide.with(MySubscriptionFragment.contextForImage(fragment))
                .load(result.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.imageView2);
        binding.textView4.setText(result.getUser().getNickname());
        binding.textView1.setText("(" + result.getUser().getCode() + ")");

        // A new listener is set on every bind so that a reused row view never opens the profile of
        // the entry it showed before.
        binding.imageView2.setOnClickListener(new UserClickListener(this, result));

        // Reading selectedTab here works because switching tabs clears the adapter before the new
        // rows arrive.
        if (fragment.selectedTab == MySubscriptionFragment.TAB_USER) {
            binding.imageView3.setVisibility(View.VISIBLE);
            binding.textView5.setVisibility(View.GONE);
            binding.imageView1.setVisibility(View.GONE);
            binding.textView3.setVisibility(View.VISIBLE);
            binding.textView2.setText(DateUtils.formatDate(result.getCreated_at()) + "~");


            // A user not yet followed gets an outlined follow button whose click sends the
            // request. A followed user gets a plain coloured label with no listener, the same look
            // FollowCallback sets after a successful follow.
            if (!result.getUser().isFollowing()) {
                binding.textView3.setBackgroundResource(R.drawable.button_round_line);
                binding.textView3.setText(R.string.follow_kr_text);
                binding.textView3.setTextColor(Color.parseColor("#474747"));
                binding.textView3.setOnClickListener(new FollowClickListener(this, result, binding));
            }
            else {
                binding.textView3.setText(MySubscriptionFragment.contextForBinding(fragment).getString(R.string.following));
                binding.textView3.setTextColor(Color.parseColor("#13c5bf"));
                binding.textView3.setBackground(null);
                binding.textView3.setOnClickListener(null);
            }
        }
        else if (fragment.selectedTab == MySubscriptionFragment.TAB_STATUS) {
            binding.textView5.setVisibility(View.VISIBLE);
            binding.imageView3.setVisibility(View.GONE);
            // Type 1 shows only the start date followed by a tilde, and type 2 shows
            // start~expected expiry; each date is passed through DateUtils.formatDate.
            if (result.getSubscribe_type_id() == 1) {
                binding.textView5.setText(R.string.subscription_item1);
                binding.textView2.setText(DateUtils.formatDate(result.getCreated_at()) + "~");
            } else if (result.getSubscribe_type_id() == 2) {
                binding.textView5.setText(R.string.subscription_item2);
                binding.textView2.setText(DateUtils.formatDate(result.getCreated_at()) + "~" + DateUtils.formatDate(result.getExpected_expire_at()));
            }
            // The cancel label is never clickable. It replaces the more icon when expire_at is
            // non-empty, so such a row offers no menu.
            binding.textView3.setTextColor(Color.parseColor("#ff4600"));
            binding.textView3.setText(R.string.subscription_cancel);
            binding.textView3.setBackground(null);
            binding.textView3.setOnClickListener(null);
            if (StringUtils.isNotEmpty(result.getExpire_at())) {
                binding.textView3.setVisibility(View.VISIBLE);
                binding.imageView1.setVisibility(View.GONE);
            } else {
                binding.textView3.setVisibility(View.GONE);
                binding.imageView1.setVisibility(View.VISIBLE);
            }
            binding.imageView1.setOnClickListener(new MoreClickListener(this, result));
        }
    }
}
