/*
 * Binds a RecyclerView list of orders under audit, one row per Order, showing bill type and code,
 * the counterpart, audit status, handler, depot, total money and focus labels. ListAdapter diffs
 * each submitted list with DIFF_CALLBACK. onBindViewHolder hands the adapter-level costViewAuth,
 * ditAmount and click callback to ViewHolder.bind on every bind, so changing them only affects
 * rows bound afterwards. Taps on a row's label list are forwarded to the row's own click.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit.center

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAuditCenterBinding
import com.tornevio.sqeasysaler.businessman.model.rv.AuditStatus
import com.tornevio.sqeasysaler.businessman.model.rv.Order
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelAdapter

class AuditCenterAdapter :
    ListAdapter<Order, AuditCenterAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks compare Orders with equals, so an order whose equals result changes is
         * treated as removed and re-added rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Gates the total money for JHD, JHTHD, BSD and BYD bills. It is read only at bind time, so
     * rows already on screen keep their old state until they are bound again.
     */
    var costViewAuth = false
    var onItemClickListener: (Order) -> Unit = { }
    /**
     * The number of decimal places for money, read once when the adapter is created.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAuditCenterBinding =
            ItemAuditCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), costViewAuth, ditAmount, onItemClickListener)
    }

    class ViewHolder(val binding: ItemAuditCenterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder, so every rebind of this holder reuses it.
         */
        var adapter: CommonLabelAdapter = CommonLabelAdapter(binding.rvLabel)
        fun bind(
            item: Order,
            costViewAuth: Boolean,
            ditAmount: Int,
            onItemClickListener: (Order) -> Unit
        ) {
            binding.apply {
                tvOrderTypeName.text = item.billTypeName ?: ""
                tvOrderCode.text = item.billCode ?: ""
                // JHD and JHTHD bills show the supplier and every other type shows the customer.
                // The row is hidden when that name is null or empty.
                tvClientName.isVisible  =
                if (item.billType == VchType.JHTHD.id || item.billType == VchType.JHD.id) {
                   !item.supplierName.isNullOrEmpty()
                } else {
                  !item.customerName.isNullOrEmpty()
                }
                tvClientName.text =
                    if (item.billType == VchType.JHTHD.id || item.billType == VchType.JHD.id) "供应商：${item.supplierName ?: ""}"
                    else "客户：${item.customerName ?: ""}"
                // NO and NO_PASSED each get their own colour. Any other status id, including an
                // unknown one, falls to the third colour.
                tvStatus.setTextColor(
                    ColorUtils.getColor(
                        when {
                            item.auditStatus == AuditStatus.NO.id -> {
                                R.color.color_FE9B00
                            }
                            item.auditStatus == AuditStatus.NO_PASSED.id -> {
                                R.color.color_D03636
                            }
                            else -> {
                                R.color.color_19C377
                            }
                        }
                    )
                )
                tvStatus.text = item.auditStatusString ?: ""
                tvHandlerName.isVisible = !item.eTypeName.isNullOrEmpty()
                tvHandlerName.text = "经手人:${item.eTypeName ?: ""}"
                ivDepot.isVisible = !item.kTypeName.isNullOrEmpty()
                tvDepotName.isVisible = !item.kTypeName.isNullOrEmpty()
                tvDepotName.text = item.kTypeName ?: ""
                // For the four listed bill types, checkAuth receives costViewAuth, while every
                // other type passes true. For example, a JHD bill with costViewAuth false shows
                // whatever checkAuth yields for false, and a sales bill always shows the amount
                // formatted to ditAmount places.
                tvTotalMoney.text = "¥ ${item.totalMoney.toStringSafety(ditAmount).checkAuth(
                    if (VchType.JHD.id == item.billType
                        || VchType.JHTHD.id == item.billType
                        || VchType.BSD.id == item.billType
                        || VchType.BYD.id == item.billType
                    )
                        costViewAuth
                    else true
                )}"
                rvLabel.isVisible = item.getFocusTypeArray().isNotEmpty()
                rvLabel.setModels(item.getFocusTypeArray())
                // Taps on the label list count as a click on the whole item
                rvLabel.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP && rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Only a finger lift while the label list is idle counts, so dragging the
                        // labels does not open the order.
                        binding.root.performClick()
                    }
                    // Returning false leaves the event to the label list's own touch handling.
                    false
                }
                // Each rebind replaces the listener, so a click always reports the item from the
                // latest bind.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onItemClickListener.invoke(item)
                })
            }
        }
    }
}
