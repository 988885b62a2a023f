/*
 * Adapter for the nested reply list of one top-level comment. It differs from its base only in
 * giving every created row view layout params of full width and content height.
 */
package en.blablaenm.blabla.ui.otherhome;

import app.of.FanBoardSubItemBinding;

import app.callbacks.MultiBindingAdapters;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;

class FanBoardReplyAdapter extends MultiBindingAdapters.MultiTypeListAdapter<OtherhomeFanBoardCommentsDto.Comment, FanBoardSubItemBinding> {
    public final FanBoardListBinder binder;

    public FanBoardReplyAdapter(FanBoardListBinder binder, int layoutId, Integer variableId, Context context) {
        super(layoutId, variableId, context);
        this.binder = binder;
    }

    @NotNull
    @Override
    public MultiBindingAdapters.MultiTypeViewHolder<FanBoardSubItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The params are set after the base creates the holder, replacing whatever the inflated
        // item view had, so each reply row spans the nested list's width.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        MultiBindingAdapters.MultiTypeViewHolder<FanBoardSubItemBinding> viewHolder = super.onCreateViewHolder(parent, viewType);
        viewHolder.itemView.setLayoutParams(layoutParams);
        return viewHolder;
    }
}
