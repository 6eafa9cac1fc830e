/*
 * Displays nearby customers in a RecyclerView list, each row showing a name, an address, a
 * distance text, a recent-activity badge and a horizontal list of labels. onBindViewHolder takes
 * the item by position and passes it, with the current onItemClickListener, to ViewHolder.bind,
 * which fills every view and wires the row click. Each holder owns one ClientLabelAdapter that is
 * reused whenever the holder is rebound.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.near

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.ClientLabelAdapter
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectClientNearBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import kotlin.math.max
import kotlin.math.min

class SelectNearCustomerAdapter :
    ListAdapter<Customer, SelectNearCustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Customer>() {
            // Identity is plain ==, so an item whose equality changes is diffed as a removal plus
            // an insertion rather than as an in-place change.
            override fun areItemsTheSame(oldItem: Customer, newItem: Customer): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Customer, newItem: Customer): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectClientNearBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is captured at bind time, so reassigning onItemClickListener later only
        // affects rows bound afterwards.
        holder.bind(item, onItemClickListener)
    }

    var onItemClickListener: (Customer) -> Unit = {}

    class ViewHolder(val binding: ItemSelectClientNearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: ClientLabelAdapter = ClientLabelAdapter()
        fun bind(item: Customer, function: (Customer) -> Unit) {
            binding.tvClientName.text = item.customerName ?: ""
            binding.tvAddress.text = item.address ?: ""
            // The location-error text wins when both coordinates are missing, unparseable or zero.
            // Otherwise 1523.4 shows as "1.52" kilometres, 50 or less shows the closer string, and
            // 320.7 is truncated to 320 metres.
            binding.tvDistance.text =
                if ((item.latitude?.toDoubleOrNull() ?: 0.0) == 0.0 && (item.longitude?.toDoubleOrNull() ?: 0.0) == 0.0) "位置异常"
                else if ((item.distance) > 1 * 1000.0) {
                    "${String.format("%.2f", item.distance / 1000)}千米"
                } else if (item.distance <= 50.0) {
                    StringUtils.getString(R.string.select_client_closer)
                } else {
                    "${item.distance.toInt()}米"
                }
            binding.rvLabel.layoutManager =
                LinearLayoutManager(binding.root.context).apply { orientation = LinearLayoutManager.HORIZONTAL }

            val followUpDays = item.recentFollowUpDays
            val billUpDays = item.recentBillUpDays
            // A negative day count means no such event. When both counts are known the smaller
            // wins, otherwise max picks the known one. For follow-up 5 and bill 12 the value is 5,
            // and for follow-up -1 and bill 30 it is 30.
            val recentMinValue =
                if (followUpDays >= 0 && billUpDays >= 0) {
                    min(billUpDays, followUpDays)
                } else {
                    max(billUpDays, followUpDays)
                }
            // Billing is chosen when there is no follow-up or billing is no later than it. With
            // follow-up 20 and bill -1 the type is visit.
            val type =
                if (followUpDays < 0 || (billUpDays in 0..followUpDays)) "开单" else "拜访"
            val activeDesc =
                if (followUpDays < 0 && billUpDays < 0) {
                    "未接触过"
                } else {
                    // Zero reads as today, and larger values are capped at 180, so 250 shows as
                    // 180 days ago.
                    val days = if (recentMinValue == 0) "今日已" else {
                        "${if (recentMinValue < 180) recentMinValue else 180}天前"
                    }
                    "$days${type}"
                }
            binding.tvMark.text = activeDesc
            // Only 0 to 89 days gets the green background. The never-contacted case has
            // recentMinValue -1 and is therefore red.
            binding.tvMark.setBackgroundResource(
                if (recentMinValue in 0 until 90) {
                    R.drawable.near_customer_green_corner
                } else {
                    R.drawable.near_customer_red_corner
                }
            )
            binding.rvLabel.adapter = adapter
            binding.rvLabel.itemAnimator = null
            // Taps on the label list count as a click on the whole item
            binding.rvLabel.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_UP && binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.root.performClick()
                }
                // Returning false leaves the event to the label list, so it can still scroll.
                false
            }
            // A null label list is submitted as empty, which clears labels left over from a
            // previously bound customer.
            adapter.submitList(item.customerLabels ?: emptyList())

            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function(item)
            })
        }
    }
}
