/*
 * Handles the server's answer to posting a draft reply. On success the draft comment object takes
 * the server's id and fields, so it becomes a normal reply in place, and the row gets modify,
 * delete and like listeners that chain off this callback. On an error status the message is shown
 * and every draft entry is removed from the entry's reply list and its adapter.
 */
package en.blablaenm.blabla.ui.myhome;

import com.google.gson.Gson;

import app.network.ApiCallback;
import app.callbacks.MultiBindingAdapters.MultiTypeListAdapter;
import app.ui.dialog.AlertDialogs;

import android.view.View;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Later listeners in the chain (modify, delete, like) reach the comment, row binding and fragment
 * through the field below.
 */
class ReplySubmitCallback implements ApiCallback<MyhomeFanBoardCommentDto> {
    public final ReplySubmitClickListener replySubmitClickListener;

    public ReplySubmitCallback(ReplySubmitClickListener replySubmitClickListener) {
        this.replySubmitClickListener = replySubmitClickListener;
    }

    @Override
    public void onResponse(Call<MyhomeFanBoardCommentDto> call, Response<MyhomeFanBoardCommentDto> response) {
        // Both outcomes close the editor, so these run before the status check.
        replySubmitClickListener.subBinding.userName.setVisibility(View.VISIBLE);
        replySubmitClickListener.subBinding.contentText.setVisibility(View.VISIBLE);
        replySubmitClickListener.subBinding.editText.setVisibility(View.GONE);
        replySubmitClickListener.subBinding.saveButton.setVisibility(View.GONE);

        // Only status 200 turns the draft into a posted reply.
        if (response.code() == 200) {
            MyhomeFanBoardCommentDto cDto = response.body();
            // Once the id is no longer -1 the comment stops being a draft, so a later bind shows
            // it as a posted reply and the toggle will not remove it.
            replySubmitClickListener.comment.setId(cDto.getId());
            // The content comes from the editor text, which is still readable even though the
            // editor is hidden.
            replySubmitClickListener.comment.setContent(replySubmitClickListener.subBinding.editText.getText().toString());
            replySubmitClickListener.comment.setAgo(cDto.getAgo());
            replySubmitClickListener.comment.setLikeCount(cDto.getLikeCount());
            replySubmitClickListener.comment.setCreatedAt(cDto.getCreatedAt());
            replySubmitClickListener.comment.setParentId(cDto.getParentId());


            // The shown text matches the stored content.
            replySubmitClickListener.subBinding.contentText.setText(replySubmitClickListener.subBinding.editText.getText().toString());
            replySubmitClickListener.subBinding.editText.setVisibility(View.GONE);
            replySubmitClickListener.subBinding.saveButton.setVisibility(View.GONE);
            replySubmitClickListener.subBinding.userName.setVisibility(View.VISIBLE);
            replySubmitClickListener.subBinding.contentText.setVisibility(View.VISIBLE);
            // Shows the server's ago text, as other homes do.
            replySubmitClickListener.subBinding.agoText.setText(cDto.getAgo());
            // The writer is the current user, so the owner controls are shown without the token
            // and id check CommentBinder does.
            replySubmitClickListener.subBinding.modifyButton.setVisibility(View.VISIBLE);
            replySubmitClickListener.subBinding.buttonPanel.setVisibility(View.VISIBLE);
            replySubmitClickListener.subBinding.deleteButton.setVisibility(View.VISIBLE);
            // Each listener gets this callback, so it works on the comment whose id was just
            // filled in.
            replySubmitClickListener.subBinding.modifyButton.setOnClickListener(new ModifyClickListener(this));
            replySubmitClickListener.subBinding.deleteButton.setOnClickListener(new DeleteClickListener(this));
            replySubmitClickListener.subBinding.likeButton.setOnClickListener(new LikeCommentClickListener(this));

        } else {
            // error
            Gson gson = new Gson();
            // errorBody().charStream() is parsed as ErrorDto JSON, and its message is shown.
            ErrorDto dto = gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            // The message is shown before the draft is dropped from the list.
            AlertDialogs.showAlert(replySubmitClickListener.commentBinder.resultBinder.fragment.getActivity(), dto.getMessage(), null);
            // on failure, drop the unsent reply (id -1) from the list.
            ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) replySubmitClickListener.commentBinder.results.getComments();
            // Keeps every non-draft entry; for example, [draft, r1, r2] becomes [r1, r2]. The copy
            // also replaces the list inside results, so the next Reply tap opens a new editor.
            ArrayList<MyhomeFanBoardCommentsDto.Comment> cComments = new ArrayList<>();
            for (int i = 0; i < comments.size(); i++) {
                MyhomeFanBoardCommentsDto.Comment c = comments.get(i);
                if (c.getId() != -1) {
                    cComments.add(c);
                }
            }

            // The reply adapter is looked up by entry id in the map ResultBinder fills on each
            // bind.
            MultiTypeListAdapter adapter = (MultiTypeListAdapter) replySubmitClickListener.commentBinder.resultBinder.fragment.commentAdapter.subAdapters.get(replySubmitClickListener.commentBinder.results.getId());
            // The entry gets the filtered copy, so results and the adapter show the same list.
            replySubmitClickListener.commentBinder.results.setComments(cComments);
            adapter.replaceItems(cComments);
        }
    }

    /**
     * Transport failures leave the row closed as set above and keep the draft in the list.
     */
    @Override
    public void onFailure(Call<MyhomeFanBoardCommentDto> call, Throwable t) {
    }
}
