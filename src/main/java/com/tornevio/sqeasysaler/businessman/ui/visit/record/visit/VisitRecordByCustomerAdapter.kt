/*
 * Shows a customer's visit records in a RecyclerView list. Each row holds the employee, the
 * department, the visit time range, the arrival and departure distance deviations, the stay time
 * and an avatar. Each row also holds its own nested three-column grid of patrol items. Rows are
 * diffed by full equality. The click handler the owner assigns to onItemClick is handed to each
 * row when it binds, and row clicks go through a throttling listener.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record.visit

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
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitRecordBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitRecord
import java.math.BigDecimal

class VisitRecordByCustomerAdapter :
    ListAdapter<VisitRecord, VisitRecordByCustomerAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks compare whole items with equals. An edited record is therefore not seen as
         * the same item, so it is removed and inserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitRecord>() {
            override fun areItemsTheSame(
                oldItem: VisitRecord, newItem: VisitRecord
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VisitRecord,
                newItem: VisitRecord
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    /**
     * Defaults to doing nothing. Each row captures the value in effect when it binds, so rows
     * already on screen keep the old handler until they rebind.
     */
    var onItemClick: (VisitRecord) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemVisitRecordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

    class ViewHolder(val binding: ItemVisitRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns one nested adapter and one grid manager. Both are created when init
         * first touches them and are reused for every item the holder binds later.
         */
        private val functionAdapter by lazy {
            VisitRecordFunctionItemAdapter()
        }
        private val layoutManager by lazy {
            GridLayoutManager(binding.root.context, 3)
        }

        init {
            binding.rvVisitItem.run {
                // Changes to the nested grid are applied without animations.
                this.itemAnimator = null
                // Inside run, a bare layoutManager would mean the RecyclerView's own property, so
                // the holder's field needs the qualified name.
                layoutManager = this@ViewHolder.layoutManager
                adapter = this@ViewHolder.functionAdapter
            }
        }

        fun bind(item: VisitRecord, onItemClick: (VisitRecord) -> Unit) {
            binding.tvLinkMan.text = item.etypeName.orEmpty()
            // The department line is removed from the layout when the name is null or empty.
            binding.tvDepartment.visibility =
                if (item.departmentName.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvDepartment.text = item.departmentName.orEmpty()
            // A visit that was checked in but not checked out shows "未签退" in red. No departure
            // deviation is computed for it, and the stay time is left blank in this branch.
            if (item.checkInTime != null && item.checkOutTime == null) {
                binding.tvLeaveDeviate.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                binding.tvArriveDeviate.text = "到达偏差" + calculateDistance(item.checkInDistance)
                binding.tvLeaveDeviate.text = "未签退"
                binding.tvVisitDate.text = (item.checkInTime ?: "") + " ~ " + "未签退"
                binding.tvStayTime.text = ""

            } else {
                // This branch also covers records with no check-in. A missing time shows as an
                // empty string on either side of the range.
                binding.tvLeaveDeviate.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                binding.tvArriveDeviate.text = "到达偏差" + calculateDistance(item.checkInDistance)
                binding.tvLeaveDeviate.text = "离开偏差" + calculateDistance(item.checkOutDistance)
                binding.tvVisitDate.text =
                    (item.checkInTime ?: "") + " ~ " + (item.checkOutTime ?: "")
                binding.tvStayTime.text = "停留" + TimeUtils.calculatingMinuteToPeriod(item.duration)
            }
            binding.ivHeadPic.loadHead(item.url)
            // Replaces the nested grid's items with this record's patrol items.
            functionAdapter.submitList(item.ptrlPatrolitems)
            // The listener is set again on every bind so that a recycled row reports its current
            // item, not the one it showed before.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClick(item)
            })
        }

        /**
         * 格式化计算拜访和离开的距离
         */
        private fun calculateDistance(distance: BigDecimal): String {
            // Distances strictly over 1000 are divided by 1000 and shown in kilometres; for
            // example, 1500 becomes 1.5 before formatting. A distance of exactly 1000 stays in
            // metres.
            return if (distance > BigDecimal(1000)) {
                "${distance.divideSafety(BigDecimal(1000), 2).toStringSafety(2)}千米"
            } else {
                "${distance.toStringSafety(2)}米"
            }
        }
    }
}
