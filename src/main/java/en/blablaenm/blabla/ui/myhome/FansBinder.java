/*
 * Fills one row of the fans list from a MyhomeFriendListFanDto.Results, whose user data sits under
 * getUser(). It loads the avatar, shows the nickname and the code, and shows the button as follow
 * or unfollow according to the user's isFollowing flag. Avatar taps open the profile through
 * FansProfileClickListener. Button taps go to FansFollowClickListener, whose callback flips the
 * button and writes the new flag back to the item.
 */
package en.blablaenm.blabla.ui.myhome;

import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.FriendItemBinding;
import org.jetbrains.annotations.NotNull;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeFriendListFanDto;

import java.util.List;

/**
 * BindingAdapter에서 쓰이는 OnItemBindListener를 구현한 Binder 클래스입니다.
 * View와 Model 사이의 Binding을 담당합니다.
 */
class FansBinder implements BindingListAdapter.OnItemBindListener {
    MyhomeFriendListFragment fragment;

    FansBinder(MyhomeFriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(@NotNull BindingViewHolder<?> holder,
                     @NotNull List<?> items,
                     int position) {
        // The cast holds because this binder is attached only to fansAdapter.
        MyhomeFriendListFanDto.Results item = (MyhomeFriendListFanDto.Results) items.get(position);
        FriendItemBinding binding = (FriendItemBinding) holder.getBinding();
        Glide.with(MyhomeFriendListFragment.getFansGlideContext(fragment))
                .load(item.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.avatar);
        binding.avatar.setOnClickListener(new FansProfileClickListener(this, item));
        binding.subtitle.setText(item.getUser().getNickname());
        binding.nameText.setText("(" + item.getUser().getCode() + ")");
        // Set on every bind so that a reused row view does not keep the visibility from an earlier
        // bind.
        binding.button.setVisibility(View.VISIBLE);
        // Both drawables are built on each bind, one for each button state, and handed to the
        // click listener so that the callback can switch between them.
        GradientDrawable followDrawable = (GradientDrawable) MyhomeFriendListFragment.getFansDrawableContext(fragment).getDrawable(R.drawable.button_round_line);
        GradientDrawable unfollowDrawable = (GradientDrawable) MyhomeFriendListFragment.getFansBackgroundContext(fragment).getDrawable(R.drawable.background_rounding_f6f6f6);
        // For example, a fan whose user is already followed gets the unfollow text on
        // unfollowDrawable, and a tap then sends the request that the callback turns into the
        // follow state.
        if (item.getUser().isFollowing()) {
            binding.button.setText(fragment.getString(R.string.unfollow));
            binding.button.setBackground(unfollowDrawable);
        } else {
            binding.button.setText(fragment.getString(R.string.follow));
            binding.button.setBackground(followDrawable);
        }
        // The argument order matches the listener constructor: unfollowDrawable comes before
        // followDrawable.
        binding.button.setOnClickListener(new FansFollowClickListener(this, item, binding, unfollowDrawable, followDrawable));
    }
}
