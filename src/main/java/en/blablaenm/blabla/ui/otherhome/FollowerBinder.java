/*
 * Binds one follower row: round avatar, nickname and bracketed code. A follow button appears only
 * when the follower is neither followed yet nor the signed-in user. Avatar taps open
 * FollowerClickListener's profile dialog. Button taps go through FollowButtonListener to
 * FollowCallback, which hides the button once the follow succeeds. This list offers no unfollow
 * button.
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
import en.blablaenm.blabla.dto.FollowDto;

import java.util.List;

class FollowerBinder implements BindingAdapters.BindingListAdapter.OnItemBindListener {
    final OtherhomeFriendListFragment fragment;

    FollowerBinder(OtherhomeFriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> holder, @NotNull List<?> items, int i) {
        // アイテムの情報をバインディング
        FollowDto.Results results = (FollowDto.Results) items.get(i);
        RecyclerOtherhomeFriendItemBinding binding = (RecyclerOtherhomeFriendItemBinding) holder.getBinding();

        // イメージをフォロワーの画像に
        RequestBuilder<Drawable> load = Glide.with(OtherhomeFriendListFragment.getFollowerImageContext(fragment)).load(results.getImg()).circleCrop();
        // The default profile image shows while the picture loads and also when loading fails.
        load.placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.friendImage);
        binding.friendImage.setOnClickListener(new FollowerClickListener(this, results));
        // 名前とコードをセット
        binding.subtitleText.setText(results.getNickname());
        binding.titleText.setText("(" + results.getCode() + ")");
        // A single button_round_line shape is needed here, because this list only ever offers
        // follow.
        GradientDrawable shape = (GradientDrawable) OtherhomeFriendListFragment.getFollowerDrawableContext(fragment).getDrawable(R.drawable.button_round_line);

        // 未フォローかつ自分以外の場合のみフォローボタンを表示
        if (!(results.isFollowing()) &&  results.getId() != PreferenceUtil.getUserId(OtherhomeFriendListFragment.getFollowerSelfIdContext(fragment))) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(fragment.getString(R.string.follow));
            binding.actionButton.setBackground(shape);
            // The same drawable goes to the listener, so a later re-show in FollowCallback
            // restores the same look.
            binding.actionButton.setOnClickListener(new FollowButtonListener(this, results, binding, shape));
        } else {
            // GONE is set explicitly because a recycled row may still show the button from an
            // earlier item.
            binding.actionButton.setVisibility(View.GONE);
        }
    }
}
