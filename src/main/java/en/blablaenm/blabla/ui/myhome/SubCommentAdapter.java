/*
 * Adapter for the reply list nested in each fan board entry; it only replaces each new row's
 * layout params.
 */
package en.blablaenm.blabla.ui.myhome;

import app.of.RecyclerMyhomeFanBoardSubItemBinding;

import app.callbacks.MultiBindingAdapters.MultiTypeListAdapter;
import app.callbacks.MultiBindingAdapters.MultiTypeViewHolder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the ResultBinder that created it, alongside the layout and context it passes to the base
 * adapter.
 */
class SubCommentAdapter extends MultiTypeListAdapter<MyhomeFanBoardCommentsDto.Comment, RecyclerMyhomeFanBoardSubItemBinding> {

    public final ResultBinder resultBinder;

    public SubCommentAdapter(ResultBinder resultBinder, int layoutId, Integer bindingVariableId, Context context) {
        super(layoutId, bindingVariableId, context);
        this.resultBinder = resultBinder;
    }

    @NotNull
    @Override
    public MultiTypeViewHolder<RecyclerMyhomeFanBoardSubItemBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Rows take the full width of the nested list and wrap their height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        MultiTypeViewHolder<RecyclerMyhomeFanBoardSubItemBinding> holder = super.onCreateViewHolder(parent, viewType);
        // Setting the params after creation overrides whatever the inflated layout specified.
        holder.itemView.setLayoutParams(params);
        return holder;
    }
}
