/*
 * Shows a list of PTypeFieldConfig entries as rows with their titles and lets the rows be
 * reordered by dragging. A tap passes the row's item to onItemClickListener through a throttled
 * listener. A long press hands the row's holder to onItemDragAction so a caller can start a drag.
 * Drag callbacks arrive through DragItemCallback, and onItemSwapped reorders currentList in place,
 * so submitList must supply the list before any drag.
 */
package com.tornevio.sqeasysaler.businessman.common.field

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.common.DragItemCallback
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectPtypeFieldSettingBinding
import java.util.Collections

class SelectPTypeFieldSettingAdapter :
    RecyclerView.Adapter<SelectPTypeFieldSettingAdapter.ViewHolder>() , DragItemCallback{

    /**
     * Both callbacks default to no-ops, so rows react to nothing until a caller assigns them.
     */
    var onItemClickListener: (PTypeFieldConfig) -> Unit = { _ -> }

    // Invoked on long press so the caller can start dragging the row
    var onItemDragAction: (ViewHolder) -> Unit = { _ -> }

    var currentList: List<PTypeFieldConfig> = ArrayList()
    override fun onItemSwapped(fromPosition: Int, toPosition: Int): Boolean {
        // Swaps the two entries in place in the very list given to submitList, so the caller's
        // list is reordered too; for positions 1 and 3, only those two entries trade places.
        Collections.swap(currentList,fromPosition,toPosition)
        notifyItemMoved(fromPosition,toPosition)
        return true
    }

    fun submitList(list:List<PTypeFieldConfig>){
        this.currentList = list
        notifyDataSetChanged()
    }

    private fun getItem(position:Int): PTypeFieldConfig {
        return currentList[position]
    }

    class ViewHolder(val binding: ItemSelectPtypeFieldSettingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding = ItemSelectPtypeFieldSettingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvName.text = item.title

        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onItemClickListener(item)
        })
        holder.binding.root.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                onItemDragAction(holder)
                // Returning false leaves the long press unconsumed.
                return false
            }

        })
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onFinish() {
        super<DragItemCallback>.onFinish()
    }
}
