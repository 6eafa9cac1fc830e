/*
 * Shows a list of bills, each row with its bill code, customer name and amount, and a return
 * button. The button is shown only when backAuth is set, and a tap passes the row's item to
 * onClickListener. Rows are bound through ViewHolder.bind, which gets the decimal precision, the
 * flag and the listener from the adapter on each bind. Because the return button's visibility
 * depends on adapter state rather than item data, changing backAuth rebinds every row instead of
 * relying on list diffing.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemTogetherAllocatedDetailBillBinding
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocationBill

class TogetherAllocatedDetailBillAdapter : ListAdapter<TogetherAllocationBill, TogetherAllocatedDetailBillAdapter.ViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TogetherAllocationBill>() {
            // Identity is plain equality, so a bill whose fields change is treated as removed and
            // re-added rather than updated in place.
            override fun areItemsTheSame(oldItem: TogetherAllocationBill, newItem: TogetherAllocationBill) = oldItem == newItem
            override fun areContentsTheSame(oldItem: TogetherAllocationBill, newItem: TogetherAllocationBill) = oldItem == newItem
        }
    }

    /**
     * Visibility of the return button depends on this flag, not on item data, so DiffUtil would
     * never rebind rows for it; notifyDataSetChanged forces every visible row to rebind.
     */
    var backAuth = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Read once when the adapter is created and then used for every row's amount formatting.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing.
     */
    var onClickListener: ((TogetherAllocationBill) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTogetherAllocatedDetailBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The current listener value is passed in, so a replaced listener only reaches rows bound
        // after the change.
        holder.bind(getItem(position), ditAmount, backAuth, onClickListener)
    }

    class ViewHolder(val binding: ItemTogetherAllocatedDetailBillBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TogetherAllocationBill, ditAmount: Int, backAuth: Boolean, onClickListener: ((TogetherAllocationBill) -> Unit)) {
            binding.tvOrderNumber.text = item.billCode ?: ""
            binding.tvCustomerName.text = item.customerName ?: ""
            // The amount is the currency symbol resource, a space, then totalMoney formatted with
            // ditAmount decimals.
            binding.tvOrderAmount.text = StringUtils.getString(R.string.person_coin_symbol) + " " + item.totalMoney.toStringSafety(ditAmount)
            binding.tvReturnOperate.visibility = if (backAuth) View.VISIBLE else View.GONE
            // Each bind installs a fresh throttled listener capturing this item, so a recycled row
            // reports its current bill, not the previous one.
            binding.tvReturnOperate.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener(item)
            })
        }
    }
}
