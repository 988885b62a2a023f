/*
 * Handles the close button on a co-host row. It builds a confirmation message from the co-host
 * kick text and the user's nickname and shows a cancelable alert; on confirmation,
 * CohostKickConfirmListener removes the role.
 */
package en.blablaenm.blabla.dialog;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlasJoinUserDto;

class CohostKickClickListener implements View.OnClickListener {
    public final BlaUsersDialog dialog;
    public final BlasJoinUserDto.Results results;

    public CohostKickClickListener(BlaUsersDialog dialog, BlasJoinUserDto.Results results) {
        this.dialog = dialog;
        this.results = results;
    }

    @Override
    public void onClick(View v) {
        String strFormat = dialog.context.getString(R.string.cohost_kick_msg);
        String msg = String.format(strFormat, results.getUser().getNickname());
        AlertDialogs.showCancelableAlert(dialog.context, msg, new CohostKickConfirmListener(CohostKickClickListener.this));
    }
}
