/*
 * Sends an edited reply. The current text of the row's edit field goes through
 * putOtherhomeFanBoardComment with the reply's id and the board owner id held by the fragment, and
 * CommentEditResponseCallback handles the answer.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.http.ApiClient;

class CommentEditSubmitClickListener implements View.OnClickListener{
    public final CommentEditConfirmListener commentEditConfirmListener;

    public CommentEditSubmitClickListener(CommentEditConfirmListener commentEditConfirmListener) {
        this.commentEditConfirmListener = commentEditConfirmListener;
    }

    @Override
    public void onClick(View view) {
        String newComment = commentEditConfirmListener.commentEditClickListener.binding.editText.getText().toString();
        ApiClient.getApiService().putOtherhomeFanBoardComment(commentEditConfirmListener.commentEditClickListener.comment.getId(), commentEditConfirmListener.commentEditClickListener.replyBinder.binder.fragment.userId, newComment)
                .enqueue(new CommentEditResponseCallback(this));
    }
}
