/*
 * Shows customers who have not been visited as list rows, each with a colored follow-up status,
 * and reports row taps to a caller-supplied callback. onCreateViewHolder inflates a row binding,
 * onBindViewHolder fills it through ViewHolder.bind, and DIFF_CALLBACK lets submitList work out
 * which rows changed.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.notvisit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotVisitCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.rv.NotVisitCustomer

class NotVisitCustomerAdapter :
    ListAdapter<NotVisitCustomer, NotVisitCustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only when a row is bound, so a new value reaches rows only as they are bound again.
     */
    var onClickListener: (NotVisitCustomer) -> Unit = {}

    class ViewHolder(val binding: ItemNotVisitCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NotVisitCustomer, onClickListener: (NotVisitCustomer) -> Unit) {
            binding.tvCustomerName.text = item.customerName ?: ""
            // Missing parts become empty strings, so a row with no contact still shows the single
            // separating space.
            binding.tvLinkMan.text = "${item.linkMan ?: ""} ${item.phoneNumber ?: ""}"
            binding.tvPeriod.apply {
                // -1 and 0 are special values; every other value, negative ones included, falls to
                // the day-count branch.
                when (item.day) {
                    //从未接触过
                    -1 -> {
                        text = "从未接触过"
                        setTextColor(ColorUtils.getColor(R.color.color_EC2920))
                    }
                    0 -> {
                        text = "今日已跟进"
                        setTextColor(ColorUtils.getColor(R.color.color_19C377))
                    }
                    else -> {
                        text = "${item.day}天未跟进"
                        // Example: day 3 gives "3天未跟进" in color_FE9560, while day 7 or more uses
                        // color_EC2920, the same color as the never-contacted case.
                        setTextColor(if (item.day < 7) ColorUtils.getColor(R.color.color_FE9560) else ColorUtils.getColor(R.color.color_EC2920))
                    }
                }
            }

            // Set again on every bind so that a recycled holder reports the item it now shows, not
            // the one it showed before.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener(item)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNotVisitCustomerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).apply {
            holder.bind(this, onClickListener)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotVisitCustomer>() {
            // Both checks use ==, so any difference under equals makes DiffUtil treat the row as a
            // different item rather than an update of the same one.
            override fun areItemsTheSame(
                oldItem: NotVisitCustomer,
                newItem: NotVisitCustomer
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: NotVisitCustomer,
                newItem: NotVisitCustomer
            ): Boolean = oldItem == newItem

        }
    }

}
