/*
 * Shows a list in a RecyclerView through data binding, inflating every row from one layout
 * resource and passing an optional Context to each view holder. The adapter keeps a mutable item
 * list, and each of its mutators ends with notifyDataSetChanged, which rebinds every visible row.
 * Binding a row sets one binding variable on the holder to its item and then calls the optional
 * listener with the holder, the full list and the position.
 */
package app.callbacks

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class MultiBindingAdapters {
    abstract class MultiTypeListAdapter<ITEM : Any, B : ViewDataBinding>(@LayoutRes private val layoutResId: Int, private val bindingVariableId: Int? = null,  private val context: Context? = null) : RecyclerView.Adapter<MultiTypeViewHolder<B>>() {
        lateinit var subAdapters: HashMap<Int, MultiTypeListAdapter<*, *>>

        /**
         * Only the methods below tell RecyclerView about changes; editing this public list
         * directly does not.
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
         * A null argument keeps the current items yet still triggers a full refresh; an empty one
         * clears them.
         */
        fun replaceItems(list: List<ITEM>?) {
            list?.let {
                items.clear()
                items.addAll(it)
            }
            notifyDataSetChanged()
        }
        var mListener: OnBindListener? = null
        fun setOnBindListener(listener: OnBindListener){
            mListener = listener
        }
        /**
         * The argument is copied into a new list, so the caller can change its own list without
         * affecting the rows.
         */
        fun setItemsCopy(items: List<ITEM>) {
            this.items = items.toMutableList()
            notifyDataSetChanged()
        }

        interface OnBindListener {
            fun onBind(view: MultiTypeViewHolder<*>, list: MutableList<*>, position:Int)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiTypeViewHolder<B> {
            // Each holder gets the same layout, variable id and Context that this adapter was
            // built with.
            return object : MultiTypeViewHolder<B>(layoutResId, parent, bindingVariableId, context) {}
        }

        override fun onBindViewHolder(holder: MultiTypeViewHolder<B>, position: Int) {
            // Positions beyond the item count cycle through the items
            val pos = position % items.size;

            // getItemCount is items.size, so pos equals position, e.g. 3 items give positions 0 to
            // 2; an empty list binds no row, so the modulo never divides by zero.
            holder.bind(items[pos])
            // Called after the binding variable is set, so the listener can adjust an already
            // filled row.
            mListener?.onBind(holder, items, pos)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * The row is inflated with attachToRoot false, leaving RecyclerView to attach it.
     */
    abstract class MultiTypeViewHolder<B : ViewDataBinding>(@LayoutRes layoutResId: Int, parent: ViewGroup, private val bindingVariableId: Int?, val context: Context?) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {
        /**
         * Holds the same Context as the constructor's context property, including null when none
         * was passed.
         */
        val mContext: Context? = context

        val binding: B

        fun bind(item: Any?) {
            try {
                // Nothing is bound when no variable id was given; any exception from setVariable
                // is printed and swallowed.
                bindingVariableId?.let { binding.setVariable(it, item) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        init {
            // The !! throws if the inflated layout is not a data binding layout, so holder
            // creation fails.
            binding = DataBindingUtil.bind<B>(itemView)!!
        }
    }
}
