/*
 * Opens UserProfileDialog for the tapped member, passing that member's id and nickname from the
 * bound row.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import en.blablaenm.blabla.dto.UserShotDto;

class MemberProfileClickListener implements View.OnClickListener {
    public final UserShotDto user;
    public final MemberBinder binder;

    public MemberProfileClickListener(MemberBinder binder, UserShotDto user) {
        this.binder = binder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        UserProfileDialog dialog = new UserProfileDialog(binder.dialog.context, this.user.getId(), this.user.getNickname());
        dialog.show();
    }
}
