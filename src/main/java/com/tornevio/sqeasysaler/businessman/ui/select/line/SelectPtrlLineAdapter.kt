/*
 * Shows a RecyclerView list of PtrlLineContent rows, each with a title and a check icon drawn from
 * its selected flag. A click flips that flag on the item held in currentList, redraws the row and
 * then passes the bound item to onCompleteListener. When isSigne is true, the adapter first clears
 * the row it last recorded as selected, so only one row stays checked. It records that row in
 * selectedPosition, both while binding and on each click.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.line

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPtrlLineBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PtrlLineContent

class SelectPtrlLineAdapter(
    private val isSigne: Boolean // 是否单选
) : ListAdapter<PtrlLineContent, SelectPtrlLineAdapter.ViewHolder>(DIFF_CALLBACK) {
    var onCompleteListener: (PtrlLineContent) -> Unit = {}

    /**
     * -1 means no selected row is known yet.
     */
    private var selectedPosition: Int = -1

    class ViewHolder(val binding: ItemPtrlLineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PtrlLineContent) {
            binding.tvItemTitle.text = item.name ?: ""
            if (item.selected) {
                binding.ivItemSelect.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivItemSelect.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPtrlLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.selected) {
            // Binding a row that is already selected records its position, so a later click in
            // single mode can clear it.
            selectedPosition = holder.bindingAdapterPosition
        }
        holder.bind(item)
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Example in single mode: row 2 is selected and row 5 is clicked, so row 2 is
            // unchecked and redrawn before row 5 toggles on. The size check skips a recorded index
            // that no longer fits the current list.
            if (isSigne && selectedPosition != -1 && selectedPosition != holder.bindingAdapterPosition && selectedPosition < currentList.size) {
                currentList[selectedPosition].selected = false
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = holder.bindingAdapterPosition
            // Clicking the selected row again toggles it off.
            currentList[selectedPosition].selected = !currentList[selectedPosition].selected
            notifyItemChanged(selectedPosition)
            onCompleteListener.invoke(item)
        })
    }

    companion object {
        /**
         * Both checks use equals, so item identity and content are judged the same way.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PtrlLineContent>() {
            override fun areItemsTheSame(oldItem: PtrlLineContent, newItem: PtrlLineContent): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PtrlLineContent, newItem: PtrlLineContent): Boolean {
                return oldItem == newItem
            }
        }
    }
}
