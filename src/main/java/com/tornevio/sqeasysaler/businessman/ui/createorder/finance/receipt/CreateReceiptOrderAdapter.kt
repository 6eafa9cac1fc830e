/*
 * Lists a receipt's orders, where each row lets the user enter this payment against the order's
 * unsettled amount and edit a remark. The adapter lazily creates one remark dialog and one number
 * keyboard and passes the same instances to every row's bind. Edits are written straight into the
 * OrderEntity, then that row is rebound through notifyItemChanged; payment edits also call
 * onDataChangedListener so the owner can react.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.RemarkDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateReceiptOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderEntity
import java.math.BigDecimal

class CreateReceiptOrderAdapter(private val context: Context) :
ListAdapter<OrderEntity, CreateReceiptOrderAdapter.ViewHolder>(DIFF_CALLBACK) {
companion object {
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderEntity>() {
override fun areItemsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean {
return oldItem == newItem
}

override fun areContentsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean {
// Always reporting changed contents means every matched item is rebound on each submitList, so
// in-place edits to an entity still reach the screen.
return false
}
}
}

var onDataChangedListener: (OrderEntity) -> Unit = {}
private val ditAmount = DecimalConfigManager.DIT_AMOUNT
/**
 * Both lazy widgets are shared by all rows; NONE locking assumes they are only touched on the main
 * thread.
 */
private val remarkDialog: RemarkDialog by lazy(LazyThreadSafetyMode.NONE) { RemarkDialog(context) }
private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(context) }

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
return ViewHolder(ItemCreateReceiptOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
val item = getItem(position)
holder.bind(item, onDataChangedListener, remarkDialog, keyBoardView, ditAmount)
}

class ViewHolder(val binding: ItemCreateReceiptOrderBinding) :
RecyclerView.ViewHolder(binding.root) {
fun bind(
item: OrderEntity,
onDataChangedListener: (OrderEntity) -> Unit,
remarkDialog: RemarkDialog,
keyBoardView: NumberKeyBoardView,
ditAmount: Int,
) {
binding.tvBillCode.text = item.orderCode.orEmpty()
binding.tvNoPay.setHtmlText("未结：<font color = '#EC2920'>¥ ${item.unSettlAccountsTotal.toStringSafety(ditAmount)}</font>")
binding.tvCreateDate.text = "订单日期：${item.orderTradeDate.orEmpty()}"
binding.etThisPayment.setText(item.thisPayment.toStringSafety(ditAmount))
binding.etThisPayment.setOnClickListenerWithShadow(ThrottleOnClickListener {
keyBoardView.showKeyBoardView(
filedId = 0,
title = "本次结款",
digits = DecimalConfigManager.DIT_AMOUNT,
value = item.thisPayment,
allowInputNegative = item.unSettlAccountsTotal.compareTo(BigDecimal.ZERO) == -1,
// 未结款为负时，下限为未结款本身
minValue = if (item.unSettlAccountsTotal.compareTo(BigDecimal.ZERO) == -1) item.unSettlAccountsTotal else BigDecimal(-999999999),
maxValue = if (item.unSettlAccountsTotal.compareTo(BigDecimal.ZERO) == -1) BigDecimal.ZERO else item.unSettlAccountsTotal,
maxValueTips = if (item.unSettlAccountsTotal.compareTo(BigDecimal.ZERO) == -1) "未结款为负，不能输入大于0的数" else "不能超过未结款:¥ ${item.unSettlAccountsTotal.toStringSafety(ditAmount)}",
minValueTips = "不能超过未结算金额${item.unSettlAccountsTotal.toStringSafety(ditAmount)}"
) { result, _ ->
item.thisPayment = result
// Rebinding refreshes the field from the updated item.thisPayment; the listener then runs after
// the row shows the new value.
bindingAdapter?.notifyItemChanged(absoluteAdapterPosition)
onDataChangedListener(item)
}
})
binding.tvRemark.text = if (item.remark.isNullOrEmpty()) "" else "备注：${item.remark.orEmpty()}"
binding.tvRemark.setOnClickListenerWithShadow(ThrottleOnClickListener {
remarkDialog.show(remark = item.remark)
// The shared dialog's sure listener is replaced on each click, so a confirmed remark goes to the
// row clicked last.
remarkDialog.setSureListener {
item.remark = it
bindingAdapter?.notifyItemChanged(absoluteAdapterPosition)
}
})
}
}

}
