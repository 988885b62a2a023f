/*
 * Applies the result of liking a top-level fan board entry. Status 200 sets the entry's like flag
 * and raises its count by one in the row; other statuses show the parsed server message, if there
 * is one.
 */
package en.blablaenm.blabla.ui.myhome;

import com.google.gson.Gson;

import app.network.ApiCallback;
import app.ui.dialog.AlertDialogs;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentDto;

import retrofit2.Call;
import retrofit2.Response;

class LikeResultCallback implements ApiCallback<MyhomeFanBoardCommentDto> {
    public final LikeResultClickListener likeResultClickListener;

    public LikeResultCallback(LikeResultClickListener likeResultClickListener) {
        this.likeResultClickListener = likeResultClickListener;
    }

    @Override
    public void onResponse(Call<MyhomeFanBoardCommentDto> call, Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 updates local state.
        if (response.code() == 200) {
            likeResultClickListener.results.setLike(true);
            likeResultClickListener.results.setLikeCount(likeResultClickListener.results.getLikeCount() + 1);
            // In the entry layout the commentCount view holds the like count, as ResultBinder
            // binds it; e.g. 7 becomes 8 here.
            likeResultClickListener.itemBinding.commentCount.setText(Integer.toString(likeResultClickListener.results.getLikeCount()));
        } else {
            // error
            Gson gson = new Gson();
            // Any other result has errorBody().charStream() parsed as ErrorDto JSON, and the server message is
            // shown.
            ErrorDto dto = response.errorBody() == null ? null : gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            // A null dto, from a missing or unparsable body, skips the alert.
            if (dto != null) {
                AlertDialogs.showAlert(likeResultClickListener.resultBinder.fragment.getActivity(), dto.getMessage(), null);
            }
        }
    }

    /**
     * Transport failures are ignored and leave the entry unchanged.
     */
    @Override
    public void onFailure(Call<MyhomeFanBoardCommentDto> call, Throwable t) {

    }
}
