/*
 * Shows account reconciliation records in a RecyclerView, one card per record. The caller passes
 * lists to ListAdapter's submitList, and DiffUtil compares the old and new lists with the callback
 * in the companion object. onBindViewHolder hands each item and the current onItemClickListener to
 * ViewHolder.bind. bind fills the text fields, picks the status colours and sets the click
 * handler.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationListBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationList
import com.noober.background.drawable.DrawableCreator

class AccountReconciliationListAdapter : ListAdapter<GetAccountReconciliationList,AccountReconciliationListAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Each bind captures the lambda held at that moment. Set this before items are bound, because
     * rows already on screen keep the old lambda until they are bound again.
     */
    var onItemClickListener: (GetAccountReconciliationList) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAccountReconciliationListBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),onItemClickListener)
    }

    class ViewHolder(private val binding: ItemAccountReconciliationListBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: GetAccountReconciliationList,
                 onItemClickListener: (GetAccountReconciliationList) -> Unit = {}){
            // This one decimal setting controls how every amount on the card is formatted.
            val decimalTwo = DecimalConfigManager.DIT_AMOUNT
            binding.apply {
                tvCustomerName.text = item.customerName.orEmpty()
                // Only status 1 shows as in reconciliation, with red text on a light red chip. Any
                // other value, including unknown ones, shows as confirmed in green.
                if (item.status == 1){//对账中
                    tvStatus.text = "对账中"
                    tvStatus.setTextColor(ColorUtils.getColor(R.color.color_EC2920))
                    tvStatus.background = buildBackground(R.color.color_1AD03636)
                }else{
                    tvStatus.text = "已确认"
                    tvStatus.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                    tvStatus.background = buildBackground(R.color.color_1A19C377)
                }
                tvBillNumber.text = item.billCode.orEmpty()
                tvBillTotal.text = StringUtils.getString(R.string.person_coin_symbol) + item.total.toStringSafety(decimalTwo)
                // A null date prints as an empty side. For example, a missing beginDate makes the
                // text start with a space before 至.
                tvTime.text = "${item.beginDate.orEmpty()} 至 ${item.endDate.orEmpty()}"
                tvBillQty.text = "${item.billQty}笔"
                tvReceivableTotal.text = "已收：${StringUtils.getString(R.string.person_coin_symbol)}${item.billTotal.toStringSafety(decimalTwo)}"
                tvDueTotal.text = "待收：${StringUtils.getString(R.string.person_coin_symbol)}${item.uncollectedTotal.toStringSafety(decimalTwo)}"
                tvReceiveName.text = "领单人：${item.receiveName.orEmpty()}"
                // The listener is set again on every bind, so a recycled row never reports the
                // item it showed before.
                root.setOnClickListenerWithShadow(
                    ThrottleOnClickListener{
                        onItemClickListener(item)
                    }
                )
            }
        }
        /**
         * Builds a new drawable on each bind, with 5dp rounded corners and the given colour
         * resource as its fill.
         */
        private fun buildBackground(colorId:Int): Drawable {
            return DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
                .setSolidColor(ColorUtils.getColor(colorId))
                .build()
        }
    }
    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetAccountReconciliationList>(){
            override fun areItemsTheSame(
                oldItem: GetAccountReconciliationList,
                newItem: GetAccountReconciliationList
            ): Boolean {
                // Item identity here is full equality. So a record with any changed field counts
                // as a different item, and DiffUtil removes it and inserts it again rather than
                // updating it in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GetAccountReconciliationList,
                newItem: GetAccountReconciliationList
            ): Boolean {
                // DiffUtil only asks this after areItemsTheSame has matched, and it uses the same
                // equality, so it returns true whenever it is called.
                return oldItem == newItem
            }

        }
    }

}
