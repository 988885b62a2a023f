/*
 * Opens a UserProfileDialog for the writer of a posted reply when the row's avatar is tapped,
 * passing the writer's id and nickname as they are at the moment of the tap. A new dialog is built
 * on each tap.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

class ProfileClickListener implements View.OnClickListener{
    public final FanBoardReplyBinder replyBinder;
    public final OtherhomeFanBoardCommentsDto.Comment comment;

    public ProfileClickListener(FanBoardReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment) {
        this.replyBinder = replyBinder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        UserProfileDialog profileDialog = new UserProfileDialog(OtherhomeFanBoardFragment.getSubProfileDialogContext(replyBinder.binder.fragment), comment.getWriteUser().getId(), comment.getWriteUser().getNickname());
        profileDialog.show();
    }
}
