/*
 * Opens a UserProfileDialog for the writer of a top-level comment when its avatar is tapped,
 * passing the writer's id and nickname read from the item at the moment of the tap. A new dialog
 * is built on every tap.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

class FanBoardProfileClickListener implements View.OnClickListener {
    public final OtherhomeFanBoardCommentsDto.Results results;
    public final FanBoardListBinder binder;

    public FanBoardProfileClickListener(FanBoardListBinder binder, OtherhomeFanBoardCommentsDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onClick(View view) {
        UserProfileDialog profileDialog = new UserProfileDialog(OtherhomeFanBoardFragment.getCommentProfileContext(binder.fragment), results.getWriteUser().getId(), results.getWriteUser().getNickname());
        profileDialog.show();
    }
}
