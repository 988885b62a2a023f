/*
 * Opens the dialog's more menu anchored below the tapped button, for the user of the row it was
 * bound to.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import en.blablaenm.blabla.dto.BlasJoinUserDto;

class MoreMenuClickListener implements View.OnClickListener {
    public final BlasJoinUserDto.Results results;
    public final MemberBinder binder;

    public MoreMenuClickListener(MemberBinder binder, BlasJoinUserDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onClick(View v) {
        BlaUsersDialog.invokeOpenMoreMenu(this.binder.dialog, v, this.results.getUser());
    }
}
