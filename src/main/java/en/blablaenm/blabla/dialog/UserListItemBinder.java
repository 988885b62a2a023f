/*
 * Fills each row of BlaUserListDialog's list: a circular avatar loaded with Glide, nickname and
 * code, a role badge, dividers, and a follow control. Position 0 is drawn as the host row, relying
 * on BlaUserListDialog.onSuccess having moved an entry to the front. Other rows get a cohost,
 * manager or fan badge, an optional subscriber marker, and a bottom divider where a run of hosts
 * or managers ends. Follow taps go through HostFollowClickListener or UserListFollowClickListener,
 * depending on which handler is left set when binding finishes.
 */
package en.blablaenm.blabla.dialog;

import app.callbacks.BindingAdapters.BindingListAdapter;
import app.callbacks.BindingAdapters.BindingViewHolder;
import app.of.ItemBlaUserListBinding;
import org.jetbrains.annotations.Nullable;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlasJoinUserDto;
import en.blablaenm.blabla.dto.UserShotDto;

import java.util.List;

class UserListItemBinder implements BindingListAdapter.OnItemBindListener {
    BlaUserListDialog dialog;

    public UserListItemBinder(BlaUserListDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onItemBind(@Nullable BindingViewHolder<?> holder, @Nullable List<?> dataList, int position) {
        // The adapter is declared over BlasJoinUserDto.Results, which makes this cast hold.
        @SuppressWarnings("unchecked")
        BlasJoinUserDto.Results data = ((List<BlasJoinUserDto.Results>) dataList).get(position);
        UserShotDto user = data.getUser();
        ItemBlaUserListBinding binding = (ItemBlaUserListBinding) holder.getBinding();

        com.bumptech.glide.Glide.with(dialog.context).load(user.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.badgeImage);

        binding.countText.setText(user.getNickname());
        binding.nameText.setText("(" + user.getCode() + ")");

        // Rows are recycled, so each branch sets every badge and divider state that the other
        // branch may have changed.
        if(position == 0) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setBackgroundResource(R.drawable.badge_host);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.followButton.setVisibility(View.GONE);

            // The isMe/following block at the end of this method also runs for position 0. When
            // this user is not me and not followed, it replaces this listener with a
            // UserListFollowClickListener.
            if(!user.isFollowing()) {
                binding.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                binding.statusText.setText("");
                binding.statusText.setOnClickListener(new HostFollowClickListener(this, user, binding));
            }
        }

        else {
            binding.avatarImage.setBackground(null);
            binding.avatarImage.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);

            // Only one badge is shown, in priority order: host, then manager, then fan.
            if(data.isHost()) {
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.avatarImage.setBackgroundResource(R.drawable.badge_cohost);
            }

            else if(data.isManager()) {
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.avatarImage .setBackgroundResource(R.drawable.badge_manager);
            }

            else if(user.isFan()) {
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.avatarImage.setBackgroundResource(R.drawable.badge_fan);
            }

            if(data.getUser().isHost_subscriber()) {
                binding.timeText.setVisibility(View.VISIBLE);
            }

            else {
                binding.timeText.setVisibility(View.GONE);
            }

            // A bottom divider closes a group. For rows [first, cohostA, cohostB, manager, user],
            // cohostB gets one because the next row is not a host, and manager gets one because
            // the next row is not a manager.
            if(position != dataList.size() - 1) {
                BlasJoinUserDto.Results nextUser = (BlasJoinUserDto.Results) dataList.get(position + 1);

                if(data.isHost() && !nextUser.isHost()) {
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                }
                else if(data.isManager() && !nextUser.isManager()) {
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                }
            }
            else if(position == dataList.size() - 1) {
                // The last row closes its group when it is a host or a manager.
                if(data.isHost() || data.isManager()) {
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                }
            }
        }

        // Exited entries hide both dividers. Otherwise dividerView is shown and topDivider follows
        // isMike.
        if(data.isExit()) {
            binding.dividerView.setVisibility(View.INVISIBLE);
            binding.topDivider.setVisibility(View.INVISIBLE);
        }

        else {
            binding.dividerView.setVisibility(View.VISIBLE);

            if(data.isMike()) {
                binding.topDivider.setVisibility(View.VISIBLE);
            }
            else {
                binding.topDivider.setVisibility(View.INVISIBLE);
            }
        }

        binding.badgeImage.setOnClickListener(new UserListProfileClickListener(this, user));

        // The user's own row has no follow control: text, background and click handler are all
        // cleared.
        if(user.isMe()) {
            binding.statusText.setText("");
            binding.statusText.setBackground(null);
            binding.statusText.setOnClickListener(null);
        }

        else {
            // For other users: a clickable follow icon while not following, or the "following"
            // text with no handler once followed.
            binding.statusText.setVisibility(View.VISIBLE);

            if(!user.isFollowing()) {
                binding.statusText.setBackgroundResource(R.drawable.icon_follow_add);
                binding.statusText.setText("");
                binding.statusText.setOnClickListener(new UserListFollowClickListener(this, user, binding));
            }

            else {
                binding.statusText.setText(dialog.context.getString(R.string.following));
                binding.statusText.setBackground(null);
                binding.statusText.setOnClickListener(null);
            }
        }
    }
}
