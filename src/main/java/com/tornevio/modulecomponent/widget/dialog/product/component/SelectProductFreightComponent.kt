/*
 * Shows a product's freight amount in a label and lets the user edit it with a numeric keyboard.
 * Nothing works until componentContext is assigned: its setter fills the label, attaches the click
 * handler and registers this object for product-type changes. Freight lives in the shared context
 * and is both read from and written back to it. After each write the label is redrawn.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductFreightCompnentBinding
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import java.math.BigDecimal

class SelectProductFreightComponent(context: Context) : EditCreateOrderPTypeComponent,
    EditCreateOrderPTypeComponent.ProductEditObserve {

    override fun getComponent(): View {
        return binding.root
    }

    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? = null
        set(value) {
            field = value
            // The field is stored before binding because bindProductInfo reads freight through
            // componentContext.
            bindProductInfo()
            initView()
            initObserve()
        }

    /**
     * The keyboard is built on first tap only, and NONE skips locking, so it should be touched
     * from a single thread.
     */
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(context) }

    private val binding = ModuleComponentSelectProductFreightCompnentBinding.inflate(
        LayoutInflater.from(
            context
        ), null, false
    )

    override fun bindProductInfo() {
        // A null context or null freight becomes zero, so the label then shows the currency symbol
        // followed by zero formatted to DIT_AMOUNT decimals.
        binding.tvFreight.text = StringUtils.getString(R.string.module_component_person_coin_symbol) +
                componentContext?.freight.orZero().toStringSafety(DecimalConfigManager.DIT_AMOUNT)
    }

    private fun initView() {
        onClick()
    }

    private fun onClick() {
        binding.flFreight.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Freight can only be entered for regular products (type 0)
            val productType = componentContext?.productType
            // A null context or any first value other than 0 goes to the toast branch instead of
            // the keyboard.
            if (productType?.first == 0) {
                keyBoardView.showKeyBoardView(
                    0,
                    "运费",
                    DecimalConfigManager.DIT_AMOUNT,
                    componentContext?.freight.orZero(),
                    negativeTips = "运费不能输入负数",
                    allowInputNegative = false
                ) { d, tag ->
                    componentContext?.freight = d
                    // The label is not bound to the context, so it is redrawn by hand after the
                    // new value is stored.
                    bindProductInfo()
                }
            } else {
                ToastUtils.show("赠品不允许录入运费")
            }
        })
    }

    private fun initObserve() {
        componentContext?.productEditObserver?.add(this)
    }

    override fun productTypeChange(change: Pair<Int, String>) {
        // Only a type of -1 clears freight to zero, but the label is redrawn for every change.
        if (change.first == -1) {
            componentContext?.freight = BigDecimal.ZERO
        }
        bindProductInfo()
    }
}
