/*
 * Flattens menu groups into a single list of header rows and entry rows for a grid RecyclerView.
 * submitListData builds that list and tags headers with type 0 and entries with type 1. The type
 * then chooses both the view holder and the span size. Taps on entries are throttled and sent to
 * onClickItem; its current value is captured at bind time, so rows that are already bound keep the
 * previous callback.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemMenuBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemMenuGroupBinding
import com.tornevio.sqeasysaler.businessman.model.HomeMenu

class MenuAdapter : ListAdapter<MenuAdapter.MenuFunction, MenuAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks return false, so DiffUtil treats every row as removed and re-added on each
         * submit, and every visible row is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MenuFunction>() {

            override fun areItemsTheSame(itemA: MenuFunction, itemB: MenuFunction) = false
            override fun areContentsTheSame(itemA: MenuFunction, itemB: MenuFunction) = false
        }
    }
    var onClickItem: (item: MenuWrapperEntity) -> Unit = {}

    override fun getItemViewType(position: Int): Int = getItem(position).type

    /**
     * This assumes the RecyclerView already has a GridLayoutManager; any other layout manager, or
     * none, makes the cast throw when the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                // 1 代表每个 item 所占的跨度，这里分组标题独立占一行（也就是 3 个 span），每个 item 占一个 span
                return when (getItemViewType(position)) {
                    0 -> 3
                    else -> 1
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {

            0 -> GroupViewHolder(
                ItemMenuGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> ItemViewHolder(
                ItemMenuBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onClickItem)
    }

    /**
     * A null list submits an empty list. Two groups, "A" with entries a1 and a2 and "B" with b1,
     * give [header A, a1, a2, header B, b1]. This is five rows, and each header fills a whole grid
     * line.
     */
    fun submitListData(list: MutableList<MenuGroupEntity>?) {
        val dataAll = mutableListOf<MenuFunction>()
        list?.forEach {
            // A group with a null or empty name still adds its entries, only without a header. An
            // empty group adds nothing.
            if (it.name?.isNotEmpty() == true && it.menus.isNotEmpty()) {
                // 添加标题，占全跨度，其他 item 每行可以显示 3 个
                dataAll.add(MenuFunction(it.name, null, 0))
            }
            dataAll.addAll(it.menus.map { im -> MenuFunction(null, im, 1) })
        }
        super.submitList(dataAll)
    }

    /**
     * Headers carry only name, and entries carry only data; type tells the two apart.
     */
    data class MenuFunction(val name: String?, val data: MenuWrapperEntity?, var type: Int)

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The base bind does nothing, so an unexpected view type shows an unbound row.
         */
        open fun bind(item: MenuFunction, onItemClickListener: (item: MenuWrapperEntity) -> Unit) {}
    }

    class GroupViewHolder(val binding: ItemMenuGroupBinding) : ViewHolder(binding.root) {
        override fun bind(item: MenuFunction, onItemClickListener: (MenuWrapperEntity) -> Unit) {
            binding.tvTitle.text = item.name ?: ""
        }
    }

    class ItemViewHolder(val binding: ItemMenuBinding) : ViewHolder(binding.root) {

        override fun bind(item: MenuFunction, onItemClickListener: (item: MenuWrapperEntity) -> Unit) {
            binding.ivMenu.setImageResource(item.data?.icon ?: R.mipmap.ic_launcher)
            binding.tvMenu.text = item.data?.menu?.functionName ?: ""
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // A row without data still reports a click, passing a placeholder built from -1,
                // an empty HomeMenu and 0.
                onItemClickListener(item.data ?: MenuWrapperEntity(-1, HomeMenu(), 0))
            })
        }
    }


}
