/*
 * Shows a list of customers, one row each, with name, address, a distance label, a last-contact
 * badge and a wrapping list of customer labels. The list adapter diffs submitted lists with
 * DIFF_CALLBACK and binds each row through ViewHolder.bind, passing along the adapter-level
 * onClickListener. A row tap goes through a throttled listener as CHECKED with that row's
 * customer. Taps on the nested label list are forwarded to the row, so they select the customer
 * too.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.all

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.ClientLabelAdapter
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitCustomerAllBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.google.android.flexbox.FlexboxLayoutManager
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

class VisitCustomerAllAdapter :
    ListAdapter<Customer, VisitCustomerAllAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Event kinds reported to onClickListener together with the customer concerned.
     */
    enum class OnClickType {
        CALL, NAVIGATE, CHECKED
    }

    /**
     * Read on every bind, so it should be set before rows are bound, because rows already bound
     * keep the listener they were given.
     */
    var onClickListener: (OnClickType, Customer) -> Unit = { _, _ -> }


    /**
     * Each holder creates its own label adapter and flexbox layout manager once, and bind reuses
     * them for every customer the holder shows.
     */
    class ViewHolder(val binding: ItemVisitCustomerAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter = ClientLabelAdapter()
        val layoutManager = FlexboxLayoutManager(binding.root.context)

        init {
            binding.rvCustomerLabel.apply {
                // With no item animator, the label list does not animate when bind submits a new
                // label list for a recycled row.
                itemAnimator = null
                layoutManager = this@ViewHolder.layoutManager
                adapter = this@ViewHolder.adapter
            }
        }

        fun bind(
            item: Customer,
            onClickListener: (OnClickType, Customer) -> Unit,
        ) {
            binding.tvCustomerName.text = item.customerName ?: ""
            binding.tvCustomerAddress.isVisible =
                item.address.isNullOrEmpty().not()
            binding.tvCustomerAddress.text = item.address ?: ""
            // A zero latitude and zero longitude both give the location-error label before any
            // distance check, whatever the distance value.
            binding.tvDistance.text =
                if (item.latitude?.toDouble() == 0.0 && item.longitude?.toDouble() == 0.0) {
                    "位置异常"
                } else {
                    if (item.distance / 1000 < 10000.0 && item.distance / 1000 > 1.0) {
                        "${
                            BigDecimal(
                                (item.distance / 1000).toString()
                            ).toStringSafety(
                                2
                            )
                        }千米"
                    } else {
                        // Reached only when the kilometre value is not strictly between 1 and
                        // 10000. For example, 1000 gives 1, so it falls to the metre branch below
                        // and shows "1000米".
                        if (item.distance / 1000 >= 10000) {
                            ">9999千米"
                        } else {
                            // For example, 30 shows the closer string resource, while 800 shows
                            // "800米".
                            if (item.distance <= 50) {
                                StringUtils.getString(R.string.select_client_closer)
                            } else {
                                "${(item.distance)}米"
                            }
                        }
                    }
                }

            // A negative day count seems to mean no record, since the code treats it that way. If
            // both counts are non-negative, the most recent one wins, e.g. follow-up 5 and bill 3
            // give 3. If one is negative, max picks the other. If both are negative, days stays
            // negative.
            val days =
                if (item.recentFollowUpDays >= 0 && item.recentBillUpDays >= 0) {
                    min(item.recentBillUpDays, item.recentFollowUpDays)
                } else {
                    max(item.recentBillUpDays, item.recentFollowUpDays)
                }

            // Names the event that gave days. Follow-up 5 with bill 3 gives the bill action,
            // follow-up 7 with bill -1 gives the visit action, and follow-up -1 with bill 10 gives
            // the bill action.
            val action =
                if (item.recentFollowUpDays < 0 || (item.recentBillUpDays >= 0 && item.recentFollowUpDays > item.recentBillUpDays)) {
                    "开单"
                } else {
                    "拜访"
                }
            binding.tvMark.text =
                if (item.recentFollowUpDays < 0 && item.recentBillUpDays < 0) {
                    "未接触过"
                } else {
                    if (days == 0) {
                        "今日已$action"
                    } else {
                        "${if (days < 180) days else 180}天前$action"
                    }
                }
            binding.tvMark.setBackgroundResource(
                if (days in 0..<90) {
                    R.drawable.near_customer_green_corner
                } else {
                    R.drawable.near_customer_red_corner
                }
            )


            binding.root.setOnClickListenerWithShadow(
                listener = ThrottleOnClickListener {
                    onClickListener(OnClickType.CHECKED, item)
                }
            )
            // Returning false lets the nested list still scroll. An ACTION_UP while it is idle
            // counts as a tap, so a tap on a label selects the row, but the end of a drag does
            // not.
            binding.rvCustomerLabel.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && binding.rvCustomerLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.root.performClick()
                }
                false
            }

            adapter.submitList(item.customerLabels)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVisitCustomerAllBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onClickListener)
    }


    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Customer>() {
                // Items are matched by full equality, so any content change is treated as a
                // removal and an insertion rather than an in-place update.
                override fun areItemsTheSame(oldItem: Customer, newItem: Customer): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Customer,
                    newItem: Customer,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
