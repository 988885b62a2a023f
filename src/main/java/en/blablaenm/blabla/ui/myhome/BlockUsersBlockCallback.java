/*
 * Applies the reply of a block request to the row that was tapped, reaching the row binding, the
 * binder and both drawables through the listener that enqueued the call. Only status 200 changes
 * anything: the body's isBlock flag picks between the cancel-block look that BlockUsersBinder sets
 * and the block-again look. Any other status leaves the row as it was.
 */
package en.blablaenm.blabla.ui.myhome;

import android.graphics.Color;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlockDto;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

class BlockUsersBlockCallback implements Callback<BlockDto> {
    BlockUsersBlockClickListener listener;

    BlockUsersBlockCallback(BlockUsersBlockClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BlockDto> call, Response<BlockDto> response) {
        if (response.code() == 200) {
            if (response.body().isBlock()) {
                listener.binding.button.setText(listener.binder.fragment.getString(R.string.block_cancel));
                listener.binding.button.setBackground(listener.drawable2);
                listener.binding.button.setTextColor(Color.parseColor("#13c5bf"));
            } else {
                listener.binding.button.setText(listener.binder.fragment.getString(R.string.again_block));
                listener.binding.button.setBackground(listener.drawable);
                listener.binding.button.setTextColor(Color.parseColor("#474747"));
            }
        }
    }

    @Override
    public void onFailure(Call<BlockDto> call, Throwable t) {

    }
}
