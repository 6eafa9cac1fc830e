/*
 * Shows visit plans in a RecyclerView list, one row per plan with its name, date range and
 * planned, visited and unvisited counts. Rows are diffed by the companion callback when a new list
 * is submitted, inflated in onCreateViewHolder, and filled by ViewHolder.bind. bind receives the
 * adapter's current click lambda and its three shared status drawables. Each row's status strip
 * takes one of those drawables, and a tap on the row passes the plan back to the click lambda.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.plan

import android.graphics.drawable.Drawable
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
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitPlanBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitPlan
import com.noober.background.drawable.DrawableCreator

class VisitPlanAdapter : ListAdapter<VisitPlan, VisitPlanAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Built once per adapter and shared by every row. Entries 0, 1 and 2 differ only in fill
     * color, and bind picks one of them. Only the first and third corner radii are 5dp; the other
     * two corners stay square.
     */
    private val backgroundList = listOf(
        DrawableCreator.Builder()
            .setCornersRadius(
                SizeUtils.dp2px(5.0f).toFloat(),
                0f,
                SizeUtils.dp2px(5.0f).toFloat(),
                0f
            )
            .setSolidColor(ColorUtils.getColor(R.color.color_EC2920))
            .build(),
        DrawableCreator.Builder()
            .setCornersRadius(
                SizeUtils.dp2px(5.0f).toFloat(),
                0f,
                SizeUtils.dp2px(5.0f).toFloat(),
                0f
            )
            .setSolidColor(ColorUtils.getColor(R.color.color_00B26B))
            .build(),
        DrawableCreator.Builder()
            .setCornersRadius(
                SizeUtils.dp2px(5.0f).toFloat(),
                0f,
                SizeUtils.dp2px(5.0f).toFloat(),
                0f
            )
            .setSolidColor(ColorUtils.getColor(R.color.color_FE9560))
            .build()
    )

    /**
     * 点击事件
     */
    var itemOnclickListener: (item: VisitPlan) -> Unit = {}

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<VisitPlan>() {
            override fun areItemsTheSame(
                oldItem: VisitPlan,
                newItem: VisitPlan
            ): Boolean {
                // Identity is whole-object equality rather than a key field, so a plan whose
                // equals result changes is handled as a removed row plus an inserted row, not an
                // updated one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VisitPlan,
                newItem: VisitPlan
            ): Boolean {
                // DiffUtil calls this only for pairs that passed areItemsTheSame, so it compares
                // the hash codes of plans already found equal.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVisitPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is read at bind time, so replacing itemOnclickListener affects only rows
        // bound afterwards. Rows already on screen keep the lambda they captured.
        holder.bind(getItem(position), itemOnclickListener, backgroundList)
    }

    class ViewHolder(val binding: ItemVisitPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: VisitPlan,
            function: (item: VisitPlan) -> Unit,
            backgroundList: List<Drawable>
        ) {
            //计划名称
            binding.tvVisitName.text = item.name ?: ""
            //拜访时间
            binding.tvVisitTime.text = item.beginDate + "~" + item.endDate
            //计划
            binding.tvPlanCount.text = "计划：" + item.planCount + "家"
            //已拜访
            binding.tvVisitedCount.text = "已拜访：" + item.patroledCount + "家"
            //未拜访
            binding.tvWaitVisitCount.text = "未拜访：" + item.unPatroledCount + "家"

            // Cancellation takes precedence: a cancelled plan gets entry 2 whatever its counts
            // are.
            if (item.isCancel) {
                binding.view.background = backgroundList[2]
            } else {
                // Entry 1 is used when the planned and visited counts match, e.g. plan 5 and
                // visited 5; plan 5 with visited 3 gives entry 0.
                binding.view.background = if (item.planCount == item.patroledCount)
                    backgroundList[1] else backgroundList[0]
            }

            // 点击事件
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // The plan bound here is captured, so a recycled holder gets a new listener for
                // its new plan on the next bind.
                function(item)
            })
        }
    }
}
