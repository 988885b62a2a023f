/*
 * Binds one row of the followings list: avatar, nickname, code and an action button whose text and
 * background show whether the signed-in user follows that person. Avatar taps open a profile
 * dialog through FollowingClickListener. Button taps go through FollowingButtonListener, whose
 * reply handler FollowingToggleCallback flips the button and the item's state. Rows behave like
 * fan rows but read a flat FollowDto item.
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

class FollowingBinder implements BindingAdapters.BindingListAdapter.OnItemBindListener {
    final OtherhomeFriendListFragment fragment;

    public FollowingBinder(OtherhomeFriendListFragment fragment) {
        this.fragment = fragment;
    }

    // Binderの個々の要素（名前やボタンなど）
    @Override
    public void onItemBind(@NotNull BindingAdapters.BindingViewHolder<?> holder, @NotNull List<?> items, int i) {
        // items ... リストのレスポンス返された配列

        // アイテムの情報をバインディング
        FollowDto.Results results = (FollowDto.Results) items.get(i);
        RecyclerOtherhomeFriendItemBinding binding = (RecyclerOtherhomeFriendItemBinding) holder.getBinding();

        // イメージをフォロワーの画像に
        RequestBuilder<Drawable> load = Glide.with(OtherhomeFriendListFragment.getFollowingImageContext(fragment)).load(results.getImg()).circleCrop();
        load.placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.friendImage);
        binding.friendImage.setOnClickListener(new FollowingClickListener(this, results));
        // 名前とコードをセット
        binding.subtitleText.setText(results.getNickname());
        binding.titleText.setText("(" + results.getCode() + ")");

        // ボタン部分を表示
        binding.actionButton.setVisibility(View.VISIBLE);
        // Here unfollowshape holds button_round_line and followshape holds
        // background_rounding_f6f6f6. The f6f6f6 shape marks an already followed user; the line
        // shape marks the follow offer.
        GradientDrawable unfollowshape = (GradientDrawable) OtherhomeFriendListFragment.getFollowingDrawableContext(fragment).getDrawable(R.drawable.button_round_line);
        GradientDrawable followshape = (GradientDrawable) OtherhomeFriendListFragment.getFollowingBackgroundContext(fragment).getDrawable(R.drawable.background_rounding_f6f6f6);

        // Only the signed-in user's own row hides the button. It was made visible above so that a
        // recycled row which had hidden it shows it again.
        if (results.getId() == PreferenceUtil.getUserId(OtherhomeFriendListFragment.getFollowingSelfIdContext(fragment))) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            if (results.isFollowing()) {
                binding.actionButton.setText(fragment.getString(R.string.unfollow));
                binding.actionButton.setBackground(followshape);
            } else {
                binding.actionButton.setText(fragment.getString(R.string.follow));
                binding.actionButton.setBackground(unfollowshape);
            }
            // The listener takes the unfollow background first, then the follow background. So the
            // f6f6f6 shape ends up in unfollowBackground and the line shape in followBackground,
            // the same pairing as at bind time.
            binding.actionButton.setOnClickListener(new FollowingButtonListener(this, results, binding, followshape, unfollowshape));
        }
    }

}
