/*
 * Shows a product's stock, quantity, unit price and amount inside an order-editing dialog, and
 * lets the user change the quantity with a number keyboard. Everything reads from and writes to
 * the shared componentContext. Assigning that context binds the view and registers this component
 * as a product-edit observer. Price, product-type and unit callbacks then re-render or recompute
 * the price. Field config from FieldManager, and later from updateFiledConfig, controls whether
 * the price and amount rows can show.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.databinding.ModuleComponentAllotSelectProductAmountCompnentBinding
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class AllotSelectProductAmountComponent(context: Context, val vchType: Int) :
    EditCreateOrderPTypeComponent, EditCreateOrderPTypeComponent.ProductEditObserve {
    /**
     * Order matters: the context is stored first, so the product type, bind and observer
     * registration all read the new value.
     */
    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            // Only the first element of the productType pair is kept, defaulting to 0 when the
            // context or the pair is missing; productTypeChange compares against it.
            initProductType = componentContext?.productType?.first ?: 0
            bindProductInfo()
            initObserve()
        }

    private val binding: ModuleComponentAllotSelectProductAmountCompnentBinding =
        ModuleComponentAllotSelectProductAmountCompnentBinding.inflate(
            LayoutInflater.from(context), null, false
        )

    /**
     * These fields are declared before the init block, so the config value written in init is not
     * overwritten by their initializers.
     */
    private var initProductType = 0

    private var showReferencePurchasePrice = true

    init {
        // A null config from FieldManager leaves showReferencePurchasePrice at its default true.
        FieldManager.getCreateOrderEditPTypeField(
            vchType = vchType
        )?.let { initFiledConfig(it) }
        initView()
    }

    /**
     * Its delegate is created after the init block, which is fine because initView touches it only
     * inside the click lambda.
     */
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(context) }

    /**
     * Both overrides only call the interface defaults and do not rebind the view.
     */
    override fun discountPriceChange(discountPrice: BigDecimal) {
        super.discountPriceChange(discountPrice)
    }

    override fun discountChange(discount: BigDecimal) {
        super.discountChange(discount)
    }

    private fun initFiledConfig(config: PTypeFieldConfigEntity) {
        showReferencePurchasePrice = config.showReferencePurchasePrice
    }

    override fun bindProductInfo() {
        // With no context, costViewAuth falls back to true here, whereas firstLine needs it to be
        // explicitly true. For example, a null context gives secondLine true but firstLine false.
        val costViewAuth = componentContext?.costViewAuth ?: true
        // A productType first value of -1 marks a special price, which turns off thirdLine.
        val isSpecialPrice = componentContext?.productType?.first == -1
        val firstLine = componentContext?.costViewAuth == true && showReferencePurchasePrice
        val secondLine = costViewAuth && showReferencePurchasePrice
        val thirdLine = costViewAuth && !isSpecialPrice && showReferencePurchasePrice
        binding.apply {
            // 商品库存
            tvStockMarginTitle.visibility =
                if (componentContext?.showStockQty == true) View.VISIBLE else View.GONE
            tvStockMargin.visibility =
                if (componentContext?.showStockQty == true) View.VISIBLE else View.GONE
            tvStockMargin.text = componentContext?.assistStockQty ?: ""
            // 数量
            tvQty.text = componentContext?.qty.orZero()
                .toStringSafety(DecimalConfigManager.DIT_QTY)
            // 单价
            ivMultiple.visibility = if (secondLine) View.VISIBLE else View.INVISIBLE
            llPrice.visibility = if (secondLine) View.VISIBLE else View.INVISIBLE
            ivMultiple.visibility = if (thirdLine) View.VISIBLE else View.INVISIBLE
            llPrice.visibility = if (thirdLine) View.VISIBLE else View.INVISIBLE
            // The formatted text is passed through checkAuth with the stricter firstLine flag, not
            // the visibility flags.
            tvPrice.text = componentContext?.price
                .orZero()
                .toStringSafety(DecimalConfigManager.DIT_PRICE)
                .checkAuth(
                    firstLine
                )

            // 金额
            ivEqual.visibility = if (thirdLine) View.VISIBLE else View.INVISIBLE
            llAmount.visibility = if (thirdLine) View.VISIBLE else View.INVISIBLE
            tvAmount.text = componentContext?.amount.orZero()
                .toStringSafety(DecimalConfigManager.DIT_AMOUNT).checkAuth(firstLine)
        }
    }

    override fun getComponent(): View {
        return binding.root
    }

    private fun initView() {
        // The same label serves as the keyboard title and in the negative-input tip.
        val vchNameWithNum = "数量"
        binding.apply {
            llQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
                keyBoardView.showKeyBoardView(
                    0,
                    vchNameWithNum,
                    DecimalConfigManager.DIT_QTY,
                    componentContext?.qty.orZero(),
                    negativeTips = "${vchNameWithNum}不能输入负数",
                    allowInputNegative = false,
                    onInputResultListener = { value, _ ->
                        componentContext?.qty = value
                        bindProductInfo()
                    }
                )
            })
        }
    }

    private fun initObserve() {
        componentContext?.productEditObserver?.add(this)
    }

    override fun priceChange(price: BigDecimal) {
        bindProductInfo()
    }

    override fun productTypeChange(productType: Pair<Int, String>) {

        // After a non-zero initial type, a type change resets the price to preBuyPrice1 of the
        // currently selected unit, or zero if no unit matches. This branch does not rebind
        // directly.
        if (initProductType != 0) {
            val newPricex = componentContext?.productUnits?.firstOrNull {
                it.unitID == componentContext?.unit?.first
            }?.preBuyPrice1
            componentContext?.price = newPricex.orZero()
        } else bindProductInfo()

    }

    override fun unitChange(unit: Triple<Int, String, BigDecimal>) {
        // The match uses the context's current unit, not the unit argument passed in.
        val newPricex = componentContext?.productUnits?.firstOrNull {
            it.unitID == componentContext?.unit?.first
        }?.preBuyPrice1

        componentContext?.price = newPricex.orZero()
    }

    /**
     * Only the flag is updated; the view reflects it on the next bindProductInfo call.
     */
    override fun updateFiledConfig(config: PTypeFieldConfigEntity) {
        initFiledConfig(config)
    }
}
