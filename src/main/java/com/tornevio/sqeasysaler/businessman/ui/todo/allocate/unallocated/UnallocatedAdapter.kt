/*
 * Shows orders waiting for distribution as rows in a RecyclerView. Each row shows the customer,
 * bill code, store, undistributed money, status, sale-type labels, focus labels and a check mark.
 * Lists arrive through ListAdapter's submitList and are diffed by billId. Tapping the check area
 * flips the item's selected flag, redraws the row and reports SELECT_LABEL. Tapping the row, or
 * releasing a touch on an idle label list, reports SELECT_CONTENT through onClickItemListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.unallocated

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitDistributionBinding
import com.tornevio.sqeasysaler.businessman.model.`in`.WaitDistribution
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelAdapter

class UnallocatedAdapter :
    ListAdapter<WaitDistribution, UnallocatedAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Click-type codes passed as the first argument of onClickItemListener.
         */
        const val SELECT_CONTENT = 0
        const val SELECT_LABEL = 1
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WaitDistribution>() {
            override fun areItemsTheSame(
                oldItem: WaitDistribution,
                newItem: WaitDistribution
            ): Boolean {
                // Row identity is the bill id, so a changed row with the same billId is updated in
                // place rather than removed and re-inserted.
                return oldItem.billId == newItem.billId
            }

            override fun areContentsTheSame(
                oldItem: WaitDistribution,
                newItem: WaitDistribution
            ): Boolean {
                // Uses WaitDistribution's equals to decide whether an existing row must be
                // rebound.
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(val binding: ItemWaitDistributionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One label adapter per holder, bound to this row's rvLabel, so label lists are reused
         * along with the holder.
         */
        var adapter: CommonLabelAdapter = CommonLabelAdapter(binding.rvLabel)

        fun bind(item: WaitDistribution, ditAmount: Int) {
            setSelect(item)
            binding.tvClientName.text = item.customerName ?: ""
            binding.tvOrderNumber.text = item.billCode ?: ""
            binding.tvStoreName.text = item.kTypeName ?: ""
            // ditAmount is passed to toStringSafety to format the undistributed total after the
            // currency sign.
            binding.tvOrderMoney.text = "¥ ${item.notDstbTotalMoney.toStringSafety(ditAmount)}"
            binding.tvOrderState.text = item.dstbStatusName ?: ""

            //标签交易模式：0-销售；1-退回；2-换货
            binding.tvLabelSell.visibility = View.GONE
            binding.tvLabelQuit.visibility = View.GONE
            binding.tvLabelExchange.visibility = View.GONE
            // The focus label list is hidden when empty, so an item with no focus types takes no
            // label space.
            binding.rvLabel.isVisible = item.focusTypeArray.isNotEmpty()
            binding.rvLabel.setModels(item.focusTypeArray)

            // The three labels were hidden just above because holders are recycled; each code in
            // saleTypeArray re-shows its label and unknown codes are ignored. For example, [0, 2]
            // shows sell and exchange while return stays hidden.
            item.saleTypeArray?.forEach {
                when(it){
                    0 ->{
                        binding.tvLabelSell.visibility = View.VISIBLE
                    }
                    1 ->{
                        binding.tvLabelQuit.visibility = View.VISIBLE
                    }
                    2 ->{
                        binding.tvLabelExchange.visibility = View.VISIBLE
                    }
                }
            }
        }

        fun setSelect(item: WaitDistribution) {
            if (item.selected) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

    /**
     * Starts as a no-op so clicks are safe before a listener is assigned.
     */
    var onClickItemListener: (Int, WaitDistribution) -> Unit =
        { click_type: Int, t: WaitDistribution -> }

    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWaitDistributionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(this, ditAmount)
            holder.binding.flCheck.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Reads the item at the holder's current position, not the position captured at
                // bind time, so toggling still hits the right item after the list shifts.
                currentList[holder.bindingAdapterPosition].selected = !selected
                notifyItemChanged(holder.bindingAdapterPosition)
                // Redraws the check icon right away, without waiting for the rebind that
                // notifyItemChanged schedules.
                holder.setSelect(currentList[holder.bindingAdapterPosition])
                onClickItemListener.invoke(SELECT_LABEL, this)
            })
            // Taps on the label list are forwarded to the item itself
            holder.binding.rvLabel.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP && holder.binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    holder.binding.root.performClick()
                }
                // Returning false leaves the touch unconsumed, so the label list can still scroll.
                false
            }

            // performClick from the label list also ends up here, so both paths report
            // SELECT_CONTENT.
            holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickItemListener.invoke(SELECT_CONTENT, this)
            })
        }
    }
}
