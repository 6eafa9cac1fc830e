/*
 * Implements a bottom-anchored popup number pad that builds a decimal string in a StringBuilder,
 * checking each key tap, and on confirm reports it as a BigDecimal together with a field id.
 * showKeyBoardView stores the limits, tip texts and callback, seeds the buffer with the prior
 * value and shows the popup, while onViewCreated sets up the key grid and buttons. Each key goes
 * to one of three handlers that share builder and isFirstInput, after which tvInput mirrors
 * builder. A nonzero prefilled value is replaced by the first key press instead of being appended
 * to.
 */
package com.tornevio.modulecomponent.widget.keyBoard

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import java.math.BigDecimal
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 自定义数字键盘
 */
class NumberKeyBoardView(context: Context) : BasePopupWindow(context) {

    private lateinit var adapter: NumberKeyBoardViewAdapter
    private val builder: StringBuilder = StringBuilder()
    private var isFirstInput = false //是否第一次输入 用于处理输入历史值在进行第一次输入后得重置
    private val rv: RecyclerView
    private val tvTitle: TextView
    private val tvInput: TextView

    private var digits: Int = 2  //小数位数
    private var allowInputDigits: Boolean = true         //是否允许输入小数点
    private var allowInputNegative = true                //是否允许输入负号
    private var digitsTipsMessage: String = ""           //输入小数点的提示
    private var negativeTipsMessage: String = ""         //输入负号的提示
    private var maxValueTips: String = ""                //超出最大值的提示
    private var minValueTips: String = ""                //低于最小值的提示
    private var maxInputValue: BigDecimal = BigDecimal.ZERO //自定义输入最大值
    private var minInputValue: BigDecimal = BigDecimal.ZERO //自定义输入最小值
    private var filedId: Int = 0                         //自定义输入id
    private val numberList: MutableList<String> = mutableListOf()

    /**
     * The default does nothing; showKeyBoardView replaces it on every call.
     */
    var onInputResultListener: (value: BigDecimal, filedId: Int) -> Unit = { l, i -> }

    /**
     * The popup layout is inflated here and its three views are looked up once, so later calls
     * reuse the same views.
     */
    init {
        val contentView =
            createPopupById(R.layout.module_component_number_keyboard_view)
        rv = contentView.findViewById(R.id.rv)
        tvTitle = contentView.findViewById(R.id.tvTitle)
        tvInput = contentView.findViewById(R.id.tvInput)
        setContentView(contentView)
    }

    /**
     * The popup slides down out of view over 300 ms when dismissed, the reverse of the show
     * animation below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM.duration(300))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(300))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val context = contentView.context
        initView(context)
        initEvent()
    }

    private fun initView(context: Context) {
        // Touches outside do not dismiss the popup, so it closes only through the cancel, sure or
        // complete buttons.
        setOutSideDismiss(false)  //设置外部是否可点击 false 不可以 true 可以
        adapter = NumberKeyBoardViewAdapter()
        //设计为３列格式
        rv.layoutManager = GridLayoutManager(context, 3)
        //设置列之间间距
        rv.addItemDecoration(GridSpaceItemDecoration(3, 5, 5))
        rv.adapter = adapter
        //键盘按键：数字、负号、小数点
        numberList.addAll(listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "-", "0", "."))
        adapter.submitList(numberList)
    }

    private fun initEvent() {
        // After any key, the background is refreshed because a handler may have cleared
        // isFirstInput, and tvInput is rewritten even when the key was rejected.
        adapter.onItemClick = { str ->
            when {
                // When negatives or decimals are disallowed, only the tip toast appears and the
                // buffer is left unchanged.
                str == "-" -> {
                    if (!allowInputNegative) ToastUtils.show(negativeTipsMessage) else handleNegativeNumber(
                        str
                    )
                }
                str == "." -> {
                    if (!allowInputDigits) ToastUtils.show(digitsTipsMessage) else handleDigitsNumber(
                        str
                    )
                }
                else -> handleNumber(str)
            }
            setBackground()
            tvInput.text = builder.toString()
        }

        // Cancel dismisses without calling onInputResultListener, so the caller receives nothing.
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })

        val tvSure = findViewById<TextView>(R.id.tvSure)
        // Sure and complete both confirm through onSureAction, throttled against repeated taps.
        tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onSureAction()
        })

        //删除
        findViewById<TextView>(R.id.tvDelete).setOnClickListenerWithShadow {
            val inputStr = builder.toString().trim()
            if (inputStr.isNotEmpty()) {
                // Deleting ends the first-input state, so after deleting from a prefilled value the
                // next key press appends to the edited text.
                isFirstInput = false
                setBackground()
                builder.deleteCharAt(builder.lastIndex)
                tvInput.text = builder.toString()
            }
        }
        //清空
        findViewById<TextView>(R.id.tvClear).setOnClickListenerWithShadow {
            // Clearing empties only the buffer and leaves isFirstInput and the background as they
            // were.
            builder.clear()
            tvInput.text = builder.toString()
        }
        //完成
        findViewById<TextView>(R.id.tvComplete).setOnClickListenerWithShadow(ThrottleOnClickListener {
            onSureAction()
        })
    }

    private fun setBackground() {
        if (isFirstInput) {
            tvInput.setBackgroundColor(ColorUtils.getColor(R.color.module_component_color_EDEDED))
        } else {
            tvInput.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun onSureAction() {
        // An empty buffer is reported as zero rather than being parsed.
        if (builder.isEmpty()) {
            onInputResultListener(BigDecimal.ZERO, filedId)
        } else {
            onInputResultListener(builder.toString().toBigDecimalSafety(), filedId)
        }
        dismiss()
    }

    /**
     * The decimal point is rejected on an empty buffer, when a point already exists, or right
     * after a leading minus, so "12" becomes "12." but "-" stays "-".
     */
    private fun handleDigitsNumber(str: String) {
        if (isFirstInput) {
            builder.clear()
            isFirstInput = false
        }
        val newStr = builder.toString()
        // Because of the first-input reset, pressing "." on a prefilled "3.50" clears the buffer
        // and then returns here, leaving the display empty.
        if (newStr.isEmpty()) return
        //输入的是小数点
        var digitStr: Char? = null
        //判断是否已存在小数点
        for (s in newStr) {
            if (s.toString() == ".") {
                digitStr = s
                break
            }
        }
        //当前的字符串里包含了.那么后面点都不允许输入了
        if (str == "." && digitStr != null) {
            return
        }
        //如果最后一位为减号
        val lastNum = newStr.last().toString()
        if (lastNum == "-") return
        builder.append(str)
    }

