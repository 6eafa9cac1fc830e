/*
 * A Fragment-hosted view edits one order line's quantity, unit price, amount, discount, discounted
 * price and discounted amount through a shared numeric keypad. Each accepted value is written into
 * the shared componentContext and the view is redrawn from it. Listeners are installed in init,
 * before any context exists, so every handler reads componentContext only at click time. Assigning
 * componentContext sets visibility, binds the values and registers this object as a
 * ProductEditObserve, so later type, unit, price and discount changes call back here.
 * lastProductType and lastUnit hold the previous type and unit, so those changes can reprice
 * relative to them.
 */
package com.tornevio.modulecomponent.widget.dialog.product.component

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentSelectProductAmountCompnentBinding
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import java.math.BigDecimal

/**
 * @Description 功能描述:选择商品数量
 */
class SelectProductAmountComponent(private val fragment: Fragment) :
    EditCreateOrderPTypeComponent, EditCreateOrderPTypeComponent.ProductEditObserve {

    /**
     * One keypad instance serves all six fields and is created on the first tap; NONE skips lazy
     * synchronization, so it should only be touched from the thread that handles clicks.
     */
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(fragment.requireContext()) }
    /**
     * Inflated with no parent and attachToParent false; the host must add the view returned by
     * getComponent() to its own layout.
     */
    private val binding = ModuleComponentSelectProductAmountCompnentBinding
        .inflate(LayoutInflater.from(fragment.requireContext()), null, false)
    /**
     * First element of the previous productType, 0 until a context or type change sets it;
     * productTypeChange compares against it before overwriting.
     */
    private var lastProductType: Int = 0
    /**
     * Unit last drawn by bindProductInfo; unitChange uses its third element as the divisor when
     * converting the price to the new unit.
     */
    private var lastUnit: Triple<Int, String, BigDecimal>? = null

    /**
     * 切换单位时是否按换算率转换单价 由复选框控制
     */
    private var switchingUnitConversionPrice: Boolean = true

    /**
     * Runs after binding is initialised, so listeners can be attached; they do not touch
     * componentContext until clicked.
     */
    init {
        initView()
    }

    override var componentContext: EditCreateOrderPTypeComponent.EditCreateOrderPTypeComponentContext? =
        null
        set(value) {
            // The field is stored first because every helper below reads componentContext rather
            // than value. Each assignment calls add on productEditObserver again.
            field = value
            lastProductType = componentContext?.productType?.first ?: 0
            initIsInvisible()
            bindProductInfo()
            initObserve()
        }

    override fun getComponent(): View {
        // Always the same inflated root, so repeated calls return one view.
        return binding.root
    }

    /**
     * Redraws every field from the context, with nulls shown as zero at the configured decimals;
     * price and amount values pass through checkAuth with costViewAuth.
     */
    override fun bindProductInfo() {
        binding.tvStockMargin.text = componentContext?.assistStockQty.orEmpty()
        binding.tvQty.text = componentContext?.qty.orZero().toStringSafety(DecimalConfigManager.DIT_QTY)
        binding.tvPrice.text = componentContext?.price.orZero().toStringSafety(DecimalConfigManager.DIT_PRICE)
            .checkAuth(componentContext?.costViewAuth == true)
        binding.tvAmount.text = componentContext?.amount.orZero().toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            .checkAuth(componentContext?.costViewAuth == true)
        // Discount is a percentage, e.g. 95 is drawn as 95 followed by % at DIT_DISCOUNT decimals.
        binding.tvDiscount.text = "${componentContext?.discount.orZero().toStringSafety(DecimalConfigManager.DIT_DISCOUNT)}%"
        binding.tvDiscountPrice.text = componentContext?.discountPrice.orZero()
            .toStringSafety(DecimalConfigManager.DIT_PRICE).checkAuth(componentContext?.costViewAuth == true)
        binding.tvDiscountAmount.text =
            componentContext?.discountAmount.orZero().toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                .checkAuth(componentContext?.costViewAuth == true)
        // Updating lastUnit here means the next unitChange divides by the rate of the unit
        // currently shown.
        lastUnit = componentContext?.unit
    }

    private fun initView() {

        // For saleType 3 the keypad maximum is the product's notFulfillQty, otherwise 999999999. A
        // result that overAliveStockQty reports as too large needs confirmation first.
        binding.llQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
            keyBoardView.showKeyBoardView(
                0,
                title = "数量",
                digits = DecimalConfigManager.DIT_QTY,
                value = componentContext?.qty.orZero(),
                negativeTips = "数量不能输入负数",
                maxValueTips = "兑付商品数量不能超过协议余量",
                allowInputNegative = false,
                maxValue = if (componentContext?.createOrderPType?.saleType == 3) componentContext?.createOrderPType?.pType?.notFulfillQty.orZero() else BigDecimal(999999999)
            ) { result, _ ->
                if(componentContext?.overAliveStockQty(result) == true){
                    // The default negativeAction does nothing, so cancelling keeps the old
                    // quantity.
                    showTipsDialog(title = "提示", content = "该商品数量不足，是否继续", positiveAction = {
                        componentContext?.qty = result
                        bindProductInfo()
                    })
                }else{
                    componentContext?.qty = result
                    bindProductInfo()
                }
            }
        })

        // Price editing needs a non-zero quantity and canEditPrice. Without costViewAuth the
        // keypad starts at zero instead of showing the real price.
        binding.llPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (BigDecimal.ZERO.compareTo(componentContext?.qty.orZero()) == 0) {
                ToastUtils.show("请先录入数量")
                return@ThrottleOnClickListener
            }
            // A click without the rights checked by canEditPrice is silently ignored.
            if (!canEditPrice()) return@ThrottleOnClickListener
            // The result goes to inputPriceNotAllowZero; unlike the other fields, this handler
            // does not call bindProductInfo itself.
            keyBoardView.showKeyBoardView(
                0,
                title = "单价",
                digits = DecimalConfigManager.DIT_PRICE,
                value = if (componentContext?.costViewAuth == true)
                    componentContext?.price.orZero() else BigDecimal.ZERO,
                negativeTips = "单价不能输入负数",
                allowInputNegative = false
            ) { result, _ ->
                componentContext?.inputPriceNotAllowZero(result)
            }
        })

        // Same guards and zero prefill as price, but the result is written straight to amount and
        // redrawn.
        binding.llAmount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (BigDecimal.ZERO.compareTo(componentContext?.qty.orZero()) == 0) {
                ToastUtils.show("请先录入数量")
                return@ThrottleOnClickListener
            }
            // A click without the rights checked by canEditPrice is silently ignored.
            if (!canEditPrice()) return@ThrottleOnClickListener
            keyBoardView.showKeyBoardView(
                0,
                title = "金额",
                digits = DecimalConfigManager.DIT_AMOUNT,
                value = if (componentContext?.costViewAuth == true)
                    componentContext?.amount.orZero() else BigDecimal.ZERO,
                negativeTips = "金额不能输入负数",
                allowInputNegative = false
            ) { result, _ ->
                componentContext?.amount = result
                bindProductInfo()
            }
        })

        // Discount editing needs a non-zero quantity and DISCOUNT_EDIT_AUTH; a null discount opens
        // as 100.
        binding.llDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (BigDecimal.ZERO.compareTo(componentContext?.qty.orZero()) == 0) {
                ToastUtils.show("请先录入数量")
                return@ThrottleOnClickListener
            }
            if (!AuthManager.DISCOUNT_EDIT_AUTH) {
                ToastUtils.show("没有折扣修改权限")
                return@ThrottleOnClickListener
            }
            // Accepts 0 to 1000 with no negatives. An entry of 0 passes the keypad but is rejected
            // below with a toast, keeping the old discount.
            keyBoardView.showKeyBoardView(
                0,
                title = "折扣",
                digits = DecimalConfigManager.getInputDiscountDit(),
                value = componentContext?.discount.orZero(BigDecimal(100)),
                digitsTips = "折扣只能输入两位小数",
                negativeTips = "折扣不能输入负数",
                maxValueTips = "折扣最大只能输入1000",
                allowInputNegative = false,
                maxValue = BigDecimal(1000)
            ) { result, _ ->
                if (result.compareTo(BigDecimal.ZERO) != 0) {
                    componentContext?.discount = result
                    bindProductInfo()
                } else {
                    ToastUtils.show("折扣不能为 0")
                }
            }
        })

        binding.llDiscountPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (BigDecimal.ZERO.compareTo(componentContext?.qty.orZero()) == 0) {
                ToastUtils.show("请先录入数量")
                return@ThrottleOnClickListener
            }
            // Type -2 skips the priceEditAuth and costViewAuth checks that other types need;
            // unlike canEditPrice it does not check SPECIAL_PRICE_EDIT_AUTH. Failing those checks
            // returns without a toast.
            val isSpecialPrice = componentContext?.productType?.first == -2
            if (!isSpecialPrice) {
                if (componentContext?.priceEditAuth != true) {
                    return@ThrottleOnClickListener
                }
                if (componentContext?.costViewAuth != true) {
                    return@ThrottleOnClickListener
                }
            }
            // DISCOUNT_EDIT_AUTH is required for every type, including -2.
            if (!AuthManager.DISCOUNT_EDIT_AUTH) {
                ToastUtils.show("没有折扣修改权限")
                return@ThrottleOnClickListener
            }
            keyBoardView.showKeyBoardView(
                0,
                title = "折后单价",
                digits = DecimalConfigManager.DIT_PRICE,
                value = if (componentContext?.costViewAuth == true)
                    componentContext?.discountPrice.orZero() else BigDecimal.ZERO,
                negativeTips = "折扣单价不能输入负数",
                allowInputNegative = false
            ) { result, _ ->
                componentContext?.discountPrice = result
                bindProductInfo()
            }
        })

        // Gated exactly like the discounted price: non-zero quantity, rights by type, then
        // DISCOUNT_EDIT_AUTH.
        binding.llDiscountAmount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (BigDecimal.ZERO.compareTo(componentContext?.qty.orZero()) == 0) {
                ToastUtils.show("请先录入数量")
                return@ThrottleOnClickListener
            }
            val isSpecialPrice = componentContext?.productType?.first == -2
            if (!isSpecialPrice) {
                if (componentContext?.priceEditAuth != true) {
                    return@ThrottleOnClickListener
                }
                if (componentContext?.costViewAuth != true) {
                    return@ThrottleOnClickListener
                }
            }
            if (!AuthManager.DISCOUNT_EDIT_AUTH) {
                ToastUtils.show("没有折扣修改权限")
                return@ThrottleOnClickListener
            }
            keyBoardView.showKeyBoardView(
                0,
                title = "折后金额",
                digits = DecimalConfigManager.DIT_AMOUNT,
                value = if (componentContext?.costViewAuth == true)
                    componentContext?.discountAmount.orZero() else BigDecimal.ZERO,
                negativeTips = "折后金额不能输入负数",
                allowInputNegative = false
            ) { result, _ ->
                componentContext?.discountAmount = result
                bindProductInfo()
            }
        })

        // Also fires when initIsInvisible sets isChecked programmatically, so the context's
        // enableDiscount always follows the box.
        binding.cbEnableDiscount.setOnCheckedChangeListener { _, isChecked ->
            binding.llDiscountInfo.visibility = if (isChecked) View.VISIBLE else View.GONE
            componentContext?.enableDiscount = isChecked
            // Unchecking resets the discount to 100, meaning no discount, so a hidden discount
            // cannot still apply.
            if (!isChecked) {
                componentContext?.discount = BigDecimal(100)
            }
        }

        // Read only by unitChange to choose between converting the price and resetting it to the
        // unit default.
        binding.cbEnablePriceConversion.setOnCheckedChangeListener { _, isChecked ->
            switchingUnitConversionPrice = isChecked
        }

        // This click listener only shows the toast. Whether the box can toggle depends on
        // isEnabled, set in initIsInvisible.
        binding.cbEnableDiscount.setOnClickListener(ThrottleOnClickListener {
            if (!AuthManager.DISCOUNT_EDIT_AUTH) {
                ToastUtils.show("没有折扣修改权限")
                return@ThrottleOnClickListener
            }
        })
    }

    private fun initObserve() {
        // Lets the price, discount, unit and type callbacks below reach this component.
        componentContext?.productEditObserver?.add(this)
    }

    /**
     * 商品录入数量页面根据商品类型菜单字段是否显示
     */
    private fun initIsInvisible() {
        // The stock-margin title and value show only when showStockQty is true.
        binding.tvStockMarginTitle.visibility =
            if (componentContext?.showStockQty == true) View.VISIBLE else View.GONE
        binding.tvStockMargin.visibility =
            if (componentContext?.showStockQty == true) View.VISIBLE else View.GONE
        // Only types 0 and -2 show pricing. Others use INVISIBLE, which hides the rows but keeps
        // their space.
        val showPriceAndDiscount =
            if (componentContext?.productType?.first == 0 || componentContext?.productType?.first == -2) {
                View.VISIBLE
            } else View.INVISIBLE
        binding.llPrice.visibility = showPriceAndDiscount
        binding.llAmount.visibility = showPriceAndDiscount
        binding.ivMultiple.visibility = showPriceAndDiscount
        binding.ivEqual.visibility = showPriceAndDiscount
        binding.cbEnablePriceConversion.visibility = showPriceAndDiscount
        binding.cbEnableDiscount.visibility = showPriceAndDiscount
        // The discount section opens only for types 0 and -2 when the discount is not exactly 100.
        // For example, 100.00 compares equal and stays closed. A null discount makes the
        // comparison null, which is not 0, so the section opens.
        val showDiscount =
            if (componentContext?.productType?.first == 0 || componentContext?.productType?.first == -2) {
                if (componentContext?.discount?.compareTo(BigDecimal(100)) == 0) {
                    false
                } else {
                    true
                }
            } else false
        binding.llDiscountInfo.visibility = if (showDiscount) View.VISIBLE else View.GONE
        // Changing isChecked here triggers the listener at the top, which may reset the discount
        // to 100 when unchecking.
        binding.cbEnableDiscount.isChecked = showDiscount
        componentContext?.enableDiscount = showDiscount
        // Without DISCOUNT_EDIT_AUTH the box is disabled, so its discount state can only come from
        // the data.
        binding.cbEnableDiscount.isEnabled = AuthManager.DISCOUNT_EDIT_AUTH
    }

    /**
     * Type -2 needs only SPECIAL_PRICE_EDIT_AUTH. Other types need both price-edit and cost-view
     * rights.
     */
    private fun canEditPrice(): Boolean =
        if (componentContext?.productType?.first == -2) AuthManager.SPECIAL_PRICE_EDIT_AUTH
        else componentContext?.priceEditAuth == true && componentContext?.costViewAuth == true

    private fun showTipsDialog(
        title: String,
        content: String,
        negativeText: String = StringUtils.getString(R.string.module_component_cancel),
        positiveText: String = StringUtils.getString(R.string.module_component_continue),
        onlyOneBtn: Boolean = false,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = {}
    ) {
        // Shows a centred AlertDialog; the cancel and continue labels come from string resources
        // unless overridden.
        AlertDialog(fragment, title, content, onlyOneBtn, negativeText, positiveText, positiveAction, negativeAction)
            .setPopupGravity(Gravity.CENTER)
            .showPopupWindow()
    }

    /**
     * Visibility is redone first, because pricing rows depend on the new type.
     */
    override fun productTypeChange(change: Pair<Int, String>) {
        initIsInvisible()
        // The reset depends on the previous type. Going from -2 to 0 resets the price, while going
        // from 0 to -2 keeps it.
        if (lastProductType != 0) {
            componentContext?.apply {
                // Uses the defaultPrice of the productUnits entry matching the current unit id, or
                // zero if none matches.
                componentContext?.price = componentContext?.productUnits?.find {
                    it.unitID == componentContext?.unit?.first
                }
                    ?.defaultPrice.orZero()
            }
        }
        // Stored after the check so the next change compares against this one.
        lastProductType = change.first
    }

    override fun priceChange(change: BigDecimal) {
        // These callbacks only redraw; the new value is read back from the context.
        bindProductInfo()
    }

    override fun discountPriceChange(change: BigDecimal) {
        bindProductInfo()
    }

    override fun discountChange(change: BigDecimal) {
        bindProductInfo()
    }

    override fun unitChange(change: Triple<Int, String, BigDecimal>) {
        // Converts the price by the ratio of rates. For example, price 2 with old rate 1 and new
        // rate 6 gives 2 / 1 × 6 = 12, rounded to DIT_PRICE. lastUnit is not changed here; it is
        // updated on the next bindProductInfo.
        if (switchingUnitConversionPrice) {
            componentContext?.apply {
                componentContext?.price = componentContext?.price
                    ?.divideSafety(lastUnit?.third.orZero(), DecimalConfigManager.DIT_PRICE)?.multiply(change.third.orZero())
                    .orZero().setScaleSafety(DecimalConfigManager.DIT_PRICE)
            }
        } else {
            // With conversion off, the price becomes the defaultPrice of the unit whose id matches
            // the context's unit, or zero when none matches.
            componentContext?.apply {
                componentContext?.price = componentContext?.productUnits?.find {
                    it.unitID == componentContext?.unit?.first
                }
                    ?.defaultPrice.orZero()
            }
        }
    }

}
