/*
 * Shows customer classifications as a checkable list and tracks which row is selected. The adapter
 * reads and writes each item's selected flag directly on the items in currentList and remembers
 * the last touched row in selectedPosition. It asks RecyclerView to rebind changed rows, so
 * ViewHolder.bind redraws the check icon. When isSigne is true, a tap clears the earlier selection
 * first, and each tap is then reported to onCompleteListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customerlevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemClientClassifyBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerClassifyContent

class CustomerLevelAdapter(private val isSigne: Boolean) :
    ListAdapter<CustomerClassifyContent, CustomerLevelAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * -1 means no row is selected yet; binding any item already flagged as selected also sets
     * this.
     */
    private var selectedPosition = -1
    var onCompleteListener: ((CustomerClassifyContent) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemClientClassifyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // Picks up selections that arrived with the data, so the single-select clearing in the
        // click handler can find them.
        if (item.selected) selectedPosition = holder.absoluteAdapterPosition

        holder.bind(item)

        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // In single-select mode, clear the previously selected item first
            if (isSigne && selectedPosition != -1 && selectedPosition != holder.absoluteAdapterPosition) {
                // Example: row 1 is selected, isSigne is true and row 3 is tapped, so row 1 is
                // cleared and rebound, then row 3 becomes selected.
                currentList[selectedPosition].selected = false
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = holder.absoluteAdapterPosition
            // Toggles rather than sets, so tapping the selected row again unchecks it while
            // selectedPosition still points at it.
            currentList[selectedPosition].selected = !currentList[selectedPosition].selected
            notifyItemChanged(selectedPosition)
            onCompleteListener(item)
        })
    }

    class ViewHolder(val binding: ItemClientClassifyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CustomerClassifyContent) {
            binding.tvItemClientClassifyName.text = item.name ?: ""
            if (item.selected) {
                binding.ivItemClientClassify.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivItemClientClassify.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CustomerClassifyContent> =
            object : DiffUtil.ItemCallback<CustomerClassifyContent>() {
                // Items compare by equality here, so an item whose fields differ counts as a
                // different item, not as the same item with new contents.
                override fun areItemsTheSame(
                    oldItem: CustomerClassifyContent,
                    newItem: CustomerClassifyContent
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: CustomerClassifyContent,
                    newItem: CustomerClassifyContent
                ) = oldItem == newItem

            }
    }
}
