/*
 * Posts a draft reply's text to the reply endpoint of its parent entry, and hands
 * ReplySubmitCallback this listener so the response can update the same comment object and row.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.RecyclerMyhomeFanBoardSubItemBinding;

import android.view.View;

import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.ArrayList;

/**
 * Holds the parent binder, the row binding and the draft comment that the callback fills in after
 * posting.
 */
class ReplySubmitClickListener implements View.OnClickListener {
    public final CommentBinder commentBinder;
    public final RecyclerMyhomeFanBoardSubItemBinding subBinding;
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public ReplySubmitClickListener(CommentBinder commentBinder, RecyclerMyhomeFanBoardSubItemBinding subBinding, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.subBinding = subBinding;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The text is sent as typed; an empty editor sends an empty body.
        String body = subBinding.editText.getText().toString();

        ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = (ArrayList<MyhomeFanBoardCommentsDto.Comment>)commentBinder.results.getComments();
        ArrayList<MyhomeFanBoardCommentsDto.Comment> cComments = new ArrayList<>();
        // Copies the entry's replies without any draft entry, e.g. [draft, r1] gives [r1].
        for(int i=0; i<comments.size(); i++){
            MyhomeFanBoardCommentsDto.Comment c = comments.get(i);
            if(c.getId() != -1){
                cComments.add(c);
            }
        }

        // The parent entry's id picks where the reply is posted.
        ApiClient.getApiService().postMyhomeFanBoardCommentReply(commentBinder.results.getId(), body).enqueue(new ReplySubmitCallback(this));
    }
}
