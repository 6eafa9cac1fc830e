/*
 * Shows the orders for a new settlement and lets the user enter this payment and a remark for each
 * one. onBindViewHolder hands each OrderEntity to ViewHolder.bind, together with one RemarkDialog
 * and one NumberKeyBoardView that all rows share. bind fills the texts and sets the click
 * handlers. Edits are written straight into the entity, and only a payment change calls
 * onDataChangedListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment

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
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreatePaymentOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderEntity
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

/**
 * 创建结款单的订单列表
 * 支持单个订单填写本次结款及备注。
 */
class CreatePaymentOrderAdapter(
    private val context: Context
) : ListAdapter<OrderEntity, CreatePaymentOrderAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderEntity>() {
            // Rows are matched by OrderEntity's own equals.
            override fun areItemsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean {
                return oldItem == newItem
            }

            // Always false, so every matched row is rebound on each submitList. Edits change the
            // same objects in place, so a content comparison could find nothing changed.
            override fun areContentsTheSame(oldItem: OrderEntity, newItem: OrderEntity): Boolean {
                return false
            }
        }
    }

    class ViewHolder(val binding: ItemCreatePaymentOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: OrderEntity,
            onDataChangedListener: (OrderEntity) -> Unit,
            remarkDialog: RemarkDialog,
            keyBoardView: NumberKeyBoardView,
            ditAmount: Int
        ) {
            binding.apply {
                tvBillCode.text = item.orderCode.orEmpty()
                tvNoPay.setHtmlText("未结：<font color = '#EC2920'>¥ ${item.unSettlAccountsTotal.toStringSafety(ditAmount)}</font>")
                tvCreateDate.text = "订单日期：" + item.orderTradeDate.orEmpty()
                etThisPayment.text = item.thisPayment.toStringSafety(ditAmount)
                etThisPayment.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    val dit_AMOUNT = DecimalConfigManager.DIT_AMOUNT
                    // The keyboard's range comes from the unsettled total. If it is negative, say
                    // -50, negatives are allowed and the range is -50 to 0. If it is 200, the
                    // range is -999999999 to 200.
                    keyBoardView.showKeyBoardView(
                        0,
                        "本次结款",
                        dit_AMOUNT,
                        item.thisPayment,
                        maxValue = if (item.unSettlAccountsTotal < BigDecimal.ZERO) BigDecimal.ZERO else item.unSettlAccountsTotal,
                        maxValueTips = if (item.unSettlAccountsTotal < BigDecimal.ZERO) "未结款为负，不能输入大于0的数" else "不能超过未结款:¥ ${item.unSettlAccountsTotal.toStringSafety(ditAmount)}",
                        allowInputNegative = item.unSettlAccountsTotal < BigDecimal.ZERO,
                        minValue = if (item.unSettlAccountsTotal < BigDecimal.ZERO) item.unSettlAccountsTotal else BigDecimal(-999999999),
                        minValueTips = "不能超过未结算金额" + item.unSettlAccountsTotal.toStringSafety(ditAmount)
                    ) { result, _ ->
                        item.thisPayment = result

                        // The row is not rebound after input, so its text is set here by hand.
                        etThisPayment.text = item.thisPayment.toStringSafety(ditAmount)

                        // Only payment edits reach the listener; remark edits do not.
                        onDataChangedListener(item)

                    }
                })
                val remark = item.remark
                tvRemark.text = if (remark.isNullOrEmpty()) "" else "备注：" + remark
                // The dialog is shared, so each click replaces its sure listener. A confirm then
                // writes to the row that was clicked last.
                tvRemark.setOnClickListenerWithShadow(ThrottleOnClickListener { _ ->
                    remarkDialog.setSureListener {
                        item.remark = it
                        tvRemark.text =
                            if (item.remark.isNullOrEmpty()) "" else "备注：" + item.remark
                    }
                    // Prefills with item.remark as it is now, not the value captured when the row
                    // was bound.
                    remarkDialog.show(remark = item.remark)
                })
            }
        }
    }

    /**
     * Created once per adapter on first use. NONE skips synchronization, so these must be used
     * from one thread only.
     */
    private val remarkDialog by lazy(LazyThreadSafetyMode.NONE) {
        RemarkDialog(context)
    }
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(context)
    }

    /**
     * Defaults to a no-op and should be assigned before rows are bound.
     */
    var onDataChangedListener: (OrderEntity) -> Unit = {
        // 暂无操作
    }

    /**
     * Decimal places are read once, when the adapter is built.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCreatePaymentOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Passes the listener as it is now, so reassigning it later only reaches rows bound after
        // that.
        holder.bind(item, onDataChangedListener, remarkDialog, keyBoardView, ditAmount)
    }



}
