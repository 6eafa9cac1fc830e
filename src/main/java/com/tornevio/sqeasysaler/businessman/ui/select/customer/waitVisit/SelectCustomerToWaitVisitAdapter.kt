/*
 * Shows customers as a selectable list, with each row showing a name, a distance label, an address
 * and a check icon. Rows whose optional flag is false are covered by a mask and ignore clicks. On
 * an optional row a click flips selected on the item itself, calls onClickListener with it, and
 * redraws only the icon, without notifying the adapter.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.waitVisit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectCustomerToWaitVisitBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Customer

class SelectCustomerToWaitVisitAdapter :
    ListAdapter<Customer, SelectCustomerToWaitVisitAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Receives the customer after its selected flag has already been toggled.
     */
    var onClickListener: (Customer) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectCustomerToWaitVisitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onClickListener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Customer>() {
            // Both checks compare items with equals, so identity and content are judged the same
            // way.
            override fun areItemsTheSame(oldItem: Customer, newItem: Customer): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Customer, newItem: Customer): Boolean =
                oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemSelectCustomerToWaitVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Customer,
            onClickListener: (Customer) -> Unit
        ) {
            with(binding) {
                tvCustomerName.text = item.customerName ?: ""
                // The location counts as abnormal only when both coordinates are null, unparsable
                // or zero.
                tvDistance.text = if ((item.latitude?.toDoubleOrNull() ?: 0.0 == 0.0)
                    && (item.longitude?.toDoubleOrNull() ?: 0.0 == 0.0)
                ) {
                    "位置异常"
                } else {
                    // Above 1000 the distance is shown in kilometres with two decimals; at 50 or
                    // less it shows a fixed resource string; in between it shows whole metres, so
                    // a distance of 820 shows as 820米.
                    if (item.distance > 1000) {
                        val kmDistance = item.distance / 1000
                        val roundedValue = kotlin.String.format("%.2f", kmDistance)

                        "${roundedValue}千米"
                    } else {
                        if (item.distance <= 50) {
                            StringUtils.getString(R.string.select_client_closer)
                        } else {
                            "${item.distance.toInt()}米"
                        }
                    }
                }
                tvAddress.text = item.address ?: ""
                setSelect(item)
                // The mask covers rows that cannot be chosen.
                vMask.visibility = if (item.optional) View.GONE else View.VISIBLE
                root.setOnClickListenerWithShadow {
                    if (item.optional) {
                        // setSelect is called after the toggle because no notify runs, so
                        // otherwise the icon would stay stale until the row is rebound.
                        item.selected = !item.selected
                        onClickListener.invoke(item)
                        setSelect(item)
                    }
                }
            }
        }

        /**
         * Picks the checked or unchecked icon from the item's selected flag, and is used both when
         * binding and after a click.
         */
        fun setSelect(item: Customer) {
            if (item.selected)
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            else binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
        }
    }
}
