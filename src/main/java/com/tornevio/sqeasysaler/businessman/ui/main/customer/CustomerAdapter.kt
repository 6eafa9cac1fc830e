/*
 * Shows customers in a RecyclerView, one row per customer with name, an optional address and a
 * horizontal list of labels. The list is diffed by customerId to decide identity and by equals to
 * decide contents. onBindViewHolder passes the current item and the adapter's onItemClick to the
 * holder, which attaches a throttled click listener to the row. Each bind captures the onItemClick
 * value current at that moment, so set it before rows are bound.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.common.adapter.ClientLabelAdapter
import com.tornevio.sqeasysaler.businessman.databinding.ItemClientViewBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Customer

class CustomerAdapter : ListAdapter<Customer, CustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Customer>() {
            // Rows with the same customerId are treated as the same row, so an edit to one
            // customer updates that row instead of inserting a new one.
            override fun areItemsTheSame(oldItem: Customer, newItem: Customer) =
                oldItem.customerId == newItem.customerId
            override fun areContentsTheSame(oldItem: Customer, newItem: Customer) = oldItem == newItem
        }
    }

    /**
     * Defaults to a no-op so rows bound before a handler is set can still be tapped safely.
     */
    var onItemClick: (Customer) -> Unit = {}

    class ViewHolder(private val bind: ItemClientViewBinding) :
        RecyclerView.ViewHolder(bind.root) {

        /**
         * Each holder creates one label adapter and keeps it across recycling; the submitList call
         * during bind replaces its labels for the new customer.
         */
        val adapter = ClientLabelAdapter()
        val layoutManager = LinearLayoutManager(bind.root.context).apply { orientation = LinearLayoutManager.HORIZONTAL }

        init {
            bind.labelRv.layoutManager =layoutManager
            bind.labelRv.adapter = adapter
            bind.labelRv.setItemAnimator(null)
        }

        fun bind(item: Customer, onItemClick: (Customer) -> Unit = {}) {
            bind.nameTv.text = item.customerName
            // A null or empty address hides both the icon and the text view.
            bind.ivAddress.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            bind.tvAddress.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            bind.tvAddress.text = item.address ?: ""
            // Taps on the label list are forwarded as a click on the whole item
            bind.labelRv.setOnTouchListener { v, e ->
                if (e.action == MotionEvent.ACTION_UP && bind.labelRv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    bind.root.performClick()
                }
                // Returning false leaves the touch unconsumed, so the label list can still scroll
                // horizontally; an ACTION_UP that ends a scroll is not a click.
                false
            }

            adapter.submitList(item.customerLabels)

            // The listener is replaced on every bind, so a recycled row reports the customer it
            // currently shows.
            bind.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClick(item)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClientViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

}
