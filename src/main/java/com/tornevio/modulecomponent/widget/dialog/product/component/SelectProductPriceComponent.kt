/*
 * Shows a collapsible four-column grid of a product's alternative prices and, when one is tapped,
 * writes that price back into the shared edit context. Setting componentContext binds the grid and
 * registers this component as a product-edit observer. After that, unit changes rebuild the list
 * and product-type changes refresh visibility. The grid is empty while folded, and the header
 * toggle unfolds it and rebinds. The chosen cell is tracked in selectedPricePosition, which the
 * adapter's checked callback sets and which binding reads to colour the cells.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.SelfAnimationUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductPriceComponentViewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductPriceCompnentBinding
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulemodel.order.ProductPrice
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

/**
 * 多价格 点击后 回填数据
 */
class SelectProductPriceComponent(
    context: Context,
) : EditCreateOrderPTypeComponent, EditCreateOrderPTypeComponent.ProductEditObserve {

    /**
     * Assigning a context rebinds from its price list and adds this component to the context's
     * observer list, so observer callbacks only start after this setter has run.
     */
    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? =
        null
        set(value) {
            field = value
            bindProductInfo()
            initObserve()
        }

    override fun bindProductInfo() {

        initIsInvisible()

        // Every rebind clears the highlight, so folding, unfolding or a unit change leaves no
        // price marked even if one was applied before.
        selectedPricePosition = -1

        // The folded state binds an empty list, which hides every cell, and a null context or null
        // price list also gives an empty grid.
        binding.rvPrice.setModels(
            if (morePriceUnfold) {
                componentContext?.productPriceList ?: emptyList()
            } else {
                emptyList()
            }
        )
    }

    /**
     * A unit change can alter the price list, so the whole grid is rebuilt and the selection
     * reset.
     */
    override fun unitChange(unitChange: Triple<Int, String, BigDecimal>) {
        bindProductInfo()
    }

    /**
     * Only visibility depends on product type, so the list and selection are left as they are.
     */
    override fun productTypeChange(productTypeChange: Pair<Int, String>) {
        initIsInvisible()
    }

    private var morePriceUnfold = false

    private val binding: ModuleComponentSelectProductPriceCompnentBinding

    /**
     * Adapter position of the highlighted price, or -1 for none. Only the onChecked callback
     * writes it, and bindProductInfo clears it.
     */
    private var selectedPricePosition = -1

    override fun getComponent(): View {
        return binding.root
    }

    private fun initObserve() {
        componentContext?.productEditObserver?.add(this)
    }

    private fun initView() {

        binding.llMorePrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Flips the fold state, rotates the arrow to match and rebinds, which also clears any
            // highlight.
            morePriceUnfold = !morePriceUnfold
            SelfAnimationUtils.rotationAnimation(binding.ivMorePrice, morePriceUnfold)
            bindProductInfo()
        })
    }


    // 仅产品类型为 0 或 -2 时显示
    private fun initIsInvisible() {
        // With no context the left side is null, which is not in the list, so the view is hidden.
        // For example, type 0 shows it and type -1 hides it.
        val show = componentContext?.productType?.first in listOf(0, -2)
        binding.root.isVisible = show
    }

    init {
        // Inflated with no parent and not attached, so the host adds the view returned by
        // getComponent.
        binding = ModuleComponentSelectProductPriceCompnentBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        // Four cells per row, and each ProductPrice model uses the item layout below.
        binding.rvPrice
            .grid(4)
            .setup {
                addType<ProductPrice>(R.layout.module_component_item_product_price_component_view)

                onBind {
                    val viewBind = getBinding<ModuleComponentItemProductPriceComponentViewBinding>()
                    val item = getModel<ProductPrice>()
                    // Unselected cells get grey text and a grey 1dp border with 5dp corners, and
                    // the selected cell gets the same shape in teal.
                    if ((selectedPricePosition == bindingAdapterPosition).not()) {
                        viewBind.tvPriceName.setTextColor(
                            ColorUtils.getColor(R.color.module_component_color_666666)
                        )
                        viewBind.tvPrice.setTextColor(
                            ColorUtils.getColor(R.color.module_component_color_666666)
                        )
                        viewBind.root.background =
                            DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
                                .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                                .setStrokeColor(ColorUtils.getColor(R.color.module_component_999999))
                                .build()
                    } else {
                        // If the adapter holds no checked position while this one is marked
                        // selected, the position is recorded so that single mode can uncheck it on
                        // the next pick.
                        if (checkedCount == 0) {
                            checkedPosition.add(bindingAdapterPosition)
                        }

                        viewBind.tvPriceName.setTextColor(
                            ColorUtils.getColor(R.color.module_component_25C7BA)
                        )
                        viewBind.tvPrice.setTextColor(
                            ColorUtils.getColor(R.color.module_component_25C7BA)
                        )

                        viewBind.root.background =
                            DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
                                .setStrokeColor(
                                    ColorUtils.getColor(R.color.module_component_25C7BA)
                                )
                                .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                                .build()

                    }

                    viewBind.tvPriceName.text = item.name
                    // The price text is the currency symbol followed by the price, formatted with
                    // the configured price precision.
                    viewBind.tvPrice.text =
                        StringUtils.getString(R.string.module_component_person_coin_symbol) +
                                item.price.toStringSafety(DecimalConfigManager.DIT_PRICE)
                    viewBind.root.setOnClickListener {
                        // 判断数量为0 不能修改单价
                        val qty = (BigDecimal.ZERO.compareTo(componentContext?.qty.orZero()) == 0)
                        // A price can only be chosen once the quantity is non-zero.
                        if (qty) {
                            ToastUtils.show("请先录入数量")
                            return@setOnClickListener
                        }

                        // 没有改价或成本查看权限时, 仅产品类型为 -2 可选
                        if ((componentContext?.priceEditAuth != true || componentContext?.costViewAuth != true) &&
                            componentContext?.productType?.first != -2
                        ) {
                            // Without both price-edit and cost-view rights, a tap on a type-0
                            // product does nothing and shows no toast, while type -2 products skip
                            // this check.
                            return@setOnClickListener
                        }

                        // 判断下不能为0
                        if ((item.price.compareTo(BigDecimal.ZERO) == 0)) {
                            // The toast names the discounted unit price when discounts are on, and
                            // otherwise the plain unit price.
                            val priceTip =
                                if (componentContext?.enableDiscount == true) "折后单价" else "单价"
                            ToastUtils.show("${priceTip}不能为 0")
                            return@setOnClickListener
                        }

                        // With discounts on, the picked price goes to discountPrice and needs
                        // discount edit rights. Otherwise it becomes price, so picking 12.50 sets
                        // price to 12.50.
                        if (componentContext?.enableDiscount == true) {
                            if (!AuthManager.DISCOUNT_EDIT_AUTH) {
                                ToastUtils.show("没有折扣修改权限")
                                return@setOnClickListener
                            }
                            componentContext?.discountPrice = item.price
                        } else {
                            componentContext?.price = item.price
                        }
                        // Checking the cell runs onChecked, which stores the position and redraws
                        // the cell, and it happens only after the context has been updated.
                        setChecked(bindingAdapterPosition, true)
                    }
                }
                // An uncheck from single mode only redraws the cell, and because
                // selectedPricePosition then points elsewhere, the cell is painted grey.
                onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                    if (checked) {
                        selectedPricePosition = position
                    }
                    notifyItemChanged(position)
                }
                // Single mode keeps at most one price checked in the adapter at a time.
                singleMode = true
            }

        // Click handling on the fold header is wired after the binding and grid exist.
        initView()
    }
}
