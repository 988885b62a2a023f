/*
 * Binds one top-level fan board entry row and builds its nested reply list. It sets avatar, name,
 * content, age and counts, attaches like and reply-toggle listeners only when a login token
 * exists, and creates a fresh reply adapter registered in the fragment's map under the entry id.
 * The per-entry CommentBinder and its listeners reach the fragment through this binder.
 */
package en.blablaenm.blabla.ui.myhome;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import app.of.RecyclerMyhomeFanBoardItemBinding;
import app.of.RecyclerMyhomeFanBoardSubItemBinding;
import app.prefs.PreferenceUtil;

import app.callbacks.MultiBindingAdapters.MultiTypeListAdapter;
import app.callbacks.MultiBindingAdapters.MultiTypeViewHolder;

import com.bumptech.glide.Glide;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import en.blablaenm.blabla.util.ui.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment's outer adapter uses this as its bind listener.
 */
class ResultBinder implements MultiTypeListAdapter.OnBindListener {

    /**
     * Fragment giving access to contexts, strings, currentUser and the adapter map.
     */
    public final MyhomeFanBoardFragment fragment;

    public ResultBinder(MyhomeFanBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBind(@NotNull MultiTypeViewHolder<?> viewHolder, @NotNull List<?> items, int position) {
        final MyhomeFanBoardCommentsDto.Results results = (MyhomeFanBoardCommentsDto.Results)items.get(position);

        final RecyclerMyhomeFanBoardItemBinding itemBinding = (RecyclerMyhomeFanBoardItemBinding) viewHolder.getBinding();

        // Always set visible, so a reused row shows its action panel.
        itemBinding.actionPanel.setVisibility(View.VISIBLE);

        Glide.with(MyhomeFanBoardFragment.glideContext(fragment)).load(results.getWriteUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(itemBinding.avatar);
        // Tapping the avatar opens the entry writer's profile.
        itemBinding.avatar.setOnClickListener(new WriterProfileClickListener(this, results));
        // The timeText view shows nickname and code, e.g. "fan(1234)".
        itemBinding.timeText.setText(results.getWriteUser().getNickname() + "(" + results.getWriteUser().getCode() + ")");
        itemBinding.title.setText(results.getContent());
        // The likeCount view shows the age text in this layout.
        itemBinding.likeCount.setText(results.getAgo());


        // A null token short-circuits before isEmpty is called; without a token no like or toggle
        // listener is attached in this bind.
        if(!(PreferenceUtil.getToken(MyhomeFanBoardFragment.commentWriteTokenContext(fragment)) == null) && !(PreferenceUtil.getToken(MyhomeFanBoardFragment.commentWriteUserContext(fragment)).isEmpty())){
            itemBinding.photo.setOnClickListener(new LikeResultClickListener(this, results, itemBinding));
            itemBinding.userName.setOnClickListener(new ReplyToggleClickListener(this, results));
        }
        // The content view holds the reply count, which includes a draft if one is present.
        itemBinding.content.setText(Integer.toString(results.getComments().size()));
        itemBinding.commentCount.setText(Integer.toString(results.getLikeCount()));

        // A new reply adapter is built on every bind, so state inside the previous one for this
        // row is not kept.
        MultiTypeListAdapter<MyhomeFanBoardCommentsDto.Comment, RecyclerMyhomeFanBoardSubItemBinding> adapter
                = new SubCommentAdapter(this, R.layout.recycler_myhome_fan_board_sub_item, 0, MyhomeFanBoardFragment.subAdapterContext(fragment));
        // put replaces any earlier adapter for the same entry id; ReplyToggleClickListener and
        // ReplySubmitCallback look it up here.
        fragment.commentAdapter.subAdapters.put(results.getId(), adapter);
        // The CommentBinder shares this entry's results object, so reply edits change the same
        // list.
        adapter.setOnBindListener(new CommentBinder(this, results));

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(MyhomeFanBoardFragment.resultLayoutContext(fragment));
        itemBinding.boardList.setLayoutManager(layoutManager);
        itemBinding.boardList.setAdapter(adapter);

        ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) results.getComments();
        // An empty reply list is not passed to replaceItems.
        if(comments.size()>0){
            adapter.replaceItems(comments);
        }

    }

}
