/*
 * Keeps one order line's quantity, unit price, amount, discount and discounted values consistent
 * as the user edits any one of them. Each setInput method stores the edited field and rederives
 * the dependent fields from it and from the fields left alone. Amounts are rounded to DIT_AMOUNT
 * places, prices to DIT_PRICE and discounts to DIT_DISCOUNT, all from DecimalConfigManager.
 * Discount is a percentage where 100 means full price, and calculationDisCount turns it into a
 * multiplier. A disallowed zero input shows a toast and returns before any field changes.
 */
package com.tornevio.modulemodel.order

import com.drake.brv.item.ItemDepth
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi generates the JSON adapter for this class, so the constructor property names become the
 * serialized keys.
 */
@JsonClass(generateAdapter = true)
data class CommonCreateOrderInput(
    var qty: BigDecimal,
    var price: BigDecimal,//单价
    var amount: BigDecimal,
    var discount: BigDecimal,
    var discountPrice: BigDecimal,//折后单价
    var discountAmount: BigDecimal,
    var unitId: Int,
    var unitName: String,
    var unitRate: BigDecimal,//换算率
    var remark: String,

    var pTypeType: Int,
    var pTypeTypeName: String,

    var freight: BigDecimal,//运费
    var returnType: Int,
    var returnTypeName: String,
    var inKTypeId: Int = 0,//入库仓库
    var inKTypeName: String = "",
    var outKTypeId: Int = 0,
    var outKTypeName: String = "",
    override var itemDepth: Int = 0
) : ItemDepth {

    /**
     * 折扣
     */
    val calculationDisCount get() = discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)

    /**
     * 根据数量 输入计算
     */
    fun setInputQty(inputQty: BigDecimal) {
        this.qty = inputQty
        // Amount follows from qty times the unchanged price, then the discount multiplier is
        // applied; e.g. qty 3, price 10 and discount 90 give amount 30, discountAmount 27 and
        // discountPrice 9.
        val amount = this.qty * price
        this.amount = amount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        val disCountBamount = this.amount * this.calculationDisCount
        this.discountAmount = disCountBamount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        //实时计算折扣后的单价
        this.discountPrice = if (discount.compareTo(BigDecimal(100)) == 0)
            price else discountAmount.divideSafety(qty, DecimalConfigManager.DIT_PRICE)
    }

    /**
     * 根据价格 输入计算
     */
    fun setInputPrice(inputPrice: BigDecimal, allowZero: Boolean = true) {
        // Zero is accepted by default here, while the amount, discounted amount and discounted
        // price setters default allowZero to false.
        if (!allowZero && inputPrice.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("单价不能为0")
            return
        }
        this.price = inputPrice
        val inputAmount = qty * inputPrice
        this.amount = inputAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        //实时计算折后金额
        val disCountBamount = this.amount * this.calculationDisCount
        this.discountAmount = disCountBamount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        //实时计算折扣后的单价
        this.discountPrice = if (discount.compareTo(BigDecimal(100)) == 0)
            price else discountAmount.divideSafety(qty, DecimalConfigManager.DIT_PRICE)
    }

    /**
     * 根据金额 输入计算
     */
    fun setInputAmount(inputAmount: BigDecimal,allowZero: Boolean=false) {
        if (!allowZero && inputAmount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("金额不能为0")
            return
        }
        this.amount = inputAmount
        // Price is recovered by dividing the typed amount by qty, so the amount stays exactly as
        // entered and the price carries the rounding.
        this.price = inputAmount.divideSafety(qty, DecimalConfigManager.DIT_PRICE)
        //实时计算折后金额
        val disCountBamount = this.amount * this.calculationDisCount
        this.discountAmount = disCountBamount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        //实时计算折扣后的单价
        this.discountPrice = if (discount.compareTo(BigDecimal(100)) == 0)
            price else discountAmount.divideSafety(qty, DecimalConfigManager.DIT_PRICE)
    }

    /**
     * 根据折后金额 输入计算
     */
    fun setInputDiscountAmount(inputDiscountAmount: BigDecimal,allowZero: Boolean = false) {
        if (!allowZero && inputDiscountAmount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("折后金额不能为0")
            return
        }
        //判断输入金额是否大于10倍 金额 大于不让操作 给予默认值
        val maxAmount = this.amount * BigDecimal.TEN
        // Input above ten times the amount is capped; e.g. amount 30 and input 400 store
        // discountAmount 300, which yields discount 1000.
        if (inputDiscountAmount > maxAmount) {
            ToastUtils.show("折后金额不能大于10倍金额，已显示最大折扣及金额")
            this.discountAmount = maxAmount
        } else {
            this.discountAmount = inputDiscountAmount
        }
        //实时计算折扣
        val divide = discountAmount.divideSafety(amount, DecimalConfigManager.DIT_DISCOUNT).multiply(BigDecimal(100))
        this.discount = (if (divide.compareTo(BigDecimal.ZERO) == 0) {
            BigDecimal(100)
        } else {
            divide
        }).setScaleSafety(DecimalConfigManager.DIT_DISCOUNT)

        //实时计算折扣后的单价
        this.discountPrice = if (divide.compareTo(BigDecimal(100)) == 0)
            price else discountAmount.divideSafety(qty, DecimalConfigManager.DIT_PRICE)

    }

    /**
     * 根据折 输入计算
     */
    fun setInputDiscount(inputDiscount: BigDecimal) {
        // Zero is always rejected here, with no allowZero option, because a zero multiplier would
        // make the discounted amount zero.
        if (inputDiscount.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("折扣不能为 0")
            return
        }
        this.discount = inputDiscount
        val disCountBamount = this.amount * this.calculationDisCount
        this.discountAmount = disCountBamount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)

        //实时计算折扣后的单价
        this.discountPrice = if (discount.compareTo(BigDecimal(100)) == 0)
            price else discountAmount.divideSafety(qty, DecimalConfigManager.DIT_PRICE)
    }

    /**
     * 根据折后单价 输入计算
     */
    fun setInputDiscountPrice(inputDiscountPrice: BigDecimal,allowZero: Boolean = false) {
        if (!allowZero && inputDiscountPrice.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("折后单价不能为0")
            return
        }
        //判断输入折后单价是否大于10倍 单价 大于不让操作 给予默认值
        val maxPrice = this.price * BigDecimal.TEN
        // Input above ten times the unit price is capped, in the same way as the discounted amount
        // check.
        if (inputDiscountPrice > maxPrice) {
            this.discountPrice = maxPrice
            ToastUtils.show("折后单价不能大于10倍单价,已显示最大折扣及单价")
        } else {
            this.discountPrice = inputDiscountPrice
        }
        //实时计算折扣
        val divide = discountPrice.divideSafety(price, DecimalConfigManager.DIT_DISCOUNT).multiply(BigDecimal(100))
        this.discount = divide.setScaleSafety(DecimalConfigManager.DIT_DISCOUNT).let {
            if (it.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal(100)
            } else {
                it
            }
        }
        //根据折后单价计算折后金额;
        this.discountAmount = (this.discountPrice * this.qty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
    }
}
