/*
 * Binds each row of the board's main list: one top-level comment with its writer's avatar and
 * name, its text and age, its reply and like counts, and a nested list of its replies. It uses the
 * stored login token and user id to decide which controls the row offers, and wires each control
 * to a listener that keeps this binder and the row's item. On every bind it builds a fresh reply
 * adapter and registers it in the fragment's subAdapters map under the comment id, so that reply
 * actions can find it later.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.callbacks.MultiBindingAdapters;
import org.jetbrains.annotations.NotNull;
import app.of.RecyclerOtherhomeFanBoardItemBinding;
import app.prefs.PreferenceUtil;

import android.view.View;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

class FanBoardListBinder implements MultiBindingAdapters.MultiTypeListAdapter.OnBindListener {
    /**
     * The fragment supplies the context, strings, user id, current user and adapters to every
     * listener reached from this binder.
     */
    public final OtherhomeFanBoardFragment fragment;

    public FanBoardListBinder(OtherhomeFanBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBind(@NotNull MultiBindingAdapters.MultiTypeViewHolder<?> holder, @NotNull List<?> dataList, int position) {
        OtherhomeFanBoardCommentsDto.Results data = (OtherhomeFanBoardCommentsDto.Results) dataList.get(position);
        RecyclerOtherhomeFanBoardItemBinding binding = (RecyclerOtherhomeFanBoardItemBinding) holder.getBinding();
        binding.footerLayout.setVisibility(View.VISIBLE);
        // The avatar loads as a circle; the default profile image is shown both while loading and
        // when the load fails.
        com.bumptech.glide.Glide.with(OtherhomeFanBoardFragment.getResultImageContext(fragment)).load(data.getWriteUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default).into(binding.avatarImage);

        binding.avatarImage.setOnClickListener(new FanBoardProfileClickListener(this, data));

        // moreText shows the writer as nickname(code); for example, nickname abc with code 17
        // gives abc(17).
        binding.moreText.setText(data.getWriteUser().getNickname() + "("+data.getWriteUser().getCode()+")");
        binding.nameText.setText(data.getContent());
        binding.replyText.setText(data.getAgo());
        // A recycled row may still be in another comment's edit mode: show the text, hide the
        // edit field and its submit control.
        binding.moreText.setVisibility(View.VISIBLE);
        binding.nameText.setVisibility(View.VISIBLE);
        binding.inputEdit.setVisibility(View.GONE);
        binding.dateText.setVisibility(View.GONE);

        // Edit and delete controls are offered only when a non-empty token is stored and the
        // stored user id equals the writer's id. statusText opens the modify flow and likeText
        // opens the delete flow.
        if(!(PreferenceUtil.getToken(OtherhomeFanBoardFragment.getLoginContext(fragment)) == null || PreferenceUtil.getToken(OtherhomeFanBoardFragment.getSessionContext(fragment)).isEmpty()) &&
                PreferenceUtil.getUserId(OtherhomeFanBoardFragment.getUserIdContext(fragment)) == data.getWriteUser().getId()) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
            binding.likeText.setVisibility(View.VISIBLE);
            binding.statusText.setOnClickListener(new FanBoardModifyClickListener(this, binding, data));

            binding.likeText.setOnClickListener(new FanBoardDeleteClickListener(this, data));
        } else {
            binding.statusText.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
        }

        // Liking (profileImage) and adding a reply (titleText) are wired only when a non-empty
        // token is stored.
        if(!((PreferenceUtil.getToken(OtherhomeFanBoardFragment.getLoginCheckContext(fragment)) == null) || (PreferenceUtil.getToken(OtherhomeFanBoardFragment.getLoginStateContext(fragment)).isEmpty()))) {
            binding.profileImage.setOnClickListener(new FanBoardLikeClickListener(this, data,binding));
            binding.titleText.setOnClickListener(new FanBoardReplyAddClickListener(this, data));
        }
        binding.subtitleText.setText(Integer.toString(data.getComments().size()));
        binding.shareText.setText(Integer.toString(data.getLikeCount()));

        MultiBindingAdapters.MultiTypeListAdapter subAdapter = new FanBoardReplyAdapter(this, R.layout.recycler_otherhome_fan_board_sub_item,
                0, OtherhomeFanBoardFragment.getSubAdapterContext(fragment));
        // Putting the new adapter under the comment's id replaces the one from any earlier bind,
        // so a later lookup by id gets the adapter attached by the latest bind of this comment.
        fragment.commentAdapter.subAdapters.put(data.getId(), subAdapter);
        subAdapter.setOnBindListener(new FanBoardReplyBinder(this, data));
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(OtherhomeFanBoardFragment.getLayoutContext(fragment));
        binding.listRecycler.setLayoutManager(layoutManager);
        binding.listRecycler.setAdapter(subAdapter);

        // The replies come in the order the fragment stored, which reverses the received order;
        // replaceItems is called only when there is at least one reply.
        ArrayList<OtherhomeFanBoardCommentsDto.Comment> commentList = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>) data.getComments();
        if(commentList.size() > 0) subAdapter.replaceItems(commentList);
    }
}
