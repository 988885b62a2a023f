/*
 * Fills one row of the followings list from a FollowDto.Results: the avatar, the nickname and the
 * code, plus a button that reads unfollow or follow according to the item's isFollowing flag.
 * Avatar taps open the profile through FollowingsProfileClickListener. Button taps go to
 * FollowingsUnfollowClickListener, whose callback either restores the unfollow look or removes the
 * row from followingsAdapter.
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
import en.blablaenm.blabla.dto.FollowDto;

import java.util.List;

/**
 * BindingAdapter에서 쓰이는 OnItemBindListener를 구현한 Binder 클래스입니다.
 * View와 Model 사이의 Binding을 담당합니다.
 */
class FollowingsBinder implements BindingListAdapter.OnItemBindListener {
    MyhomeFriendListFragment fragment;

    FollowingsBinder(MyhomeFriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(@NotNull BindingViewHolder<?> holder,
                     @NotNull List<?> items,
                     int position) {
        // The cast holds because this binder is attached only to followingsAdapter.
        FollowDto.Results item = (FollowDto.Results) items.get(position);
        FriendItemBinding binding = (FriendItemBinding) holder.getBinding();
        Glide.with(MyhomeFriendListFragment.getFollowingsGlideContext(fragment))
                .load(item.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.avatar);
        binding.avatar.setOnClickListener(new FollowingsProfileClickListener(this, item));
        binding.subtitle.setText(item.getNickname());
        binding.nameText.setText("(" + item.getCode() + ")");
        // Set on every bind, because the callback hides the button of an unfollowed row and that
        // row view can be reused.
        binding.button.setVisibility(View.VISIBLE);
        // Both drawables are loaded on each bind so that the button can be drawn in either state.
        GradientDrawable followDrawable = (GradientDrawable) MyhomeFriendListFragment.getFollowingsDrawableContext(fragment).getDrawable(R.drawable.button_round_line);
        GradientDrawable unfollowDrawable = (GradientDrawable) MyhomeFriendListFragment.getFollowingsBackgroundContext(fragment).getDrawable(R.drawable.background_rounding_f6f6f6);
        // For example, an item with isFollowing true shows unfollow on unfollowDrawable, and an
        // item with false shows follow on followDrawable.
        if (item.isFollowing()) {
            binding.button.setText(fragment.getString(R.string.unfollow));
            binding.button.setBackground(unfollowDrawable);
        } else {
            binding.button.setText(fragment.getString(R.string.follow));
            binding.button.setBackground(followDrawable);
        }
        // Only unfollowDrawable is handed to the click listener; the callback uses it when a tap
        // follows the user again.
        binding.button.setOnClickListener(new FollowingsUnfollowClickListener(this, item, binding, unfollowDrawable));
    }
}
