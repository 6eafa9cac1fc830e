/*
 * Shows in-stock inspection items as RecyclerView rows through a ListAdapter that diffs submitted
 * lists with DIFF_CALLBACK. Each bind fills the row's texts from the item and colours the status
 * badge from examineStatus. It also routes taps on the row to onClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemInStockInspectionBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListDataItem
import com.noober.background.drawable.DrawableCreator

class InStockInspectionAdapter : ListAdapter<GetInStockInspectionListDataItem, InStockInspectionAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Read when a row is bound, so replace it before items are shown. Rows that are already bound
     * keep the earlier function until they are rebound.
     */
    var onClickListener: (GetInStockInspectionListDataItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInStockInspectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            getItem(position).bind(onClickListener)
        }
    }

    class ViewHolder(val binding: ItemInStockInspectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Written as an extension on the item so its fields read directly inside the binding.
         * this@bind is the item handed to the callback.
         */
        fun GetInStockInspectionListDataItem.bind(function: (GetInStockInspectionListDataItem) -> Unit) {
            binding.apply {
                // Two spaces separate the code and the type label, and null parts become empty.
                // For example, code "A1" with a null type shows "A1" followed by two spaces.
                tvBillCode.text = billCode.orEmpty() + "  " + billTypeStr.orEmpty()
                tvDispatcher.text = "业务员：${eTypeName.orEmpty()}"
                tvCustomerName.text = customerName.orEmpty()
                tvDepot.text = kTypeName.orEmpty()

                // Status 3 gets red text and a 1dp red outline. Any other value gets green text
                // and a 1dp outline drawn from a different green colour resource.
                if (examineStatus == 3) {
                    tvStatus.setTextColor(ColorUtils.getColor(R.color.color_EC2920))
                    tvStatus.background = DrawableCreator.Builder().setStrokeWidth(SizeUtils.dp2px(1f))
                        .setStrokeColor(ColorUtils.getColor(R.color.color_EC2920)).build()
                } else {
                    tvStatus.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                    tvStatus.background = DrawableCreator.Builder().setStrokeWidth(SizeUtils.dp2px(1f))
                        .setStrokeColor(ColorUtils.getColor(R.color.color_1FDE62)).build()
                }
                tvStatus.text = examineStatusName.orEmpty()
                // A new listener is set on every bind and replaces the previous item's listener,
                // so a recycled row reports the item it currently shows.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    function.invoke(this@bind)
                })
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetInStockInspectionListDataItem>() {
            // Items match only when they are equal as whole objects, so DiffUtil treats any
            // changed item as removed and inserted rather than updated.
            override fun areItemsTheSame(
                oldItem: GetInStockInspectionListDataItem,
                newItem: GetInStockInspectionListDataItem
            ) = oldItem == newItem

            // Contents are compared through hashCode, and the lint check for this comparison is
            // suppressed.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: GetInStockInspectionListDataItem,
                newItem: GetInStockInspectionListDataItem
            ) = oldItem.hashCode() == newItem.hashCode()
        }
    }
}
