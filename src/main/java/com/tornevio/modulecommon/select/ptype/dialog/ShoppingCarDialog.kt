/*
 * Shows the order's selected products as a bottom-sheet cart list and lets the user change
 * quantities or delete rows before submitting. Each row is bound with one of two layouts: a
 * regular layout when pTypeType is 0, and a gift layout for every other value. Every plus, minus,
 * keyboard entry or delete writes into the row model's inputData first and then calls
 * onEditProductAction, so the caller sees each change as it happens. The list adapter is built in
 * onViewCreated, and synchronousCreateOrderProducts replaces its models. The confirm button only
 * calls onSubmitAction, and the continue button only dismisses the popup.
 */
package com.tornevio.modulecommon.select.ptype.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonPopupWindowSelectProductShoppingBinding
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import java.math.BigDecimal
import razerdp.basepopup.BasePopupWindow

/**
 * @desc 购物车弹窗
 */
class ShoppingCarDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    /**
     * @desc 是否有查看价格的权限，传给 checkAuth 控制价格的显示
     */
    var costViewAuth = false

    // 修改购物车商品回调
    var onEditProductAction: (CommonCreateOrderSelectInputPType) -> Unit = { }

    // 提交
    var onSubmitAction: () -> Unit = {}

    /**
     * Created on first use and then shared by every row, so each quantity tap reuses one keyboard.
     * The NONE mode skips locking, which assumes it is only accessed from the UI thread that runs
     * the click listeners.
     */
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(fragment.requireContext())
    }

    /**
     * Inflated with no parent at construction time, so the content view exists before init passes
     * binding.root to setContentView.
     */
    val binding =
        ModuleCommonPopupWindowSelectProductShoppingBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            null,
            false
        )

    /**
     * The popup is anchored to the bottom and has a fixed height of 300dp, whatever the number of
     * rows.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setHeight(SizeUtils.dp2px(300f))
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initRecyclerView()
        initView()
    }

    private fun initRecyclerView() {
        binding.rv.linear().divider(R.drawable.module_common_line_divider_ededed).setup {

            // Chooses the layout per model. For example, pTypeType 0 uses the regular row, while
            // -1, -2 or any other value uses the gift row.
            addType<CommonCreateOrderSelectInputPType> {
                when (inputData.pTypeType) {
                    0 -> R.layout.module_common_item_select_product_shopping_car_common_type_view
                    else -> R.layout.module_common_item_select_product_shopping_car_gift_type_view
                }
            }

            onBind {
                // Branches on the layout id chosen in addType, so each binding class is only
                // requested from a view of the matching layout.
                when (itemViewType) {

                    // 其它商品项
                    R.layout.module_common_item_select_product_shopping_car_common_type_view -> {
                        val binding = getBinding<ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding>()
                        bindCommonProductInfo(
                            binding,
                            getModel<CommonCreateOrderSelectInputPType>(),
                            this
                        )
                    }

                    // 赠品商品项
                    R.layout.module_common_item_select_product_shopping_car_gift_type_view -> {
                        val binding = getBinding<ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding>()
                        bindGiftProductInfo(
                            binding,
                            getModel<CommonCreateOrderSelectInputPType>(),
                            this
                        )
                    }
                }
            }
        }
        // Hands the same adapter instance to emptyContent, so it works from the same list as rv.
        binding.emptyContent.adapter = binding.rv.bindingAdapter
    }

    // 购物车商品信息-其它
    private fun bindCommonProductInfo(
        binding: ModuleCommonItemSelectProductShoppingCarCommonTypeViewBinding,
        model: CommonCreateOrderSelectInputPType,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Renders as "name(userCode)", and a null part becomes empty text. For example, a null
        // code gives "name()".
        binding.tvItemPTypeName.text = "${model.pType.name ?:""}(${model.pType.userCode ?:""})"
        binding.tvUnitName.text = model.inputData.unitName
        // The price is formatted to the configured price precision, then passed through checkAuth
        // with costViewAuth, which decides what price text is shown.
        binding.tvItemPrice.text =
            "${StringUtils.getString(R.string.module_common_person_coin_symbol)}${
                model.inputData.discountPrice.toStringSafety(
                    DecimalConfigManager.DIT_PRICE
                ).checkAuth(costViewAuth)
            }"
        binding.tvNum.text = model.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)

        //折扣
        if (model.inputData.discount.compareTo(BigDecimal(100)) == 0) {
            binding.tvItemDiscount.isVisible = false
        } else {
            // Divides the percentage by ten to get the displayed rate. For example, a discount of
            // 85 shows as "8.5折".
            binding.tvItemDiscount.text = "${
                model.inputData.discount.divideSafety(BigDecimal.TEN, DecimalConfigManager.DIT_DISCOUNT)
                    .toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
            }折"
            binding.tvItemDiscount.isVisible = true
        }

        // The listener receives the holder rather than a position, so deleteRow reads the current
        // position only when the click happens.
        binding.ivDelete.setOnClickListener { deleteRow(model, viewHolder) }

        // 输入商品数量
        binding.tvNum.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                keyBoardView.showKeyBoardView(
                    filedId = model.pType.pTypeID,
                    title = "数量",
                    value = model.inputData.qty,
                    negativeTips = "数量不能为负",
                    allowInputNegative = false,
                    onInputResultListener = { inputValue, _ ->
                        model.inputData.setInputQty(inputValue)
                        binding.tvNum.text = model.inputData.qty
                            .toStringSafety(DecimalConfigManager.DIT_QTY)
                        onEditProductAction(model)
                    }
                )
            }
        )

        // 加号
        binding.ivPlus.setOnClickListener {
            // There is no upper limit on regular rows. Each tap adds exactly one, even to a
            // fractional quantity, so 2.5 becomes 3.5.
            model.inputData.setInputQty(model.inputData.qty.add(BigDecimal.ONE))
            binding.tvNum.text = model.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
            onEditProductAction(model)
        }

        // 减号
        binding.ivMinus.setOnClickListener {
            val sub = model.inputData.qty.subtract(BigDecimal.ONE)
            // Allows the new value only if it is zero or more. For example, 1 goes to 0, but 0.5
            // would give -0.5, so the tap is ignored, and nothing is stored or reported.
            if (sub.compareTo(BigDecimal.ZERO) != -1) {
                model.inputData.setInputQty(sub)
                binding.tvNum.text = model.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
                onEditProductAction(model)
            }
        }
    }

    // 购物车商品信息-赠品
    private fun bindGiftProductInfo(
        binding: ModuleCommonItemSelectProductShoppingCarGiftTypeViewBinding,
        model: CommonCreateOrderSelectInputPType,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // On gift rows, the price is shown only when pTypeType is -2. The text is still set on
        // hidden rows.
        binding.tvItemPrice.isVisible = model.inputData.pTypeType == -2
        binding.tvItemPrice.text = "${StringUtils.getString(R.string.module_common_person_coin_symbol)}${
            model.inputData.discountPrice.toStringSafety(DecimalConfigManager.DIT_PRICE).checkAuth(costViewAuth)
        }"
        binding.tvItemPTypeName.text = "${model.pType.name ?:""}(${model.pType.userCode ?:""})"
        binding.tvUnitName.text = model.inputData.unitName
        // A saleType of 3 takes priority and shows "兑" even if pTypeType is -1. Otherwise -1 shows
        // "赠", and any other type shows its own type name.
        binding.tvProductTypeName.text =
            if (model.saleType == 3) "兑" else if (model.inputData.pTypeType == -1) "赠" else model.inputData.pTypeTypeName
        binding.tvNum.text = model.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
        binding.ivDelete.setOnClickListener { deleteRow(model, viewHolder) }
        // 输入商品数量
        binding.tvNum.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                keyBoardView.showKeyBoardView(
                    filedId = model.pType.pTypeID,
                    title = "数量",
                    value = model.inputData.qty,
                    negativeTips = "数量不能为负",
                    maxValueTips = "兑付商品数量不能超过协议余量",
                    allowInputNegative = false,
                    maxValue = if (model.saleType == 3) model.pType.notFulfillQty else BigDecimal(999999999),
                    onInputResultListener = { inputValue, _ ->
                        model.inputData.setInputQty(inputValue)
                        binding.tvNum.text = model.inputData.qty
                            .toStringSafety(DecimalConfigManager.DIT_QTY)
                        onEditProductAction(model)
                    }
                )
            }
        )
        // 加号
        binding.ivPlus.setOnClickListener { _ ->
            val add = model.inputData.qty.add(BigDecimal.ONE)
            // Applies the same cap as the keyboard path for exchange rows. For example, with
            // notFulfillQty 5, going from 4 to 5 is accepted, but going from 5 to 6 shows a toast
            // and changes nothing.
            if (model.saleType == 3) {
                if (add.compareTo(model.pType.notFulfillQty) > 0) {
                    ToastUtils.show("数量不能超过兑付协议数量")
                    return@setOnClickListener
                }
            }
            // Only reached when the cap check passed or does not apply, so the stored quantity and
            // the displayed text stay in step.
            model.inputData.setInputQty(add)
            binding.tvNum.text = model.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
            onEditProductAction(model)
        }
        // 减号
        binding.ivMinus.setOnClickListener {
            // Same non-negative rule as on regular rows. No lower bound other than zero is applied
            // to exchange rows.
            val sub = model.inputData.qty.subtract(BigDecimal.ONE)
            if (sub.compareTo(BigDecimal.ZERO) != -1) {
                model.inputData.setInputQty(sub)
                binding.tvNum.text = model.inputData.qty.toStringSafety(DecimalConfigManager.DIT_QTY)
                onEditProductAction(model)
            }
        }
    }

    /**
     * Clears the model's input before removing the row, so the change reported to
     * onEditProductAction describes a product that no longer has a quantity.
     */
    private fun deleteRow(model: CommonCreateOrderSelectInputPType, viewHolder: RecyclerView.ViewHolder) {
        // The position is read at click time because earlier deletions shift positions after the
        // row was bound. NO_POSITION means the holder is no longer attached to a row, so nothing
        // happens.
        val adapterPosition = viewHolder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        model.clearTheInput()
        // Removes the row from the adapter's mutable models and then sends a single-item removal
        // notice. Together these keep the list and the displayed rows aligned without a full
        // rebind.
        binding.rv.mutable.removeAt(adapterPosition)
        binding.rv.bindingAdapter.notifyItemRemoved(adapterPosition)
        onEditProductAction(model)
    }

    /**
     * 同步提交订单页面商品数据
     */
    fun synchronousCreateOrderProducts(
        createOrderSelectPTypes: MutableList<CommonCreateOrderSelectInputPType>
    ): ShoppingCarDialog {
        // Replaces the whole model list shown by the adapter. It returns the dialog so the call
        // can be chained, for example before showing it.
        binding.rv.models = createOrderSelectPTypes
        return this
    }

    private fun initView() {
        initEvent()
    }

    private fun initEvent() {
        binding.tvContinueAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
        // Submitting does not dismiss the popup. Closing it after submit is left to the
        // onSubmitAction handler.
        binding.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onSubmitAction()
        })
    }

}
