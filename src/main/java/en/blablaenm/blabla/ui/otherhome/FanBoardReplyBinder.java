/*
 * Binds one row of a top-level comment's nested reply list, choosing between two layouts of the
 * same row views. A row with id -1 is drawn as a reply being written, with the edit field focused
 * and a submit button wired to PendingCommentSubmitClickListener. Any other row shows the writer
 * and text, a like button and, for the user's own replies, modify and delete controls. Each branch
 * sets the visibility of the nickname, text, edit, submit, modify, divider and delete views, since
 * a recycled row may come from the other layout.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.callbacks.MultiBindingAdapters;
import org.jetbrains.annotations.NotNull;
import app.of.FanBoardSubItemBinding;
import app.prefs.PreferenceUtil;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

import java.util.List;

class FanBoardReplyBinder implements MultiBindingAdapters.MultiTypeListAdapter.OnBindListener {
    public final FanBoardListBinder binder;
    /**
     * The top-level comment that owns these replies; the submit flow reads its id and its reply
     * list.
     */
    public final OtherhomeFanBoardCommentsDto.Results results;

    public FanBoardReplyBinder(FanBoardListBinder binder, OtherhomeFanBoardCommentsDto.Results results) {
        this.binder = binder;
        this.results = results;
    }

    @Override
    public void onBind(@NotNull MultiBindingAdapters.MultiTypeViewHolder<?> holder, @NotNull List<?> dataList, int position) {
        OtherhomeFanBoardCommentsDto.Comment data = (OtherhomeFanBoardCommentsDto.Comment) dataList.get(position);
        FanBoardSubItemBinding bind = (FanBoardSubItemBinding) holder.getBinding();
        // id -1 marks a reply that is still being written
        if(data.getId() == -1) {
            // The writer line and avatar are filled even though the nickname and text views are
            // hidden right after, so they are ready when a successful submit switches the row to
            // display mode.
            bind.nicknameText.setText(data.getWriteUser().getNickname() + "(" + data.getWriteUser().getCode() + ")");
            bind.contentText.setText(data.getContent());
            bind.agoText.setText(data.getAgo());
            com.bumptech.glide.Glide.with(OtherhomeFanBoardFragment.getReplyImageContext(binder.fragment)).load(data.getWriteUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default).into(bind.avatar);
            bind.avatar.setOnClickListener(new PendingProfileClickListener(this, data));
            bind.modifyButton.setVisibility(View.GONE);
            bind.actionDivider.setVisibility(View.GONE);
            bind.deleteButton.setVisibility(View.GONE);
            bind.likeCountText.setText(Integer.toString(data.getLikeCount()));
            bind.contentText.setVisibility(View.GONE);
            bind.nicknameText.setVisibility(View.GONE);
            bind.editText.setText(data.getContent());
            // Focus and the keyboard are requested through a posted PendingFocusRunnable, so they
            // act once the field is shown.
            bind.editText.post(new PendingFocusRunnable(this, bind));
            bind.editText.setVisibility(View.VISIBLE);
            bind.submitButton.setVisibility(View.VISIBLE);
            // The submit listener holds this very comment object, so a successful post can give it
            // the server's id in place.
            bind.submitButton.setOnClickListener(new PendingCommentSubmitClickListener(this, bind, data));
        } else {
            bind.nicknameText.setText(data.getWriteUser().getNickname() + "(" + data.getWriteUser().getCode() + ")");
            bind.contentText.setText(data.getContent());
            bind.agoText.setText(data.getAgo());

            bind.contentText.setVisibility(View.VISIBLE);
            bind.nicknameText.setVisibility(View.VISIBLE);
            bind.editText.setVisibility(View.GONE);
            bind.submitButton.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(OtherhomeFanBoardFragment.getSubImageContext(binder.fragment)).load(data.getWriteUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default).into(bind.avatar);

            bind.avatar.setOnClickListener(new ProfileClickListener(this, data));

            // Modify and delete appear only when a non-empty token is stored and the stored user
            // id equals the reply writer's id; for example, stored id 42 on a reply written by
            // user 42.
            if(!(PreferenceUtil.getToken(OtherhomeFanBoardFragment.getSubLoginContext(binder.fragment)) == null || PreferenceUtil.getToken(OtherhomeFanBoardFragment.getSubSessionContext(binder.fragment)).isEmpty()) &&
                    PreferenceUtil.getUserId(OtherhomeFanBoardFragment.getSubUserIdContext(binder.fragment)) == data.getWriteUser().getId()) {
                bind.modifyButton.setVisibility(View.VISIBLE);
                bind.actionDivider.setVisibility(View.VISIBLE);
                bind.deleteButton.setVisibility(View.VISIBLE);
                bind.modifyButton.setOnClickListener(new CommentEditClickListener(this, bind, data));
                bind.deleteButton.setOnClickListener(new CommentDeleteClickListener(this, data));
            } else {
                bind.modifyButton.setVisibility(View.GONE);
                bind.actionDivider.setVisibility(View.GONE);
                bind.deleteButton.setVisibility(View.GONE);
            }
            // The like listener is set on every posted reply, whatever the login state;
            // CommentLikeClickListener refuses replies already marked as liked.
            bind.likeButton.setOnClickListener(new CommentLikeClickListener(this, data, bind));

            bind.likeCountText.setText(Integer.toString(data.getLikeCount()));
        }
    }


}
