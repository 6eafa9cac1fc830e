/*
 * Shows orders awaiting audit as RecyclerView rows, each filling an ItemWaitVerifyBinding layout
 * from an Order. The adapter holds three settings, the cost permission flag, the click callback
 * and the decimal setting, and passes them to ViewHolder.bind each time a row binds. Changing
 * costViewAuth or onItemClickListener therefore only affects rows bound afterwards. bind fills the
 * texts, hides empty fields, picks the supplier or the customer by bill type, and gates the total
 * on the permission for some bill types. Taps on the row, including releases on the inner label
 * list, reach the callback through a throttled listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitVerifyBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Order
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelAdapter

class AuditOrderAdapter : androidx.recyclerview.widget.ListAdapter<Order, AuditOrderAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Only matters for the JHD, JHTHD, BSD and BYD bill types; every other type passes true to
     * checkAuth regardless of this flag.
     */
    var costViewAuth = false
    /**
     * The default ignores the tap, so a caller must assign this before rows bind to receive
     * clicks.
     */
    var onItemClickListener: (Order) -> Unit = { order -> }
    /**
     * Read once when the adapter is created and passed to toStringSafety when each total is
     * formatted.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    companion object {
        private val DIFF_CALLBACK = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<Order>() {
            // Because this uses whole-object equality, an order whose fields changed counts as a
            // different item, so DiffUtil removes and inserts that row instead of rebinding it in
            // place.
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWaitVerifyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), costViewAuth, ditAmount, onItemClickListener)
    }

    class ViewHolder(val binding: ItemWaitVerifyBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and kept across rebinds; bind never reads this field.
         */
        var adapter = CommonLabelAdapter(binding.rvLabel)

        fun bind(item: Order, costViewAuth: Boolean, ditAmount: Int, onItemClickListener: (Order) -> Unit) {

            binding.tvOrderTypeName.text = item.billTypeName ?: ""
            binding.tvOrderCode.text = item.billCode ?: ""

            // 客户
            val clientVisible = when (item.billType) {
                // JHTHD and JHD rows show the supplier and all other types show the customer. For
                // example, a JHD with an empty supplierName hides the line even if customerName is
                // set.
                VchType.JHTHD.id, VchType.JHD.id -> !item.supplierName.isNullOrEmpty()
                else -> !item.customerName.isNullOrEmpty()
            }
            binding.tvClientName.visibility = if (clientVisible) View.VISIBLE else View.GONE
            binding.tvClientName.text = when (item.billType) {
                VchType.JHTHD.id, VchType.JHD.id -> "供应商：" + (item.supplierName ?: "")
                else -> "客户：" + (item.customerName ?: "")
            }

            binding.tvStatus.text = item.auditStatusString ?: ""

            // 经手人
            binding.tvHandlerName.visibility = if (!item.eTypeName.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvHandlerName.text = "经手人：" + (item.eTypeName ?: "")

            binding.ivDepot.visibility = if (!item.kTypeName.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvDepotName.visibility = if (!item.kTypeName.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvDepotName.text = item.kTypeName ?: ""

            // 金额处理
            val costViewAuthLocal: Boolean = when (item.billType) {
                VchType.JHD.id,
                VchType.JHTHD.id,
                VchType.BSD.id,
                VchType.BYD.id -> costViewAuth
                else -> true
            }

            // An empty focus-type list hides the label row, but models is assigned either way, so
            // a recycled row never keeps old labels.
            binding.rvLabel.visibility = if (item.getFocusTypeArray().isEmpty()) View.GONE else View.VISIBLE
            binding.rvLabel.models = item.getFocusTypeArray()

            binding.tvTotalMoney.text = "¥ ${item.totalMoney.toStringSafety(ditAmount).checkAuth(costViewAuthLocal)}"

            // Forward taps on the label list to the item's click handler.
            binding.rvLabel.setOnTouchListener { _, event ->
                if (event.action == android.view.MotionEvent.ACTION_UP && binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.root.performClick()
                }
                // Returning false leaves the event with the label list, so it can still scroll;
                // only ACTION_UP without a scroll is also forwarded as a row click.
                false
            }

            // Set on every bind so that the listener captures this item rather than the one a
            // recycled holder showed before.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { onItemClickListener(item) })
        }
    }
}
