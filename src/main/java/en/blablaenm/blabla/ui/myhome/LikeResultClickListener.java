/*
 * Handles the like control of a top-level fan board entry, at most once per entry as tracked by
 * its like flag. ResultBinder attaches it only when a login token exists.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.RecyclerMyhomeFanBoardItemBinding;

import app.ui.dialog.AlertDialogs;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import en.blablaenm.blabla.http.ApiClient;

/**
 * Holds the entry and its row binding so LikeResultCallback can update both after the response.
 */
class LikeResultClickListener implements View.OnClickListener {
    public final ResultBinder resultBinder;
    public final MyhomeFanBoardCommentsDto.Results results;
    public final RecyclerMyhomeFanBoardItemBinding itemBinding;

    public LikeResultClickListener(ResultBinder resultBinder, MyhomeFanBoardCommentsDto.Results results, RecyclerMyhomeFanBoardItemBinding itemBinding) {
        this.resultBinder = resultBinder;
        this.results = results;
        this.itemBinding = itemBinding;
    }

    @Override
    public void onClick(View v) {
        //좋아요 1회만 체크하는 부분
        if(results.isLike()) {
            // An entry already flagged liked gets the not-possible alert and no request.
            AlertDialogs.showAlert(MyhomeFanBoardFragment.resultLikeToastContext(resultBinder.fragment), resultBinder.fragment.getString(R.string.like_not_possible_msg), null);
            return;
        }
        // The entry id goes to the same like endpoint that replies use.
        ApiClient.getApiService().likeMyhomeFanBoardComment(results.getId()).enqueue(new LikeResultCallback(this));
    }
}
