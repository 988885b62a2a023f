/*
 * Shows a list of items in a RecyclerView, inflating every row from one layout resource and
 * filling it through data binding. The list adapter owns a mutable item list, and each of its
 * mutators calls notifyDataSetChanged, so every row is rebound after any change. When a row is
 * bound, the holder sets one binding variable to the item, and then the optional listener gets the
 * holder, the whole list and the position.
 */
package app.callbacks

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapters {
    abstract class BindingListAdapter<ITEM : Any, B : ViewDataBinding>(@LayoutRes private val layoutResId: Int, private val bindingVariableId: Int? = null) : RecyclerView.Adapter<BindingViewHolder<B>>() {
        /**
         * Direct edits to this public list are not announced to RecyclerView; only the methods
         * below request a refresh.
         */
        var items: MutableList<ITEM> = ArrayList()
        fun addItem(item: ITEM) {
            items.add(item)
            notifyDataSetChanged()
        }
        fun clearItems() {
            items.clear()
            notifyDataSetChanged()
        }
        fun appendItems(list: List<ITEM>?) {
            list?.let { items.addAll(it) }
            notifyDataSetChanged()
        }
        /**
         * A null list leaves the items untouched but still requests a refresh, while an empty list
         * clears every item.
         */
        fun replaceItems(list: List<ITEM>?) {
            list?.let {
                items.clear()
                items.addAll(it)
            }
            notifyDataSetChanged()
        }
        var mListener: OnItemBindListener? = null
        fun setOnItemBindListener(listener: OnItemBindListener){
            mListener = listener
        }
        /**
         * Stores a new list copied from the argument, so later edits to the caller's list do not
         * reach the adapter.
         */
        fun setItemsCopy(items: List<ITEM>) {
            this.items = items.toMutableList()
            notifyDataSetChanged()
        }
        interface OnItemBindListener {
            fun onItemBind(view: BindingViewHolder<*>, list: MutableList<*>, position:Int)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
            return object : BindingViewHolder<B>(layoutResId, parent, bindingVariableId) {}
        }

        override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
            // Positions beyond the item count cycle through the items
            val pos = position % items.size;

            // Because getItemCount returns items.size, pos equals position, e.g. 5 items give
            // positions 0 to 4; with no items no row is bound, so the modulo never runs on zero.
            holder.bind(items[pos])
            // Runs after the binding variable is set, so the listener sees the row already filled.
            mListener?.onItemBind(holder, items, pos)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    abstract class BindingViewHolder<B : ViewDataBinding>(@LayoutRes layoutResId: Int, parent: ViewGroup, private val bindingVariableId: Int?) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {
        val binding: B
        fun bind(item: Any?) {
            try {
                // With no variable id nothing is bound; an exception from setVariable is printed
                // and not rethrown.
                bindingVariableId?.let { binding.setVariable(it, item) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        init {
            // The !! throws when the inflated layout has no data binding root, so creating the
            // holder fails.
            binding = DataBindingUtil.bind<B>(itemView)!!
        }
    }
}
