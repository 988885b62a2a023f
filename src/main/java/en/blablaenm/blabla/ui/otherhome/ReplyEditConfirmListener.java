/*
 * Switches a reply that was posted from a pending row back into edit mode once the modify dialog
 * is confirmed. The modify, divider and delete controls, the nickname and the text view are
 * hidden. The edit field is filled with the comment's stored content and shown along with the
 * submit button. The submit button's listener is replaced, so the next tap sends an edit instead
 * of posting a new reply.
 */
package en.blablaenm.blabla.ui.otherhome;

import android.content.DialogInterface;
import android.view.View;

class ReplyEditConfirmListener implements DialogInterface.OnClickListener{
    public final ReplyEditClickListener replyEditClickListener;

    public ReplyEditConfirmListener(ReplyEditClickListener replyEditClickListener) {
        this.replyEditClickListener = replyEditClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.modifyButton.setVisibility(View.GONE);
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.actionDivider.setVisibility(View.GONE);
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.deleteButton.setVisibility(View.GONE);
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.nicknameText.setVisibility(View.GONE);
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.contentText.setVisibility(View.GONE);
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText.setText(replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.comment.getContent());
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText.setVisibility(View.VISIBLE);
        // The focus runnable is posted so that focus and the keyboard act after the field has
        // become visible.
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.editText.post(new ReplyEditFocusRunnable(this));
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.submitButton.setVisibility(View.VISIBLE);
        replyEditClickListener.pendingSubmitCallback.pendingSubmitClickListener.binding.submitButton.setOnClickListener(new ReplyEditSubmitClickListener(this));
    }
}
