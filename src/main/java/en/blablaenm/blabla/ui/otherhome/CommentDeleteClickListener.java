/*
 * Asks for confirmation before a reply is deleted. A click opens a dialog with the delete-reply
 * message and a delete button. The dialog is given a CommentDeleteConfirmListener, which reads the
 * binder and the reply stored here.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

class CommentDeleteClickListener implements View.OnClickListener{
    /**
     * Both fields are read later by CommentDeleteConfirmListener, which takes the fragment and the
     * reply's id from them.
     */
    public final FanBoardReplyBinder replyBinder;
    public final OtherhomeFanBoardCommentsDto.Comment comment;

    public CommentDeleteClickListener(FanBoardReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment) {
        this.replyBinder = replyBinder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        AlertDialogs.showCustomButtonAlert(OtherhomeFanBoardFragment.getReplyDeleteContext(replyBinder.binder.fragment),
                replyBinder.binder.fragment.getString(R.string.fan_board_reply_delete),
                replyBinder.binder.fragment.getString(R.string.delete),
                new CommentDeleteConfirmListener(this));
    }
}
