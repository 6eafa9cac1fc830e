/*
 * Shows a product row's quantity, price and amount in a transfer-order dialog, and lets the user
 * edit the quantity through a number keyboard. Construction inflates the layout, reads the field
 * config for the DBD voucher type into showTradePrice, and wires the quantity click. Assigning
 * componentContext records the starting product type, renders the row and registers this object as
 * a product-edit observer. Later price, type or unit events either re-render the row or write a
 * new price back into the shared context.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.databinding.ModuleComponentTransferSelectProductAmountCompnentBinding
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class TransferSelectProductAmountComponent(context: Context) : EditCreateOrderPTypeComponent,
    EditCreateOrderPTypeComponent.ProductEditObserve {

    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? =
        null
        set(value) {
            field = value
            // Falls back to 0 when the context or its product type is null; productTypeChange
            // later branches on this value.
            initProductType = componentContext?.productType?.first ?: 0
            bindProductInfo()
            initObserve()
        }

    private var initProductType = 0
    /**
     * LazyThreadSafetyMode.NONE assumes creation on the UI thread; the keyboard is only built on
     * the first quantity tap.
     */
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(context)
    }

    private var showTradePrice = true

    override fun getComponent(): View = binding.root

    /**
     * Properties initialize in declaration order, so binding exists before the init block calls
     * initView.
     */
    private val binding: ModuleComponentTransferSelectProductAmountCompnentBinding =
        ModuleComponentTransferSelectProductAmountCompnentBinding.inflate(
            LayoutInflater.from(
                context
            ), null, false
        )

    init {
        FieldManager.getCreateOrderEditPTypeField(
            vchType = VchType.DBD.id)?.let { initFiledConfig(it) }
        initView()
    }

    override fun bindProductInfo() {
        val showMultiStock = componentContext?.showStockQty == true
        // A null costViewAuth counts as allowed here, while checkAuth below receives false for
        // null.
        val authPrice = componentContext?.costViewAuth != false && showTradePrice

        binding.tvStockMarginTitle.isVisible = showMultiStock
        binding.tvStockMargin.isVisible = showMultiStock
        binding.tvStockMargin.text = componentContext?.assistStockQty ?: ""
        binding.tvQty.text = componentContext?.qty
            .orZero().toStringSafety(DecimalConfigManager.DIT_QTY)

        // Product type -1 keeps price and amount hidden
        val authProductTypeNotMinus = authPrice && componentContext?.productType?.first != -1
        binding.ivMultiple.isInvisible = !authPrice
        binding.llPrice.isInvisible = !authPrice

        // These lines set the final visibility and also hide price and amount for product type -1.
        // For example, costViewAuth null, showTradePrice true and type -1 give a hidden price.
        binding.ivMultiple.isInvisible = !authProductTypeNotMinus
        binding.llPrice.isInvisible = !authProductTypeNotMinus
        binding.tvPrice.text = componentContext?.price
            .orZero()
            .toStringSafety(DecimalConfigManager.DIT_PRICE)
            .checkAuth(componentContext?.costViewAuth == true)

        binding.ivEqual.isInvisible = !authProductTypeNotMinus
        binding.llAmount.isInvisible = !authProductTypeNotMinus
        binding.tvAmount.text = componentContext?.amount
            .orZero()
            .toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            .checkAuth(componentContext?.costViewAuth == true)
    }

    private fun initView() {
        binding.llQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
            keyBoardView.showKeyBoardView(
                0,
                title = "数量",
                digits = DecimalConfigManager.DIT_QTY,
                value = componentContext?.qty.orZero(),
                negativeTips = "数量不能输入负数",
                allowInputNegative = false,
                onInputResultListener = { value, _ ->
                    componentContext?.qty = value
                    bindProductInfo()
                }
            )
        })
    }

    private fun initFiledConfig(config: PTypeFieldConfigEntity) {
        // Only stores the flag; the screen changes on the next bindProductInfo call.
        showTradePrice = config.showTradePrice
    }

    private fun initObserve() {
        componentContext?.productEditObserver?.add(this)
    }

    override fun priceChange(change: BigDecimal) {
        bindProductInfo()
    }

    override fun productTypeChange(change: Pair<Int, String>) {
        // If the starting type was non-zero, the price is reset to the current unit's
        // preSalePrice2. Otherwise the row is only re-rendered.
        if (initProductType!=0) {
            componentContext?.price = componentContext?.productUnits
                ?.find { it.unitID == componentContext?.unit?.first }?.preSalePrice2
                .orZero()
        }else{
            bindProductInfo()
        }
    }
    override fun unitChange(change: Triple<Int, String, BigDecimal>) {
        // If no product unit matches the current unit ID, orZero sets the price to 0.
        componentContext?.price = componentContext?.productUnits
            ?.find { it.unitID == componentContext?.unit?.first }?.preSalePrice2
            .orZero()
    }

    override fun updateFiledConfig(config: PTypeFieldConfigEntity) {
        initFiledConfig(config)
    }
}
