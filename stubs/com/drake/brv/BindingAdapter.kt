// Stand-in for com.drake.brv.BindingAdapter (BRV, not served by the registry), written from the
// project's calls: a RecyclerView adapter whose rows are picked by model class (addType), bound
// through the rows' data binding classes, with header rows, checking and expandable groups.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /**
     * Row layouts by model type: the block gets the model and its position and returns the layout
     * id, which is also the row's view type. [interfacePool] holds the entries whose type is an
     * interface; they match any model implementing it.
     */
    val typePool: MutableMap<KType, Any.(Int) -> Int> = LinkedHashMap()
    val interfacePool: MutableMap<KType, Any.(Int) -> Int> = LinkedHashMap()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    private val headers = ArrayList<Any?>()
    private var data: MutableList<Any?>? = null

    /** Rows of models of type M use layout. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    /** Rows of models of type M use the layout the block returns for the model and position. */
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        val layoutOf = block as Any.(Int) -> Int
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = layoutOf
        else typePool[typeOf<M>()] = layoutOf
    }

    /** Runs once for each new row holder; viewType is the row's layout id. */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Runs each time a row is bound to its model. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on the views with these ids, in any row, run block with the clicked view's id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    /** Runs for every change made through [setChecked]. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /**
     * The rows after the headers. Expanded [ItemExpand] models are followed by their sublists.
     * A list given as an ArrayList is kept (and filled with those sublists), others are copied.
     * Setting the models forgets the checked positions.
     */
    var models: List<Any?>?
        get() = data
        set(value) {
            data = value?.let { flat(asArrayList(it)) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models as a list the caller may change (followed by its own notify call). */
    val mutable: MutableList<Any?>
        get() = data ?: ArrayList<Any?>().also { data = it }

    val modelCount: Int
        get() = data?.size ?: 0

    val headerCount: Int
        get() = headers.size

    /**
     * Adds a header row: header models come before all models and keep their place when the
     * models are replaced. With index -1 the header goes first, before earlier headers.
     */
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > headers.size) 0 else index
        headers.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    /**
     * Replaces the models, telling the list only what changed (items and contents compared with
     * equals), so unchanged rows are not bound again.
     */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
        val oldList: List<Any?> = data ?: emptyList()
        val newList = newModels?.let { flat(asArrayList(it)) }
        val compared: List<Any?> = newList ?: emptyList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = compared.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldList[oldPosition] == compared[newPosition]

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldList[oldPosition] == compared[newPosition]
        }, detectMoves)
        data = newList
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) =
                notifyItemRangeInserted(position + headerCount, count)

            override fun onRemoved(position: Int, count: Int) =
                notifyItemRangeRemoved(position + headerCount, count)

            override fun onMoved(fromPosition: Int, toPosition: Int) =
                notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)

            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(position + headerCount, count, payload)
        })
        commitCallback?.run()
    }

    /** The model (or header model) at an adapter position. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = modelAt(position) as M

    private fun modelAt(position: Int): Any? =
        if (position < headers.size) headers[position]
        else requireNotNull(data) { "No models set" }[position - headers.size]

    private fun asArrayList(list: List<Any?>): ArrayList<Any?> {
        @Suppress("UNCHECKED_CAST")
        return if (list is ArrayList<*>) list as ArrayList<Any?> else ArrayList(list)
    }

    /**
     * Inserts after each expanded ItemExpand model its sublist (expanded again where its own
     * models are), and numbers the ItemExpand models among their siblings.
     */
    private fun flat(list: ArrayList<Any?>): ArrayList<Any?> {
        var index = 0
        var group = 0
        while (index < list.size) {
            val item = list[index]
            index++
            if (item is ItemExpand) {
                item.itemGroupPosition = group++
                val sublist = item.getItemSublist()
                if (item.itemExpand && !sublist.isNullOrEmpty()) {
                    val children = flat(ArrayList(sublist))
                    list.addAll(index, children)
                    index += children.size
                }
            }
        }
        return list
    }

    /** How many rows the expanded sublists under this model take. */
    private fun expandedRowCount(item: ItemExpand): Int =
        item.getItemSublist().orEmpty().sumOf { child ->
            1 + if (child is ItemExpand && child.itemExpand) expandedRowCount(child) else 0
        }

    /** Adapter positions of the checked rows, in the order they were checked. */
    val checkedPosition: MutableList<Int> = ArrayList()

    val checkedCount: Int
        get() = checkedPosition.size

    /** At most one checked row: checking another one unchecks the earlier one first. */
    var singleMode = false

    /**
     * Checks or unchecks the row at position and reports it to [onChecked]. Nothing happens when
     * the row is already in that state.
     */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) setChecked(checkedPosition[0], false)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    /** Checks every model row (not in single mode), or unchecks all checked rows. */
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (position in headerCount until itemCount) {
                if (!checkedPosition.contains(position)) setChecked(position, true)
            }
        } else {
            checkedPosition.toList().forEach { setChecked(it, false) }
        }
    }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.count { it >= headerCount } == modelCount

    private fun positionOf(holder: BindingViewHolder): Int {
        val model = holder.modelOrNull
        val position = holder.bindingAdapterPosition
        if (position in 0 until itemCount && modelAt(position) === model) return position
        val index = data?.indexOfFirst { it === model } ?: -1
        return if (index < 0) RecyclerView.NO_POSITION else index + headerCount
    }

    private fun expand(position: Int, item: ItemExpand) {
        item.itemExpand = true
        notifyItemChanged(position)
        val sublist = item.getItemSublist()
        if (sublist.isNullOrEmpty()) return
        val children = flat(ArrayList(sublist))
        mutable.addAll(position - headerCount + 1, children)
        notifyItemRangeInserted(position + 1, children.size)
    }

    private fun collapse(position: Int, item: ItemExpand) {
        val count = expandedRowCount(item)
        item.itemExpand = false
        notifyItemChanged(position)
        if (count == 0) return
        val start = position - headerCount + 1
        mutable.subList(start, start + count).clear()
        notifyItemRangeRemoved(position + 1, count)
    }

    override fun getItemCount(): Int = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = modelAt(position) ?: error("Null model at position $position")
        val layoutOf = findLayout(model.javaClass)
            ?: error("No row type for ${model.javaClass.name}: call addType<${model.javaClass.simpleName}>(R.layout.item)")
        return model.layoutOf(position)
    }

    /** The entry for exactly this class first, then one for a superclass or interface. */
    private fun findLayout(modelClass: Class<*>): (Any.(Int) -> Int)? {
        typePool.entries.firstOrNull { classOf(it.key) == modelClass }?.let { return it.value }
        typePool.entries.firstOrNull { classOf(it.key)?.isAssignableFrom(modelClass) == true }?.let { return it.value }
        return interfacePool.entries.firstOrNull { classOf(it.key)?.isAssignableFrom(modelClass) == true }?.value
    }

    private fun classOf(type: KType): Class<*>? = (type.classifier as? KClass<*>)?.javaObjectType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        // As the library does: the row's itemViewType is set before onCreate reads it (the
        // RecyclerView sets it only after this method returns).
        ITEM_VIEW_TYPE.setInt(holder, viewType)
        attachClickListeners(holder)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    private companion object {
        /** RecyclerView.ViewHolder's package-private view type field. */
        val ITEM_VIEW_TYPE: java.lang.reflect.Field =
            RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(modelAt(position))
        // Ids registered after this holder was created get their listener now.
        attachClickListeners(holder)
        onBind?.invoke(holder)
    }

    private fun attachClickListeners(holder: BindingViewHolder) {
        for (id in clickListeners.keys) {
            val view = holder.itemView.findViewById<View>(id) ?: continue
            if (view.hasOnClickListeners()) continue
            view.setOnClickListener { clickListeners[id]?.invoke(holder, id) }
        }
    }

    /** A row: its view, the model it shows and its data binding. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** The row's binding, once made or found by [getBinding] (callers may also store one). */
        var viewBinding: ViewDataBinding? = null

        internal var modelOrNull: Any? = null
            private set

        internal fun bind(model: Any?) {
            modelOrNull = model
        }

        /** The model this row shows. */
        val model: Any?
            get() = modelOrNull

        @Suppress("UNCHECKED_CAST")
        @JvmName("getModelAs")
        fun <M> getModel(): M = modelOrNull as M

        /** The row's index among the models (headers not counted). */
        val modelPosition: Int
            get() {
                val position = if (bindingAdapterPosition != RecyclerView.NO_POSITION) bindingAdapterPosition else layoutPosition
                return position - headerCount
            }

        fun <V : View> getView(@IdRes id: Int): V = itemView.findViewById(id)

        /**
         * The row's binding of type B: the stored one, the one already tied to the row's root, a
         * new one made from the root's layout tag, or one made by B's static bind(View).
         */
        inline fun <reified B : ViewDataBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val binding = findBinding() as? B
                ?: B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        @PublishedApi
        internal fun findBinding(): ViewDataBinding? =
            DataBindingUtil.getBinding<ViewDataBinding>(itemView)
                ?: try {
                    DataBindingUtil.bind<ViewDataBinding>(itemView)
                } catch (e: IllegalArgumentException) {
                    null
                }

        /** Expands this row's ItemExpand model when collapsed, collapses it when expanded. */
        fun expandOrCollapse() {
            val item = modelOrNull as? ItemExpand ?: return
            val position = positionOf(this)
            if (position == RecyclerView.NO_POSITION) return
            if (item.itemExpand) collapse(position, item) else expand(position, item)
        }
    }
}
