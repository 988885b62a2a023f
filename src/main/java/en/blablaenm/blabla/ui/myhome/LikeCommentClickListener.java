/*
 * Sends a like for a reply that was posted from the draft editor in this session. It refuses with
 * an alert when the comment is already flagged liked; otherwise it posts the comment's
 * server-assigned id and lets LikeCommentCallback update the row.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.http.ApiClient;

class LikeCommentClickListener implements View.OnClickListener {
    public final ReplySubmitCallback replySubmitCallback;

    public LikeCommentClickListener(ReplySubmitCallback replySubmitCallback) {
        this.replySubmitCallback = replySubmitCallback;
    }

    @Override
    public void onClick(View v) {
        //좋아요 1회만 체크하는 부분
        if(replySubmitCallback.replySubmitClickListener.comment.isLike()){
            // Stops here so a liked reply never sends a second request from this row.
            AlertDialogs.showAlert(MyhomeFanBoardFragment.likeDialogContext(replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment), replySubmitCallback.replySubmitClickListener.commentBinder.resultBinder.fragment.getString(R.string.like_not_possible_msg), null);
            return;
        }
        // The comment id was filled from the post response, so the like targets the new server
        // record.
        ApiClient.getApiService().likeMyhomeFanBoardComment(replySubmitCallback.replySubmitClickListener.comment.getId()).enqueue(new LikeCommentCallback(this));
    }
}
