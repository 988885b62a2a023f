/*
 * Handles the server's answer to a reply edit sent by CommentEditSubmitClickListener. On a 200,
 * the reply item and the row both take the content the server returned, and the row returns to
 * display mode with its modify, divider and delete controls showing again. Any other code reads
 * the error body as an ErrorDto and shows its message in an alert. In that case the row stays in
 * edit mode, so the text can be changed and sent again.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import com.google.gson.Gson;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;

import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class CommentEditResponseCallback implements ApiCallback<OtherhomeFanBoardCommentDto>{
    public final CommentEditSubmitClickListener commentEditSubmitClickListener;

    public CommentEditResponseCallback(CommentEditSubmitClickListener commentEditSubmitClickListener) {
        this.commentEditSubmitClickListener = commentEditSubmitClickListener;
    }

    @Override
    public void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {
        // Only 200 counts as success; any other status, 201 included, goes to the error branch.
        if(response.code() == 200) {
            OtherhomeFanBoardCommentDto data = response.body();
            // The content is taken from the response rather than from the edit field, so the item
            // keeps what the server stored for later binds and edits.
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.comment.setContent(data.getContent());
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.editText.setVisibility(View.GONE);
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.submitButton.setVisibility(View.GONE);
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.contentText.setText(data.getContent());
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.contentText.setVisibility(View.VISIBLE);
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.actionDivider.setVisibility(View.VISIBLE);
            commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            Gson gson = new Gson();
            ErrorDto errorDto = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            AlertDialogs.showAlert(commentEditSubmitClickListener.commentEditConfirmListener.commentEditClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
        }
    }

    @Override
    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

    }
}
