/*
 * Builds a linear RecyclerView list of labels as soon as it is constructed. Each bound row shows a
 * CommonLabelEntity's name on a rounded background filled with that entity's color.
 */
package com.tornevio.sqeasysaler.businessman.ui.order

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemCommonLabelBinding
import com.noober.background.drawable.DrawableCreator

class CommonLabelAdapter(recyclerView: RecyclerView) {

    init {
        // The whole list setup happens in init, so creating this class is what configures the
        // RecyclerView; only CommonLabelEntity is registered as an item type.
        recyclerView.linear().setup {
            addType<CommonLabelEntity>(R.layout.module_businessman_item_common_label)

            onBind {

                val binding = getBinding<ModuleBusinessmanItemCommonLabelBinding>()
                val data = getModel<CommonLabelEntity>()

                binding.tvLabel.text = data.name
                // A new drawable is built on every bind, so a recycled row takes its current
                // item's color instead of keeping the previous one.
                binding.tvLabel.background = setDrawable(data.color)
            }
        }
    }

    //构建圆角纯色背景
    fun setDrawable(color:Int):Drawable{
        return DrawableCreator.Builder()
            .setSolidColor(color)
            .setCornersRadius(10f)
            .build()
    }
}
