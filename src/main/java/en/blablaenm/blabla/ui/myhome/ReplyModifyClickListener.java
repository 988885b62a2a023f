/*
 * Asks for confirmation before editing an existing reply the current user wrote; CommentBinder
 * attaches it only on the owner path.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.RecyclerMyhomeFanBoardSubItemBinding;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

class ReplyModifyClickListener implements View.OnClickListener {
    public final CommentBinder commentBinder;
    public final RecyclerMyhomeFanBoardSubItemBinding subBinding;
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public ReplyModifyClickListener(CommentBinder commentBinder, RecyclerMyhomeFanBoardSubItemBinding subBinding, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.subBinding = subBinding;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Confirming passes control to ReplyModifyConfirmListener, which turns the row into an
        // editor.
        AlertDialogs.showCustomButtonAlert(MyhomeFanBoardFragment.replyModifyContext(commentBinder.resultBinder.fragment), commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_modify), commentBinder.resultBinder.fragment.getString(R.string.modify), new ReplyModifyConfirmListener(this));

    }
}
