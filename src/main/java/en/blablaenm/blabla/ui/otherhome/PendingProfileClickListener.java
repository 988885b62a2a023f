/*
 * Opens a UserProfileDialog for the writer of a pending reply row when its avatar is tapped. That
 * writer was copied from the current user by FanBoardReplyAddClickListener, so the id and nickname
 * passed are the current user's.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

class PendingProfileClickListener implements View.OnClickListener{
    public final FanBoardReplyBinder replyBinder;
    public final OtherhomeFanBoardCommentsDto.Comment comment;

    public PendingProfileClickListener(FanBoardReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment) {
        this.replyBinder = replyBinder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        UserProfileDialog profileDialog = new UserProfileDialog(OtherhomeFanBoardFragment.getProfileDialogContext(replyBinder.binder.fragment), comment.getWriteUser().getId(), comment.getWriteUser().getNickname());
        profileDialog.show();
    }
}
