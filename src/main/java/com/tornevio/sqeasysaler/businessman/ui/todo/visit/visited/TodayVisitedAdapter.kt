/*
 * Shows today's visited customers as RecyclerView rows with name, address, a distance label, a
 * check-in to check-out time range with stay minutes, and a nested three-column grid of patrol
 * items. The host assigns onClickListener, and each bind passes it to the ViewHolder. Each row
 * forwards row, call and navigate taps as an OnClickType together with the bound item. Rows are
 * diffed by whole-object equality.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.visited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemTodayVisitedBinding
import com.tornevio.sqeasysaler.businessman.model.rv.TodayVisited
import com.tornevio.sqeasysaler.businessman.ui.visit.record.visit.VisitRecordFunctionItemAdapter
import java.math.BigDecimal

class TodayVisitedAdapter : ListAdapter<TodayVisited, TodayVisitedAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts as a no-op, so rows bound before the host assigns a listener do nothing when tapped.
     * Each row keeps the lambda it was given at bind time, so a new value only reaches rows bound
     * after the change.
     */
    var onClickListener: (OnClickType, TodayVisited) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTodayVisitedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bind(getItem(position), onClickListener)
    }

    class ViewHolder(val binding: ItemTodayVisitedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each ViewHolder owns one nested adapter and reuses it across rebinds. submitList
         * replaces its contents with the new item's patrol items.
         */
        private val functionAdapter by lazy { VisitRecordFunctionItemAdapter() }

        init {
            // With no item animator, the nested grid swaps contents without animation when a
            // recycled row is rebound.
            binding.rvVisitItem.itemAnimator = null
            binding.rvVisitItem.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.rvVisitItem.adapter = functionAdapter
        }

        fun bind(item: TodayVisited, function: (OnClickType, TodayVisited) -> Unit) {
            binding.tvCustomerName.text = item.customerName ?: ""
            binding.tvAddress.text = item.address ?: ""
            binding.tvAddress.visibility =
                if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Zero for both coordinates gives the location-error text. Otherwise the branch
            // depends on duration: 3500 gives duration/1000 = 3, which is formatted through
            // toStringSafety(2) with a kilometre suffix. 10,000,000 or more shows the capped
            // label. 1500 gives duration/1000 = 1, which fails "> 1" and shows "1500米". 50 or less
            // shows the "closer" string resource.
            binding.tvDistance.text =
                if (item.latitude == 0.0 && item.longitude == 0.0) "位置异常"
                else if (10000 > (item.duration / 1000) && (item.duration / 1000) > 1) "${
                    BigDecimal.valueOf((item.duration / 1000).toLong())
                        .toStringSafety(2)
                }千米"
                else if ((item.duration / 1000) >= 10000) ">9999千米"
                else if (item.duration <= 50) StringUtils.getString(R.string.select_client_closer) else "${item.duration}米"

            binding.tvDate.text = StringBuilder()
                .append(
                    when {
                        // A missing time shows "未知". A time in the current year (per nowGTM8)
                        // drops the year, for example "03-05 14:20". Other years keep it, for
                        // example "2023-03-05 14:20".
                        item.checkInTime.isNullOrEmpty() -> "未知"
                        TimeUtils.toLocalDateTime(item.checkInTime ?: "").year == TimeUtils.nowGTM8()
                            .year -> TimeUtils.toLocalDateTime(item.checkInTime ?: "")
                            .toString("MM-dd HH:mm")
                        else -> TimeUtils.toLocalDateTime(item.checkInTime ?: "")
                            .toString("yyyy-MM-dd HH:mm")
                    }
                )
                .append(" ~ ")
                .append(
                    when {
                        item.checkOutTime.isNullOrEmpty() -> "未知"
                        TimeUtils.toLocalDateTime(item.checkOutTime ?: "").year == TimeUtils.nowGTM8()
                            .year -> TimeUtils.toLocalDateTime(item.checkOutTime ?: "")
                            .toString("MM-dd HH:mm")
                        else -> TimeUtils.toLocalDateTime(item.checkOutTime ?: "")
                            .toString("yyyy-MM-dd HH:mm")
                    }
                )
                .append(" 停留")
                .append(item.duration)
                .append("分钟")
                .toString()
            binding.ivCall.visibility = if (item.telNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Hidden when either coordinate is zero. The distance text above needs both to be zero
            // before it shows the error label.
            binding.ivAddress.visibility =
                if (item.latitude == 0.0 || item.longitude == 0.0) View.GONE else View.VISIBLE
            functionAdapter.submitList(item.ptrlPatrolitems)
            // Listeners are set again on every bind, so a recycled view always reports its current
            // item.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function(OnClickType.CHECKED, item)
            })
            binding.ivCall.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function(OnClickType.CALL, item)
            })
            binding.ivAddress.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function(OnClickType.NAVIGATE, item)
            })
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TodayVisited>() {
            // Whole-object equality is also used as identity. A changed item is therefore treated
            // as a removal plus an insertion, not an in-place update.
            override fun areItemsTheSame(oldItem: TodayVisited, newItem: TodayVisited): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TodayVisited, newItem: TodayVisited): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Tells the host which part of a row was tapped.
     */
    enum class OnClickType {
        CALL,      // 打电话
        NAVIGATE,  // 导航
        CHECKED    // 点击客户
    }
}
