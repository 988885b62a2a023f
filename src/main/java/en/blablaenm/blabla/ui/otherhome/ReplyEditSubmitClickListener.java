/*
 * Sends the re-edited text of a reply posted from a pending row. The edit field's text goes
 * through putOtherhomeFanBoardComment with the reply's server id and the fragment's board owner
 * id, and ReplyEditResponseCallback applies the answer.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import en.blablaenm.blabla.http.ApiClient;

class ReplyEditSubmitClickListener implements View.OnClickListener{
    public final ReplyEditConfirmListener replyEditConfirmListener;

    public ReplyEditSubmitClickListener(ReplyEditConfirmListener replyEditConfirmListener) {
        this.replyEditConfirmListener = replyEditConfirmListener;
    }

    @Override
    public void onClick(View view) {
        // The text is sent untrimmed; an empty field sends an empty string.
        String newComment = replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText.getText().toString();
        ApiClient.getApiService().putOtherhomeFanBoardComment(replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.getId(), replyEditConfirmListener.replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.userId, newComment)
                .enqueue(new ReplyEditResponseCallback(this));
    }
}
