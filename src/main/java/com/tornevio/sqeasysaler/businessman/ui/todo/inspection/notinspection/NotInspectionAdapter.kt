/*
 * Shows waiting-inspection bills in a RecyclerView through ListAdapter, which compares each newly
 * submitted list with the old one using DIFF_CALLBACK. onCreateViewHolder inflates the row
 * binding. onBindViewHolder passes the item and the adapter's current onClickListener to
 * ViewHolder.bind. bind fills in the texts, picks the status colours, shows the sale-type labels
 * and attaches the click handler. Callers set onClickListener, and the default does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.notinspection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitInspectionBinding
import com.tornevio.sqeasysaler.businessman.model.rv.WaitInspection
import com.noober.background.drawable.DrawableCreator

class NotInspectionAdapter() :
	ListAdapter<WaitInspection, NotInspectionAdapter.ViewHolder>(DIFF_CALLBACK) {

	companion object {
		private val DIFF_CALLBACK =
			object : DiffUtil.ItemCallback<WaitInspection>() {
				override fun areItemsTheSame(
					oldItem: WaitInspection,
					newItem: WaitInspection
				): Boolean {
					// Items count as the same only when they are equal by equals, so whether an
					// edited bill is seen as the same row depends on how WaitInspection defines
					// equality.
					return oldItem == newItem
				}

				override fun areContentsTheSame(
					oldItem: WaitInspection,
					newItem: WaitInspection
				): Boolean {
					// Contents are compared only by hash code, so two items with equal hashes are
					// treated as unchanged and are not rebound.
					return oldItem.hashCode() == newItem.hashCode()
				}
			}
	}

	/**
	 * The value is read at bind time and captured by each row's click handler, so replacing it
	 * affects only rows bound afterwards.
	 */
	var onClickListener: ((item: WaitInspection) -> Unit) = {}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding =
			ItemWaitInspectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item, onClickListener)
	}

	class ViewHolder(val binding: ItemWaitInspectionBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(item: WaitInspection, onClickListener: ((item: WaitInspection) -> Unit)) {
			binding.tvBillCode.text = item.dstbBillCode.orEmpty()
			binding.tvDispatcher.text = "配送人：" + item.eTypeName.orEmpty()
			binding.tvCustomerName.text = item.customerName.orEmpty()
			binding.tvDepot.text = item.kTypeName.orEmpty()
			binding.tvLabelSell.visibility = View.GONE
			binding.tvLabelQuit.visibility = View.GONE
			binding.tvLabelExchange.visibility = View.GONE

			//【状态】标签
			if (item.examineStatus == 3) {
				// Status 3 gets red text and a 1dp border in the same red. Every other status gets
				// green text with a border in a different green.
				binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_EC2920))
				binding.tvStatus.background = DrawableCreator.Builder()
					.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
					.setStrokeColor(ColorUtils.getColor(R.color.color_EC2920))
					.build()
			} else {
				binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_19C377))
				binding.tvStatus.background = DrawableCreator.Builder()
					.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
					.setStrokeColor(ColorUtils.getColor(R.color.color_1FDE62))
					.build()
			}

			// The label text comes from examineStatusName, while the colour is chosen only from
			// the numeric examineStatus.
			binding.tvStatus.text = item.examineStatusName.orEmpty()

			// 销售类型：0销售 1退货 2换货
			binding.tvLabelSell.visibility = View.GONE
			// Rows are recycled, so all labels must be hidden first; otherwise a label shown for
			// an earlier item could stay visible on this one.
			binding.tvLabelQuit.visibility = View.GONE
			binding.tvLabelExchange.visibility = View.GONE
			(item.saleTypeArray ?: listOf()).forEach {
				// Several labels can show at once, so [0, 2] shows both sell and exchange. Codes
				// outside 0 to 2 are ignored, and a null list leaves every label hidden.
				when (it) {
					0 -> binding.tvLabelSell.visibility = View.VISIBLE
					1 -> binding.tvLabelQuit.visibility = View.VISIBLE
					2 -> binding.tvLabelExchange.visibility = View.VISIBLE
				}
			}

			// Each bind attaches a new handler that captures the item being bound now, so a click
			// reports the bill currently shown in the row.
			binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
				onClickListener(item)
			})
		}
	}
}
