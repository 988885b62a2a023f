/*
 * Sends a like for a posted reply, at most once per reply as far as the local like flag tracks it.
 * An already-liked reply gets an alert instead of a request; otherwise the reply id goes to the
 * like endpoint and CommentLikeCallback applies the result.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.RecyclerMyhomeFanBoardSubItemBinding;

import android.view.View;

import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;

class CommentLikeClickListener implements View.OnClickListener{
    public final CommentBinder commentBinder;
    public final MyhomeFanBoardCommentsDto.Comment comment;
    public final RecyclerMyhomeFanBoardSubItemBinding subBinding;

    public CommentLikeClickListener(CommentBinder commentBinder, MyhomeFanBoardCommentsDto.Comment comment, RecyclerMyhomeFanBoardSubItemBinding subBinding) {
        this.commentBinder = commentBinder;
        this.comment = comment;
        this.subBinding = subBinding;
    }

    @Override
    public void onClick(View v) {
        //좋아요 1회만 체크하는 부분
        if(comment.isLike()){
            // Returning here means no request is sent for a reply already flagged as liked.
            AlertDialogs.showAlert(MyhomeFanBoardFragment.likeToastContext(commentBinder.resultBinder.fragment), commentBinder.resultBinder.fragment.getString(R.string.like_not_possible_msg), null);
            return;
        }
        // The callback receives this listener so it can update the same comment object and row
        // binding.
        ApiClient.getApiService().likeMyhomeFanBoardComment(comment.getId()).enqueue(new CommentLikeCallback(this));
    }
}
