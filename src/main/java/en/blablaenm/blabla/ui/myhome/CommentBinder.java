/*
 * Binds one reply row inside a top-level fan board entry, in one of two modes chosen by the
 * reply's id. An id of -1 marks a draft reply that ReplyToggleClickListener put in the list, and
 * it is shown as an open editor whose save button posts it through ReplySubmitClickListener. Any
 * other id is shown as a posted reply with avatar, name, text, age and like count. For posted
 * replies, the modify and delete controls appear only when a login token exists and the stored
 * user id equals the reply writer's id. Each listener built here keeps this binder so it can reach
 * the fragment through resultBinder and the parent entry through results.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import app.of.RecyclerMyhomeFanBoardSubItemBinding;
import app.prefs.PreferenceUtil;

import app.callbacks.MultiBindingAdapters.MultiTypeListAdapter;
import app.callbacks.MultiBindingAdapters.MultiTypeViewHolder;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Bind listener for the per-entry reply adapter; ResultBinder creates one for each top-level entry
 * it binds.
 */
class CommentBinder implements MultiTypeListAdapter.OnBindListener {

    /**
     * Parent binder, used to reach the fragment for contexts, strings and the sub-adapter map.
     */
    public final ResultBinder resultBinder;
    /**
     * Top-level entry whose comment list this adapter shows; ReplySubmitClickListener and
     * ReplySubmitCallback read and replace its comments.
     */
    public final MyhomeFanBoardCommentsDto.Results results;

    public CommentBinder(ResultBinder resultBinder, MyhomeFanBoardCommentsDto.Results results) {
        this.resultBinder = resultBinder;
        this.results = results;
    }

    @Override
    public void onBind(@NotNull MultiTypeViewHolder<?> viewHolder, @NotNull List<?> items, int position) {
        // The item list is the entry's comment list as handed to replaceItems, so each element is
        // a Comment.
        final MyhomeFanBoardCommentsDto.Comment comment = (MyhomeFanBoardCommentsDto.Comment)items.get(position);
        final RecyclerMyhomeFanBoardSubItemBinding subBinding = (RecyclerMyhomeFanBoardSubItemBinding) viewHolder.getBinding();

        // Draft branch: the row becomes an editor for a reply that has not been sent yet.
        if (comment.getId() == -1) {
            subBinding.userName.setText(comment.getWriteUser().getNickname() + "(" + comment.getWriteUser().getCode() + ")");
            subBinding.contentText.setText(comment.getContent());
            subBinding.agoText.setText(comment.getAgo());

            // profile picture
            Glide.with(MyhomeFanBoardFragment.commentAvatarContext(resultBinder.fragment)).load(comment.getWriteUser().getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(subBinding.avatar);
            // The avatar still opens the writer's profile, which for a draft is the current user
            // copied in by ReplyToggleClickListener.
            subBinding.avatar.setOnClickListener(new CommentWriterProfileListener(this, comment));

            // Row views are reused by the RecyclerView, so every control the other branch shows is
            // set explicitly here.
            subBinding.modifyButton.setVisibility(View.GONE);
            subBinding.buttonPanel.setVisibility(View.GONE);
            subBinding.deleteButton.setVisibility(View.GONE);
            subBinding.likeCount.setText(Integer.toString(comment.getLikeCount()));
            subBinding.contentText.setVisibility(View.GONE);
            subBinding.userName.setVisibility(View.GONE);
            subBinding.saveButton.setVisibility(View.VISIBLE);

            // The draft's content starts as an empty string, so the editor opens blank.
            subBinding.editText.setText(comment.getContent());
            subBinding.editText.setVisibility(View.VISIBLE);
            // Posting defers the focus and keyboard request until the row has been attached and
            // laid out.
            subBinding.editText.post(new CommentEditorFocusRunnable(this, subBinding));
            subBinding.saveButton.setVisibility(View.VISIBLE);
            // The same save button is reused later by the modify flow, which swaps in its own
            // listener.
            subBinding.saveButton.setOnClickListener(new ReplySubmitClickListener(this, subBinding, comment));
        } else{

            // Resets every toggled control to the posted-reply state, undoing any editor state
            // left by a reused row.
            subBinding.modifyButton.setVisibility(View.VISIBLE);
            subBinding.buttonPanel.setVisibility(View.VISIBLE);
            subBinding.deleteButton.setVisibility(View.VISIBLE);
            subBinding.likeCount.setText("0");
            subBinding.contentText.setVisibility(View.VISIBLE);
            subBinding.userName.setVisibility(View.VISIBLE);
            subBinding.saveButton.setVisibility(View.GONE);
            subBinding.editText.setText("");
            subBinding.editText.setVisibility(View.GONE);

            subBinding.userName.setText(comment.getWriteUser().getNickname() + "(" + comment.getWriteUser().getCode() + ")");
            subBinding.contentText.setText(comment.getContent());
            subBinding.agoText.setText(comment.getAgo());

            Glide.with(MyhomeFanBoardFragment.replyAvatarContext(resultBinder.fragment)).load(comment.getWriteUser().getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(subBinding.avatar);
            subBinding.avatar.setOnClickListener(new ReplyWriterProfileListener(this, comment));

            // A null token short-circuits before isEmpty is called; either case hides the owner
            // controls and attaches no modify or delete listener.
            if((PreferenceUtil.getToken(MyhomeFanBoardFragment.authContextA(resultBinder.fragment)) == null) || (PreferenceUtil.getToken(MyhomeFanBoardFragment.authContextB(resultBinder.fragment)).isEmpty())) {
                subBinding.modifyButton.setVisibility(View.GONE);
                subBinding.buttonPanel.setVisibility(View.GONE);
                subBinding.deleteButton.setVisibility(View.GONE);
            }else if(PreferenceUtil.getUserId(MyhomeFanBoardFragment.authContextC(resultBinder.fragment)) == comment.getWriteUser().getId()){
                // 수정버튼, 삭제버튼을 노출한다.[modifyButton, deleteButton]
                subBinding.modifyButton.setVisibility(View.VISIBLE);
                subBinding.buttonPanel.setVisibility(View.VISIBLE);
                subBinding.deleteButton.setVisibility(View.VISIBLE);

                // Modify and delete listeners are attached only on the owner path, so other users'
                // rows keep none of these handlers from this bind.
                subBinding.modifyButton.setOnClickListener(new ReplyModifyClickListener(this, subBinding, comment));
                subBinding.deleteButton.setOnClickListener(new ReplyDeleteClickListener(this, comment));
            }else{
                subBinding.modifyButton.setVisibility(View.GONE);
                subBinding.buttonPanel.setVisibility(View.GONE);
                subBinding.deleteButton.setVisibility(View.GONE);
            }
            // Like handling for posted replies; the draft branch attaches none.
            subBinding.likeButton.setOnClickListener(new CommentLikeClickListener(this, comment, subBinding));
            // Replaces the "0" written above with the reply's actual count, e.g. 3.
            subBinding.likeCount.setText(Integer.toString(comment.getLikeCount()));
        }

    }
}
