/*
 * Shows field configs in a reorderable RecyclerView list whose backing list is set through
 * submitList. The drag helper calls onItemSwapped, which swaps entries in currentList and animates
 * the move, so the list itself holds the new order. A long press hands the row's holder to
 * onItemDragAction to start a drag. A throttled tap passes the field to onItemClickListener.
 */
package com.tornevio.sqeasysaler.businessman.common.field

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.common.DragItemCallback
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectPtypeFieldSettingBinding

import java.util.Collections

class EditSelectPTypeFieldSettingAdapter :
        RecyclerView.Adapter<EditSelectPTypeFieldSettingAdapter.ViewHolder>(), DragItemCallback {
    var onItemClickListener: (PTypeFieldConfig) -> Unit = {}
    var onItemDragAction: (EditSelectPTypeFieldSettingAdapter.ViewHolder) -> Unit = {}
    /**
     * submitList stores the caller's list by reference, so swaps made while dragging also reorder
     * the caller's list.
     */
    var currentList: MutableList<PTypeFieldConfig> = mutableListOf()

    override fun onItemSwapped(fromPosition: Int, toPosition: Int): Boolean {
        // The data is swapped before notifyItemMoved so that the adapter's positions already match
        // the list when the RecyclerView animates the move.
        Collections.swap(currentList, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onFinish() {
        super.onFinish()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectPtypeFieldSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = getItem(position)
        holder.binding.tvName.text = entity.title
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onItemClickListener.invoke(entity)
        })
        holder.itemView.setOnLongClickListener {
            onItemDragAction(holder)
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view still runs.
            false
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    private fun getItem(position: Int): PTypeFieldConfig {
        return currentList[position]
    }

    fun submitList(list: MutableList<PTypeFieldConfig>) {
        this.currentList = list
        // No diff is computed between the old and new lists, so every row is rebound.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemSelectPtypeFieldSettingBinding) :
            RecyclerView.ViewHolder(binding.root)
}
