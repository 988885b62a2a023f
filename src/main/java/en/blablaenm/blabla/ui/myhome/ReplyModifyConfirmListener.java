/*
 * Switches an existing reply row into edit mode after the modify dialog is confirmed: owner
 * controls, name and text are hidden, the editor opens with the current content and gets focus,
 * and save sends an update.
 */
package en.blablaenm.blabla.ui.myhome;

import android.content.DialogInterface;
import android.view.View;

class ReplyModifyConfirmListener implements DialogInterface.OnClickListener {
    public final ReplyModifyClickListener replyModifyClickListener;

    public ReplyModifyConfirmListener(ReplyModifyClickListener replyModifyClickListener) {
        this.replyModifyClickListener = replyModifyClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Everything but the editor and save button is hidden while editing.
        replyModifyClickListener.subBinding.modifyButton.setVisibility(View.GONE);
        replyModifyClickListener.subBinding.buttonPanel.setVisibility(View.GONE);
        replyModifyClickListener.subBinding.deleteButton.setVisibility(View.GONE);
        replyModifyClickListener.subBinding.userName.setVisibility(View.GONE);
        replyModifyClickListener.subBinding.contentText.setVisibility(View.GONE);

        // The editor starts from the comment's stored content, which ReplyModifySaveCallback
        // updates after each save.
        replyModifyClickListener.subBinding.editText.setText(replyModifyClickListener.comment.getContent());
        replyModifyClickListener.subBinding.editText.setVisibility(View.VISIBLE);
        // Posting waits for the editor's layout before focusing it and showing the keyboard.
        replyModifyClickListener.subBinding.editText.post(new ReplyEditorFocusRunnable(this));
        replyModifyClickListener.subBinding.saveButton.setVisibility(View.VISIBLE);
        // Replaces whatever listener the save button held before, so saving sends an update for
        // this comment.
        replyModifyClickListener.subBinding.saveButton.setOnClickListener(new ReplyModifySaveClickListener(this));
    }
}
