/*
 * Shows one customer's labels as text chips inside a row of the outer list. The outer holder
 * submits the label list and sets onClickListener before the labels bind. Each chip forwards a
 * throttled tap to that listener. The listener takes no arguments, so every chip runs the same row
 * action whatever label was tapped.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ViewLableBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerArchivesLabels

//客户档案标签列表适配器
class CustomerArchivesLabelAdapter : ListAdapter<CustomerArchivesLabels, CustomerArchivesLabelAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerArchivesLabels>() {
            // Labels are matched by id, and a chip is redrawn only when equals reports a change.
            override fun areItemsTheSame(oldItem: CustomerArchivesLabels, newItem: CustomerArchivesLabels): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CustomerArchivesLabels, newItem: CustomerArchivesLabels): Boolean = oldItem == newItem
        }
    }
    /**
     * The listener is read when a chip binds, so reassigning it affects only chips bound
     * afterwards. The default does nothing.
     */
    var onClickListener: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewLableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onClickListener)
    }

    class ViewHolder(private val bind: ViewLableBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: CustomerArchivesLabels, onClickListener: () -> Unit) = bind.run {
            tvLabel.text = item.name
            // Taps go through ThrottleOnClickListener before reaching the row-level callback.
            root.setOnClickListenerWithShadow(ThrottleOnClickListener { onClickListener() })
        }
    }
}
