/*
 * Shows a centered popup that lists order line items whose current purchase price differs from
 * their latest discounted purchase price, and offers cancel or continue. The constructor sets the
 * layout, and onViewCreated binds it and wires the list and buttons. Callers must therefore set
 * items through setHasExceptionPTypes only after that binding exists. Cancel only dismisses the
 * popup. Continue only runs onContinuaAction and leaves dismissal to the caller.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemPurchasePriceExceptionViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class PriceExceptionTipsDialog(fragment: Fragment) : BasePopupWindow(fragment) {
    private lateinit var binding: ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding

    init {
        setContentView(R.layout.module_businessman_popup_window_purchase_price_exception_tips)
        // 设置弹窗的最大高度为屏幕高度的一半
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * Callback for the continue button. It defaults to a no-op, so the button does nothing until a
     * caller assigns it.
     */
    var onContinuaAction: () -> Unit = {}

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding = ModuleBusinessmanPopupWindowPurchasePriceExceptionTipsBinding.bind(
            contentView
        )
        initView()
    }

    /**
     * The show and dismiss animations use the same 100 ms scale from the center, so opening and
     * closing look symmetric.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.duration(100))
            .toDismiss()
    }


    private fun initView() {

        initRv()

        initEvent()
    }

    private fun initRv() {
        binding.rvException
            .divider(R.drawable.module_business_man_line_divider_ededed)
            .linear()
            .setup {
                // Each CreateOrderPType model is rendered with the single price-exception row
                // layout.
                addType<CreateOrderPType>(R.layout.module_businessman_item_purchase_price_exception_view)
                onCreate {
                    getBinding<ModuleBusinessmanItemPurchasePriceExceptionViewBinding>()
                }
                onBind {
                    val vb = getBinding<ModuleBusinessmanItemPurchasePriceExceptionViewBinding>()
                    val data = getModel<CreateOrderPType>()
                    // The arrow is green and down only when the current price is strictly below
                    // the reference price. Otherwise it is red and up, equal prices included. For
                    // example, 8 against 10 gives a green down arrow, and 10 against 10 gives a
                    // red up arrow.
                    vb.tvProductName.setHtmlText(
                        data.pTypeName + if (data.uDiscountPrice < data.consultUPrice) "<font color='#28c7bb'>↓</font>" else "<font color='#FA5151'>↑</font>"
                    )
                    // The reference price is formatted with the configured price decimals and then
                    // passed through checkAuth with the cost-view permission before display.
                    vb.tvLastDiscountPrice.text = "最近折后进价：${StringUtils.getString(R.string.person_coin_symbol)}${
                        data.consultUPrice.toStringSafety(
                            DecimalConfigManager.DIT_PRICE
                        ).checkAuth(AuthManager.COST_VIEW_AUTH)
                    }"
                    // This uses the same strict comparison as the arrow, so the current price's
                    // color always matches the arrow's color.
                    vb.tvCurrentDiscountPrice.setTextColor(if (data.uDiscountPrice < data.consultUPrice) ColorUtils.getColor(R.color.color_28C7BB) else ColorUtils.getColor(R.color.color_FA5151))
                    vb.tvCurrentDiscountPrice.text = "当前进价：${StringUtils.getString(R.string.person_coin_symbol)}${
                        data.uDiscountPrice.toStringSafety(
                            DecimalConfigManager.DIT_PRICE
                        ).checkAuth(AuthManager.COST_VIEW_AUTH)
                    }"
                }
            }
    }

    fun initEvent() {
        // The throttled listener keeps rapid repeated taps from firing the action more than once
        // in quick succession.
        binding.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onContinuaAction()
        })
    }

    /**
     * This replaces the whole list with the given items. The binding is lateinit, so calling this
     * before onViewCreated throws.
     */
    fun setHasExceptionPTypes(pTypes: List<CreateOrderPType>) {
        binding.rvException.setModels(pTypes)
    }
}