    /**
     * A minus sign is accepted only when the buffer is empty, so it can only ever be the first
     * character.
     */
    private fun handleNegativeNumber(str: String) {
        if (isFirstInput) {
            builder.clear()
            isFirstInput = false
        }
        val newStr = builder.toString()
        var digitStr: Char? = null
        //判断是否已存在-号
        for (s in newStr) {
            if (s.toString() == "-") {
                digitStr = s
                break
            }
        }
        //当前的字符串里包含了-那么后面都不允许输入了
        if (str == "-" && digitStr != null) {
            return
        }
        //只能输入最前面
        if (newStr.isNotEmpty()) return
        builder.append(str)
    }

    /**
     * A digit is first checked against the allowed decimal places, then the resulting number is
     * checked against the max and min limits before it is appended.
     */
    private fun handleNumber(str: String) {
        if (isFirstInput) {
            builder.clear()
            isFirstInput = false
        }
        val newStr = builder.toString()
        var digitStr: Char? = null
        //判断是否存在小数点
        for (s in newStr) {
            if (s.toString() == ".") {
                digitStr = s
                break
            }
        }
        if (digitStr != null) {
            //判断小数点后面的位数是否已达到允许的小数位数
            val lastIndex = newStr.lastIndexOf(".")
            val digitsStr = newStr.substring(lastIndex + 1)
            // With digits = 2, the buffer "1.25" refuses another digit, while "1.2" accepts one.
            if (digitsStr.length >= digits) {
                return
            }
        }
        // The candidate is parsed before appending, so a rejected key leaves the buffer untouched;
        // with the default max of 999999999, "99999999"+"9" is accepted, but one more "9" shows
        // maxValueTips.
        val result = newStr + str
        when {
            //最大值
            result.toBigDecimalSafety().compareTo(maxInputValue) == 1 -> {
                ToastUtils.show(maxValueTips)
            }
            //最小值
            result.toBigDecimalSafety().compareTo(minInputValue) == -1 -> {
                ToastUtils.show(minValueTips)
            }
            else -> {
                builder.append(str)
            }
        }
    }

    /**
     * @param value 输入的原来的值
     * @param digits 小数位数
     * @param allowInputNegative 是否允许输入负号
     * @param allowInputDigits 是否允许输入点
     * @param digitsTips 点击小数点的提示语
     * @param negativeTips 点击负号的提示语
     * @param filedId 键盘关联的View Id
     * @param onInputResultListener 监听键盘结果回调
     */
    fun showKeyBoardView(
        filedId: Int,
        title: String,
        digits: Int = 2,
        value: BigDecimal,
        digitsTips: String = "",
        negativeTips: String = "",
        maxValueTips: String = "",
        minValueTips: String = "",
        allowInputDigits: Boolean = true,
        allowInputNegative: Boolean = true,
        maxValue: BigDecimal = BigDecimal(999999999),
        minValue: BigDecimal = BigDecimal(-999999999),
        onInputResultListener: (value: BigDecimal, filedId: Int) -> Unit
    ) {
        // Every setting is overwritten on each call, so no limit or tip from an earlier use
        // carries over.
        this.filedId = filedId
        this.digits = digits
        this.maxInputValue = maxValue
        this.minInputValue = minValue
        this.minValueTips = minValueTips
        this.maxValueTips = maxValueTips
        this.digitsTipsMessage = digitsTips
        this.negativeTipsMessage = negativeTips
        this.allowInputDigits = allowInputDigits
        this.allowInputNegative = allowInputNegative
        this.onInputResultListener = onInputResultListener
        builder.clear()
        // A full-width colon is added after the title only when the title is not empty.
        tvTitle.text = if (title.isEmpty()) "" else "$title："
        // compareTo is used so that a zero at any scale, such as 0.00, counts as zero;
        // BigDecimal.equals would treat different scales as different values.
        if (value.compareTo(BigDecimal.ZERO) == 0) {
            tvInput.text = ""
            isFirstInput = false
        } else {
            //如果输入的原始值不为０　那么在第一次输入的时候应该清空该原始值
            isFirstInput = true
            // The prior value is formatted with the digits setting and goes into both the buffer
            // and the display, and the grey background set below marks it as pending replacement.
            builder.append(value.toStringSafety(digits))
            tvInput.text = value.toStringSafety(digits)
        }
        setBackground()
        // The overlay mask and bottom gravity are set before showPopupWindow is called.
        setOverlayMask(true)
        setPopupGravity(Gravity.BOTTOM)
        showPopupWindow()
    }
}
