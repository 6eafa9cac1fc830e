/*
 * Shows a collapsible four-column grid of product redemption prices inside an order-edit
 * component. The layout binding is inflated when the object is built, and init configures the grid
 * and the expand toggle. Assigning componentContext rebinds the list and registers this object
 * with the context's product edit observers. Unit changes and toggle taps rebuild the list from
 * the context, and the list stays empty while folded.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.SelfAnimationUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemProductPriceComponentViewBinding
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductPriceCompnentBinding
import com.tornevio.modulemodel.order.ProductPrice
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class SelectProductRedemptionPriceComponent(context: Context) :
    EditCreateOrderPTypeComponent,
    EditCreateOrderPTypeComponent.ProductEditObserve {

    /**
     * Starts folded, so no prices appear until the first tap on the toggle.
     */
    private var morePriceUnfold: Boolean = false

    /**
     * -1 means no price is selected; every rebind resets it to -1.
     */
    private var selectedPricePosition = -1

    private val binding: ModuleComponentSelectProductPriceCompnentBinding =
        ModuleComponentSelectProductPriceCompnentBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? =
        null
        set(value) {
            // The value is stored before rebinding so that bindProductInfo reads the new context's
            // price list.
            field = value
            bindProductInfo()
            initObserve()
        }

    override fun bindProductInfo() {
        // The list is empty while folded, and also when unfolded with no context set.
        selectedPricePosition = -1
        binding.rvPrice.setModels(
            if (morePriceUnfold) {
                componentContext?.productPriceList ?: listOf()
            } else {
                listOf()
            }
        )
    }

    /**
     * The triple's contents are ignored; any unit change rebuilds the list from the context's
     * current productPriceList.
     */
    override fun unitChange(change: Triple<Int, String, BigDecimal>) {
        bindProductInfo()
    }

    init {
        // With four columns, six prices fill one full row and a second row of two.
        binding.rvPrice.grid(4).setup {
            addType<ProductPrice>(R.layout.module_component_item_product_price_component_view)
            onBind {
                val itemBinding: ModuleComponentItemProductPriceComponentViewBinding =
                    getBinding<ModuleComponentItemProductPriceComponentViewBinding>()
                val model = getModel<ProductPrice>()
                itemBinding.apply {
                    // The rounded grey outline is rebuilt on every bind, so each recycled cell
                    // gets the same look.
                    itemBinding.root.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
                        .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                        .setStrokeColor(ColorUtils.getColor(R.color.module_component_999999))
                        .build()
                    itemBinding.tvPriceName.setTextColor(
                        ColorUtils.getColor(R.color.module_component_color_666666)
                    )
                    itemBinding.tvPrice.setTextColor(
                        ColorUtils.getColor(R.color.module_component_color_666666)
                    )

                    tvPriceName.text = model.name
                    // The text is the coin symbol followed by the price, formatted with the
                    // DIT_PRICE setting.
                    tvPrice.text =
                        StringUtils.getString(R.string.module_component_person_coin_symbol) +
                                model.price.toStringSafety(DecimalConfigManager.DIT_PRICE)

                }
            }
        }
        // Runs after the grid setup, so the toggle's first tap already has an adapter to fill.
        initView()
    }

    override fun getComponent(): View {
        return binding.root
    }

    private fun initObserve() {
        // This adds the component to the context's observer collection, which is how unitChange
        // reaches it.
        componentContext?.productEditObserver?.add(this)
    }

    private fun initView() {
        // 更多售价
        binding.llMorePrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Flipping the flag first lets the arrow rotation and the rebind both use the new
            // state.
            morePriceUnfold = !morePriceUnfold
            SelfAnimationUtils.rotationAnimation(binding.ivMorePrice, morePriceUnfold)
            bindProductInfo()
        })
    }
}
