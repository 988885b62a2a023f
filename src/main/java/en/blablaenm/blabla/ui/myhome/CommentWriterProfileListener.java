/*
 * Opens the profile dialog of the writer of a draft reply row when its avatar is tapped.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

class CommentWriterProfileListener implements View.OnClickListener {
    public final CommentBinder commentBinder;
    public final MyhomeFanBoardCommentsDto.Comment comment;


    public CommentWriterProfileListener(CommentBinder commentBinder, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Builds the dialog from the writer's id and nickname stored on the comment.
        UserProfileDialog dialog = new UserProfileDialog(MyhomeFanBoardFragment.commentWriterDialogContext(commentBinder.resultBinder.fragment), comment.getWriteUser().getId(), comment.getWriteUser().getNickname());
        dialog.show();
    }
}
