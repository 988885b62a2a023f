/*
 * Binds each plain member row with the profile image, nickname, code, mic state, fan badge and
 * subscription label. The trailing controls depend on whether the signed-in user owns the bla. The
 * owner sees each member's cookie count and a more button that opens the dialog's menu. Everyone
 * else gets followButton wired to a removal confirmation instead. Tapping the image opens a
 * profile dialog for that member.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import app.callbacks.BindingAdapters;
import app.callbacks.NumberFormats;
import app.of.ItemBlaUserListBinding;
import app.prefs.PreferenceUtil;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlasJoinUserDto;
import en.blablaenm.blabla.dto.UserShotDto;

import java.util.List;

class MemberBinder implements BindingAdapters.BindingListAdapter.OnItemBindListener {
    public final BlaUsersDialog dialog;

    public MemberBinder(BlaUsersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemBind(@org.jetbrains.annotations.NotNull BindingAdapters.BindingViewHolder<?> holder, @org.jetbrains.annotations.NotNull List<?> items, int position) {
        BlasJoinUserDto.Results results = (BlasJoinUserDto.Results) items.get(position);
        UserShotDto user = results.getUser();
        final ItemBlaUserListBinding b = (ItemBlaUserListBinding) holder.getBinding();
        // The profile image goes into badgeImage, circle-cropped, with the default profile
        // drawable shown while loading and on error.
        com.bumptech.glide.Glide.with(this.dialog.context).load(user.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(b.badgeImage);
        b.countText.setText(user.getNickname());
        b.nameText.setText("(" + user.getCode() + ")");

        // 떠난 사람이면 마이크 원 표시 안함
        if (results.isExit()) {
            b.dividerView.setVisibility(View.INVISIBLE);
            b.topDivider.setVisibility(View.INVISIBLE);
        } else {
            b.dividerView.setVisibility(View.VISIBLE);
            if (results.isMike()) {
                b.topDivider.setVisibility(View.VISIBLE);
            } else {
                b.topDivider.setVisibility(View.INVISIBLE);
            }
        }

        // The fan badge is shown only for fans; for everyone else the view is removed from layout
        // with GONE.
        if (results.getUser().isFan()) {
            b.avatarImage.setVisibility(View.VISIBLE);
            b.avatarImage.setBackgroundResource(R.drawable.badge_fan);
        } else {
            b.avatarImage.setVisibility(View.GONE);
        }

        if (user.isHost_subscriber()) {
            b.timeText.setVisibility(View.VISIBLE);
        } else {
            b.timeText.setVisibility(View.GONE);
        }

        // 팬미팅 생성자와 접속한 유저가 동일하다면
        if (dialog.blaDetail.getUser().getId() == PreferenceUtil.getUserId(dialog.context)) {
            // 팬미팅 생성자가 접속한 회원이라면 -> 회원들의 쿠기 보유량을 표시한다.
            b.bioText.setVisibility(View.VISIBLE);
            // The cookie count is formatted with NumberFormats before display.
            b.bioText.setText(NumberFormats.formatInt(results.getCookie()));

            b.followButton.setVisibility(View.GONE);
            // 팔로잉 버튼을 더보기 버튼으로 대체한다.
            b.statusText.setVisibility(View.VISIBLE);
            b.statusText.setText("");
            b.statusText.setBackgroundResource(R.drawable.icon_more);
            // The listener holds the whole row, so the menu receives the user object with its
            // current following state.
            b.statusText.setOnClickListener(new MoreMenuClickListener(this, results));
        } else {
            b.bioText.setVisibility(View.GONE);

            // In this branch followButton opens a removal confirmation for this member rather than
            // following them.
            b.followButton.setOnClickListener(new MemberKickClickListener(this, user));
            b.followButton.setVisibility(View.VISIBLE);

            b.statusText.setVisibility(View.GONE);
        }

        // Set on every bind so a recycled row always opens the profile of the user currently
        // shown.
        b.badgeImage.setOnClickListener(new MemberProfileClickListener(this, user));
    }
}
