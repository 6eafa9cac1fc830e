/*
 * Shows the customers of a visit plan in a RecyclerView list. The ListAdapter diffs each submitted
 * list with DIFF_CALLBACK, inflates one ItemVisitPlanDetailBinding per holder, and hands the item
 * at each position to ViewHolder.bind. bind fills in the name, address, check-in time, cancelled
 * mark and check-out state. The two drawables in the companion object are built once and shared by
 * every holder.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitPlanDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.PatrolCustomerModel
import com.noober.background.drawable.DrawableCreator

class VisitPlanDetailAdapter : ListAdapter<PatrolCustomerModel, VisitPlanDetailAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<PatrolCustomerModel> = object :
            DiffUtil.ItemCallback<PatrolCustomerModel>() {
            // Two rows count as the same item only when the models are equal under ==, so DiffUtil
            // does not pair a row whose fields changed with its old version.
            override fun areItemsTheSame(
                oldItem: PatrolCustomerModel,
                newItem: PatrolCustomerModel
            ): Boolean {
                return oldItem == newItem
            }

            // Contents are compared by hash code; DiffUtil only asks this for pairs that
            // areItemsTheSame has already matched.
            override fun areContentsTheSame(
                oldItem: PatrolCustomerModel,
                newItem: PatrolCustomerModel
            ): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }

        /**
         * Background for the leave mark when a check-out time exists, with corners rounded at
         * 50dp.
         */
        private val leaveBg: Drawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(50f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_1AD03636))
            .build()

        /**
         * Background for the leave mark when no check-out time is recorded.
         */
        private val noLeaveBg: Drawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(50f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_1AD03636))
            .build()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVisitPlanDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(val binding: ItemVisitPlanDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the freshly inflated layout, before any bind changes it. A recycled
         * holder that was turned red for a missing check-out can then get its original colors
         * back.
         */
        private val leaveTimeColors = binding.tvLeaveTime.textColors

        fun bind(item: PatrolCustomerModel) {
            with(binding) {
                tvCustomerName.text = item.customerName ?: ""
                val address = item.address
                tvAddress.visibility = if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvAddress.text = address ?: ""
                val checkInTime = item.checkInTime
                // The check-in row is hidden when there is no time; tvGotoTime is then left as it
                // was, since its old text is not visible.
                lyTime.visibility = if (checkInTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                // status 2: cancelled
                tvCancelled.visibility =
                    if (item.status == 2) View.VISIBLE else View.GONE
                if (!checkInTime.isNullOrEmpty()) {
                    val goto = TimeUtils.toLocalDateTime(checkInTime)
                    tvGotoTime.text = goto.toString("MM-dd HH:mm")
                }
                val checkOutTime = item.checkOutTime
                // Both branches set the background, the color and the text, so nothing from a
                // previously bound item survives recycling.
                if (checkOutTime.isNullOrEmpty()) {
                    tvLeaveMark.background = noLeaveBg
                    tvLeaveTime.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                    tvLeaveTime.text = root.context.getString(R.string.visit_plant_no_sign_out)
                } else {
                    tvLeaveMark.background = leaveBg
                    tvLeaveTime.setTextColor(leaveTimeColors)
                    val left = TimeUtils.toLocalDateTime(checkOutTime)
                    tvLeaveTime.text = left.toString("MM-dd HH:mm")
                }
            }
        }
    }
}
