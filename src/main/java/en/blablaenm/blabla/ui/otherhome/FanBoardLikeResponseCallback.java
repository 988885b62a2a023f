/*
 * Applies the result of liking a top-level comment. On a 200, the item is marked as liked and its
 * count is raised locally by one (7 becomes 8, for example), and shareText shows the new number;
 * the response body is not used. Any other code shows the ErrorDto message when one can be read.
 */
package en.blablaenm.blabla.ui.otherhome;

import com.google.gson.Gson;

import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;

import app.ui.dialog.AlertDialogs;
import app.network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class FanBoardLikeResponseCallback implements ApiCallback<OtherhomeFanBoardCommentDto> {
    public final FanBoardLikeClickListener likeClickListener;

    public FanBoardLikeResponseCallback(FanBoardLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    public void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {
        if(response.code() == 200) {
            likeClickListener.results.setLike(true);
            likeClickListener.results.setLikeCount(likeClickListener.results.getLikeCount() + 1);
            likeClickListener.binding.shareText.setText(Integer.toString(likeClickListener.results.getLikeCount()));
        } else {
            Gson gson = new Gson();
            // Without an error body, errorDto stays null and the failure passes without an alert.
            ErrorDto errorDto = response.errorBody() == null ? null : gson.fromJson(response.errorBody().charStream(), ErrorDto.class);
            if(errorDto != null) {
                AlertDialogs.showAlert(likeClickListener.binder.fragment.getActivity(), errorDto.getMessage(), null);
            }
        }
    }

    @Override
    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

    }
}
