/*
 * Binds one row of LikeUserListDialog's list: avatar, nickname with code, fan badge, subscriber
 * marker, and a follow control driven by LikeFollowClickListener.
 */
package en.blablaenm.blabla.dialog;

import org.jetbrains.annotations.NotNull;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.ItemBlaUserListBinding;

import android.view.View;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaLikeUserDto;
import en.blablaenm.blabla.dto.UserShotDto;

import java.util.List;

class LikeUserBinder implements BindingListAdapter.OnItemBindListener {
    public final LikeUserListDialog dialog;

    public LikeUserBinder(LikeUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> items, int position) {

        // Each item is a BlaLikeUserDto.Results that wraps the user; only the wrapped UserShotDto
        // is read.
        UserShotDto item = ((BlaLikeUserDto.Results) items.get(position)).getUser();
        ItemBlaUserListBinding binding = (ItemBlaUserListBinding) holder.getBinding();

        Glide.with(dialog.dialogContext).load(item.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.badgeImage);

        binding.countText.setText(item.getNickname());
        // Unlike the chat list, every row shows its code in brackets, with no special case for id
        // 0.
        binding.nameText.setText("(" + item.getCode() + ")");

        // Fan 뱃지
        if (item.isFan()) {
            // Fan rows show the badge; other rows hide it, except index 0, which keeps whatever
            // the layout or a recycled holder left there.
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.badge_fan);
        } else if (position != 0) {
            binding.avatarImage.setVisibility(View.GONE);
        }

        // timeText marks host subscribers and is set both ways because holders are recycled.
        if (item.isHost_subscriber()) {
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
        }

        //=========================================================================================

        if (item.isMe()) {
            // The viewer's own row gets no follow control.
            binding.statusText.setText("");
            binding.statusText.setBackground(null);
            binding.statusText.setOnClickListener(null);
        } else {
            binding.statusText.setVisibility(View.VISIBLE);

            // Not yet followed shows the add icon with a click listener; already followed shows
            // text only, with the listener removed.
            if (!item.isFollowing()) {
                binding.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                binding.statusText.setText("");

                binding.statusText.setOnClickListener(new LikeFollowClickListener(this, item, binding));
            } else {
                binding.statusText.setText(dialog.dialogContext.getString(R.string.following));
                binding.statusText.setBackground(null);
                binding.statusText.setOnClickListener(null);
            }
        }
    }
}
