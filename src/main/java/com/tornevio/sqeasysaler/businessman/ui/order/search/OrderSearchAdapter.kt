/*
 * Shows a list of Order rows in a RecyclerView and reports taps on a row through a callback.
 * ListAdapter compares each submitted list with DIFF_CALLBACK. onBindViewHolder then hands the
 * item to ViewHolder.bind, along with the adapter's current ditAmount, costViewAuth and click
 * lambda. bind sets each row's text, colours and visibility, and fills the label list. The two
 * settings are read at bind time, so changing costViewAuth or onItemClickListener only affects
 * rows bound after the change.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOrderSearchBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Order
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelAdapter

/**
 * 筛选 adapter
 *
 */
class OrderSearchAdapter : ListAdapter<Order, OrderSearchAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read once, when the adapter is created, and passed to toStringSafety when totalMoney is
     * turned into text.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    /**
     * When false, rows whose bill type is JHD, JHTHD, BSD or BYD show the amount_not_view_auth
     * string in place of the total.
     */
    var costViewAuth = false
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a lambda.
     */
    var onItemClickListener: (Order) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemOrderSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            ditAmount = ditAmount,
            costViewAuth = costViewAuth,
            onItemClickListener,
        )
    }

    class ViewHolder(val binding: ItemOrderSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var adapter: CommonLabelAdapter = CommonLabelAdapter(binding.rvLabel)
        fun bind(
            item: Order?,
            ditAmount: Int,
            costViewAuth: Boolean,
            onItemClickListener: (Order) -> Unit
        ) {
            // A null item leaves every view and listener as it was last bound.
            item?.run {
                binding.tvBillCode.setTextColor(
                    ColorUtils.getColor(
                        if (redFlag == 1) R.color.color_D91717 else R.color.black
                    )
                )
                // When redWord is 1, the suffix is added after billCode. A null billCode becomes
                // an empty string, so only the suffix shows.
                binding.tvBillCode.text =
                    (if (redWord == 1) "${item.billCode ?: ""}[红冲反字]" else billCode ?: "")

                // Priority for the status text: a draft always shows 草稿. Otherwise a non-empty
                // examineStatusString wins. Only after that does billType choose the text.
                binding.tvStatus.text = if (checkDraft()) {
                    "草稿"
                } else {
                    if (examineStatusString.isNullOrEmpty()) {
                        // 访销单审核完成后显示单据状态，其余显示审核状态
                        when (billType) {
                            VchType.CXD.id -> auditStatusString ?: ""
                            // Example: an FXD order whose audit is not complete shows
                            // auditStatusString; once checkAuditComplete is true, it shows
                            // billStatusString.
                            VchType.FXD.id -> if (checkAuditComplete()) {
                                billStatusString ?: ""
                            } else {
                                auditStatusString ?: ""
                            }
                            else -> auditStatusString ?: ""
                        }
                    } else {
                        examineStatusString ?: ""
                    }
                }
                binding.tvHandlerName.text = "经手人：" + (eTypeName ?: "")

                // The depot icon and the depot name hide together whenever kTypeName is null or
                // empty.
                binding.ivDepot.isVisible = !kTypeName.isNullOrEmpty()
                binding.tvDepotName.isVisible = !kTypeName.isNullOrEmpty()
                binding.tvDepotName.text = kTypeName ?: ""

                // Example: billType JHD with costViewAuth false gives false, so the amount is
                // hidden. Any bill type outside the four listed gives true whatever the
                // permission.
                val isAmountView =
                    listOf(
                        VchType.JHD.id,
                        VchType.JHTHD.id,
                        VchType.BSD.id,
                        VchType.BYD.id
                    ).contains(item.billType).not() || costViewAuth  //这些单据类型需有成本查看权限才显示金额
                // The "¥ " prefix stays even when checkAuth swaps the number for the no-permission
                // text.
                binding.tvTotalMoney.text =
                    "¥ ${checkAuth(totalMoney.toStringSafety(ditAmount), isAmountView)}"

                binding.tvClientName.isVisible =
                    (!customerName.isNullOrEmpty() || !supplierName.isNullOrEmpty())
                // Customer name is preferred; the supplier name shows only when the customer name
                // is null or empty.
                binding.tvClientName.text =
                    if (!customerName.isNullOrEmpty()) customerName ?: "" else supplierName ?: ""

                // FXD rows show sale-type labels; every other type shows tvOrderType instead.
                binding.lyLabel.isVisible = item.billType == VchType.FXD.id

                binding.tvOrderType.isVisible = binding.lyLabel.isVisible.not()
                // All three labels are hidden first because a holder may be reused from another
                // row. A null saleTypeArray therefore leaves all three hidden.
                if (binding.lyLabel.isVisible) {
                    binding.tvLabelSell.isVisible = false
                    binding.tvLabelQuit.isVisible = false
                    binding.tvLabelExchange.isVisible = false
                    saleTypeArray?.forEach {
                        when (it) {
                            // Codes 0 and 3 both map to the sell label; codes other than 0 to 3
                            // show nothing.
                            0, 3 -> {
                                binding.tvLabelSell.isVisible = true
                            }

                            1 -> {
                                binding.tvLabelQuit.isVisible = true
                            }

                            2 -> {
                                binding.tvLabelExchange.isVisible = true
                            }
                        }
                    }
                } else {
                    binding.tvOrderType.text =
                        if (item.billType.orZero() == VchType.DBD.id) {
                            // A null allotType, or any value other than 0, 1 or 2, falls through
                            // to 配货调拨单.
                            when (item.allotType) {
                                0 -> "调拨单"
                                1 -> "装车调拨单"
                                2 -> "回库调拨单"
                                else -> "配货调拨单"
                            }
                        } else {
                            billTypeName ?: ""
                        }
                }

                // The list is hidden when getFocusTypeArray is empty but is still given that empty
                // list, which replaces any models from an earlier binding.
                binding.rvLabel.isGone = item.getFocusTypeArray().isEmpty()
                binding.rvLabel.setModels(item.getFocusTypeArray())

                // RecyclerView consumes taps, so a tap on the label list would not reach the row.
                // ACTION_UP without a scroll forwards it to the row's click, and returning false keeps the list's
                // own touch handling.
                binding.rvLabel.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_UP && binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding.root.performClick()
                    }
                    false
                }

                // The listener is replaced on every bind, so the lambda always receives the order
                // currently shown. ThrottleOnClickListener wraps it before the row receives it.
                binding.root.setOnClickListenerWithShadow(
                    ThrottleOnClickListener {
                        onItemClickListener(
                            item
                        )
                    },
                )
            }
        }

        /**
         * Returns the text unchanged when auth is true, otherwise the amount_not_view_auth string.
         */
        private fun checkAuth(text: String, auth: Boolean): String {
            var result = text
            if (!auth) {
                result = StringUtils.getString(R.string.amount_not_view_auth)
            }
            return result
        }
    }

    companion object {
        /**
         * Both callbacks use Order equality. An order whose fields change therefore counts as a
         * different item, and DiffUtil removes and inserts that row instead of rebinding it in
         * place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Order>() {

            override fun areItemsTheSame(
                oldItem: Order,
                newItem: Order
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Order,
                newItem: Order
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
