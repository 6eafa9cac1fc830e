/*
 * Shows visit records as cards in a RecyclerView. Each ViewHolder fills in the text and colours,
 * and keeps a nested three-column grid of function items. All clicks go to the one adapter-level
 * listener, tagged GOTO_VISIT_PLAN or GOTO_VISIT_DETAIL. The listener is passed to each row when
 * it is bound, so replacing it later only affects rows bound afterwards.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAllVisitRecordBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitRecord
import com.tornevio.sqeasysaler.businessman.ui.visit.record.visit.VisitRecordFunctionItemAdapter
import java.math.BigDecimal

class AllVisitRecordAdapter :
    ListAdapter<VisitRecord, AllVisitRecordAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val GOTO_VISIT_PLAN = 1

        const val GOTO_VISIT_DETAIL = 2

        /**
         * Both checks compare whole records with equals, so a record whose equals result changes
         * is treated as a different item, not as the same item with new contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitRecord>() {
            override fun areItemsTheSame(oldItem: VisitRecord, newItem: VisitRecord): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: VisitRecord, newItem: VisitRecord): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The default does nothing. Assign it before submitting a list, because rows that are already
     * bound keep the lambda they were given.
     */
    var onClickListener: (type: Int, item: VisitRecord) -> Unit = { type: Int, item: VisitRecord -> }

    override fun getItemViewType(position: Int): Int {
        // The view type is the length of etypeName, with null counting as 0; for example, a
        // four-character name gives type 4. onCreateViewHolder ignores viewType, so this only
        // splits recycled holders into separate pools by name length.
        return (getItem(position).etypeName ?: "").length
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAllVisitRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickListener)
    }

    class ViewHolder(private val binding: ItemAllVisitRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns one nested adapter and grid manager for its whole life; each bind only
         * replaces the list that adapter shows.
         */
        private val functionAdapter = VisitRecordFunctionItemAdapter()

        private val layoutManager = GridLayoutManager(binding.root.context, 3)

        init {
            // With no item animator, the nested grid shows its new contents without change
            // animations when a holder is rebound.
            binding.recycler.itemAnimator = null
            binding.recycler.layoutManager = layoutManager
            binding.recycler.adapter = functionAdapter
        }

        fun bind(item: VisitRecord, onClickListener: (type: Int, item: VisitRecord) -> Unit) {
            binding.tvCustomerName.text = item.customerName ?: ""
            binding.tvETypeName.text = item.etypeName ?: ""
            binding.tvDepartment.visibility = if (item.departmentName.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvDepartment.text = item.departmentName ?: ""
            // The check times select one of three layouts. With neither time, both labels are red
            // and the date is empty. With only check-in, arrival is green and leave is red. Every
            // other case, including a check-out with no check-in, shows both distances in green
            // and a date range with an empty start if needed.
            if (item.checkInTime == null && item.checkOutTime == null) {
                binding.tvArriveDeviate.text = "未签到"
                binding.tvLeaveDeviate.text = "未签退"
                binding.tvArriveDeviate.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                binding.tvLeaveDeviate.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                binding.tvVisitDate.text = ""
            } else if (item.checkInTime != null && item.checkOutTime == null) {
                binding.tvArriveDeviate.text = "到达偏差" + calculateDistance(item.checkInDistance)
                binding.tvArriveDeviate.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                binding.tvLeaveDeviate.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                binding.tvLeaveDeviate.text = "未签退"
                binding.tvVisitDate.text = (item.checkInTime ?: "") + " ~ 未签退"
            } else {
                binding.tvArriveDeviate.text = "到达偏差" + calculateDistance(item.checkInDistance)
                binding.tvLeaveDeviate.text = "离开偏差" + calculateDistance(item.checkOutDistance)
                binding.tvArriveDeviate.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                binding.tvLeaveDeviate.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                binding.tvVisitDate.text =
                    (item.checkInTime
                        ?: "") + " ~ " + (item.checkOutTime
                        ?: "") + " 停留" + TimeUtils.calculatingMinuteToPeriod(item.duration)
            }
            binding.ivHeaderPic.loadHead(item.url)
            binding.tvVisitType.text = item.patrolPlanState ?: ""
            // A patrolPlanID of 0 hides the arrow and removes the plan click; any other ID shows
            // the arrow and enables the plan click.
            binding.ivGoto.visibility = if (item.patrolPlanID == 0) View.GONE else View.VISIBLE
            functionAdapter.submitList(item.ptrlPatrolitems)
            if (item.patrolPlanID != 0) {
                binding.lyGotoPlan.setOnClickListenerWithShadow(
                    ThrottleOnClickListener(
                        listener = {
                            onClickListener.invoke(GOTO_VISIT_PLAN, item)
                        }
                    )
                )
            } else {
                // A recycled holder may still carry a plan listener from an earlier record, so it
                // is cleared here. Android's setOnClickListener makes a view clickable even when
                // given null, which is why isClickable is reset afterwards.
                binding.lyGotoPlan.setOnClickListener(null)
                binding.lyGotoPlan.isClickable = false
            }
            // The whole card and every nested function item open the detail. Both are reassigned
            // on each bind so that they refer to the current record.
            binding.root.setOnClickListenerWithShadow(
                ThrottleOnClickListener(
                    listener = {
                        onClickListener.invoke(GOTO_VISIT_DETAIL, item)
                    }
                )
            )
            functionAdapter.onClickListener = {
                onClickListener.invoke(GOTO_VISIT_DETAIL, item)
            }
        }

        /**
         * The comparison is strictly greater, so exactly 1000 stays in metres. 1000.01 is divided
         * by 1000 and shown with the kilometre suffix at two decimal places.
         */
        private fun calculateDistance(distance: BigDecimal): String {
            return if (distance > BigDecimal(1000)) {
                "${distance.divideSafety(BigDecimal(1000), 2).toStringSafety(2)}千米"
            } else {
                "${distance.toStringSafety(2)}米"
            }
        }
    }
}
