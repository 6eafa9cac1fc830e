/*
 * Shows a product's units as horizontally scrolling chips and lets the user pick one. Assigning
 * componentContext triggers bindProductInfo, which copies the context's current unit id into
 * selectUnitId and loads the context's unit list into the list. onBind highlights the chip whose
 * unitID matches selectUnitId. A tap, if unitEditAuth allows it, checks that chip. onChecked then
 * updates selectUnitId and writes the chosen unit back into the shared context, so the context is
 * both the input and the output of this component.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductUnitComponentViewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductUnitCompnentBinding
import com.tornevio.modulemodel.PTypeUnit
import com.noober.background.drawable.DrawableCreator

class SelectProductUnitComponent(
    context: Context,
) : EditCreateOrderPTypeComponent {

    /**
     * Id of the highlighted unit. It is compared with each item's unitID in onBind and updated in
     * onChecked. It starts at -1, so nothing is highlighted before a context is assigned.
     */
    internal var selectUnitId = -1

    private val binding = ModuleComponentSelectProductUnitCompnentBinding.inflate(LayoutInflater.from(context))

    /**
     * Every assignment, including reassignment to the same or a null context, rebinds the
     * description and the list.
     */
    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            bindProductInfo()
        }

    init {
        binding.rvProductUnit.linear(RecyclerView.HORIZONTAL).setup {
            addType<PTypeUnit>(R.layout.module_component_item_product_unit_component_view)
            onBind {
                val unitBinding = getBinding<ModuleComponentItemProductUnitComponentViewBinding>()
                val pTypeUnit = this.getModel<PTypeUnit>()
                if (selectUnitId == pTypeUnit.unitID) {
                    // Records the preselected item as checked once, so a later selection can
                    // uncheck it. While anything is already checked, rebinding adds no duplicate
                    // position.
                    if (this@setup.checkedCount == 0) {
                        this@setup.checkedPosition.add(bindingAdapterPosition)
                    }
                    unitBinding.tvUnitName.setTextColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                    unitBinding.root.background = DrawableCreator.Builder()
                        .setCornersRadius(com.blankj.utilcode.util.SizeUtils.dp2px(3f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.module_component_1A25C7BA))
                        .setStrokeColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                        .setStrokeWidth(com.blankj.utilcode.util.SizeUtils.dp2px(1f).toFloat())
                        .build()
                } else {
                    unitBinding.tvUnitName.setTextColor(ColorUtils.getColor(R.color.module_component_color_666666))
                    unitBinding.root.background = DrawableCreator.Builder()
                        .setCornersRadius(com.blankj.utilcode.util.SizeUtils.dp2px(3f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.module_component_F5F5F5))
                        .build()
                }
                unitBinding.tvUnitName.text = pTypeUnit.uName.orEmpty()
                unitBinding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    // Only an explicit true permits the change. A null context or false auth shows
                    // a refusal toast instead.
                    if (componentContext?.unitEditAuth == true) {
                        this@setup.setChecked(this.bindingAdapterPosition, true)
                    } else {
                        ToastUtils.show("不允许修改")
                    }
                })
            }
            onChecked { position, checked, allChecked ->
                if (checked) {
                    val pTypeUnit = getModel<PTypeUnit>(position)
                    selectUnitId = pTypeUnit.unitID
                    // Stores the chosen unit as (unitID, name, rate), with a null name becoming
                    // empty.
                    componentContext?.unit =
                        Triple(pTypeUnit.unitID, pTypeUnit.uName.orEmpty(), pTypeUnit.uRate)
                }
                // Runs for both checked and unchecked positions, so the old chip loses its
                // highlight and the new one gains it.
                notifyItemChanged(position)
            }
            singleMode = true
        }
    }

    override fun bindProductInfo() {
        val componentContext = this.componentContext
        // If the context or its unit is null, this becomes 0, so only a unit whose id is 0 would
        // be highlighted.
        selectUnitId = componentContext?.unit?.first.orZero()
        binding.tvUnitDescription.text = "单位（${componentContext?.unitConversionRelation.orEmpty()}）"
        binding.rvProductUnit.models = componentContext?.productUnits.orEmpty()
    }

    override fun getComponent(): View = binding.root
}
