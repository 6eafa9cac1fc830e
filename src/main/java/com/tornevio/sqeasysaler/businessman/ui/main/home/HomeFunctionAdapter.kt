/*
 * Backs the drag-sortable grid of home menu shortcuts. Each MenuWrapperEntity cell shows a name,
 * an icon and a badge count, and tapping a cell passes its entity to onClickItemListener. The
 * adapter owns currentList: submitList replaces it wholesale, onItemSwapped reorders it during a
 * drag, and a cell's edit button removes that cell's entry. While isLongClick is true every cell
 * shakes and shows its edit button; editFinish turns that mode off and rebinds all rows.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.DragItemCallback
import com.tornevio.sqeasysaler.businessman.databinding.ItemHomeDragFunctionBinding
import com.tornevio.sqeasysaler.businessman.ui.main.all.MenuWrapperEntity
import java.util.Collections

class HomeFunctionAdapter :
    RecyclerView.Adapter<HomeFunctionAdapter.ViewHolder>(),
    DragItemCallback {

    var onItemDragAction: (viewHolder: ViewHolder) -> Unit = {}

    private var isLongClick = false
    var onClickItemListener: ((MenuWrapperEntity) -> Unit) = {}
    var onLongItemClickListener: () -> Unit = {}

    var currentList = mutableListOf<MenuWrapperEntity>()

    class ViewHolder(val binding: ItemHomeDragFunctionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeDragFunctionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Edit mode controls both the edit button and the shake, and clearAnimation stops a shake
        // left running on a recycled view.
        holder.binding.ivEdit.isVisible = isLongClick
        if (isLongClick) {
            holder.binding.root.startAnimation(
                AnimationUtils.loadAnimation(
                    holder.binding.root.context,
                    R.anim.item_shake_animator
                )
            )

        } else {
            holder.binding.root.clearAnimation()
        }
        holder.binding.tvFunctionNAme.text = item.menu.functionName ?: ""
        holder.binding.ivIcon.setImageResource(item.icon)
        holder.binding.tvUpComingQty.isVisible = item.qty > 0
        // Counts above 99 are capped, so 150 shows "99+"; the badge is hidden at 0 or below.
        holder.binding.tvUpComingQty.text = if (item.qty > 99) "99+" else item.qty.toString()
        holder.binding.ivEdit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The position is read when the button is clicked, not at bind time, so a row that was
            // dragged still removes its own entry.
            currentList.removeAt(holder.absoluteAdapterPosition)
            notifyItemRemoved(holder.absoluteAdapterPosition)
        })
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onClickItemListener.invoke(item)
        })
    }

    private fun getItem(position: Int): MenuWrapperEntity {
        return currentList[position]
    }

    /**
     * Moves the dragged entry one slot at a time so every item in between shifts by one. For
     * example, moving from 1 to 3 swaps (1,2) and then (2,3), which leaves the moved item at 3.
     * Returning true accepts the move.
     */
    override fun onItemSwapped(fromPosition: Int, toPosition: Int): Boolean {
        notifyItemMoved(fromPosition, toPosition)
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(currentList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(currentList, i, i - 1)
            }
        }
        return true
    }


    fun submitList(list: List<MenuWrapperEntity>) {
        // Copying into newList first keeps this working even when list is currentList itself,
        // because clear would otherwise empty the source before it is copied.
        val newList = mutableListOf<MenuWrapperEntity>()
        newList.addAll(list)
        currentList.clear()
        currentList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun editFinish() {
        // Rebinds only when edit mode was on, which avoids a full refresh otherwise.
        if (isLongClick) {
            isLongClick = false
            notifyDataSetChanged()
        }
    }

}
