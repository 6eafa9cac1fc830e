/*
 * Shows a customer's order records as RecyclerView rows. ListAdapter compares each new list with
 * DIFF_CALLBACK, onCreateViewHolder inflates an ItemOrderRecordBinding for each row, and
 * onBindViewHolder passes the item, the amount decimal setting and the click callback to
 * ViewHolder.bind. bind fills the texts, switches the sale-type labels and attaches the click
 * listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderRecordBinding
import com.tornevio.sqeasysaler.businessman.model.rv.OrderRecordByCustomer

class CreateOrderRecordByCustomerAdapter :
    ListAdapter<OrderRecordByCustomer, CreateOrderRecordByCustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read in onBindViewHolder, so each row keeps the callback that was current when it was bound;
     * set it before the list is submitted, or rows already bound keep the no-op default.
     */
    var onItemClickListener: (item: OrderRecordByCustomer) -> Unit = {}

    /**
     * Read once when the adapter is built; it is the number of decimals used to format totalMoney.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderRecordByCustomer>() {
            override fun areItemsTheSame(
                oldItem: OrderRecordByCustomer,
                newItem: OrderRecordByCustomer
            ): Boolean {
                // Rows are matched by billId, so a bill whose fields change is updated in place
                // instead of being removed and re-added.
                return oldItem.billId == newItem.billId
            }

            override fun areContentsTheSame(
                oldItem: OrderRecordByCustomer,
                newItem: OrderRecordByCustomer
            ): Boolean {
                // Relies on OrderRecordByCustomer's equals; any difference it reports makes the
                // row bind again.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, ditAmount, onItemClickListener)
    }

    class ViewHolder(val binding: ItemOrderRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: OrderRecordByCustomer,
            ditAmount: Int,
            function: (item: OrderRecordByCustomer) -> Unit
        ) {
            binding.tvSalesmanName.text = item.eTypeName
            binding.tvSalesmanName.requestLayout()
            binding.tvOrderStatus.text = item.billStatusString
            binding.tvOrderNumber.text = item.billCode
            binding.tvOrderTime.text = item.billDate
            binding.tvOrderMoney.text = "¥" + item.totalMoney.toStringSafety(ditAmount)

            // A recycled holder keeps the label visibility of its previous item, so all three
            // labels are hidden before the current item's types are applied.
            binding.tvLabelSell.visibility = View.GONE
            binding.tvLabelQuit.visibility = View.GONE
            binding.tvLabelExchange.visibility = View.GONE

            // 0: sell, 1: return, 2: exchange
            item.saleTypeArray?.forEach {
                // Codes other than 0 to 2 are ignored, and several codes show several labels; for
                // example [0, 2] shows both sell and exchange, while a null array leaves all three
                // hidden.
                when (it.toInt()) {
                    0 -> {
                        binding.tvLabelSell.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.tvLabelQuit.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.tvLabelExchange.visibility = View.VISIBLE
                    }
                }
            }

            // The listener is replaced on every bind so that a click reports the item now shown in
            // this holder, not one it showed earlier.
            binding.root.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
                function.invoke(item)
            })
        }

    }
}
