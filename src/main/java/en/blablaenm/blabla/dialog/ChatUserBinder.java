/*
 * Binds one row of the chat user list for ChatUserListDialog: avatar, nickname, code, badges,
 * subscriber marker, and the per-row follow or force-exit control. Clicks are handed to
 * ProfileClickListener, FollowClickListener and ForceExitClickListener, which reach back through
 * this binder's dialog field for the context, host flag and chat id. Because holders are recycled,
 * most branches set visibility, background and listener explicitly so that state does not carry
 * over from a previous row.
 */
package en.blablaenm.blabla.dialog;

import org.jetbrains.annotations.NotNull;
import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.ItemBlaUserListBinding;

import android.view.View;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ChatUsersDto.User;
import en.blablaenm.blabla.dto.ChatUsersDto.Users;

import java.util.List;

class ChatUserBinder implements BindingListAdapter.OnItemBindListener {
    public final ChatUserListDialog dialog;

    public ChatUserBinder(ChatUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemBind(@NotNull BindingViewHolder<?> holder, @NotNull List<?> items, int position) {

        // items is the Users list that the dialog builds in onSuccess, so these casts match that
        // adapter's element type.
        Users item = (Users) items.get(position);
        final User user = item.getUser();
        ItemBlaUserListBinding binding = (ItemBlaUserListBinding) holder.getBinding();

        Glide.with(dialog.dialogContext).load(user.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.badgeImage);

        binding.countText.setText(user.getNickname());

        // Rows with id 0 show no bracketed code; the same id check further down removes their
        // follow and exit controls.
        if (user.getId() == 0) {
            binding.nameText.setText("");
        } else  {
            binding.nameText.setText("(" + user.getCode() + ")");
        }

        // Index 0 is styled as the host row, with the host badge and divider shown and the exit
        // button hidden.
        if (position == 0) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.badge_host);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.followButton.setVisibility(View.GONE);
        } else {
            binding.avatarImage.setBackground(null);
            binding.avatarImage.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        }

        // divider below the last manager
        if (position > 0 && position < items.size() - 1) {
            // The check position < size - 1 keeps position + 1 in range. Example: for [me, m1, m2,
            // u1], row 2 (m2) is a manager followed by a non-manager, so it gets the divider; row
            // 1 does not.
            Users next = (Users) items.get(position + 1);

            if (item.isManager() && !next.isManager()) {
                binding.bottomDivider.setVisibility(View.VISIBLE);
            }
        }

        // Manager 뱃지
        if (item.isManager()) {
            // The manager badge wins over the fan badge; because this runs after the position
            // block, either badge replaces the host badge at index 0 as well.
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.badge_manager);
        } else if (user.isFan()) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.badge_fan);
        }

        if (user.isHost_subscriber()) {
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
        }

        // click profile
        binding.badgeImage.setOnClickListener(new ProfileClickListener(this, user));

        //=========================================================================================

        if (user.isMe() || user.getId() == 0) {
            // The viewer's own row and rows with id 0 get no follow icon and no exit button.
            binding.statusText.setText("");
            binding.statusText.setBackground(null);
            binding.statusText.setOnClickListener(null);
            binding.followButton.setVisibility(View.GONE);
            binding.followButton.setOnClickListener(null);
        } else {

            if (dialog.isHost) {
                // For a host, followButton serves as the force-exit control and the follow status
                // is hidden.
                binding.followButton.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.GONE);
            } else {
                binding.statusText.setVisibility(View.VISIBLE);

                if (!user.isFollowing()) {
                    binding.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                    binding.statusText.setText("");

                    binding.statusText.setOnClickListener(new FollowClickListener(this, user, binding));
                } else {
                    binding.statusText.setText(dialog.dialogContext.getString(R.string.following));
                    binding.statusText.setBackground(null);
                    binding.statusText.setOnClickListener(null);
                }
            }

            // The listener is set for every other row and then hidden for index 0 and for
            // managers, so a host can only remove ordinary users.
            binding.followButton.setOnClickListener(new ForceExitClickListener(this, user));

            if (position == 0 || user.isMe() || item.isManager()) {
                binding.followButton.setVisibility(View.GONE);
            }
        }
    }
}
