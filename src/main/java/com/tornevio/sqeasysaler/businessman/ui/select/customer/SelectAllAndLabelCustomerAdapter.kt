/*
 * Feeds a RecyclerView with a mixed list of customer labels and individual customers for a
 * selection screen. ListAdapter diffs each submitted list with DIFF_CALLBACK. getItemViewType maps
 * each item's runtime type to an ItemType code, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder hands the item and onItemClickListener to that holder's bind. Customer rows
 * also host a horizontal list of their own labels. When showMark is set, customer rows show how
 * long it has been since the last visit or order. Taps on either row kind reach
 * onItemClickListener with the tapped item.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.common.adapter.ClientLabelAdapter
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectClientBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectClientLabelBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BaseSelectCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerLabel
import kotlin.math.max
import kotlin.math.min

class SelectAllAndLabelCustomerAdapter(private var showMark: Boolean) :
    ListAdapter<BaseSelectCustomer, SelectAllAndLabelCustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read at bind time and captured by each row's click handler, so a new value only reaches rows
     * bound after the assignment. The default ignores taps.
     */
    var onItemClickListener: (BaseSelectCustomer) -> Unit = {}

    /**
     * Customer gives CLIENT. CustomerLabel and any other BaseSelectCustomer subtype give LABEL, so
     * unknown items end up in a LabelViewHolder.
     */
    override fun getItemViewType(position: Int) = when {
        getItem(position) is Customer -> ItemType.CLIENT.type
        getItem(position) is CustomerLabel -> ItemType.LABEL.type
        else -> {
            ItemType.LABEL.type
        }
    }

    open class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LabelViewHolder(binding: ItemSelectClientLabelBinding) : ViewHolder(binding) {

        /**
         * Expects a CustomerLabel, and the cast throws for any other item. The total count is the
         * size of customerInfos, with null counted as 0.
         */
        fun bind(item: BaseSelectCustomer, onClickItem: (BaseSelectCustomer) -> Unit) {
            (binding as ItemSelectClientLabelBinding).apply {
                val label = item as CustomerLabel
                this@apply.tvLabelName.text = label.name
                this@apply.tvOntContactNumber.text =
                    label.ontContactNumber.toString()
                this@apply.tvAllNumber.text =
                    (label.customerInfos ?: listOf()).size.toString()
                this@apply.root.setOnClickListenerWithShadow(
                    ThrottleOnClickListener {
                        onClickItem.invoke(item)
                    }
                )
            }
        }
    }

    class ClientViewHolder(binding: ItemSelectClientBinding) : ViewHolder(binding) {

        /**
         * One label adapter and layout manager per holder. Both are created once and attached in
         * init, so rebinding only swaps the submitted list.
         */
        val adapter = ClientLabelAdapter()
        val layoutManager = LinearLayoutManager(binding.root.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        init {
            binding.rvLabel.apply {
                layoutManager = this@ClientViewHolder.layoutManager
                adapter = this@ClientViewHolder.adapter
                itemAnimator = null
            }
        }

        fun bind(
            item: BaseSelectCustomer,
            showMark: Boolean,
            onClickItem: (Customer) -> Unit,
        ) {
            (binding as ItemSelectClientBinding).apply {
                val customer = item as Customer
                this@apply.tvName.text = customer.customerName
                this@apply.tvCreateOrderPeriod.visibility =
                    if (showMark) View.VISIBLE else View.GONE
                // Days since the last visit / order; a negative value means none yet
                val followDay = customer.recentFollowUpDays.toInt()
                val createOrderDay = customer.recentBillUpDays.toInt()
                // Uses the more recent of the two when both are known, else the known one. For
                // example, followDay 3 and createOrderDay 10 give day 3, while followDay -1 and
                // createOrderDay 5 give day 5, because max picks the non-negative value.
                val day = if (followDay >= 0 && createOrderDay >= 0) {
                    min(followDay, createOrderDay)
                } else {
                    max(followDay, createOrderDay)
                }
                // Picks the action word. With both values non-negative it is true when the order
                // is older than the follow-up; otherwise it is true only when followDay is
                // positive. For 3 and 10 it is true, so the text reads "3 days ago, visited"; for
                // -1 and 5 it is false, giving "ordered".
                val isCreateOrder = if (followDay >= 0 && createOrderDay >= 0) {
                    createOrderDay > followDay
                } else {
                    followDay > 0
                }
                // When both values are negative, the never-contacted text is shown. A day of 0
                // shows today, choosing visit only when followDay alone is 0. Any other day is
                // capped at 180, so 200 displays as 180 days ago.
                this@apply.tvCreateOrderPeriod.text =
                    if (followDay < 0 && createOrderDay < 0) {
                        "未接触过"
                    } else if (day == 0) {
                        "今日已${if (followDay == 0 && createOrderDay != 0) "拜访" else "开单"}"
                    } else {
                        "${if (day >= 180) 180 else day}天前${if (isCreateOrder) "拜访" else "开单"}"
                    }
                this@apply.root.setOnClickListenerWithShadow(
                    View.OnClickListener {
                        onClickItem.invoke(customer)
                    }
                )
                this@apply.tvAddress.text = customer.address ?: ""
                // Forward taps on the label list to the item itself
                this@apply.rvLabel.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP && this@apply.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@apply.root.performClick()
                    }
                    // Returning false leaves the event to the RecyclerView, so the label list can
                    // still scroll. The click is only forwarded on a finger lift while the list is
                    // idle.
                    return@setOnTouchListener false
                }
                // Replaces any labels left over from the previous customer bound to this recycled
                // holder.
                this@ClientViewHolder.adapter.submitList(customer.customerLabels)
                this@apply.root.setOnClickListenerWithShadow(
                    ThrottleOnClickListener {
                        onClickItem.invoke(customer)
                    }
                )
            }
        }
    }

    /**
     * Unknown view types fall back to a label row, matching the default in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ItemType.LABEL.type) {
            LabelViewHolder(
                binding = ItemSelectClientLabelBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == ItemType.CLIENT.type) {
            ClientViewHolder(
                binding = ItemSelectClientBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            LabelViewHolder(
                binding = ItemSelectClientLabelBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * Only the two concrete holders are created by onCreateViewHolder, so one of these branches
     * applies to every holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is LabelViewHolder -> holder.bind(getItem(position), onItemClickListener)
            is ClientViewHolder -> holder.bind(getItem(position), showMark, onItemClickListener)
        }
    }

    companion object {
        /**
         * Items match when equals holds. Contents match when the hash codes agree, so a field left
         * out of hashCode does not trigger a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseSelectCustomer>() {
            override fun areItemsTheSame(
                oldItem: BaseSelectCustomer,
                newItem: BaseSelectCustomer
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BaseSelectCustomer,
                newItem: BaseSelectCustomer
            ): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    /**
     * These codes are returned by getItemViewType and checked in onCreateViewHolder, so the two
     * values must stay distinct.
     */
    enum class ItemType(val type: Int) {
        LABEL(1),
        CLIENT(2);
    }
}
