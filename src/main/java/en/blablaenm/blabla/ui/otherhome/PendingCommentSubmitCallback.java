/*
 * Handles the answer to posting a new reply from a pending row. Whatever the status, the row first
 * leaves edit mode. A 200 fills the pending comment object in place with the server's id, age,
 * like count, creation time and parent id, plus the typed text. It also gives the row modify,
 * delete and like listeners, all built from this callback. Any other status shows the server's
 * error message and drops the pending row from the reply list.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.callbacks.MultiBindingAdapters;
import app.network.ApiCallback;

import android.view.View;

import com.google.gson.Gson;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

import app.ui.dialog.AlertDialogs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

class PendingCommentSubmitCallback implements ApiCallback<OtherhomeFanBoardCommentDto> {
    public final PendingCommentSubmitClickListener pendingSubmitClickListener;

    public PendingCommentSubmitCallback(PendingCommentSubmitClickListener pendingSubmitClickListener) {
        this.pendingSubmitClickListener = pendingSubmitClickListener;
    }

    @Override
    public void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {
        // These four lines run before the status check, so the edit field and submit button are
        // hidden on failure too.
        pendingSubmitClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
        pendingSubmitClickListener.binding.contentText.setVisibility(View.VISIBLE);
        pendingSubmitClickListener.binding.editText.setVisibility(View.GONE);
        pendingSubmitClickListener.binding.submitButton.setVisibility(View.GONE);
        if(response.code() == 200) {
            OtherhomeFanBoardCommentDto data = response.body();
            // Replacing id -1 with the server's id turns the pending row into a normal reply. A
            // later bind then draws it through the ordinary branch of FanBoardReplyBinder, and the
            // add-reply toggle no longer finds it.
            pendingSubmitClickListener.comment.setId(data.getId());
            // The content is the typed text read back from the edit field, which still holds it
            // while hidden; the response's content is not used here.
            pendingSubmitClickListener.comment.setContent(pendingSubmitClickListener.binding.editText.getText().toString());
            pendingSubmitClickListener.comment.setAgo(data.getAgo());
            pendingSubmitClickListener.comment.setLikeCount(data.getLikeCount());
            pendingSubmitClickListener.comment.setCreatedAt(data.getCreatedAt());
            pendingSubmitClickListener.comment.setParentId(data.getParentId());
            pendingSubmitClickListener.binding.contentText.setText(pendingSubmitClickListener.binding.editText.getText().toString());
            pendingSubmitClickListener.binding.editText.setVisibility(View.GONE);
            pendingSubmitClickListener.binding.submitButton.setVisibility(View.GONE);
            pendingSubmitClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
            pendingSubmitClickListener.binding.contentText.setVisibility(View.VISIBLE);
            // The row shows the server's ago text, which the comment object keeps too.
            pendingSubmitClickListener.binding.agoText.setText(data.getAgo());
            pendingSubmitClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
            pendingSubmitClickListener.binding.actionDivider.setVisibility(View.VISIBLE);
            pendingSubmitClickListener.binding.deleteButton.setVisibility(View.VISIBLE);
            // The edit, delete and like listeners are built from this callback, so the ReplyEdit,
            // ReplyDelete and ReplyLike chains reach the same comment object and row binding
            // through pendingSubmitClickListener.
            pendingSubmitClickListener.binding.modifyButton.setOnClickListener(new ReplyEditClickListener(this));
            pendingSubmitClickListener.binding.deleteButton.setOnClickListener(new ReplyDeleteClickListener(this));
            pendingSubmitClickListener.binding.likeButton.setOnClickListener(new ReplyLikeClickListener(this));
        } else {
            Gson gson = new Gson();
            ErrorDto errorDto = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            AlertDialogs.showAlert(pendingSubmitClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
            // On error, every row with id -1 is filtered out; the copy replaces the row's list, and
            // the adapter stored for this top-level comment is refilled with it.
            ArrayList<OtherhomeFanBoardCommentsDto.Comment> commentList = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>) pendingSubmitClickListener.replyBinder.results.getComments();
            ArrayList<OtherhomeFanBoardCommentsDto.Comment> copiedArray = new ArrayList<OtherhomeFanBoardCommentsDto.Comment>();
            // For example, replies with ids -1, 8 and 5 leave 8 and 5.
            for(int i=0; i<commentList.size(); i++) {
                OtherhomeFanBoardCommentsDto.Comment copiedItem = commentList.get(i);
                if(copiedItem.getId() != -1) {
                    copiedArray.add(copiedItem);
                }
            }
            MultiBindingAdapters.MultiTypeListAdapter subAdapter = (MultiBindingAdapters.MultiTypeListAdapter) pendingSubmitClickListener.replyBinder.binder.fragment.commentAdapter.subAdapters.get(pendingSubmitClickListener.replyBinder.results.getId());
            pendingSubmitClickListener.replyBinder.results.setComments(copiedArray);
            subAdapter.replaceItems(copiedArray);
        }
    }

    @Override
    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

    }
}
