/*
 * Starts editing an existing reply: a click shows a confirm dialog with the modify-reply message
 * and a modify button, and hands it a CommentEditConfirmListener built on this object.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.FanBoardSubItemBinding;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

import app.ui.dialog.AlertDialogs;

class CommentEditClickListener implements View.OnClickListener{
    public final FanBoardReplyBinder replyBinder;
    /**
     * The row's binding and the reply item are kept so that the confirm step can switch this row
     * into edit mode and prefill the text.
     */
    public final FanBoardSubItemBinding binding;
    public final OtherhomeFanBoardCommentsDto.Comment comment;

    public CommentEditClickListener(FanBoardReplyBinder replyBinder, FanBoardSubItemBinding binding, OtherhomeFanBoardCommentsDto.Comment comment) {
        this.replyBinder = replyBinder;
        this.binding = binding;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        AlertDialogs.showCustomButtonAlert(OtherhomeFanBoardFragment.getReplyEditContext(replyBinder.binder.fragment),
                replyBinder.binder.fragment.getString(R.string.fan_board_reply_modify),
                replyBinder.binder.fragment.getString(R.string.modify),
                new CommentEditConfirmListener(this));
    }
}
