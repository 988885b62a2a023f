/*
 * Asks for confirmation before a member is removed. It formats the force-confirm text with the
 * nickname and hands MemberKickConfirmListener to the alert, which sends the removal when
 * confirmed.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserShotDto;

class MemberKickClickListener implements View.OnClickListener {
    public final UserShotDto user;
    public final MemberBinder binder;

    public MemberKickClickListener(MemberBinder binder, UserShotDto user) {
        this.binder = binder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        String strFormat = binder.dialog.context.getString(R.string.force_confirm_msg);
        String msg = String.format(strFormat, user.getNickname());
        AlertDialogs.showCancelableAlertWithListener(
                binder.dialog.context,
                msg,
                new MemberKickConfirmListener(this),
                null
        );
    }
}
