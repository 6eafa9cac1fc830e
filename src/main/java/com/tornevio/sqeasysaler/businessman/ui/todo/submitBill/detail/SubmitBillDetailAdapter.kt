/*
 * Shows bill summaries in a RecyclerView and picks one of four row layouts for each item from the
 * integer type stored in its entity. Lists come in through ListAdapter's submitList and are diffed
 * by DIFF_CALLBACK. getItemViewType reads the entity's type, onCreateViewHolder maps that type to
 * a holder, and onBindViewHolder passes the entity and the shared onItemClickListener to the
 * holder's bind. Each holder fills its views from the wrapped content and shows a nested label
 * list only when the content has focus types. Taps on the row and taps on that label list both end
 * in the same throttled click, which invokes the listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.detail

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
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailAbnormalBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailReceiptBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillDetailTallyBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ETypeSubmitBillDetailContent
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelAdapter

class SubmitBillDetailAdapter :
    ListAdapter<SubmitBillDetailAdapter.SubmitBillDetailEntity, SubmitBillDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks compare only the wrapped content with ==. The entity's type plays no part in
         * diffing, so two entities with equal data count as the same item with the same contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubmitBillDetailEntity>() {
            override fun areItemsTheSame(
                oldItem: SubmitBillDetailEntity,
                newItem: SubmitBillDetailEntity
            ): Boolean {
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(
                oldItem: SubmitBillDetailEntity,
                newItem: SubmitBillDetailEntity
            ): Boolean {
                return oldItem.data == newItem.data
            }
        }
    }

    /**
     * Defaults to a no-op. bind captures the value current at bind time, so rows that are already
     * bound keep the old listener until they are rebound.
     */
    var onItemClickListener: (SubmitBillDetailEntity) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the four constants falls back to the receipt layout. For example,
        // type 0 gets an ItemReceiptViewHolder.
        return when (viewType) {
            SubmitBillDetailEntity.RECEIPT -> ItemReceiptViewHolder(ItemSubmitBillDetailReceiptBinding.inflate(inflater,parent,false))
            SubmitBillDetailEntity.DETAIL -> ItemDetailViewHolder(ItemSubmitBillDetailDetailBinding.inflate(inflater,parent,false))
            SubmitBillDetailEntity.ABNORMAL -> ItemAbnormalViewHolder(ItemSubmitBillDetailAbnormalBinding.inflate(inflater,parent,false))
            SubmitBillDetailEntity.TALLY -> ItemDetailTallyViewHolder(ItemSubmitBillDetailTallyBinding.inflate(inflater,parent,false))
            else -> ItemReceiptViewHolder(ItemSubmitBillDetailReceiptBinding.inflate(inflater,parent,false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // bind returns Unit, so this return only ends the method.
        return holder.bind(item, onItemClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is the viewType that onCreateViewHolder switches on. It should
        // be one of the SubmitBillDetailEntity constants for the item to get its own layout.
        return getItem(position).type
    }


    /**
     * Base holder whose bind does nothing. Each row holder below overrides bind to fill its own
     * binding.
     */
    open class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        open fun bind(item:SubmitBillDetailEntity, onItemClickListener: (SubmitBillDetailEntity) -> Unit){

        }
    }
    /**
     * Pairs the content with the layout selector. As a data class its equals covers both fields,
     * but DIFF_CALLBACK compares only data.
     */
    data class SubmitBillDetailEntity(var data: ETypeSubmitBillDetailContent,var type: Int ) {
        companion object {
            const val RECEIPT = 1
            const val DETAIL = 2
            const val ABNORMAL = 3
            const val TALLY = 4
        }
    }

    /**
     * Receipt row: bill code, bill type name, customer, amount, payee and date.
     */
    class ItemReceiptViewHolder(val binding: ItemSubmitBillDetailReceiptBinding): ViewHolder(binding.root){
        var adapter: CommonLabelAdapter = CommonLabelAdapter(binding.rv)
        override fun bind(item: SubmitBillDetailEntity, onItemClickListener: (SubmitBillDetailEntity) -> Unit){
            // A redFlag of 1 colours the code with R.color.color_D91717, and any other value
            // colours it black. Separately, a redWord of 1 appends a fixed bracketed marker to the
            // code text.
            binding.tvBillCode.setTextColor(ColorUtils.getColor(if(item.data.redFlag == 1) R.color.color_D91717 else R.color.black))
            // 设置基础信息
            binding.tvBillCode.text = if(item.data.redWord == 1) "${item.data.billCode?:""}[红冲反字]" else "${item.data.billCode?:""}"
            // The ?: fallback turns a null name into an empty string, so no "null" text appears.
            binding.tvOrderType.text = "${item.data.billTypeName?:""}"
            binding.tvClientName.text = "${item.data.customerName?:""}"
            // Formats the amount with toStringSafety using the DecimalConfigManager.DIT_AMOUNT
            // setting and puts a yen sign in front.
            binding.tvTotalMoney.text = "¥${item.data.billSKTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"

            // 设置收款人信息
            binding.tvReceipt.text = "收款人：${item.data.eTypeName}"

            // 设置日期
            binding.tvDate.text = item.data.billDate

            // 处理标签显示
            binding.rv.visibility = if (item.data.getFocusTypeArray().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // getFocusTypeArray is called once for the visibility and again here. setModels runs
            // even when the list is hidden, so a recycled row swaps its old labels for this
            // item's, possibly empty, set.
            binding.rv.setModels(item.data.getFocusTypeArray())
            // The nested list would otherwise take taps inside its bounds and never reach the row.
            // The listener is reset on every bind.
            binding.rv.setOnTouchListener { view, event ->
                onBindTouch(binding, view, event)
            }
            // 设置点击事件
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener.invoke(item)
            })
        }
        /**
         * Returning false leaves the event unconsumed, so the label list still scrolls. On every
         * ACTION_UP that ends no scroll, the row's click is fired through the root's throttled listener.
         */
        private fun onBindTouch(rootBinding:ItemSubmitBillDetailReceiptBinding, view: View, event: MotionEvent): Boolean {
            // The scroll state must be idle when the finger lifts. After a drag or fling the list
            // is dragging or settling at ACTION_UP, so no click fires.
            if (event.action == MotionEvent.ACTION_UP && rootBinding.rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                //点击时触发item点击事件
                rootBinding.root.performClick()
            }
            return false
        }

    }
    /**
     * Detail row: fills the same fields in the same way as the receipt row, using its own layout
     * binding.
     */
    class ItemDetailViewHolder(val binding: ItemSubmitBillDetailDetailBinding): ViewHolder(binding.root){
        var adapter: CommonLabelAdapter = CommonLabelAdapter(binding.rv)
        override fun bind(item: SubmitBillDetailEntity, onItemClickListener: (SubmitBillDetailEntity) -> Unit){
            binding.tvBillCode.setTextColor(ColorUtils.getColor(if(item.data.redFlag == 1) R.color.color_D91717 else R.color.black))
            // 设置基础信息
            binding.tvBillCode.text = if(item.data.redWord == 1) "${item.data.billCode?:""}[红冲反字]" else "${item.data.billCode?:""}"
            binding.tvOrderType.text = "${item.data.billTypeName?:""}"
            binding.tvClientName.text = "${item.data.customerName?:""}"
            binding.tvTotalMoney.text = "¥${item.data.billSKTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"

            // 设置收款人信息
            binding.tvReceipt.text = "收款人：${item.data.eTypeName}"

            // 设置日期
            binding.tvDate.text = item.data.billDate

            // 处理标签显示
            binding.rv.visibility = if (item.data.getFocusTypeArray().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.rv.setModels(item.data.getFocusTypeArray())
            binding.rv.setOnTouchListener { view, event ->
                onBindTouch(binding, view, event)
            }
            // 设置点击事件
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener.invoke(item)
            })
        }
        /**
         * Same rule as the receipt holder: a lift with the list idle fires the row click, and the
         * event is never consumed.
         */
        private fun onBindTouch(rootBinding:ItemSubmitBillDetailDetailBinding, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && rootBinding.rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                //点击时触发item点击事件
                rootBinding.root.performClick()
            }
            return false
        }
    }
    /**
     * Abnormal row: shows an abnormal type and a remark in place of the bill type, payee and date.
     */
    class ItemAbnormalViewHolder(val binding: ItemSubmitBillDetailAbnormalBinding): ViewHolder(binding.root){
        var adapter: CommonLabelAdapter = CommonLabelAdapter(binding.rv)
        override fun bind(item: SubmitBillDetailEntity, onItemClickListener: (SubmitBillDetailEntity) -> Unit){
            binding.tvBillCode.setTextColor(ColorUtils.getColor(if(item.data.redFlag == 1) R.color.color_D91717 else R.color.black))
            // 设置基础信息
            binding.tvBillCode.text = if(item.data.redWord == 1) "${item.data.billCode?:""}[红冲反字]" else "${item.data.billCode?:""}"
            // Here item.data.type is a field of the content itself, not the entity's layout type
            // that chose this holder.
            binding.tvAbnormalType.text = "${item.data.type?:""}"
            binding.tvClientName.text = "${item.data.customerName?:""}"
            // Uses the same yen prefix and DIT_AMOUNT formatting as the other rows.
            binding.tvTotalMoney.text = "¥${item.data.billSKTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"

            // 设置备注
            binding.tvRemark.text = "备注：${item.data.remark?:""}"


            // 处理标签显示
            binding.rv.visibility = if (item.data.getFocusTypeArray().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.rv.setModels(item.data.getFocusTypeArray())
            binding.rv.setOnTouchListener { view, event ->
                onBindTouch(binding, view, event)
            }
            // 设置点击事件
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener.invoke(item)
            })
        }
        /**
         * Same touch handling as the other holders, bound to the abnormal layout.
         */
        private fun onBindTouch(rootBinding:ItemSubmitBillDetailAbnormalBinding, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && rootBinding.rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                //点击时触发item点击事件
                rootBinding.root.performClick()
            }
            return false
        }
    }
    /**
     * Tally row: date, customer, payee, received and owed amounts, sale-type labels, plus the
     * shared focus labels.
     */
    class ItemDetailTallyViewHolder(val binding: ItemSubmitBillDetailTallyBinding): ViewHolder(binding.root){
        var adapter: CommonLabelAdapter = CommonLabelAdapter(binding.rv)
        override fun bind(item: SubmitBillDetailEntity, onItemClickListener: (SubmitBillDetailEntity) -> Unit){
            binding.tvBillCode.setTextColor(ColorUtils.getColor(if(item.data.redFlag == 1) R.color.color_D91717 else R.color.black))

            // 设置基础信息
            binding.tvBillCode.text = if(item.data.redWord == 1) "${item.data.billCode?:""}[红冲反字]" else "${item.data.billCode?:""}"
            // Unlike the receipt and detail rows, the date gets an empty-string fallback here.
            binding.tvDate.text = "${item.data.billDate?:""}"
            binding.tvClientName.text = "${item.data.customerName?:""}"

            // 设置收款信息
            binding.tvReceipt.text = "收款人：${item.data.eTypeName}"
            // The received total reuses billSKTotal, the field the other rows show as the total
            // amount.
            binding.tvReceiptMoney.text = "收：¥${item.data.billSKTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
            // The owed amount comes from qkTotal and is formatted the same way.
            binding.tvDebtMoney.text = "欠：¥${item.data.qkTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"

            // 处理销售类型标签显示
            binding.tvLabelSell.visibility = View.GONE
            // All three sale labels are hidden first, so a recycled row cannot keep labels from
            // its previous item. The loop below then turns labels back on.
            binding.tvLabelQuit.visibility = View.GONE
            binding.tvLabelExchange.visibility = View.GONE

            // 从 saleTypeArray 中获取销售类型并显示对应标签
            item.data.saleTypeArray?.forEach { type ->
                when (type) {
                    // Code 0 shows the sell label, 1 shows quit and 2 shows exchange. Other codes
                    // are ignored, repeated codes change nothing, and a null array leaves all
                    // three hidden. For example, [0, 2] shows sell and exchange.
                    0 -> binding.tvLabelSell.visibility = View.VISIBLE
                    1 -> binding.tvLabelQuit.visibility = View.VISIBLE
                    2 -> binding.tvLabelExchange.visibility = View.VISIBLE
                }
            }
            // 处理标签显示
            binding.rv.visibility = if (item.data.getFocusTypeArray().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // As in the other rows, the label models are replaced on every bind whether or not the
            // list is visible.
            binding.rv.setModels(item.data.getFocusTypeArray())
            binding.rv.setOnTouchListener { view, event ->
                onBindTouch(binding, view, event)
            }
            // 设置点击事件
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener.invoke(item)
            })
        }
        /**
         * Same touch handling as the other holders, bound to the tally layout.
         */
        private fun onBindTouch(rootBinding:ItemSubmitBillDetailTallyBinding, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && rootBinding.rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                //点击时触发item点击事件
                rootBinding.root.performClick()
            }
            return false
        }
    }

}
