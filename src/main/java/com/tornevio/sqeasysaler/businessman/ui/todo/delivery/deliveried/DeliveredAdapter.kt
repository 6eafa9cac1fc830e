/*
 * Lists delivery bills, one row per DeliveryBill, showing its code, customer, delivery person,
 * total and a row of focus-type labels, and reports a tap on a row through onClickListener. The
 * adapter reads the amount precision once and passes it, along with the current listener, into
 * ViewHolder.bind on every bind. Each holder keeps its own label adapter over an inner
 * RecyclerView, and taps on that inner list are routed back to the row click.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.deliveried

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemDeliveredBinding
import com.tornevio.sqeasysaler.businessman.model.rv.DeliveryBill
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelAdapter

class DeliveredAdapter : ListAdapter<DeliveryBill, DeliveredAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Captured at bind time, so rows already bound keep the previous lambda until they are
     * rebound.
     */
    var onClickListener: (DeliveryBill) -> (Unit) = {}
    /**
     * Copied once when the adapter is built, so every row uses the precision in effect at that
     * moment.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDeliveredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onClickListener,ditAmount)
    }

    class ViewHolder(val binding: ItemDeliveredBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Created once per holder with that holder's label RecyclerView, not once per bind. A
             * recycled row reuses it, and only the models set below are replaced.
             */
            var adapter = CommonLabelAdapter(binding.rvLabel)

            @SuppressLint("ClickableViewAccessibility")
            fun bind(item: DeliveryBill, onClickListener: (DeliveryBill) -> Unit, ditAmount: Int) {
                // redFlag and redWord are checked on their own. A redFlag of 1 colours the code
                // with color_D91717, and any other value gives black. A redWord of 1 appends the
                // bracketed suffix, and a null code falls back to an empty string.
                binding.tvBillCode.setTextColor(ColorUtils.getColor(if (item.redFlag == 1) R.color.color_D91717 else R.color.black))
                binding.tvBillCode.text =
                    if (item.redWord == 1) "${item.dstbBillCode ?: ""}[红冲反字]" else item.dstbBillCode ?: ""
                binding.tvCustomerName.text = item.customerName ?: ""
                binding.tvDeliveryName.text = "送货人：${item.deliveryName ?: ""}"
                binding.tvPrice.text = "¥ ${item.dstbTotalMoney.toStringSafety(ditAmount)}"
                // The label list is hidden when getFocusTypeArray() is empty, and its models are
                // still set. This way a recycled row does not keep labels from its previous bill.
                binding.rvLabel.visibility =
                    if (item.getFocusTypeArray().isNotEmpty()) View.VISIBLE else View.GONE
                binding.rvLabel.setModels(item.getFocusTypeArray())
                // Returning false leaves scrolling of the labels to the inner RecyclerView.
                // Forwarding ACTION_UP without a scroll to the root lets a tap on the labels open
                // the bill, the same as a tap elsewhere on the row.
                binding.rvLabel.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP && binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding.root.performClick()
                    }
                    false
                }
                // Taps on the labels reach this same throttled handler through performClick.
                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onClickListener(item)
                })

        }

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeliveryBill>() {
            override fun areItemsTheSame(oldItem: DeliveryBill, newItem: DeliveryBill): Boolean {
                // Both checks use DeliveryBill's equals, so a bill whose fields change is seen as
                // a removal plus an insertion rather than an update in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DeliveryBill, newItem: DeliveryBill): Boolean {
                return oldItem == newItem
            }
        }
    }
}
