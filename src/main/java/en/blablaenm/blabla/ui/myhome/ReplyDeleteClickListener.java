/*
 * Asks for confirmation before deleting a reply the current user wrote; CommentBinder attaches it
 * only on the owner path.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

class ReplyDeleteClickListener implements View.OnClickListener{
    public final CommentBinder commentBinder;
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public ReplyDeleteClickListener(CommentBinder commentBinder, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The confirm button passes control to ReplyDeleteConfirmListener, which starts the
        // delete.
        AlertDialogs.showCustomButtonAlert(MyhomeFanBoardFragment.replyDeleteContext(commentBinder.resultBinder.fragment), commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_delete), commentBinder.resultBinder.fragment.getString(R.string.delete), new ReplyDeleteConfirmListener(this));
    }
}
