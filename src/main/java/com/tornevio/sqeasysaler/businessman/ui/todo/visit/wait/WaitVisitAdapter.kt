/*
 * Shows customers waiting for a visit in a RecyclerView, one card per WaitVisitByCustomer. The
 * adapter builds three rounded status backgrounds once. On every bind it passes them, with the
 * current onClickListener, to ViewHolder.bind. bind fills in name, address, a formatted distance,
 * a coloured status chip and a recency tag. It sends card and cancel taps back through that
 * listener, wrapped in a throttled click listener. ListAdapter applies list updates, and
 * DIFF_CALLBACK uses plain equality to decide both identity and content.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.wait

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitVisitByCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.rv.WaitVisitByCustomer
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class WaitVisitAdapter :
    ListAdapter<WaitVisitByCustomer, WaitVisitAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Built once per adapter and shared by all holders. bind picks entries by index, so the order
     * matters: index 0 is used for status 0, index 2 for status 1 and index 1 for status 3.
     */
    private val backgroundList = listOf(
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(3F))
            .setSolidColor(ColorUtils.getColor(R.color.color_1AD03636))
            .build(),
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(3F))
            .setSolidColor(ColorUtils.getColor(R.color.color_1AF56D45))
            .build(),
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(3F))
            .setSolidColor(ColorUtils.getColor(R.color.color_1A19C377))
            .build(),
    )

    enum class OnClickType {
        CALL, NAVIGATE, CHECKED, CANCEL
    }

    class ViewHolder(val binding: ItemWaitVisitByCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every view on each call, including visibility in every status branch, so a recycled
         * holder never keeps the previous item's state.
         */
        fun bind(
            item: WaitVisitByCustomer,
            backgroundList: List<Drawable>,
            function: (type: OnClickType, item: WaitVisitByCustomer) -> Unit
        ) {
            binding.tvCustomerName.text = item.customerName ?: ""
            binding.tvCustomerAddress.text = item.address ?: ""
            //距离
            binding.tvDistance.text = if (item.latitude == 0.0 && item.longitude == 0.0) {
                "位置异常"
            } else {
                // A latitude and longitude of both zero shows the fixed text above. Otherwise a
                // distance of 2500 becomes 2.5 through the kilometre branch. A result of 10000 km
                // or more shows a fixed capped text, 50 or less shows the closer string resource,
                // and anything else is shown in metres.
                if (item.distance / 1000 < 10000.0 && item.distance / 1000 > 1) {
                    BigDecimal(
                        "${item.distance / 1000.0}"
                    ).toStringSafety(2) + "千米"
                } else if (item.distance / 1000 >= 10000.0) {
                    ">9999千米"
                } else if (item.distance <= 50.0) {
                    StringUtils.getString(R.string.select_client_closer)
                } else {
                    "${item.distance}米"
                }
            }

            when (item.status) {
                0 -> {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                    binding.tvStatus.background = backgroundList[0];
                }

                1 -> {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_1FDE62))
                    binding.tvStatus.background = backgroundList[2];

                }

                3 -> {
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_F56D45))
                    binding.tvStatus.background = backgroundList[1]

                }

                else -> {
                    binding.tvStatus.visibility = View.GONE
                }
            }

            // The text is set even when the chip is hidden, so a status other than 0, 1 or 3 still
            // carries stateStr but is not visible.
            binding.tvStatus.text = item.stateStr

            binding.tvType.text = item.name ?: ""

            //标签
            val recentFollowUpDays = item.recentFollowUpDays
            val recentBillUpDays = item.recentBillUpDays
            // When both day counts are non-negative, the smaller, more recent one wins. Otherwise
            // the larger is taken, which selects the valid count when only one is negative.
            // Example: follow-up 5 and bill 3 give 3; follow-up -1 and bill 7 give 7.
            val recentTime = if (recentFollowUpDays >= 0 && recentBillUpDays >= 0) {
                if (recentBillUpDays < recentFollowUpDays) {
                    recentBillUpDays
                } else {
                    recentFollowUpDays
                }
            } else {
                if (recentFollowUpDays > recentBillUpDays) {
                    recentFollowUpDays
                } else {
                    recentBillUpDays
                }
            }
            // The follow-up label is used when its count is valid and not larger than the bill
            // count, ties included, which matches how recentTime was chosen. For 5 and 3 the bill
            // label wins.
            val mark = if (recentFollowUpDays >= 0 && (recentBillUpDays < 0 || recentFollowUpDays <= recentBillUpDays)) {
                "拜访"
            } else {
                "开单"
            }
            // Both counts negative means no contact. A value of 0 gives the today text, and larger
            // values are capped at 180, so 200 displays as 180.
            binding.tvMark.text = when {
                recentFollowUpDays < 0 && recentBillUpDays < 0 -> "未接触过"
                recentTime == 0 -> "今日已${mark}"
                else -> "${minOf(180, recentTime)}天前${mark}"
            }
            // Green only for 0 through 89 days; the negative no-contact case falls into red.
            binding.tvMark.setBackgroundResource(
                if (recentTime in 0..<90) {
                    R.drawable.near_customer_green_corner
                } else {
                    R.drawable.near_customer_red_corner
                }
            )
            // Card taps report CHECKED through the function captured at bind time. If
            // onClickListener is replaced later, only items bound after that see the new listener.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function(OnClickType.CHECKED, item)
            })

            // The cancel icon shows only for status 0, though its listener is attached in every
            // case.
            binding.ivCancel.visibility = if (item.status == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.ivCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
                function(OnClickType.CANCEL, item)
            })
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WaitVisitByCustomer>() {
            override fun areItemsTheSame(
                oldItem: WaitVisitByCustomer,
                newItem: WaitVisitByCustomer
            ): Boolean {
                // Identity and content both use equals, so any field change makes DiffUtil treat
                // the entry as a different item rather than an update in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WaitVisitByCustomer,
                newItem: WaitVisitByCustomer
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWaitVisitByCustomerBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, backgroundList, onClickListener)
    }

    /**
     * Defaults to a no-op so bind can call it before a caller assigns a listener.
     */
    var onClickListener: ((type: OnClickType, item: WaitVisitByCustomer) -> Unit) =
        { _: OnClickType, _: WaitVisitByCustomer -> }
}
