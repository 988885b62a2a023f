/*
 * Likes a reply that was posted from a pending row. If the comment already records a like, a
 * like-not-possible alert is shown and nothing is sent. Otherwise the like request goes out for
 * the id the post gave it, and ReplyLikeResponseCallback applies the result.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.http.ApiClient;

class ReplyLikeClickListener implements View.OnClickListener{
    public final PendingCommentSubmitCallback pendingSubmitCallback;

    public ReplyLikeClickListener(PendingCommentSubmitCallback pendingSubmitCallback) {
        this.pendingSubmitCallback = pendingSubmitCallback;
    }

    @Override
    public void onClick(View view) {
        if (pendingSubmitCallback.pendingSubmitClickListener.comment.isLike()) {
            AlertDialogs.showAlert(OtherhomeFanBoardFragment.getNestedLikeDialogContext(pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment), pendingSubmitCallback.pendingSubmitClickListener.replyBinder.binder.fragment.getString(R.string.like_not_possible_msg), null);
            return;
        }
        ApiClient.getApiService().likeOtherhomeFanBoardComment(pendingSubmitCallback.pendingSubmitClickListener.comment.getId()).enqueue(new ReplyLikeResponseCallback(this));
    }
}
