/*
 * Binds a list of inspection line items into RecyclerView rows, each showing product name,
 * barcode, picture, quantity waiting to be checked and quantity already examined, plus a tag and
 * colour that compare the examined quantity with the distributed quantity. Lists handed to the
 * adapter are diffed with DIFF_CALLBACK, rows are inflated in onCreateViewHolder, and
 * onBindViewHolder passes each item with the shared ditQty to ViewHolder.bind. ditQty is read only
 * at bind time, so rows already on screen keep their old text until they are bound again.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.inspected

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemInspectedDetailBinding
import com.tornevio.sqeasysaler.businessman.model.rv.InspectionPType
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class InspectedDetailAdapter : ListAdapter<InspectionPType, InspectedDetailAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InspectionPType>() {
            // Rows are matched across lists by InspectionPType's equals, so whatever that equals
            // compares decides which rows are kept, moved or replaced.
            override fun areItemsTheSame(oldItem: InspectionPType, newItem: InspectionPType): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: InspectionPType,
                newItem: InspectionPType
            ): Boolean {
                // Only reached for pairs already judged the same item; a hash mismatch makes
                // DiffUtil rebind that row.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    /**
     * Passed unchanged as the argument to toStringSafety for both quantity texts in every row.
     */
    var ditQty = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInspectedDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,ditQty)
    }



    class ViewHolder(val binding: ItemInspectedDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InspectionPType,ditQty: Int) {
            // bindingAdapterPosition is zero-based, so the first row shows 0.
            binding.tvIndex.text = "$bindingAdapterPosition"
            //商品
            binding.tvProductName.text = item.pTypeName.orEmpty()
            binding.tvBarcode.text = "条码：${item.barCode.orEmpty()}"
            // The placeholder shows while loading, and the same image is used if the request
            // fails.
            binding.ivProductPic.load(item.url) {
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }

            // The unit name is appended straight after the number, with no separator.
            binding.tvWaitInspectionCount.text = "待验${item.dstbQty.toStringSafety(ditQty)}${item.unitName.orEmpty()}"
            //已验收数量，为0隐藏
            binding.tvInspectedCount.visibility =
                (if (BigDecimal.ZERO.compareTo(item.examineQty.orZero()) != 0) View.VISIBLE else View.INVISIBLE)
            // The text is set even when the view is hidden; INVISIBLE rather than GONE keeps the
            // row layout the same width whether or not anything has been examined.
            binding.tvInspectedCount.text = "已验${item.examineQty.toStringSafety(ditQty)}${item.unitName.orEmpty()}"

            // 多货背景样式
            fun moreInspectionTypeBg() = DrawableCreator.Builder()
                .setCornersRadius(3f)
                .setSolidColor(ColorUtils.getColor(R.color.color_1AFE9560)).build()
            // 多货字体色样式
            val moreTextDrawable = ColorUtils.getColor(R.color.color_FE9560)

            // 缺货背景样式
            fun shortInspectionTypeBg() = DrawableCreator.Builder()
                .setCornersRadius(3f)
                .setSolidColor(ColorUtils.getColor(R.color.color_1A25C7BA)).build()
            // 缺货字体色样式
            val shortTextDrawable = ColorUtils.getColor(R.color.color_25C7BA)

            // 正常背景样式
            fun normalInspectionTypeBg() = DrawableCreator.Builder()
                .setCornersRadius(3f)
                .setSolidColor(ColorUtils.getColor(R.color.color_1A19C377)).build()
            // 正常字体色样式
            val normalTextDrawable = ColorUtils.getColor(R.color.color_19C377)

            // 按已验数量与待验数量的比较显示多货/缺货样式
            when {
                // A null examined quantity counts as zero through orZero, so the tag is hidden but
                // still takes its space.
                item.examineQty.orZero().compareTo(BigDecimal.ZERO) == 0 -> {
                    binding.tvInspectionType.isInvisible = true
                }
                else -> {
                    // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so 3.0 against 3
                    // gives 0; 5 against 3 gives 1 (surplus) and 2 against 3 gives -1 (shortage).
                    val compareToDefault = item.examineQty.compareTo(item.dstbQty)
                    when {
                        // Examined is more than distributed. Each call to moreInspectionTypeBg
                        // builds a new drawable, so the tag and the count never share one
                        // instance.
                        compareToDefault == 1 -> {
                            binding.tvInspectionType.apply {
                                isVisible = true
                                background = moreInspectionTypeBg()
                                setTextColor(moreTextDrawable)
                                text = "多货"
                            }
                            //本次验收数量
                            binding.tvInspectedCount.apply {
                                background = moreInspectionTypeBg()
                                setTextColor(moreTextDrawable)
                            }
                        }
                        // Examined is less than distributed, so the tag and the count use the
                        // shortage colours.
                        compareToDefault == -1 -> {
                            binding.tvInspectionType.apply {
                                isVisible = true
                                background = shortInspectionTypeBg()
                                setTextColor(shortTextDrawable)
                                text = "缺货"
                            }
                            //本次验收数量
                            binding.tvInspectedCount.apply {
                                setTextColor(shortTextDrawable)
                                background = shortInspectionTypeBg()
                            }
                        }
                        else -> {
                            // The quantities are equal: the tag is removed from layout (isVisible
                            // false means GONE), unlike the INVISIBLE zero case, and the count
                            // gets the normal colours.
                            binding.tvInspectionType.apply {
                                isVisible = false
                            }
                            //本次验收数量
                            binding.tvInspectedCount.apply {
                                setTextColor(normalTextDrawable)
                                background = normalInspectionTypeBg()
                            }
                        }
                    }
                }
            }
        }
    }
}
