/*
 * Shows reconciliation bills as list rows, each holding a nested list of child entries that opens
 * or closes when the row is tapped. The outer ListAdapter diffs rows by equality, inflates one
 * binding per ViewHolder and passes each row to bind. Each ViewHolder owns its own child adapter
 * and two rounded backgrounds. Whether a row is open is stored in the item's isExpand flag, and
 * bind reads it back, so recycled holders show each row's saved state.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.SelfAnimationUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationDetailChildContent
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationDetailContent
import com.noober.background.drawable.DrawableCreator

class AccountReconciliationDetailAdapter : ListAdapter<GetAccountReconciliationDetailContent, AccountReconciliationDetailAdapter.ViewHolder>(
    DIFF_CALLBACK,
) {


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetAccountReconciliationDetailContent>() {
            // Identity and contents both use equals, so a row that stops being equal is removed
            // and re-added rather than rebound in place.
            override fun areItemsTheSame(oldItem: GetAccountReconciliationDetailContent, newItem: GetAccountReconciliationDetailContent) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: GetAccountReconciliationDetailContent, newItem: GetAccountReconciliationDetailContent) =
                oldItem == newItem
        }
    }



    /**
     * Passed to every bind call; the no-op default lets the adapter run with no listener set.
     */
    var onItemClick: (GetAccountReconciliationDetailContent, Int) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAccountReconciliationDetailBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )

    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),onItemClick)
    }



    class ViewHolder(val binding: ItemAccountReconciliationDetailBinding) : RecyclerView.ViewHolder(binding.root) {

         /**
          * Each holder keeps one child adapter for its whole life; bind replaces that adapter's
          * list whenever the holder is reused for another row.
          */
         val adapter = AccountReconciliationDetailChildAdapter()

        /**
         * Built once per holder so bind only swaps references: rows whose billType equals
         * VchType.YSKD.id get accountBackground, and every other type gets this one.
         */
        private val productBackground =
            DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                .setSolidColor(ColorUtils.getColor(R.color.color_25C7BA))
                .build()

        private val accountBackground =
            DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                .setSolidColor(ColorUtils.getColor(R.color.color_F56D45))
                .build()

        init {
            // 初始化 RecyclerView
            binding.rvDetail.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvDetail.adapter = adapter

        }


        fun bind(item: GetAccountReconciliationDetailContent, onItemClick: (GetAccountReconciliationDetailContent, Int) -> Unit = { _, _ -> }) {
           binding.tvBillType.background = if (item.billType==VchType.YSKD.id) accountBackground else productBackground
           binding.tvBillType.text = item.billTypeName?:""
           // A null date is turned into an empty string before formatting to yyyy-MM-dd.
           binding.tvDate.text = TimeUtils.toFormatString(item.billDate?:"","yyyy-MM-dd")
           // The receivable total is formatted with the amount decimal setting and wrapped in a
           // font tag, so only the amount is coloured.
           binding.tvUnCollected.setHtmlText( "应收：<font color='#EC2920'>"+StringUtils.getString(R.string.person_coin_symbol)+item.arTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)+"</font>")
           binding.tvBillCode.text = item.billCode?:""
           binding.tvBillMoney.text = "单据金额 "+StringUtils.getString(R.string.person_coin_symbol)+item.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
           binding.ivArrow.setImageResource(R.mipmap.icon_all_down)
           // A null content list becomes empty, and toMutableList always hands submitList a new
           // list instance.
           adapter.submitList((item.content?: emptyList<GetAccountReconciliationDetailChildContent>()).toMutableList())
            val rvDetail = binding.rvDetail
            val ivArrow = binding.ivArrow
            // The list and arrow are set from isExpand on every bind, because a recycled holder
            // may still show the previous row's state.
            rvDetail.visibility =
                if (item.isExpand) View.VISIBLE else View.GONE
            if (item.isExpand) ivArrow.rotation = -180f else ivArrow.rotation = 0f
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Both animations take their direction from the list's current visibility, read
                // before either animation starts.
                SelfAnimationUtils.rotationAnimation(ivArrow, rvDetail.visibility != View.VISIBLE)
                SelfAnimationUtils.expandAnimation(
                    rvDetail,
                    rvDetail.visibility != View.VISIBLE,
                    {
                        // The arrow's enabled state is toggled here and toggled again in the
                        // second callback, so after both callbacks run it is back to its starting
                        // value.
                        ivArrow.isEnabled = !ivArrow.isEnabled
                    },
                    {
                        // isExpand is flipped only in this callback, which keeps the stored state
                        // matched to what the animation shows.
                        item.isExpand = !item.isExpand
                        ivArrow.isEnabled = !ivArrow.isEnabled
                    })
            })

        }
    }
}
