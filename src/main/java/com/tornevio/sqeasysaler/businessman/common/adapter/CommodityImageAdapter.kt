/*
 * Shows a grid of image URLs with an optional add cell at the end and drag-to-reorder. submitList
 * keeps the caller's list in imageList and a copy in currentList, adding an empty string as the
 * add cell when allowed; hasAdd records whether it did. getItemViewType and onCreateViewHolder
 * pick ImageHolder or AddImageHolder for each position. Clicks are reported through
 * onClickListener with a type, the item and its adapter position. Drag moves arrive through
 * onItemSwapped, which swaps both lists together so their indices stay aligned.
 */
package com.tornevio.sqeasysaler.businessman.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebasenetwork.download.LogUtil
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.DragItemCallback
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddImageBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemImageBinding

import java.util.Collections

class CommodityImageAdapter(isShowRemove: Boolean,  var maxSize: Int = 0) :
    RecyclerView.Adapter<CommodityImageAdapter.ViewHolder>(), DragItemCallback {

    companion object {
        const val VIEW = 1
        const val ADD_VIEW = 2
    }

    /**
     * Only read in onBindViewHolder, so it applies only to holders bound after it is set.
     */
    var enableDrag = false

    /**
     * Controls both the delete icons and whether submitList may add the add cell.
     */
    var isShowRemove = isShowRemove

    var imageList: MutableList<String>? = mutableListOf()

    var currentList: MutableList<String> = mutableListOf()

    var onItemDragAction: (ImageHolder) -> Unit = {}

    var onItemDragFinish: () -> Unit = {}   

    private var hasAdd = true

    override fun getItemViewType(position: Int): Int {
        // Example: with maxSize 9 and three images there are four items, and position 3 is
        // ADD_VIEW.
        return if (isShowRemove && position + 1 == itemCount && hasAdd) ADD_VIEW
        else VIEW
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    var onClickListener: ((OnClickType, String, Int) -> Unit) = { _, _, _ -> }
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: MutableList<String>?) {
        imageList = list
        hasAdd = false
        var newList = list?.toMutableList() ?: mutableListOf()
        // An empty list always gets the add cell. Otherwise it needs fewer images than maxSize, so
        // the default maxSize of 0 adds the cell only to an empty list.
        if (isShowRemove && (newList.isEmpty() || newList.size < maxSize)) {
            newList.add("")
            hasAdd = true
        }
        currentList = newList
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW) {
            val binding = ItemImageBinding.inflate(inflater, parent, false)
            ImageHolder(binding)
        } else {
            val binding = ItemAddImageBinding.inflate(inflater, parent, false)
            AddImageHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), isShowRemove, onClickListener)
        if (enableDrag) {
            if (holder is ImageHolder) {
                // The long click hands this holder to onItemDragAction and returns false, so the
                // press is reported as not consumed.
                holder.binding.root.setOnLongClickListener {
                    onItemDragAction.invoke(holder)
                    false
                }
            }
        }
    }

    private fun getItem(position: Int): String = currentList[position]

    class ImageHolder(val binding: ItemImageBinding) : ViewHolder(binding) {
        @SuppressLint("ClickableViewAccessibility")
        override fun bind(
            item: String,
            isShowRemove: Boolean,
            function: (OnClickType, String, Int) -> Unit
        ) {
            binding.deleteIv.isVisible = isShowRemove
            binding.imageIv.load(item) {
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }
            if (isShowRemove) {
                binding.deleteIv.setOnClickListenerWithShadow {
                    // bindingAdapterPosition is read when the click happens, so it reflects moves
                    // made after binding.
                    function(OnClickType.DELETE, item, bindingAdapterPosition)
                }
            }
            binding.root.setOnClickListenerWithShadow {
                function(OnClickType.SHOW, item, bindingAdapterPosition)
            }
        }
    }

    class AddImageHolder(val binding: ItemAddImageBinding) : ViewHolder(binding) {
        override fun bind(
            item: String,
            isShowRemove: Boolean,
            function: (OnClickType, String, Int) -> Unit
        ) {
            binding.imageIv.load(R.mipmap.icon_addphoto) {
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }
            binding.root.setOnClickListenerWithShadow {
                function(OnClickType.ADD, "", bindingAdapterPosition)
            }
        }
    }

    open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(
            item: String,
            isShowRemove: Boolean,
            function: (OnClickType, String, Int) -> Unit
        ) = Unit
    }

    enum class OnClickType {
        ADD, DELETE, SHOW
    }

    override fun onItemSwapped(fromPosition: Int, toPosition: Int): Boolean {
        // The add cell stays last: a drop onto the final slot is refused while hasAdd is true.
        return if (hasAdd && toPosition == currentList.size - 1) {
            // 拖拽到add位置不做处理
            false
        } else {
            Collections.swap(currentList, fromPosition, toPosition)
            // imageList is the same list that was given to submitList, so this also reorders the
            // caller's list. Without it, currentList and imageList would disagree on positions.
            imageList?.let { Collections.swap(it, fromPosition, toPosition) }
            LogUtil.d(imageList.toString())
            notifyItemMoved(fromPosition, toPosition)
            true
        }
    }

    override fun onFinish() {
        onItemDragFinish.invoke()
    }
}
