/*
 * Toggles a draft reply editor at the top of an entry's reply list. A tap removes an existing
 * draft; otherwise, once the current user is loaded, it inserts a new draft built from that user's
 * details and refreshes the entry's reply adapter.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.callbacks.MultiBindingAdapters.MultiTypeListAdapter;

import java.util.ArrayList;

class ReplyToggleClickListener implements View.OnClickListener {
    public final ResultBinder resultBinder;
    public final MyhomeFanBoardCommentsDto.Results results;

    public ReplyToggleClickListener(ResultBinder resultBinder, MyhomeFanBoardCommentsDto.Results results) {
        this.resultBinder = resultBinder;
        this.results = results;
    }

    @Override
    public void onClick(View v) {
        // The adapter ResultBinder registered for this entry's id.
        MultiTypeListAdapter adapter = (MultiTypeListAdapter)resultBinder.fragment.commentAdapter.subAdapters.get(results.getId());
        ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = (ArrayList<MyhomeFanBoardCommentsDto.Comment>)results.getComments();

        // A draft is found by id -1; the method returns right after removing it, so the loop never
        // continues past the change.
        for(MyhomeFanBoardCommentsDto.Comment comment: comments){
            if(comment.getId() == -1){
                comments.remove(comment);
                adapter.replaceItems(comments);
                return;
            }
        }

        // Without the user from the users/me request no draft can be built, so the tap does
        // nothing.
        if(resultBinder.fragment.currentUser == null){
            return;
        }
        // The writer details are copied from the current user so the draft row shows their avatar
        // and name.
        MyhomeFanBoardCommentsDto.Comment newComment = new MyhomeFanBoardCommentsDto.Comment();
        MyhomeFanBoardCommentsDto.WriteUser writeUser = new MyhomeFanBoardCommentsDto.WriteUser();
        writeUser.setId(resultBinder.fragment.currentUser.getId());
        writeUser.setCode(resultBinder.fragment.currentUser.getCode());
        writeUser.setNickname(resultBinder.fragment.currentUser.getNickname());
        writeUser.setImg(resultBinder.fragment.currentUser.getImg());
        writeUser.setCoverImg(resultBinder.fragment.currentUser.getCoverImg());

        // Id -1 is the draft marker that CommentBinder, ReplySubmitClickListener and
        // ReplySubmitCallback test for.
        newComment.setId(-1);
        newComment.setAgo("");
        newComment.setContent("");
        newComment.setLikeCount(0);
        newComment.setWriteUser(writeUser);

        // Index 0 places the draft above every existing reply.
        comments.add(0, newComment);
        // The same list object is passed, so results and the adapter share it.
        adapter.replaceItems(comments);

    }
}
