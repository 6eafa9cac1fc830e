/*
 * A bottom popup where the user enters a freight total and picks how it is split: 0 means by
 * quantity and 1 means by amount. showPop loads both values into the fields and views, then shows
 * the window. The keypad and radio listeners set up in onViewCreated update those fields.
 * Confirming passes both fields to onFreightApportionAction and then dismisses. The fields keep
 * their last values until the next showPop overwrites them.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSetFreightBinding
import kotlin.LazyThreadSafetyMode
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import java.math.BigDecimal

/**
 * 采购单页面运费设置弹框
 */
class SetFreightDialog(val fragment: BaseFragment) : BasePopupWindow(fragment) {
    private val bind: PopupWindowSetFreightBinding =
        PopupWindowSetFreightBinding.inflate(LayoutInflater.from(context))


    /**
     * 运费总金额
     */
    private var freightTotalAmount: BigDecimal = BigDecimal.ZERO

    /**
     * 运费分摊方式：0 按数量分摊，1 按金额分摊
     *
     * 默认为按数量分摊
     */
    private var freightApportionmentMethod = 0

    /**
     * 金额保留精度
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * Built without locking on the first tap of the amount field, because only click listeners on
     * the UI thread read it.
     */
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(context)
    }

    /**
     * 运费分摊回调
     * @param freightApportionmentMethod 运费分摊方式，0 按数量分摊，1 按金额分摊
     * @param freightAmount 运费总金额
     */
    var onFreightApportionAction: (freightApportionmentMethod: Int, freightAmount: BigDecimal) -> Unit =
        { _, _ -> }

    /**
     * The popup sits at the bottom over a dimming mask and adapts to the soft keyboard.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(bind.root)
        setKeyboardAdaptive(true)
        setOverlayMask(true)
    }

    /**
     * Show and dismiss both use a 100 ms scale, growing from the bottom edge and shrinking back
     * toward it.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100L))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100L))
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        onclick()
    }


    private fun onclick() {
        bind.ivClose!!.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })

        /**
         * 运费总金额输入
         */
        bind.etFreightTotalAmount!!.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The keypad opens with the current total, ditAmount digits and negatives blocked. Its
            // result both refreshes the text and replaces freightTotalAmount, so confirm sends
            // exactly what was entered.
            keyBoardView.showKeyBoardView(
                0,
                title = "运费",
                digits = ditAmount,
                value = freightTotalAmount,
                allowInputNegative = false,
                negativeTips = "运费不能输入负数",
            ) { freightAmount: BigDecimal, _: Int ->
                bind.etFreightTotalAmount!!.setText(freightAmount.toStringSafety(ditAmount))
                // 将键盘录入的金额转换为对应变量
                freightTotalAmount = freightAmount
            }
        })

        /**
         * 选择运费分摊的方式 - 按数量或按金额
         */
        bind.rgApportionmentMethod!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // If checkedId is -1, as after the group is cleared, it matches neither branch and
                // the method stays as it was.
                bind.rbByQty!!.id -> {
                    if (bind.rbByQty!!.isChecked) {
                        freightApportionmentMethod = 0
                    }
                }

                bind.rbByAmount!!.id -> {
                    if (bind.rbByAmount!!.isChecked) {
                        freightApportionmentMethod = 1
                    }
                }
            }
        }

        /**
         * 确认设置
         */
        bind.tvFreightSure!!.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Sends the current state even when nothing was edited. For example, showPop(50, 1)
            // followed straight by confirm emits (1, 50).
            onFreightApportionAction(freightApportionmentMethod, freightTotalAmount)
            dismiss()
        })
    }

    /**
     * A method other than 0 or 1 checks no radio button, but it is still stored and sent back on
     * confirm.
     */
    fun showPop(freightTotalAmount: BigDecimal, apportionmentMethod: Int) {
        this.freightTotalAmount = freightTotalAmount
        this.freightApportionmentMethod = apportionmentMethod

        bind.etFreightTotalAmount!!.setText(this.freightTotalAmount.toStringSafety(ditAmount))
        when (freightApportionmentMethod) {
            0 -> {
                // Checking a button here also fires the group listener, which writes the same
                // value back into freightApportionmentMethod.
                bind.rbByQty!!.isChecked = true
            }

            1 -> {
                bind.rbByAmount!!.isChecked = true
            }
        }
        showPopupWindow()
    }
}
