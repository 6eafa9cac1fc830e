/*
 * Shows a product line's quantity, with an optional stock figure, and lets the user change the
 * quantity on a numeric keyboard. The click handler is wired at construction and reads the context
 * only when tapped. Assigning a context sets visibility, draws the values and registers the
 * component as an edit observer on that context. Keyboard results write qty back into the shared
 * context and redraw. Unit-change events reset the context's price from the selected unit.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.VchType
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductBarterQtyCompnentBinding
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import java.math.BigDecimal
import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext

/**
 * 编辑商品数量要换货
 */
class SelectProductBarterQtyComponent(context: Context) :
    EditCreateOrderPTypeComponent,EditCreateOrderPTypeComponent.ProductEditObserve {

    /**
     * Created on the first tap and reused for later taps, without locking.
     */
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(context)
    }
    private val binding =
        ModuleComponentSelectProductBarterQtyCompnentBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

    /**
     * Each assignment also adds this component to the new context's observer collection, so
     * assigning a context more than once adds it again.
     */
    override var componentContext: EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            initIsInvisible()
            bindProductInfo()
            initObserve()
        }

    override fun bindProductInfo() {
        with(componentContext) {
            binding.tvStockMargin.text = this?.assistStockQty ?: ""
            // The quantity is formatted with the configured quantity digits, and a missing context
            // passes null to toStringSafety.
            binding.tvQty.text = (this?.qty).toStringSafety(DecimalConfigManager.DIT_QTY)
        }

    }

    private fun initIsInvisible() {
        // Only an explicit true shows the stock row, while false, null or no context hides both
        // views.
        binding.tvStockMarginTitle.isVisible = componentContext?.showStockQty == true
        binding.tvStockMargin.isVisible = componentContext?.showStockQty == true
    }

    /**
     * Runs before any context exists, so the listener looks up componentContext on each tap.
     */
    init {
        initView()
    }


    override fun getComponent(): View {
        return binding.root
    }


    private fun initView() {
        binding.llQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // A redemption line (sale type 3) caps the quantity at the product's unfulfilled
            // quantity, or 0 when that is missing. Purchase and purchase return lines also come as
            // type 3 but redeem nothing, so they cap at 999999999 like other types. The chosen
            // value is stored and redrawn whether or not it changed.
            keyBoardView.showKeyBoardView(filedId = 0, title = "数量",
                digits = DecimalConfigManager.DIT_QTY,
                value = componentContext?.qty.orZero(),
                maxValue = if (componentContext?.createOrderPType?.saleType == 3 && componentContext?.vchType !in listOf(VchType.JHD.id, VchType.JHTHD.id)) componentContext?.createOrderPType?.pType?.notFulfillQty.orZero() else BigDecimal(
                    999999999
                ),
                negativeTips = "数量不能输入负数",
                maxValueTips = "兑付商品数量不能超过协议余量",
                allowInputNegative = false,
                onInputResultListener = { value, _ ->
                    componentContext?.qty = value
                    bindProductInfo()
                })
        })
    }

    private fun initObserve(){
         componentContext?.productEditObserver?.add(this)
    }

    /**
     * Finds the unit whose unitID equals the context's unit.first. For example, unit.first 5 among
     * IDs 3 and 5 picks ID 5's defaultPrice, and no match or no unit list gives a price of zero.
     * The view is not redrawn here.
     */
    override fun unitChange(change: Triple<Int, String, BigDecimal>) {
       componentContext?.run {
            componentContext?.price = componentContext?.productUnits?.firstOrNull {
                it.unitID == componentContext?.unit?.first
            }?.defaultPrice.orZero()
        }
    }

}
