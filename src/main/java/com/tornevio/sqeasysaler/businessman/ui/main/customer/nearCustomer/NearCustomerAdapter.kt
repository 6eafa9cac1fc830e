/*
 * Shows nearby customers in a list, one row per customer with name, address, a distance text, a
 * mark for the most recent contact and a horizontal row of labels. submitList feeds customers in,
 * and onBindViewHolder passes each one with the current click callback to ViewHolder.bind, which
 * fills every view from that customer.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.nearCustomer

import android.view.LayoutInflater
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

class NearCustomerAdapter : ListAdapter<Customer, NearCustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Passed to each row when it is bound, so a row keeps the listener it was bound with until it
     * is bound again.
     */
    var onItemClickListener: (Customer) -> Unit = { }

    class ViewHolder(val binding: ItemSelectClientNearBinding) : RecyclerView.ViewHolder(binding.root) {

        val adapter = ClientLabelAdapter()

        init {
            binding.rvLabel.adapter = adapter
            // Turns off animations for the label list, whose items are replaced on every bind.
            binding.rvLabel.itemAnimator = null
        }

        fun bind(item: Customer, function: (Customer) -> Unit) {
            binding.tvClientName.text = item.customerName ?: ""
            binding.tvAddress.text = item.address ?: ""
            // The location text is shown only when latitude and longitude are both null or zero.
            binding.tvDistance.text =
                if ((item.latitude?.toDouble() ?: 0.0) == 0.0 && (item.longitude?.toDouble() ?: 0.0) == 0.0) {
                    "位置异常"
                } else {
                    if (item.distance > 1000) {
                        // Converts distances over 1000 to kilometres with two decimals.
                        val keepTwoDecimalPlaces = String.format("%.2f", item.distance / 1000)
                        "${keepTwoDecimalPlaces}千米"
                    } else if (item.distance <= 50) {
                        // At 50 or less a fixed nearby text is shown; between 50 and 1000 the
                        // metres are truncated, so 320.7 shows as 320.
                        StringUtils.getString(R.string.select_client_closer)
                    } else {
                        "${item.distance.toInt()}米"
                    }
                }
            binding.rvLabel.layoutManager = LinearLayoutManager(binding.root.context).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            // Days since the most recent contact, whether a visit or an order
            val recentFollowUpDays = item.recentFollowUpDays
            val recentBillUpDays = item.recentBillUpDays
            // A negative count means no such contact. With both present the smaller one is taken,
            // so the mark reflects whichever contact is more recent; otherwise the one that exists.
            var days = if (recentFollowUpDays >= 0 && recentBillUpDays >= 0) minOf(recentFollowUpDays, recentBillUpDays) else maxOf(recentFollowUpDays, recentBillUpDays)
            // Ties go to the order word: follow-up 3 and bill 3 give 3 days with the order word.
            // Follow-up 5 and bill -1 give 5 days with the visit word.
            val word = if (recentFollowUpDays >= 0 && (recentBillUpDays < 0 || recentFollowUpDays < recentBillUpDays)) "拜访" else "开单"
            var markText: String
            if (days < 0) {
                markText = "未接触过"
            } else if (days == 0) {
                markText = "今日已" + word
            } else {
                markText = "${days}天前" + word
            }
            binding.tvMark.text = markText
            // A count of -1 (never contacted) is below 90, so that row also gets the green
            // background.
            binding.tvMark.setBackgroundResource(if (days < 90) R.drawable.near_customer_green_corner else R.drawable.near_customer_red_corner)
            adapter.submitList(item.customerLabels ?: emptyList())

            // Set again on each bind, so the click always reports the customer now shown in this
            // row.
            binding.root.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    function(item)
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSelectClientNearBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Customer>() {
            override fun areItemsTheSame(
                oldItem: Customer,
                newItem: Customer
            ): Boolean {
                // Whole-object equality is used for identity as well, so a customer whose fields
                // changed counts as a different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Customer,
                newItem: Customer
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
