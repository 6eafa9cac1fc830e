/*
 * Draws a flat list of HomeSelectFunction rows in a grid: type 0 rows are group headers and every
 * other type is a selectable function tile. submitList swaps in the whole list and redraws every
 * row, with no diffing. When the adapter is attached, a span lookup stretches headers across the
 * full row. Function tiles show an icon and a name, and get a dashed rounded border when selected.
 * Tile clicks are throttled and passed to onItemClickListener, which the fragment routes to the
 * view model.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.function

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeFuncationGroupBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeFunctionItemBinding
import com.noober.background.drawable.DrawableCreator

class SelectHomeFunctionSelectAdapter :
    RecyclerView.Adapter<SelectHomeFunctionSelectAdapter.ViewHolder>() {

    /**
     * The default does nothing. The listener is read at bind time, so changing it later only
     * affects rows bound after the change.
     */
    var onItemClickListener: ((SelectHomeFunctionViewModel.HomeSelectFunction) -> Unit) = {

    }

    /**
     * One drawable is built here and shared as the background of every selected tile: 1dp stroke,
     * 5dp dashes and gaps, 5dp corners.
     */
    private val selectBackGroundDrawable =
        DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5f).toFloat())
            .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            .setStrokeDashGap(SizeUtils.dp2px(5f).toFloat())
            .setStrokeDashWidth(SizeUtils.dp2px(5f).toFloat())
            .setStrokeColor(ColorUtils.getColor(R.color.color_25C7BA)).build()


    /**
     * The item's type is used directly as the view type: 0 inflates a header, any other value
     * inflates a tile.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val binding = ItemHomeFuncationGroupBinding.inflate(inflater, parent, false)
            return GroupViewHolder(binding)
        } else {
            val binding = ItemHomeFunctionItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener, selectBackGroundDrawable)
    }

    /**
     * The RecyclerView must already have a GridLayoutManager, or this cast fails. The span count
     * is read once here; with 3 columns a header spans 3 and each tile spans 1, so tiles fill rows
     * of three under each header.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as GridLayoutManager).run {
            val count = spanCount
            // group headers (type 0) span the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (currentList[position].type == 0) count else 1
                }
            }
        }
    }

    /**
     * The base holder's bind does nothing; the header and tile holders each override it.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        open fun bind(
            item: SelectHomeFunctionViewModel.HomeSelectFunction,
            onItemClickListener: (SelectHomeFunctionViewModel.HomeSelectFunction) -> Unit,
            selectBackGround: Drawable
        ) {
        }

    }


    class GroupViewHolder(val binding: ItemHomeFuncationGroupBinding) :
        ViewHolder(binding.root) {

        override fun bind(
            item: SelectHomeFunctionViewModel.HomeSelectFunction,
            onItemClickListener: (SelectHomeFunctionViewModel.HomeSelectFunction) -> Unit,
            selectBackGround: Drawable
        ) = with(binding) {
            // Headers use only the name and ignore the listener and drawable, so they are not
            // clickable.
            tvGroupName.text = item.data.functionName
        }

    }

    class ItemViewHolder(val binding: ItemHomeFunctionItemBinding) :
        ViewHolder(binding.root) {
        override fun bind(
            item: SelectHomeFunctionViewModel.HomeSelectFunction,
            onItemClickListener: (SelectHomeFunctionViewModel.HomeSelectFunction) -> Unit,
            selectBackGround: Drawable
        ) = with(binding) {
            ivIcon.setImageResource(item.icon)
            tvFunctionNAme.text = item.data.functionName

            // Both branches are needed because holders are recycled; without clearing it, a reused
            // tile would keep an old border.
            if (item.selected) {
                root.background = selectBackGround
            } else {
                root.background = null
            }
            // The click listener is replaced on every bind so that a recycled tile reports the
            // item it shows now.
            root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(item)
            })
        }

    }

    /**
     * The given list is stored as is, and every row is rebound.
     */
    fun submitList(list: List<SelectHomeFunctionViewModel.HomeSelectFunction>) {
        currentList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    private fun getItem(index: Int): SelectHomeFunctionViewModel.HomeSelectFunction {
        return currentList[index]
    }

    /**
     * The list starts empty, so the item count is 0 until the first submit.
     */
    private var currentList: List<SelectHomeFunctionViewModel.HomeSelectFunction> = listOf()
}
