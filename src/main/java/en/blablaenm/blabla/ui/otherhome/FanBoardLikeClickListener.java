/*
 * Likes a top-level board comment once. An item already marked as liked gets a like-not-possible
 * alert and no request. Otherwise the like request is sent for its id, and
 * FanBoardLikeResponseCallback applies the result. FanBoardListBinder attaches this listener only
 * while a non-empty login token is stored.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.view.View;

import app.of.RecyclerOtherhomeFanBoardItemBinding;
import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;

class FanBoardLikeClickListener implements View.OnClickListener {
    public final OtherhomeFanBoardCommentsDto.Results results;
    public final FanBoardListBinder binder;
    /**
     * The row's binding is passed on so the callback can update shareText, which shows this
     * comment's like count.
     */
    public final RecyclerOtherhomeFanBoardItemBinding binding;

    public FanBoardLikeClickListener(FanBoardListBinder binder, OtherhomeFanBoardCommentsDto.Results results, RecyclerOtherhomeFanBoardItemBinding binding) {
        this.binder = binder;
        this.results = results;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (results.isLike()) {
            AlertDialogs.showAlert(OtherhomeFanBoardFragment.getLikeDialogContext(binder.fragment),
                    binder.fragment.getString(R.string.like_not_possible_msg), null);
            return;
        }
        ApiClient.getApiService().likeOtherhomeFanBoardComment(results.getId()).enqueue(new FanBoardLikeResponseCallback(this));
    }
}
