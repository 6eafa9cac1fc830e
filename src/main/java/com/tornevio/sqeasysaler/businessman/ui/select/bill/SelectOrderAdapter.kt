/*
 * Shows a list of SelectOrder bills in one of two row layouts and lets the user toggle each bill's
 * selection. The constructor's selectOrderType picks the layout for every row: 0 gives the arrears
 * row, which also shows reconciliation status and may refuse a selection, and any other value
 * gives the unpaid row. Each bind hands the row the current reconciliationAuth and
 * onCLickListener. A click flips isSelect on the list's own item object, redraws only the check
 * icon and then passes that item to the listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.bill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemArrearsBillBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemUnpaidBillBinding
import com.tornevio.sqeasysaler.businessman.model.rv.SelectOrder

class SelectOrderAdapter(private val selectOrderType: Int): ListAdapter<SelectOrder, SelectOrderAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SelectOrder> =
            object : DiffUtil.ItemCallback<SelectOrder>() {
                override fun areItemsTheSame(
                    oldItem: SelectOrder,
                    newItem: SelectOrder,
                ): Boolean {
                    // Rows match when SelectOrder's own equality says so, so what counts as the
                    // same row rests on that type.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: SelectOrder,
                    newItem: SelectOrder,
                ): Boolean {
                    // Reporting contents as always different makes DiffUtil rebind every matched
                    // row on each submitted list.
                    return false
                }
            }
    }
    /**
     * Read at bind time and captured in each row's click handler, so a change only reaches rows
     * once they are rebound. The setter rebinds all rows, and only when the value actually
     * changes.
     */
    var reconciliationAuth: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * Defaults to a no-op. It receives the item after its isSelect has already been flipped.
     */
    var onCLickListener: (SelectOrder) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        // Returns the same type for every position, so one adapter never mixes the two layouts.
        return selectOrderType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only 0 maps to the arrears layout; 1, -1 or any other value falls through to the unpaid
        // layout.
        val holder  = if (viewType==0){
            val binding = ItemArrearsBillBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ArrearsViewHolder(binding)
        }else {
            val binding = ItemUnpaidBillBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            UnpaidViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,reconciliationAuth,onCLickListener)
    }
    open class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The base bind does nothing, so a holder that does not override it shows an unfilled row.
         */
        open fun bind(item: SelectOrder, reconciliationAuth: Boolean, function: (SelectOrder) -> Unit) {}
    }
    class ArrearsViewHolder(val binding: ItemArrearsBillBinding): ViewHolder(binding.root) {
        override fun bind(item: SelectOrder, reconciliationAuth: Boolean, function: (SelectOrder) -> Unit) {
            // The reconciliation status follows the bill code in small type. A null code shows as
            // an empty string rather than "null".
            binding.tvBillCode.setHtmlText("${item.billCode ?: ""}<small>(${item.getReconciliationStatus()})</small>")
            binding.tvBillStart.text = "单据时间：${item.billDate ?: ""}"
            binding.tvNoPayBalance.setHtmlText("未结款：<font color = '#EC2920'>¥ ${item.unSettlAccountsTotal.toStringSafety(2)}</font>")
            binding.tvAmount.text = "单据金额：¥ ${item.totalMoney.toStringSafety(2)}"
            binding.tvPaid.text = "已结款：¥ ${item.settleAccountsTotal.toStringSafety(2)}"
            // A null or empty remark hides both the divider and the remark text. Otherwise both
            // are shown.
            binding.view1.visibility = if (item.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvRemark.visibility = if (item.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvRemark.text = "备注：${item.remark ?: ""}"
            // Set on every bind because rows are recycled and the icon may still show a previous
            // item's state.
            binding.ivCheck.setImageResource(if(item.isSelect) R.mipmap.icon_check else R.mipmap.icon_uncheck)
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener{
                if (reconciliationAuth){
                    // With reconciliation required, only orders whose customerReconciliaID is 2 can be selected
                    if (item.customerReconciliaID != SelectOrder.RECONCILED)
                        // isSelect is left as it is and the listener is not called, so an
                        // unreconciled order can be neither selected nor deselected here.
                        ToastUtils.show("已开启未对账不允许收款")
                    else{
                        // Mutates the item held in the adapter's list, so the new state is kept
                        // across scrolling and later rebinds without a notify call.
                        item.isSelect = !item.isSelect
                        if(item.isSelect) binding.ivCheck.setImageResource(R.mipmap.icon_check) else binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
                        function(item)
                    }
                } else{
                    item.isSelect = !item.isSelect
                    if(item.isSelect) binding.ivCheck.setImageResource(R.mipmap.icon_check) else binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
                    function(item)
                }
            })
        }
    }
    /**
     * Fills the same fields as the arrears row, but the bill code is plain text and a click always
     * toggles, whatever reconciliationAuth is.
     */
    class UnpaidViewHolder(val binding: ItemUnpaidBillBinding): ViewHolder(binding.root) {
        override fun bind(item: SelectOrder, reconciliationAuth: Boolean, function: (SelectOrder) -> Unit) {
            binding.tvBillCode.text = item.billCode ?: ""
            binding.tvBillStart.text = "单据时间：${item.billDate ?: ""}"
            binding.tvNoPayBalance.setHtmlText("未结款：<font color = '#EC2920'>¥ ${item.unSettlAccountsTotal.toStringSafety(2)}</font>")
            binding.tvAmount.text = "单据金额：¥ ${item.totalMoney.toStringSafety(2)}"
            binding.tvPaid.text = "已结款：¥ ${item.settleAccountsTotal.toStringSafety(2)}"
            binding.view1.visibility = if (item.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvRemark.visibility = if (item.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvRemark.text = "备注：${item.remark ?: ""}"
            binding.ivCheck.setImageResource(if(item.isSelect) R.mipmap.icon_check else R.mipmap.icon_uncheck)
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener{
                item.isSelect = !item.isSelect
                if(item.isSelect) binding.ivCheck.setImageResource(R.mipmap.icon_check) else binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
                function(item)
            })
        }
    }
}
