/*
 * Posts the text of a pending reply row as a reply to its top-level comment. The edit field's text
 * is sent through postOtherhomeFanBoardCommentReply with the top-level comment's id.
 * PendingCommentSubmitCallback, built on this object, then updates the row and the pending
 * comment.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.FanBoardSubItemBinding;

import android.view.View;

import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.ArrayList;

class PendingCommentSubmitClickListener implements View.OnClickListener{
    public final FanBoardReplyBinder replyBinder;
    public final FanBoardSubItemBinding binding;
    /**
     * The pending comment object itself, with id -1 until a successful answer gives it the
     * server's id.
     */
    public final OtherhomeFanBoardCommentsDto.Comment comment;

    public PendingCommentSubmitClickListener(FanBoardReplyBinder replyBinder, FanBoardSubItemBinding binding, OtherhomeFanBoardCommentsDto.Comment comment) {
        this.replyBinder = replyBinder;
        this.binding = binding;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // An empty field is read as an empty string and sent as it is.
        String newComment = binding.editText.getText().toString();
        ArrayList<OtherhomeFanBoardCommentsDto.Comment> commentList = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>) replyBinder.results.getComments();
        ArrayList<OtherhomeFanBoardCommentsDto.Comment> copiedArray = new ArrayList<OtherhomeFanBoardCommentsDto.Comment>();
        for(int i=0; i<commentList.size(); i++) {
            OtherhomeFanBoardCommentsDto.Comment copiedItem = commentList.get(i);
            if(copiedItem.getId() != -1) {
                copiedArray.add(copiedItem);
            }
        }
        ApiClient.getApiService().postOtherhomeFanBoardCommentReply(replyBinder.results.getId(), newComment).enqueue(new PendingCommentSubmitCallback(this));
    }
}
