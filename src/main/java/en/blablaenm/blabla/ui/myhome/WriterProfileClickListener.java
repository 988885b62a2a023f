/*
 * Opens the profile dialog of a top-level entry's writer when its avatar is tapped.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import en.blablaenm.blabla.dialog.UserProfileDialog;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

/**
 * ResultBinder attaches one to each entry's avatar when the row is bound.
 */
class WriterProfileClickListener implements View.OnClickListener {
    public final ResultBinder resultBinder;
    public final MyhomeFanBoardCommentsDto.Results results;

    public WriterProfileClickListener(ResultBinder resultBinder, MyhomeFanBoardCommentsDto.Results results) {
        this.resultBinder = resultBinder;
        this.results = results;
    }

    @Override
    public void onClick(View v) {
        // when click user picture, show user's profile window.
        UserProfileDialog dialog = new UserProfileDialog(MyhomeFanBoardFragment.writerDialogContext(resultBinder.fragment), results.getWriteUser().getId(), results.getWriteUser().getNickname());
        dialog.show();
    }
}
