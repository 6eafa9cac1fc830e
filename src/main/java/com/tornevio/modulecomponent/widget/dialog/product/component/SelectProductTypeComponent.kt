/*
 * Shows a wrapping list of product types as tappable chips and lets the user pick one of them.
 * Setting componentContext feeds the list: bindProductInfo reads the current (id, name) pair and
 * the available types from it, then hands the types to the adapter. onBind styles each chip by
 * comparing its id with selectedProductTypeId. A permitted tap goes through the adapter's
 * single-mode check, and onChecked writes the pick back to the context and redraws the affected
 * rows.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductTypeComponentViewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductTypeCompnentBinding
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator

class SelectProductTypeComponent(context: Context) : EditCreateOrderPTypeComponent {
    private val binding = ModuleComponentSelectProductTypeCompnentBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    /**
     * Holds the id that onBind highlights; bindProductInfo and onChecked overwrite it. It starts
     * at 0, so before any context is set a model with id 0 counts as selected.
     */
    private var selectedProductTypeId = 0

    override fun getComponent(): View {
        return binding.root
    }

    /**
     * The setter stores the field before calling bindProductInfo, because that method reads
     * componentContext; assigning a context is enough to refresh the list.
     */
    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            bindProductInfo()
        }

    override fun bindProductInfo() {
        // Takes only the id half of the context's (id, name) pair.
        selectedProductTypeId = componentContext?.productType?.first.orZero()
        binding.rvProductType.setModels(componentContext?.productTypes.orEmpty())
    }

    init {
        // A flexbox layout lets chips of varying width wrap onto new lines.
        binding.rvProductType.layoutManager = FlexboxLayoutManager(context)
        binding.rvProductType.setup {
            addType<ProductExpenseType> { R.layout.module_component_item_product_type_component_view }
            onBind {
                val cb = getBinding<ModuleComponentItemProductTypeComponentViewBinding>()
                val model = getModel<ProductExpenseType>()
                if (selectedProductTypeId == model.id) {
                    // The preselected row is recorded in checkedPosition only while nothing is
                    // checked, which keeps a rebind from adding it twice. Single mode then knows
                    // which row to uncheck on the first tap elsewhere.
                    if (checkedCount == 0) {
                        checkedPosition.add(bindingAdapterPosition)
                    }
                    cb.tvTypeName.setTextColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                    cb.root.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.module_component_1A25C7BA))
                        .setStrokeColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                        .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                        .build()
                } else {
                    // Rows that are not selected get one of three styles: id 0, id -1 or -2, or
                    // any other id.
                    if (model.id == 0) {
                        cb.tvTypeName.setTextColor(ColorUtils.getColor(R.color.module_component_409FFF))
                        cb.root.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                            .setStrokeColor(ColorUtils.getColor(R.color.module_component_409FFF))
                            .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                            .build()
                    } else if (model.id in listOf(-1, -2)) {
                        cb.tvTypeName.setTextColor(ColorUtils.getColor(R.color.module_component_FA5151))
                        cb.root.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                            .setStrokeColor(ColorUtils.getColor(R.color.module_component_FA5151))
                            .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                            .build()
                    } else {
                        cb.tvTypeName.setTextColor(ColorUtils.getColor(R.color.module_component_color_666666))
                        cb.root.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(3.toFloat()).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.module_component_F5F5F5))
                            .build()
                    }
                }
                cb.tvTypeName.text = model.name.orEmpty()
                cb.root.setOnClickListener {
                    // Edit permission is read at click time, so changing productTypeEditAuth on
                    // the context takes effect without rebinding.
                    if (componentContext?.productTypeEditAuth == true)
                        setChecked(bindingAdapterPosition, true)
                    else
                        ToastUtils.show("不允许修改")
                }
            }

            // In single mode, checking one row can uncheck the previous one. notifyItemChanged
            // runs for checked and unchecked calls alike, so both rows rebind against the updated
            // selectedProductTypeId.
            onChecked { position, isChecked, _ ->
                if (isChecked) {
                    val m = getModel<ProductExpenseType>(position)
                    selectedProductTypeId = m.id
                    // Writing the pair back to the context is the only way the selection leaves
                    // this component.
                    componentContext?.productType = Pair(m.id, m.name.orEmpty())
                }
                notifyItemChanged(position)
            }

            // At most one chip can be checked at a time.
            singleMode = true
        }
    }

}
