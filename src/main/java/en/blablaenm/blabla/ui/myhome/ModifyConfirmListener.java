/*
 * Turns a just-posted reply row into an editor after the user confirms the modify dialog. It hides
 * the owner controls, name and text, fills the editor with the current content, focuses it, and
 * wires the save button to ModifySaveClickListener.
 */
package en.blablaenm.blabla.ui.myhome;

import android.content.DialogInterface;
import android.view.View;

class ModifyConfirmListener implements DialogInterface.OnClickListener {
    public final ModifyClickListener modifyClickListener;

    public ModifyConfirmListener(ModifyClickListener modifyClickListener) {
        this.modifyClickListener = modifyClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Controls are hidden before the editor shows so only the editor and save button stay
        // visible.
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.modifyButton.setVisibility(View.GONE);
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.buttonPanel.setVisibility(View.GONE);
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.deleteButton.setVisibility(View.GONE);
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.userName.setVisibility(View.GONE);
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.contentText.setVisibility(View.GONE);

        // Starts from the comment's stored content, which ReplySubmitCallback set from the text
        // that was posted.
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText.setText(modifyClickListener.replySubmitCallback.replySubmitClickListener.comment.getContent());
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText.setVisibility(View.VISIBLE);
        // Focus and keyboard wait until the now-visible editor has been laid out.
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.editText.post(new ModifyEditorFocusRunnable(this));

        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.saveButton.setVisibility(View.VISIBLE);
        // Replaces the save listener that posted the reply, so the next save sends an update
        // instead of a new reply.
        modifyClickListener.replySubmitCallback.replySubmitClickListener.subBinding.saveButton.setOnClickListener(new ModifySaveClickListener(this));
    }
}
