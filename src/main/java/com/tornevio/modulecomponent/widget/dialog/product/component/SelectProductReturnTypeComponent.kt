/*
 * Shows the available product return types as a wrapping row of pill-shaped chips and lets the
 * user pick one. Assigning componentContext runs bindProductInfo, which copies the context's
 * selected id and type list into the RecyclerView. Binding then styles each chip by comparing its
 * id with selectedReturnTypeId. A tap, when the context allows editing, checks the item through
 * the adapter in single mode, and onChecked writes the chosen id and name back to the context and
 * redraws the row.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductReturnTypeComponentViewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductReturnTypeCompnentBinding
import com.tornevio.modulemodel.rv.ProductReturnType
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator

class SelectProductReturnTypeComponent(context: Context) : EditCreateOrderPTypeComponent {

    private val binding: ModuleComponentSelectProductReturnTypeCompnentBinding
    /**
     * The setter rebinds at once, so setting the context is what fills the list; a null context
     * gives an empty list and a selected id of 0.
     */
    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            bindProductInfo()
        }

    init {
        binding = ModuleComponentSelectProductReturnTypeCompnentBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

        binding.rvProductReturnType.layoutManager = FlexboxLayoutManager(context)
        binding.rvProductReturnType.setup {
            addType<ProductReturnType>(R.layout.module_component_item_product_return_type_component_view)
            onBind {
                val rootBinding =
                    getBinding<ModuleComponentItemProductReturnTypeComponentViewBinding>()
                val data = getModel<ProductReturnType>()

                rootBinding.tvTypeName.text = data.name.orEmpty()

                if (selectedReturnTypeId == data.id) {
                    // On the first bind of the preselected item the adapter has no checked
                    // positions yet, so its position is recorded; single mode can then uncheck it
                    // when another chip is chosen. Later binds skip this because checkedCount is
                    // no longer zero.
                    if (checkedCount == 0) {
                        checkedPosition.add(bindingAdapterPosition)
                    }

                    rootBinding.tvTypeName.setTextColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                    rootBinding.root.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(25f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.module_component_1A25C7BA))
                        .setStrokeColor(ColorUtils.getColor(R.color.module_component_25C7BA))
                        .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                        .build()
                } else {
                    rootBinding.tvTypeName.setTextColor(ColorUtils.getColor(R.color.module_component_color_666666))
                    rootBinding.root.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(25f).toFloat())
                        .setSolidColor(ColorUtils.getColor(R.color.module_component_F5F5F5))
                        .build()
                }

                // Without edit rights a tap only shows a toast, and the selection stays unchanged.
                rootBinding.root.setOnClickListener {
                    if (componentContext?.returnProductTypeEditAuth == true) {
                        setChecked(bindingAdapterPosition, true)
                    } else {
                        ToastUtils.show("不允许修改")
                    }
                }
            }

            // Called for the newly checked item and, because of single mode, for the previously
            // checked one with isChecked false. Only the checked call updates state, but both rows
            // are redrawn, so the old chip loses its highlight.
            onChecked { position, isChecked, isAll ->
                val data = getModel<ProductReturnType>(position)

                if (isChecked) {
                    selectedReturnTypeId = data.id
                    componentContext?.productReturnType = Pair(data.id, data.name.orEmpty())
                }

                // 更新该 item 的选中样式
                notifyItemChanged(position)
            }

            singleMode = true
        }
    }

    /**
     * This is initialised after the init block, but it is read only inside adapter callbacks,
     * which run later. For example, a context selection of (5, name) highlights the item whose id
     * is 5.
     */
    internal var selectedReturnTypeId = -1

    override fun getComponent(): View {
        return binding.root
    }

    override fun bindProductInfo() {
        // A missing selection becomes 0 via orZero, so no chip is highlighted unless some type has
        // id 0.
        selectedReturnTypeId = componentContext?.productReturnType?.first.orZero()
        binding.rvProductReturnType.setModels(componentContext?.productReturnTypes.orEmpty())
    }
}
