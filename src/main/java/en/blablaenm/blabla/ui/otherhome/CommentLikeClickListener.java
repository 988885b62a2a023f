/*
 * Likes a reply once. If the reply item already records a like, a like-not-possible alert is shown
 * and no request is made. Otherwise likeOtherhomeFanBoardComment is sent for the reply's id, and
 * CommentLikeResponseCallback updates the item and the count.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.FanBoardSubItemBinding;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;

class CommentLikeClickListener implements View.OnClickListener{
    public final FanBoardReplyBinder replyBinder;
    public final OtherhomeFanBoardCommentsDto.Comment comment;
    /**
     * The binding is kept so the callback can write the new count into this row's likeCountText.
     */
    public final FanBoardSubItemBinding binding;

    public CommentLikeClickListener(FanBoardReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment, FanBoardSubItemBinding binding) {
        this.replyBinder = replyBinder;
        this.comment = comment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (comment.isLike()) {
            AlertDialogs.showAlert(OtherhomeFanBoardFragment.getSubLikeDialogContext(replyBinder.binder.fragment), replyBinder.binder.fragment.getString(R.string.like_not_possible_msg), null);
            return;
        }
        ApiClient.getApiService().likeOtherhomeFanBoardComment(comment.getId()).enqueue(new CommentLikeResponseCallback(this));
    }
}
