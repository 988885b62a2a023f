/*
 * Binds one fan row of the fragment's list. It loads the fan's round avatar, shows the nickname
 * and the code in brackets, and sets the action button from the fan's follow state. Avatar taps go
 * to FanClickListener, which opens a profile dialog. Button taps go to FanButtonListener, which
 * sends the follow request; FanToggleCallback then applies the reply to the same row. All three
 * reach context, strings and toasts through the fragment field.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.RecyclerOtherhomeFriendItemBinding;
import app.callbacks.BindingAdapters;
import org.jetbrains.annotations.NotNull;
import app.prefs.PreferenceUtil;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFriendListFanDto;

import java.util.List;

/**
 * The fragment sets this as the fans adapter's bind listener, so it runs for every row that
 * adapter binds or rebinds.
 */
class FanBinder implements BindingAdapters.BindingListAdapter.OnItemBindListener {
    final OtherhomeFriendListFragment fragment;

    FanBinder(OtherhomeFriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> holder, @NotNull List<?> items, int i) {
        // アイテムの情報をバインディング
        OtherhomeFriendListFanDto.Results results = (OtherhomeFriendListFanDto.Results) items.get(i);
        RecyclerOtherhomeFriendItemBinding binding = (RecyclerOtherhomeFriendItemBinding) holder.getBinding();

        // イメージをフォロワーの画像に
        RequestBuilder<Drawable> load = Glide.with(OtherhomeFriendListFragment.getFanImageContext(fragment)).load(results.getUser().getImg()).circleCrop();
        // The default profile image shows while the picture loads and also when it fails, so a
        // missing or broken image URL still leaves a picture in the row.
        load.placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.friendImage);
        binding.friendImage.setOnClickListener(new FanClickListener(this, results));
        // 名前とコードをセット
        binding.subtitleText.setText(results.getUser().getNickname());
        // Example: code "ab12" shows as "(ab12)" in titleText.
        binding.titleText.setText("(" + results.getUser().getCode() + ")");

        // ボタン部分を表示
        binding.actionButton.setVisibility(View.VISIBLE);
        // button_round_line marks the follow offer and background_rounding_f6f6f6 marks an already
        // followed fan. Both go to the listener, so the reply can switch between them without
        // another lookup.
        GradientDrawable followshape = (GradientDrawable) OtherhomeFriendListFragment.getFanDrawableContext(fragment).getDrawable(R.drawable.button_round_line);
        GradientDrawable unfollowshape = (GradientDrawable) OtherhomeFriendListFragment.getFanBackgroundContext(fragment).getDrawable(R.drawable.background_rounding_f6f6f6);

        // The button was made visible just above because a recycled row may still hide it. It is
        // hidden only when the fan's user id equals the signed-in id stored in preferences.
        if (results.getUserId() == PreferenceUtil.getUserId(OtherhomeFriendListFragment.getFanSelfIdContext(fragment))) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            if (results.getUser().isFollowing()) {
                binding.actionButton.setText(fragment.getString(R.string.unfollow));
                binding.actionButton.setBackground(unfollowshape);
            } else {
                binding.actionButton.setText(fragment.getString(R.string.follow));
                binding.actionButton.setBackground(followshape);
            }
            // A new listener on each bind ties the button to this row's current item, binding and
            // shapes. It replaces any listener left from a recycled row.
            binding.actionButton.setOnClickListener(new FanButtonListener(this, results, binding, unfollowshape, followshape));
        }
    }
}
