/*
 * Switches a reply row into edit mode after the modify dialog is confirmed. The display views and
 * the own-row controls are hidden, and the edit field is filled with the reply's current text and
 * shown. The submit button gets a CommentEditSubmitClickListener.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.DialogInterface;
import android.view.View;

class CommentEditConfirmListener implements DialogInterface.OnClickListener{
    public final CommentEditClickListener commentEditClickListener;

    public CommentEditConfirmListener(CommentEditClickListener commentEditClickListener) {
        this.commentEditClickListener = commentEditClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        commentEditClickListener.binding.modifyButton.setVisibility(View.GONE);
        commentEditClickListener.binding.actionDivider.setVisibility(View.GONE);
        commentEditClickListener.binding.deleteButton.setVisibility(View.GONE);
        commentEditClickListener.binding.nicknameText.setVisibility(View.GONE);
        commentEditClickListener.binding.contentText.setVisibility(View.GONE);
        commentEditClickListener.binding.editText.setText(commentEditClickListener.comment.getContent());
        commentEditClickListener.binding.editText.setVisibility(View.VISIBLE);
        // Focus and the keyboard are requested through a posted runnable, so they act after the
        // edit field has been made visible.
        commentEditClickListener.binding.editText.post(new CommentEditFocusRunnable(this));
        commentEditClickListener.binding.submitButton.setVisibility(View.VISIBLE);
        commentEditClickListener.binding.submitButton.setOnClickListener(new CommentEditSubmitClickListener(this));
    }
}
