/*
 * Fills one row of the blocked-users list: it loads the avatar, shows the nickname and the code,
 * and puts the action button in its cancel-block look. Avatar taps open a profile dialog through
 * BlockUsersProfileClickListener. Button taps go to BlockUsersBlockClickListener, whose
 * BlockUsersBlockCallback restyles this same row from the server reply. Both button drawables are
 * built here so that the callback can switch between them without loading anything itself.
 */
package en.blablaenm.blabla.ui.myhome;

import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.FriendItemBinding;
import org.jetbrains.annotations.NotNull;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeBlockUsersDto;

import java.util.List;

/**
 * BindingAdapter에서 쓰이는 OnItemBindListener를 구현한 Binder 클래스입니다.
 * View와 Model 사이의 Binding을 담당합니다.
 */
class BlockUsersBinder implements BindingListAdapter.OnItemBindListener {
    MyhomeFriendListFragment fragment;

    BlockUsersBinder(MyhomeFriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(@NotNull BindingViewHolder<?> holder,
                     @NotNull List<?> items,
                     int position) {
        // The cast holds because the fragment attaches this binder only to blockUsersAdapter,
        // whose items are MyhomeBlockUsersDto.Results.
        MyhomeBlockUsersDto.Results item = (MyhomeBlockUsersDto.Results) items.get(position);
        FriendItemBinding binding = (FriendItemBinding) holder.getBinding();
        Glide.with(MyhomeFriendListFragment.getBlockUsersGlideContext(fragment))
                .load(item.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.avatar);
        binding.avatar.setOnClickListener(new BlockUsersProfileClickListener(this, item));
        binding.subtitle.setText(item.getNickname());
        // The code is wrapped in parentheses, so a code of 1234 shows as (1234).
        binding.nameText.setText("(" + item.getCode() + ")");
        binding.button.setVisibility(View.VISIBLE);
        GradientDrawable drawable = (GradientDrawable) MyhomeFriendListFragment.getBlockUsersDrawableContext(fragment).getDrawable(R.drawable.button_round_line);
        GradientDrawable drawable2 = (GradientDrawable) MyhomeFriendListFragment.getBlockUsersBackgroundContext(fragment).getDrawable(R.drawable.background_rounding__block_users_13c5bf);
        binding.button.setText(fragment.getString(R.string.block_cancel));
        binding.button.setTextColor(Color.parseColor("#13c5bf"));
        binding.button.setBackground(drawable2);
        // drawable2 is the look shown now and drawable is the alternative; the callback picks one
        // of them by the reply's isBlock flag.
        binding.button.setOnClickListener(new BlockUsersBlockClickListener(this, item, binding, drawable2, drawable));
    }
}
