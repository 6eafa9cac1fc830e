/*
 * Renders a daily business report as a RecyclerView list that mixes group-title rows and ordinary
 * rows, each wrapped in a BusinessDailyReportPack. getItemViewType reads the pack's itemType, and
 * onCreateViewHolder uses it to choose the holder and layout. onBindViewHolder passes every holder
 * the same decimal count, background drawables and two callbacks. Group rows get a gradient
 * background chosen by groupType, while ordinary rows flagged isLast get a white background
 * rounded at the bottom.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemBusinessDailyReportBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemBusinessDailyReportGroupBinding
import com.tornevio.sqeasysaler.businessman.model.rv.BusinessDailyReport
import com.noober.background.drawable.DrawableCreator

class BusinessDailyReportAdapter : ListAdapter<BusinessDailyReportAdapter.BusinessDailyReportPack, BusinessDailyReportAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val ITEM_TYPE_GROUP_TITLE = 1
        const val ITEM_TYPE_COMMON = 2

        /**
         * Both checks compare whole data-class values, so a change to any constructor field,
         * including data, makes the row count as a different item: it is removed and reinserted
         * rather than rebound in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BusinessDailyReportPack>() {
            override fun areItemsTheSame(oldItem: BusinessDailyReportPack, newItem: BusinessDailyReportPack): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: BusinessDailyReportPack, newItem: BusinessDailyReportPack): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Read once when the adapter is built, so a later change in DecimalConfigManager does not
     * reach an existing adapter.
     */
    val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT

    /**
     * Bound rows capture the lambda that was current when they were bound, so reassigning it only
     * affects rows bound afterwards.
     */
    var onClickListener: (BusinessDailyReportPack) -> Unit = {}
    var questionAction: (explain: String, anchor: View) -> Unit = { _, _ -> }

    /**
     * Keyed by groupType 0 to 5, and keys 0 and 5 share one colour. A groupType outside 0 to 5
     * gives null, which clears the group row's background.
     */
    private val groupBackgroundDraw: Map<Int, Drawable> = mapOf(
        0 to createGradientDrawable(ColorUtils.getColor(R.color.color_F4FCFB)),
        1 to createGradientDrawable(ColorUtils.getColor(R.color.color_FFF9F6)),
        2 to createGradientDrawable(ColorUtils.getColor(R.color.color_FFFCF5)),
        3 to createGradientDrawable(ColorUtils.getColor(R.color.color_E9F9FC)),
        4 to createGradientDrawable(ColorUtils.getColor(R.color.color_E5F8F2)),
        5 to createGradientDrawable(ColorUtils.getColor(R.color.color_F4FCFB))
    )

    /**
     * Rounds only the first two corner arguments by 5dp on a white fill. It is used as the bottom
     * cap of a section, matching the group gradient, which rounds the other two corners.
     */
    private val radiusBottomDraw: Drawable = DrawableCreator.Builder()
        .setCornersRadius(SizeUtils.dp2px(5f).toFloat(), SizeUtils.dp2px(5f).toFloat(), 0f, 0f)
        .setSolidColor(ColorUtils.getColor(R.color.white))
        .build()

    /**
     * A horizontal gradient (angle 0) from startColor to white. For example, groupType 1 fades
     * from color_FFF9F6 to white.
     */
    private fun createGradientDrawable(startColor: Int): Drawable = DrawableCreator.Builder()
        .setCornersRadius(0f, 0f, SizeUtils.dp2px(5f).toFloat(), SizeUtils.dp2px(5f).toFloat())
        .setGradientColor(startColor, ColorUtils.getColor(R.color.white))
        .setGradientAngle(0)
        .build()

    /**
     * Any value other than ITEM_TYPE_GROUP_TITLE falls through to a common row in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_TYPE_GROUP_TITLE) {
            GroupViewHolder(ItemBusinessDailyReportGroupBinding.inflate(inflater, parent, false))
        } else {
            CommonViewHolder(ItemBusinessDailyReportBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), ditAmount, groupBackgroundDraw, radiusBottomDraw, questionAction, onClickListener)
    }

    /**
     * The base bind does nothing; the subclass picked in onCreateViewHolder does the rendering.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: BusinessDailyReportPack, ditAmount: Int, groupBackground: Map<Int, Drawable>, bottomDraw: Drawable, questionAction: (String, View) -> Unit, onClickListener: (BusinessDailyReportPack) -> Unit) {}
    }

    class GroupViewHolder(val binding: ItemBusinessDailyReportGroupBinding) : ViewHolder(binding.root) {

        override fun bind(item: BusinessDailyReportPack, ditAmount: Int, groupBackground: Map<Int, Drawable>, bottomDraw: Drawable, questionAction: (String, View) -> Unit, onClickListener: (BusinessDailyReportPack) -> Unit) {
            binding.root.background = groupBackground[item.groupType]
            binding.ivIconGroup.setImageResource(getIconResourceByGroupType(item.groupType))

            // INVISIBLE rather than GONE keeps the arrow's space, so rows stay aligned whether or
            // not they jump.
            binding.ivGotoIcon.visibility = if (item.jump) View.VISIBLE else View.INVISIBLE

            // Only groupType 0 shows a header total. The text below is still set for other types
            // but stays hidden.
            binding.tvQtyAndAmount.visibility = if (item.groupType == 0) View.VISIBLE else View.GONE

            // A null name becomes empty. For example, name "Sales" with additionalName "3" shows
            // "Sales (3)", with the bracketed part smaller and grey.
            binding.tvBusinessName.setHtmlText(
                if (item.additionalName.isNullOrEmpty()) "${item.data.name ?: ""}"
                else "${item.data.name ?: ""} <font color='#666666'><small>(${item.additionalName})</small></font>"
            )

            binding.ivQuestion.visibility = if (item.explain.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvQtyAndAmount.text = "¥ ${item.data.money.toStringSafety(ditAmount)}"
            // Listeners are replaced on every bind, so a recycled view fires for the item it now
            // shows. A null explain is passed as "", although the icon is hidden in that case.
            binding.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
                questionAction(item.explain ?: "", binding.ivQuestion)
            })
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener(item)
            })
        }

        @DrawableRes
        private fun getIconResourceByGroupType(type: Int): Int = when (type) {
            0 -> R.mipmap.icon_employee_paid_receipts
            1 -> R.mipmap.icon_sales_summary
            2 -> R.mipmap.icon_funding_summary
            3 -> R.mipmap.icon_document_summary
            4 -> R.mipmap.icon_garage_inventory_summary
            5 -> R.mipmap.icon_visit_sale_summary
            else -> 0
        }
    }

    class CommonViewHolder(val binding: ItemBusinessDailyReportBinding) : ViewHolder(binding.root) {


        override fun bind(item: BusinessDailyReportPack, ditAmount: Int, groupBackground: Map<Int, Drawable>, bottomDraw: Drawable, questionAction: (String, View) -> Unit, onClickListener: (BusinessDailyReportPack) -> Unit) {
            // Both branches set a background, so a recycled view that was last before does not
            // keep the rounded drawable.
            if (item.isLast) binding.root.background = bottomDraw
            else binding.root.setBackgroundColor(ColorUtils.getColor(R.color.white))

            binding.ivGotoIcon.visibility = if (item.jump) View.VISIBLE else View.INVISIBLE

            binding.tvBusinessName.setHtmlText(
                if (item.additionalName.isNullOrEmpty()) {
                    "${item.data.name ?: ""}"
                } else {
                    "${item.data.name ?: ""} <font color='#999999'><small>(${item.additionalName})</small></font>"
                }
            )

            binding.ivQuestion.visibility = if (item.explain.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Summary rows show the amount in red; all other rows show it in grey.
            binding.tvAmount.setTextColor(
                if (item.isSummary) ColorUtils.getColor(R.color.color_ff0000)
                else ColorUtils.getColor(R.color.color_999999)
            )

            // Number and unit are joined with no space: number 12 with unitName "pcs" gives
            // "12pcs". Summary rows leave it blank.
            binding.tvQty.text = if (item.isSummary) "" else "${item.data.number}${item.unitName}"

            // Types 3 and 4 show no amount. A null money is treated as zero here through orZero,
            // while the group row formats money without that step.
            binding.tvAmount.text = if (item.groupType == 3 || item.groupType == 4) "" else "¥ ${item.data.money.orZero().toStringSafety(ditAmount)}"

            binding.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
                questionAction(item.explain ?: "", binding.ivQuestion)
            })
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener(item)
            })
        }
    }

    /**
     * 自定义实体类，用于标记不同类型的item
     */
    data class BusinessDailyReportPack(
        var groupType: Int, //type = 3/4不显示
        val itemType: Int, //[ITEM_TYPE_COMMON, ITEM_TYPE_GROUP_TITLE]
        val explain: String? = null, //解释说明
        val additionalName: String? = null, //姓名后面带括号的内容
        val isSummary: Boolean = false, //是否是汇总
        val jump: Boolean = false, //为true跳转时会显示icon
        val unitName: String, //拼接数量单位
        val isLast: Boolean = false,
        val data: BusinessDailyReport,
    )
}
