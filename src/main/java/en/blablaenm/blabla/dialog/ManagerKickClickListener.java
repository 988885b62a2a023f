/*
 * Handles the close button on a manager row. It builds a confirmation message from the manager
 * kick text and the user's nickname and shows a cancelable alert; on confirmation,
 * ManagerKickConfirmListener removes the role.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlasJoinUserDto;

class ManagerKickClickListener implements View.OnClickListener {
    public final BlaUsersDialog dialog;
    public final BlasJoinUserDto.Results results;

    public ManagerKickClickListener(BlaUsersDialog dialog, BlasJoinUserDto.Results results) {
        this.dialog = dialog;
        this.results = results;
    }

    @Override
    public void onClick(View v) {
        String strFormat = dialog.context.getString(R.string.manager_kick_msg);
        String msg = String.format(strFormat, results.getUser().getNickname());
        AlertDialogs.showCancelableAlert(dialog.context, msg, new ManagerKickConfirmListener(ManagerKickClickListener.this));
    }
}
