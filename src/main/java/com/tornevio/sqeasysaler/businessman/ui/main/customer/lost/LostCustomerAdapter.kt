/*
 * Shows a mixed RecyclerView list of BaseSelectCustomer entries, with Customer items as client
 * rows and all other items as label group rows. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands the item
 * and the current onItemClickListener to that holder's bind. Both holders report taps as
 * ActionType values. Client rows also show a coloured badge with the days since the last contact,
 * but only while showMark is true.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.lost

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.ClientLabelAdapter
import com.tornevio.sqeasysaler.businessman.databinding.ItemLostCustomerBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemLostCustomerLabelBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BaseSelectCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerLabel

class LostCustomerAdapter(private var showMark: Boolean) : ListAdapter<BaseSelectCustomer, LostCustomerAdapter.ViewHolder>(DIFF_CALLBACK){

    /**
     * Read in onBindViewHolder, so rows bound before a reassignment keep calling the earlier
     * lambda until they are rebound.
     */
    var onItemClickListener: (actionType: ActionType) -> Unit = {}

    /**
     * These ints are returned by getItemViewType. onCreateViewHolder checks only CLIENT, so any
     * other value inflates a label row.
     */
    enum class ItemType(val type: Int) {
        LABEL(1),
        CLIENT(2)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Customer -> ItemType.CLIENT.type
            else -> ItemType.LABEL.type
        }
    }

    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class LabelViewHolder(binding: ItemLostCustomerLabelBinding) : ViewHolder(binding) {

        fun bind(item: BaseSelectCustomer, onClickItem: (ActionType) -> Unit) {
            binding as ItemLostCustomerLabelBinding
            item as CustomerLabel
            binding.tvLabelName.text = item.name
            binding.tvOntContactNumber.text = item.ontContactNumber.toString()
            // A null customerInfos list counts as zero entries.
            binding.tvAllNumber.text = (item.customerInfos ?: emptyList()).size.toString()
            // A null or empty ratio falls back to the fixed "0%" text.
            binding.tvChurnRate.text = (item.ontContactRatio ?: "").ifEmpty { "0%" }
            // The question icon shows only for the label whose name equals this fixed string.
            binding.ivQuestion.visibility =
                if (item.name == "其他职员") View.VISIBLE else View.GONE
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickItem(ActionType.ItemAction(item))
            })
            binding.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickItem(
                    ActionType.QuestionAction("未指定负责人的客户", it)
                )
            })
        }
    }

    class ClientViewHolder(binding: ItemLostCustomerBinding) : ViewHolder(binding) {

        /**
         * Each client holder owns one nested label adapter and horizontal layout manager. The init
         * block attaches them once, and they are reused on every bind.
         */
        private val adapter = ClientLabelAdapter()

        private val layoutManager = LinearLayoutManager(binding.root.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        init {
            binding.rvLabel.layoutManager = layoutManager
            binding.rvLabel.adapter = adapter
            binding.rvLabel.itemAnimator = null
        }

        fun bind(
            item: BaseSelectCustomer,
            showMark: Boolean,
            onClickItem: (ActionType) -> Unit
        ) {
            binding as ItemLostCustomerBinding
            item as Customer
            binding.tvName.text = item.customerName
            binding.tvCreateOrderPeriod.visibility =
                if (showMark) View.VISIBLE else View.GONE
            val followUpDays = item.recentFollowUpDays
            val billUpDays = item.recentBillUpDays
            // A negative value means no such contact yet
            var days = if (followUpDays >= 0 && billUpDays >= 0) {
                billUpDays.coerceAtMost(followUpDays)
            } else {
                Math.max(billUpDays, followUpDays)
            }
            // Picks the tag of the more recent contact. With follow 10 and bill 3, the else branch
            // gives the billing tag. A tie such as 4 and 4 gives the visit tag.
            val tag = when {
                followUpDays < 0 -> "开单"
                billUpDays < 0 -> "拜访"
                billUpDays >= followUpDays -> "拜访"
                else -> "开单"
            }
            // When both values are negative, the fixed never-contacted text is shown. Counts of
            // 180 or more display as 180, and 0 gets the today wording.
            val daysText = when {
                followUpDays < 0 && billUpDays < 0 -> "未接触过"
                days >= 180 -> "${180}天前$tag"
                days == 0 -> "今日已$tag"
                else -> "${days}天前$tag"
            }
            binding.tvCreateOrderPeriod.text = daysText
            // Only 0 to 89 days gets the green background. Negative values and 90 days or more get
            // red.
            binding.tvCreateOrderPeriod.setBackgroundResource(if (days in 0..89) R.drawable.near_customer_green_corner else R.drawable.near_customer_red_corner)
            binding.root.setOnClickListenerWithShadow { onClickItem(ActionType.ItemAction(item)) }
            binding.tvAddress.text = item.address ?: ""
            // Taps on the label list count as a click on the whole item
            binding.rvLabel.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && binding.rvLabel.scrollState == RecyclerView.SCROLL_STATE_IDLE){
                    binding.root.performClick()
                }
                false
            }
            // Replaces the nested labels on every bind, so a recycled holder never shows the
            // previous customer's labels.
            adapter.submitList(item.customerLabels)
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickItem(
                    ActionType.ItemAction(item)
                )
            })
        }

    }

    companion object {
        /**
         * Items count as the same when equals holds, and contents count as the same when the hash
         * codes match. Both depend on how BaseSelectCustomer subclasses define these methods.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseSelectCustomer>() {
            override fun areItemsTheSame(
                oldItem: BaseSelectCustomer,
                newItem: BaseSelectCustomer
            ): Boolean {
                return oldItem.equals(newItem)
            }

            override fun areContentsTheSame(
                oldItem: BaseSelectCustomer,
                newItem: BaseSelectCustomer
            ): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    /**
     * ItemAction carries the tapped entry. QuestionAction carries a fixed text and the tapped
     * view.
     */
    sealed class ActionType {
        data class ItemAction(val item: BaseSelectCustomer) : ActionType()
        data class QuestionAction(val direction: String, val view: View) : ActionType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemType.CLIENT.type) {
            val binding = ItemLostCustomerBinding.inflate(inflater, parent, false)
            ClientViewHolder(binding)
        } else {
            val binding = ItemLostCustomerLabelBinding.inflate(inflater, parent, false)
            LabelViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders that are neither subclass are left unbound.
        when (holder) {
            is LabelViewHolder -> holder.bind(getItem(position), onItemClickListener)
            is ClientViewHolder -> holder.bind(getItem(position), showMark, onItemClickListener)
        }
    }
}
