/*
 * Fills one row of the followers list from a FollowDto.Results: the avatar, the nickname and the
 * code, plus a follow button that shows only while the item's isFollowing flag is false. Avatar
 * taps open the profile through FollowersProfileClickListener. Button taps go to
 * FollowersFollowClickListener, whose callback hides the button and reloads the counts once the
 * follow succeeds.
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
class FollowersBinder implements BindingListAdapter.OnItemBindListener {
    MyhomeFriendListFragment fragment;

    FollowersBinder(MyhomeFriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(@NotNull BindingViewHolder<?> holder,
                     @NotNull List<?> items,
                     int position) {
        // The cast holds because this binder is attached only to followersAdapter.
        FollowDto.Results item = (FollowDto.Results) items.get(position);
        FriendItemBinding binding = (FriendItemBinding) holder.getBinding();
        Glide.with(MyhomeFriendListFragment.getFollowersGlideContext(fragment))
                .load(item.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.avatar);
        binding.avatar.setOnClickListener(new FollowersProfileClickListener(this, item));
        binding.subtitle.setText(item.getNickname());
        binding.nameText.setText("(" + item.getCode() + ")");
        // Only one drawable is needed, because a followed row has no visible button.
        GradientDrawable drawable = (GradientDrawable) MyhomeFriendListFragment.getFollowersDrawableContext(fragment).getDrawable(R.drawable.button_round_line);
        // Visibility is set in both branches, so a reused row view never keeps the state of an
        // earlier item.
        if (item.isFollowing()) {
            binding.button.setVisibility(View.GONE);
        } else {
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setText(fragment.getString(R.string.follow));
            binding.button.setBackground(drawable);
        }
        // Attached in both branches, so the listener is current whenever the callback makes the
        // button visible again.
        binding.button.setOnClickListener(new FollowersFollowClickListener(this, item, binding, drawable));
    }
}
