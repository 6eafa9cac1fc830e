/*
 * Feeds (id, name) pairs to a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one by id and by whole pair.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemQuicklyTransferStrategyBinding

/**
 * The strategy rows: each item is (strategy id, name), shown by the text view the row holds; a tap
 * hands the item to [onClickListener].
 */
class QuicklyTransferStrategyAdapter :
    ListAdapter<Pair<Int, String>, QuicklyTransferStrategyAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts as a no-op, so taps are ignored until a listener is assigned. It is read at tap time,
     * so a later assignment also reaches rows that are already bound.
     */
    var onClickListener: (Pair<Int, String>) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<Int, String>>() {
            override fun areItemsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>): Boolean {
                // The same id means the same row, so a pair whose name changed is updated in place
                // rather than removed and reinserted.
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>): Boolean {
                // Pair equality compares both the id and the name.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuicklyTransferStrategyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The name goes into the root's first child. The layout must keep a TextView at index 0,
        // or the cast throws.
        val item = getItem(position)
        ((holder.binding.root as ViewGroup).getChildAt(0) as TextView).text = item.second
        // The listener is replaced on every bind and captures this item, so a recycled row reports
        // the pair it currently shows.
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onClickListener.invoke(item)
        })
    }

    class ViewHolder(val binding: ItemQuicklyTransferStrategyBinding) : RecyclerView.ViewHolder(binding.root)
}
