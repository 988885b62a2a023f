/*
 * Opens the profile dialog of a posted reply's writer when the reply's avatar is tapped.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

class ReplyWriterProfileListener implements View.OnClickListener {
    public final CommentBinder commentBinder;
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public ReplyWriterProfileListener(CommentBinder commentBinder, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The dialog gets the writer's id and nickname from the comment.
        UserProfileDialog dialog = new UserProfileDialog(MyhomeFanBoardFragment.replyWriterDialogContext(commentBinder.resultBinder.fragment), comment.getWriteUser().getId(), comment.getWriteUser().getNickname());
        dialog.show();
    }
}
