/*
 * Shows a product line's remark in one text view and lets the user edit it through a remark
 * dialog. Once a context is assigned, the view is drawn from it. A click opens the dialog
 * prefilled with the current remark, and confirming writes the new remark back into the shared
 * context and redraws.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductRemarkCompnentBinding
import com.tornevio.modulecomponent.widget.dialog.RemarkDialog
import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext

/**
 * 编辑商品备注
 *
 **/
class EditProductRemarkComponent(context: Context) : EditCreateOrderPTypeComponent {

    /**
     * Built on the first click only and without locking, so it must be used from the UI thread.
     * Confirming stores the remark on whatever context is current at that moment.
     */
    private val editRemarkDialog: RemarkDialog by lazy(LazyThreadSafetyMode.NONE) {
        RemarkDialog(context).apply {
            setSureListener { remark: String ->
                componentContext?.remark = remark
                bindProductInfo()
            }
        }
    }
    private val binding =
        ModuleComponentSelectProductRemarkCompnentBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

    /**
     * The field is stored before drawing and wiring the click, since both of those read
     * componentContext.
     */
    override var componentContext: EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            bindProductInfo()
            initView()
        }


    override fun bindProductInfo() {
        // True both when no context is set and when the remark is null or empty, so either case
        // shows the add-remark prompt.
        if (componentContext?.remark.isNullOrEmpty()) {
            binding.tvRemark.setTextColor(ColorUtils.getColor(R.color.module_component_25C7BA))
            binding.tvRemark.setHtmlText(StringUtils.getString(R.string.module_component_add_remark))
        } else {
            binding.tvRemark.setTextColor(ColorUtils.getColor(R.color.module_component_color_666666))
            // The remark is HTML-escaped before it goes into the underlined markup, so a remark
            // such as a<b shows literally instead of being read as a tag.
            binding.tvRemark.setHtmlText("备注：<u>${TextUtils.htmlEncode(componentContext?.remark ?: "")}</u>")
        }
    }

    override fun getComponent(): View {
        return binding.root
    }


    private fun initView() {
        binding.tvRemark.setOnClickListenerWithShadow(ThrottleOnClickListener {
            editRemarkDialog.show(null, componentContext?.remark)
        })
    }


}
