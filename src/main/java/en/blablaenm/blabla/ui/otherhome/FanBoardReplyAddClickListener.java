/*
 * Toggles a pending reply row at the top of a top-level comment's replies. A first tap inserts a
 * blank comment with id -1, written by the loaded current user, into the item's own reply list,
 * then refills the adapter stored for that comment. FanBoardReplyBinder then draws that row as an
 * edit field with a submit button. A second tap, while such a row exists, removes it instead.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.callbacks.MultiBindingAdapters;
import app.of.FanBoardSubItemBinding;

import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

import java.util.ArrayList;

class FanBoardReplyAddClickListener implements View.OnClickListener {
    public final OtherhomeFanBoardCommentsDto.Results results;
    public final FanBoardListBinder binder;

    public FanBoardReplyAddClickListener(FanBoardListBinder binder, OtherhomeFanBoardCommentsDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onClick(View view) {
        // The adapter is looked up by the comment's id in the map that FanBoardListBinder fills on
        // each bind.
        MultiBindingAdapters.MultiTypeListAdapter<OtherhomeFanBoardCommentsDto.Comment, FanBoardSubItemBinding> subAdapter = (MultiBindingAdapters.MultiTypeListAdapter<OtherhomeFanBoardCommentsDto.Comment, FanBoardSubItemBinding>) binder.fragment.commentAdapter.subAdapters.get(results.getId());
        ArrayList<OtherhomeFanBoardCommentsDto.Comment> comments = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>) results.getComments();
        OtherhomeFanBoardCommentsDto.Comment emptyComment = new OtherhomeFanBoardCommentsDto.Comment();

        // a pending reply row (id -1) is removed again on a second click
        for(OtherhomeFanBoardCommentsDto.Comment comment : comments) {
            if(comment.getId() == -1) {
                // Returning right after remove keeps the for-each loop from continuing over the
                // changed list, where it could throw a ConcurrentModificationException.
                comments.remove(comment);
                subAdapter.replaceItems(comments);
                return;
            }
        }

        // Nothing is added until currentUser has loaded; the fragment requests it only when a token
        // is stored.
        if(binder.fragment.currentUser == null) {
            return;
        }
        // The writer is copied field by field from currentUser, so the pending row shows the
        // user's own name, code and images.
        OtherhomeFanBoardCommentsDto.WriteUser writeUser = new OtherhomeFanBoardCommentsDto.WriteUser();
        writeUser.setId(binder.fragment.currentUser.getId());
        writeUser.setCode(binder.fragment.currentUser.getCode());
        writeUser.setNickname(binder.fragment.currentUser.getNickname());
        writeUser.setImg(binder.fragment.currentUser.getImg());
        writeUser.setCoverImg(binder.fragment.currentUser.getCoverImg());
        emptyComment.setId(-1);
        emptyComment.setAgo("");
        emptyComment.setContent("");
        emptyComment.setLikeCount(0);
        emptyComment.setWriteUser(writeUser);
        // Index 0 puts the pending row first, above the existing replies.
        comments.add(0, emptyComment);
        subAdapter.replaceItems(comments);
    }
}
