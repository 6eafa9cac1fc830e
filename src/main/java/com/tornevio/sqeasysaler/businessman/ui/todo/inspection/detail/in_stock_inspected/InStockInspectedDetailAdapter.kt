/*
 * Shows in-stock inspection products in a RecyclerView list, one row per InStockInspectionPType,
 * with name, barcode, image, pending and inspected quantities and a tag for how the two compare.
 * ListAdapter diffs each new list through DIFF_CALLBACK, then onBindViewHolder hands the row item
 * and the adapter-wide ditQty to ViewHolder.bind, which sets every view. ditQty is a plain field
 * shared by all rows, so set it before submitting a list, because changing it later does not
 * rebind rows already on screen.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.in_stock_inspected

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemInspectedDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.InStockInspectionPType
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class InStockInspectedDetailAdapter:ListAdapter<InStockInspectionPType,InStockInspectedDetailAdapter.ViewHolder>(DIFF_CALLBACK){

    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InStockInspectionPType>() {

            // Rows count as the same item only when they are equal, so any changed field makes
            // DiffUtil treat the row as removed and re-added rather than updated.
            override fun areItemsTheSame(oldItem: InStockInspectionPType, newItem: InStockInspectionPType): Boolean {
                return oldItem == newItem
            }

            // Compares hash codes, so contents match whenever the hashes do.
            override fun areContentsTheSame(oldItem: InStockInspectionPType, newItem: InStockInspectionPType): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    /**
     * Passed to toStringSafety for both quantities of every row; a plain var with no setter, so
     * assigning it triggers no notify.
     */
    var ditQty = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInspectedDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, ditQty)
    }


    class ViewHolder(val binding: ItemInspectedDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(item: InStockInspectionPType, ditQty: Int) {
            binding.run {
                // bindingAdapterPosition is zero-based, so the first row shows 0.
                tvIndex.text = bindingAdapterPosition.toString()
                tvProductName.text = item.pTypeName.orEmpty()
                tvBarcode.text = "条码：" + item.barCode.orEmpty()
                // Coil shows the same placeholder while loading and when the load fails.
                ivProductPic.load(item.url) {
                    error(R.mipmap.icon_placeholder)
                    placeholder(R.mipmap.icon_placeholder)
                }
                tvWaitInspectionCount.text = "待验" + item.uQty.toStringSafety(ditQty) + item.unitName.orEmpty()
                // compareTo rather than equals, because BigDecimal.equals also compares scale:
                // 0.00 equals 0 fails while compareTo returns 0. INVISIBLE keeps the view's space
                // so the row layout does not shift; null counts as zero through orZero.
                tvInspectedCount.visibility = if (item.examineQty.orZero().compareTo(BigDecimal.ZERO) == 0) View.INVISIBLE else View.VISIBLE
                tvInspectedCount.text = "已验" + item.examineQty.toStringSafety(ditQty) + item.unitName.orEmpty()
                //如果验货的数量是0，就不显示类型标签
                if (item.examineQty.orZero().compareTo(BigDecimal.ZERO) == 0) {
                    tvInspectionType.visibility = View.INVISIBLE
                } else {
                    //小于--->缺货；大于--->多货；等于--->删除tvInspectionType
                    val compareResult = item.examineQty.compareTo(item.uQty)
                    // BigDecimal.compareTo returns only -1, 0 or 1. For example, examineQty 3
                    // against uQty 5 gives -1, so the row is tagged 缺货.
                    if (compareResult == -1) {
                        // 执行缺货操作
                        tvInspectionType.visibility = View.VISIBLE
                        tvInspectionType.text = "缺货"
                        // The tag and the inspected count share one text colour and its
                        // 1A-prefixed background colour, so both views read as one state.
                        tvInspectionType.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                        tvInspectionType.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1A25C7BA))
                            .build()
                        tvInspectedCount.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                        tvInspectedCount.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1A25C7BA))
                            .build()
                    } else if (compareResult == 1) {
                        // 执行多货操作
                        tvInspectionType.visibility = View.VISIBLE
                        // For example, examineQty 7 against uQty 5 gives 1, so the row is tagged
                        // 多货 in the second colour pair.
                        tvInspectionType.text = "多货"
                        tvInspectionType.setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                        tvInspectionType.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1AFE9560))
                            .build()
                        tvInspectedCount.setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                        tvInspectedCount.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1AFE9560))
                            .build()
                    } else {
                        // 执行等于操作
                        tvInspectionType.visibility = View.GONE
                        // Here the tag is GONE, not INVISIBLE, so its space collapses, and only
                        // the inspected count gets the third colour pair.
                        tvInspectedCount.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                        tvInspectedCount.background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1A19C377))
                            .build()
                    }
                }
            }
        }


    }
}
