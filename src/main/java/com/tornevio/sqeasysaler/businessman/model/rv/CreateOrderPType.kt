/*
 * Models one product line of an order being entered, keeping product details, the unit list, stock
 * and preset prices, and the quantity, price, discount and amount the user typed. The input
 * methods must keep the amount, discounted amount, discount rate and discounted price in step.
 * Call inputQty or inputPrice before inputDiscount, because inputDiscount works from the stored
 * uAmount. getStockQty formats a quantity across the unit list, and getFocusTypes builds a
 * comma-joined list of flags. The companion converts CommonCreateOrderPType rows into this type.
 * writeToParcel and CREATOR must handle the fields in the same fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.order.ProductPrice
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * 开单商品类( 与 CommonCreateOrderPType 模型用于转换 )
 */
@JsonClass(generateAdapter = true)
data class CreateOrderPType(
    //商品基本信息
    var pTypeName: String = "",
    var unitName: String = "",

    var userCode: String = "",  //助记码
    var pTypeId: Int = 0,
    var unitId: Int = 0,
    var priceEditAuth: Int = 0, //价格编辑权限

    var pTypeRemark: String = "",
    var uRate: BigDecimal = BigDecimal.ZERO,//商品的基础规格单位换算率
    var basePTypeUnitLists: List<BasePTypeUnitList> = emptyList(),//商品的规格单位列表

    var isGift: Int = 0,  //0是正常商品  1是赠品
    var imageUrl: String = "",//商品图片的链接
    var assistUnitName: String = "",//辅助单位
    var standard: String = "",
    var barcode: String = "",
    var type: String = "",
    var stockQty: BigDecimal = BigDecimal.ZERO,//库存数量
    var consultUPrice: BigDecimal = BigDecimal.ZERO,//指导价
    var availableStockQty: BigDecimal = BigDecimal.ZERO,//可用库存数量

    //输入后的数据
    var discount: BigDecimal = BigDecimal.ZERO,//折扣率
    var uQty: BigDecimal = BigDecimal.ZERO,//数量
    var uPrice: BigDecimal = BigDecimal.ZERO,//单价
    var costPrice: BigDecimal = BigDecimal.ZERO,//成本价
    var defaultPrice: BigDecimal = BigDecimal.ZERO,//默认价
    var uAmount: BigDecimal = BigDecimal.ZERO,//金额

    var uTotal: BigDecimal = BigDecimal.ZERO,//金额
    var uDiscountAmount: BigDecimal = BigDecimal.ZERO,//折后金额
    var uDiscountPrice: BigDecimal = BigDecimal.ZERO,//折后单价

    var preBuyPrice1: BigDecimal = BigDecimal.ZERO,//收价
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,//预设售价1
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,//预设售价2
    var lowPrice: BigDecimal = BigDecimal.ZERO,//最低售价

    var labelLists: List<LabelGroupItem> = emptyList(),//该规格的标签

    var goodsStockID: Int = 0,
    var goodsStockJobID: Int = 0,
    var jobNumber: String = "",//批号
    var outFactoryDate: String = "",//生产日期
    var usefulEndDate: String = "",//到期日期
    var priceSource: Int = 0,
    // 取值见 NORMAL_GOODS、RETURN_GOODS、EXCHANGE_GOODS、PURCHASE_GOODS
    var saleType: Int = 0,

    var id: Int = 0,//自定义的id，表示当前行数据
    var isSelect: Boolean = false,//当前行对应的辅助单位是否已经添加
    var freight: BigDecimal = BigDecimal.ZERO,//运费
    var distributionID: Int = 0,//经销商类别

    var expenseId: Int = 0,//商品费用类型id
    var expenseName: String = "",//商品费用类型名称

    var inKTypeId: Int = 0,//入库仓库id
    var inKTypeName: String = "",//入库仓库名称

    var returnTypeId: Int = 0,//退货类型
    var returnTypeName: String = "",//退货类型名称
    var priceTypes: Map<Int, List<ProductPrice>>? = null,//价格类型对应的价格
    var recentlyBuyInfo: String? = null,//客户最近购买信息

    var initDeliveryQty: BigDecimal = uQty,//原始未交数量
    var detailId: Int = 0,//行服务内码

    //是否特价商品
    var isSpecial: Boolean = false,
    //交货单专用字段
    var refuseWithDelivery: Boolean = false,

    var agreementName: String? = null,//协议名称
    var agreementId: Int = 0,//协议id
    var notFulfillQty: BigDecimal = BigDecimal.ZERO,//未交数量
) : Parcelable, Serializable {

    //商品id+单位id+赠品标记+销售类型+协议id
    val uniqueId: String
        get() = "${pTypeId}${unitId}${isGift}${saleType}${agreementId}"

    // Maps the boolean flag to the companion's 1/0 constants, so a caller gets the same numbers
    // used by the conversion and parcel code.
    fun getIsSpecial(): Int = if (isSpecial) CreateOrderPType.BE_SPECIAL else CreateOrderPType.NOT_SPECIAL

    //拼接用于差异化处理的 key
    fun buildDiffCallBackKey(): String {
        // Joins only the listed fields with no separators. A change to any of them, such as
        // quantity, price, selection or discounted amount, gives a new key. A change to fields
        // left out, such as pTypeName or freight, does not. uDiscountAmount and discount use their
        // plain toString here rather than toStringSafety.
        val targetKey = this.run {
            "$pTypeId${uQty.toStringSafety()}${unitId}${isGift}${expenseId}${uPrice.toStringSafety()}" +
                    "${costPrice.toStringSafety()}${stockQty.toStringSafety()}${isSelect}${uDiscountAmount}${discount}"
        }
        return targetKey
    }


    // Defaults to stockQty, but any quantity (for example availableStockQty) can be passed to
    // format it in the same units.
    fun getStockQty(qty: BigDecimal = stockQty): String {
        var quantity = qty
        val stringBuilder = StringBuilder()
        // With no unit list there is nothing to convert with, so the fixed text "无" is returned
        // whatever the quantity.
        if (basePTypeUnitLists.isEmpty()) {
            return "无"
        }
        //按换算率从大到小排列
        val basePTypeUnitList = basePTypeUnitLists.sortedByDescending { it.uRate }
        // compareTo ignores scale, so 0 and 0.00 both take this path. The result is "0" followed
        // by the name of the unit with the smallest rate, or just "0" if that name is null.
        if (quantity.compareTo(BigDecimal.ZERO) == 0) {
            var lastU_name = basePTypeUnitList.lastOrNull()?.uName
            if (lastU_name == null) {
                lastU_name = ""
            }
            return "0$lastU_name"
        }

        // Trace with rates 12 and 1 and quantity 24: 24/12 is 2 with remainder 0. The base unit
        // then sees 0, which is below its rate and zero, so it is skipped and the result is
        // "2<large unit>". With quantity 5, the rate-12 unit is skipped because it is not base and
        // 5 < 12, and the result is "5<base unit>".
        for (element in basePTypeUnitList) {
            // abs lets negative stock reach the division branch. BigDecimal division and remainder
            // keep the sign of the quantity, so -30 with rates 12 and 1 gives "-2<large
            // unit>-6<base unit>".
            if (quantity.abs().compareTo(element.uRate) == -1) {
                if (quantity.compareTo(BigDecimal.ZERO) == 0) continue
                // A non-base unit larger than what is left adds nothing. Only the base unit prints
                // a leftover smaller than its own rate, such as 0.5 when its rate is 1.
                if (element.isBase != 1) continue
                //这里表示既不是0，又是基础单位的情况才使用
                stringBuilder.append(quantity)
                stringBuilder.append(element.uName)
                break
            } else {
                // Division keeps only the whole part, matching remainder. With units of
                // rate 12 and 1 and a quantity of 30, 30/12 gives 2, the remainder is 6, and the
                // result is "2<large unit>6<base unit>". The base unit prints its fraction too.
                val result = quantity.divideToIntegralValue(element.uRate).toInt()
                // For the base unit the full remaining quantity, trailing zeros stripped, is
                // printed instead of the whole-number count, so fractional parts are not lost.
                stringBuilder.append(if (element.isBase == 1) quantity.stripTrailingZeros().toPlainString() else result)
                stringBuilder.append(element.uName)
                // The remainder carries down to the next, smaller unit in the sorted list.
                quantity = quantity.remainder(element.uRate)
            }
        }
        return stringBuilder.toString()
    }

    // Sets the quantity and recomputes the dependent figures from the current uPrice and discount.
    // Example: qty 3, price 10, discount 90 gives amount 30, multiplier 0.9, discounted amount 27
    // and discounted price 27/3 = 9.
    fun inputQty(qty: BigDecimal) {
        uQty = qty
        val TEMP = uQty.multiply(uPrice)
        // The amount is quantity times price, passed through setScaleSafety with DIT_AMOUNT.
        uAmount = TEMP.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        // discount is a percentage where 100 means no reduction, so it is turned into a
        // multiplier, for example 90 becomes 0.9.
        val tempMultiply = discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)
        val discountAmountTemp = uAmount.multiply(tempMultiply)//折后金额
        uDiscountAmount = discountAmountTemp.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        // At exactly 100 the discounted price is simply the list price, with no division back
        // through the quantity.
        uDiscountPrice = if (discount.compareTo(BigDecimal(100)) == 0) {
            uPrice
        } else {
            uDiscountAmount.divideSafety(uQty, DecimalConfigManager.DIT_PRICE)
        }
    }

    // Same recalculation as inputQty but driven by a new unit price. The result is then also
    // passed through setScaleSafety with DIT_PRICE.
    fun inputPrice(price: BigDecimal) {
        // A zero price is refused with a toast and every field keeps its previous value.
        if (price.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show("单价不能为0")
            return
        }
        uPrice = price
        val TEMP = uQty.multiply(uPrice)
        uAmount = TEMP.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        val tempMultiply = discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)//与下面行的逻辑一样
        val discountAmountTemp = uAmount.multiply(tempMultiply)//折后金额
        uDiscountAmount = discountAmountTemp.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        uDiscountPrice = if (discount.compareTo(BigDecimal(100)) == 0) {
            uPrice
        } else {
            uDiscountAmount.divideSafety(uQty, DecimalConfigManager.DIT_PRICE).setScaleSafety(DecimalConfigManager.DIT_PRICE)

        }
    }

    // Works the discount rate backwards from a discounted total the user typed. Example: amount 50
    // and input 40 give 40/50 = 0.8, times 100 = discount 80, and discounted price 40/qty.
    fun inputDiscountAmount(discountAmount: BigDecimal) {
        // A zero discounted amount is refused with a toast and nothing is changed.
        if (discountAmount.compareTo(BigDecimal.ZERO) == 0) {
            if (discountAmount.compareTo(BigDecimal.ZERO) == 0) {
                ToastUtils.show("折后金额不能为0")
            }
            return
        }
        // Only strictly more than ten times the amount is capped. An input of exactly ten times
        // goes to the other branch, where it works out to a discount of 1000.
        if (discountAmount.compareTo(uAmount.multiply(BigDecimal.TEN)) == 1) {
            val tempMax = uAmount.multiply(BigDecimal.TEN)
            //超过10倍金额时按最大值处理
            ToastUtils.show("折后金额不能大于10倍金额，已显示最大折扣及金额")
            // The cap pins the rate at 1000, ten times the no-discount value of 100. Example:
            // amount 50 and input 600 give discounted amount 500 and discounted price 500/qty.
            discount = BigDecimal(1000)
            uDiscountAmount = tempMax
            uDiscountPrice = tempMax.divideSafety(uQty, DecimalConfigManager.DIT_PRICE)
        } else {
            uDiscountAmount = discountAmount
            val discountTemp = discountAmount.divideSafety(uAmount, DecimalConfigManager.DIT_DISCOUNT).multiply(BigDecimal(100))
            // A computed rate of zero is stored as 100 rather than 0.
            discount = if (discountTemp.compareTo(BigDecimal.ZERO) == 0) { //折扣率不能为0，以防进行后续发计算用到了0，防止除0等问题
                BigDecimal(100)
            } else {
                discountTemp
            }
            uDiscountPrice = if (discountTemp.compareTo(BigDecimal(100)) == 0) {
                uPrice
            } else {
                uDiscountAmount.divideSafety(uQty, DecimalConfigManager.DIT_PRICE)
            }
        }
    }

    // Sets the rate and recomputes only the discounted amount and price from the stored uAmount,
    // so the amount must already be current. Example: amount 200 and discount 75 give discounted
    // amount 150.
    fun inputDiscount(discount: BigDecimal) {
        // A zero rate becomes 100, meaning no discount, so the discounted amount equals the
        // amount.
        this.discount = if (discount.compareTo(BigDecimal.ZERO) == 0) { //折扣率不能为0，以防进行后续发计算用到了0，防止除0等问题
            BigDecimal(100)
        } else {
            discount
        }

        val discountAmountTemp = uAmount.multiply(this.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)) //折扣率除以100
        uDiscountAmount = discountAmountTemp.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        uDiscountPrice = if (this.discount.compareTo(BigDecimal(100)) == 0) {
            uPrice
        } else {
            uDiscountAmount.divideSafety(uQty, DecimalConfigManager.DIT_PRICE)
        }
    }

    //关注类型 集合
    fun getFocusTypes():String{
        //注意：focusTypes是一个以逗号分隔的字符串,需要注意排序和去重
        val focusTypes = LinkedHashSet<Int>() //排序，去重

        //管理端特价只针对普通销售商品
        val saleTypeNormal = isGift == CreateOrderPType.COMMON_GOODS && expenseId == 0
        // Price-change and special flags are only considered for ordinary non-gift lines with no
        // expense type. A special line gets FOCUS_SPECIAL and never the raise or cut flag.
        if (saleTypeNormal) {
            // compareTo is used on both checks, so a price equal to consultUPrice adds neither
            // FOCUS_INCREASE_PRICE nor FOCUS_CUT_PRICES.
            if (!isSpecial && uPrice.compareTo(consultUPrice) == 1) {
                focusTypes.add(CreateOrderPType.FOCUS_INCREASE_PRICE)
            }
            if (!isSpecial && uPrice.compareTo(consultUPrice) == -1) focusTypes.add(CreateOrderPType.FOCUS_CUT_PRICES)
            if (isSpecial) focusTypes.add(CreateOrderPType.FOCUS_SPECIAL)
        }

        // These two flags depend only on saleType, so they are added for gift and expense lines
        // too.
        if(saleType == CreateOrderPType.RETURN_GOODS) focusTypes.add(CreateOrderPType.FOCUS_RETURN_GOODS)
        // saleType values set to REDEMPTION_SALE_TYPE_GOODS by the conversion also equal
        // PURCHASE_GOODS, so they add this flag as well.
        if(saleType == CreateOrderPType.PURCHASE_GOODS) focusTypes.add(CreateOrderPType.FOCUS_REDEMPTION_GOODS)

        //赠品：isGift == 1 && expenseId == 0
        if (isGift == CreateOrderPType.GIFT_GOODS && expenseId == 0) {
            // The result follows insertion order, not numeric order. A returned gift line with
            // expenseId 0 gives "5,4", and a line with no flags gives an empty string.
            focusTypes.add(CreateOrderPType.FOCUS_GIFT)
        }


        return focusTypes.joinToString(",")
    }

    // Constants shared by the line logic, the conversion and getFocusTypes. NORMAL_GOODS and SALE
    // both equal 0, and PURCHASE_GOODS and REDEMPTION_SALE_TYPE_GOODS both equal 3.
    companion object {
        //商品销售类型
        const val NORMAL_GOODS = 0 // 正常商品
        const val RETURN_GOODS = 1 // 退货商品
        const val EXCHANGE_GOODS = 2 // 兑换商品
        const val PURCHASE_GOODS = 3 // 采购商品

        //是否赠品
        const val COMMON_GOODS = 0  //普通商品
        /**
         * Stored in isGift. The conversion sets it when inputData.pTypeType is -1.
         */
        const val GIFT_GOODS = 1  //赠品

        const val SALE = 0 //销售
        const val REDEMPTION_SALE_TYPE_GOODS = 3 //兑换/兑换退货

        /**
         * Returned by getIsSpecial. The conversion sets isSpecial when inputData.pTypeType is -2.
         */
        const val BE_SPECIAL = 1 //该商品是特价商品
        const val NOT_SPECIAL = 0 //该商品不是特价商品

        //关注类型
        const val FOCUS_INCREASE_PRICE = 1 //涨价
        const val FOCUS_CUT_PRICES = 2 //降价
        const val FOCUS_SPECIAL = 3  //特价
        const val FOCUS_GIFT = 4 //赠品
        const val FOCUS_RETURN_GOODS = 5 //退货
        const val FOCUS_REDEMPTION_GOODS = 6 //兑换


        // 将CommonCreateOrderPType数据转换成[CreateOrderPType]类型
        fun commonCreateOrderPTypeToBusiness(pTypes: List<CommonCreateOrderPType>, vchType: Int): List<CreateOrderPType> {
            // Produces exactly one line per input row, in input order.
            val targetList = mutableListOf<CreateOrderPType>()
            // Each unit in the row's unit list is copied, and the row's typed qty, price, discount
            // and discounted amount are copied onto every unit. Return fields are filled only for
            // RETURN_GOODS rows.
            pTypes.forEach { createOrderPType ->
                var selectedBasePTypeUnitList: BasePTypeUnitList? = null//用户所选单位对应的规格
                val basePTypeUnitLists: List<BasePTypeUnitList> =
                    createOrderPType.pType.basePtypeUnitLists.orEmpty().map { pTypeUnit ->
                        BasePTypeUnitList(
                            pTypeID = pTypeUnit.pTypeID,
                            unitID = pTypeUnit.unitID,
                            isBase = pTypeUnit.isBase,
                            uName = pTypeUnit.uName,
                            discount = pTypeUnit.discount,
                            barcode = pTypeUnit.barcode,
                            basePtypeUnitName = pTypeUnit.basePtypeUnitName,
                            consultUPrice = pTypeUnit.consultUPrice,
                            uRate = pTypeUnit.uRate,
                            preSalePrice1 = pTypeUnit.preSalePrice1,
                            preSalePrice2 = pTypeUnit.preSalePrice2,
                            preSalePrice3 = pTypeUnit.preSalePrice3,
                            preBuyPrice1 = pTypeUnit.preBuyPrice1,
                            lowPrice = pTypeUnit.lowPrice,
                            presetPrice1 = pTypeUnit.presetPrice1,
                            presetPrice2 = pTypeUnit.presetPrice2,
                            presetPrice3 = pTypeUnit.presetPrice3,
                            presetPrice4 = pTypeUnit.presetPrice4,
                            presetPrice5 = pTypeUnit.presetPrice5,
                            presetPrice6 = pTypeUnit.presetPrice6,
                            presetPrice7 = pTypeUnit.presetPrice7,
                            defaultPrice = pTypeUnit.defaultPrice,
                            selfUnitQty = createOrderPType.inputData.qty,
                            selfUnitPrice = createOrderPType.inputData.price,
                            selfUnitDiscount = createOrderPType.inputData.discount,
                            selfUnitDiscountAmount = createOrderPType.inputData.discountAmount,
                            returnTypeName = if (createOrderPType.saleType == CreateOrderPType.RETURN_GOODS) createOrderPType.inputData.returnTypeName else "",
                            returnTypeId = if (createOrderPType.saleType == CreateOrderPType.RETURN_GOODS) createOrderPType.inputData.returnType else 0
                        ).also { targetBasePTypeUnit ->
                            //查询当前用户选择的规格单位
                            if (pTypeUnit.unitID == createOrderPType.inputData.unitId) {
                                // The selected unit is the one whose unitID equals
                                // inputData.unitId, and a later match replaces an earlier one. If
                                // none matches, barcode falls back to empty and the unit prices
                                // fall back to zero through orEmpty/orZero.
                                selectedBasePTypeUnitList = targetBasePTypeUnit
                            }
                        }
                    }

                // Only the derived fields differ from a field-by-field copy: saleType, isGift,
                // expenseId and isSpecial come from codes, and the per-unit prices come from the
                // selected unit.
                val businessPType = CreateOrderPType(
                    saleType = when {
                        //进货单和进货退货单都视为采购商品
                        vchType in listOf(VchType.JHD.id, VchType.JHTHD.id) -> CreateOrderPType.PURCHASE_GOODS
                        // For any vchType other than JHD and JHTHD, input saleType 0 maps to SALE,
                        // 1 to RETURN_GOODS, 3 to REDEMPTION_SALE_TYPE_GOODS, and any other value
                        // to EXCHANGE_GOODS.
                        createOrderPType.saleType == 0 -> CreateOrderPType.SALE
                        createOrderPType.saleType == 1 -> CreateOrderPType.RETURN_GOODS
                        createOrderPType.saleType == 3 -> CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS
                        else -> CreateOrderPType.EXCHANGE_GOODS
                    },
                    pTypeId = createOrderPType.pType.pTypeID,
                    pTypeName = createOrderPType.pType.name.orEmpty(),

                    isGift = if (createOrderPType.inputData.pTypeType == -1)
                        CreateOrderPType.GIFT_GOODS else CreateOrderPType.COMMON_GOODS, //0是正常商品  1是赠品

                    //普通(0)、赠品(-1)、特价(-2)以外的商品类型即为费用类型id
                    expenseId = if (createOrderPType.inputData.pTypeType in listOf(0, -1, -2)
                    ) 0 else createOrderPType.inputData.pTypeType,

                    expenseName = createOrderPType.inputData.pTypeTypeName,
                    barcode = selectedBasePTypeUnitList?.barcode.orEmpty(),
                    standard = createOrderPType.pType.standard.orEmpty(),
                    type = createOrderPType.pType.type.orEmpty(),
                    labelLists =
                    createOrderPType.pType.baseLabelLists.orEmpty().map { baseLabel ->
                        LabelGroupItem(
                            id = baseLabel.id,
                            name = baseLabel.name,
                            userCode = baseLabel.userCode,
                            groupID = baseLabel.groupID,
                            type = baseLabel.type,
                            isSelect = baseLabel.isSelect,
                            createDate = baseLabel.createDate,
                            updateDate = baseLabel.updateDate
                        )
                    }.sortedWith(labelSortComparator()),

                    assistUnitName = createOrderPType.pType.assistUnitName.orEmpty(),
                    basePTypeUnitLists = basePTypeUnitLists,
                    stockQty = createOrderPType.pType.stockQty,
                    consultUPrice = selectedBasePTypeUnitList?.consultUPrice.orZero(),
                    availableStockQty = createOrderPType.pType.availableStockQty,
                    unitId = createOrderPType.inputData.unitId,
                    unitName = createOrderPType.inputData.unitName,
                    uRate = createOrderPType.inputData.unitRate,
                    costPrice = createOrderPType.pType.costPrice,

                    returnTypeId = if (createOrderPType.saleType == CreateOrderPType.RETURN_GOODS) createOrderPType.inputData.returnType else 0,
                    returnTypeName = if (createOrderPType.saleType == CreateOrderPType.RETURN_GOODS) createOrderPType.inputData.returnTypeName else "",

                    notFulfillQty = createOrderPType.pType.notFulfillQty,

                    imageUrl = createOrderPType.pType.imageUrl.orEmpty(),
                    goodsStockID = createOrderPType.pType.goodsStockID,
                    goodsStockJobID = createOrderPType.pType.goodsStockJobID,
                    userCode = createOrderPType.pType.userCode.orEmpty(),
                    preBuyPrice1 = selectedBasePTypeUnitList?.preBuyPrice1.orZero(),
                    preSalePrice1 = selectedBasePTypeUnitList?.preSalePrice1.orZero(),
                    preSalePrice2 = selectedBasePTypeUnitList?.preSalePrice2.orZero(),
                    lowPrice = selectedBasePTypeUnitList?.lowPrice.orZero(), // 最低售价
                    discount = createOrderPType.inputData.discount, //输入的折扣率
                    uDiscountPrice = createOrderPType.inputData.discountPrice, //折后单价
                    uPrice = createOrderPType.inputData.price,
                    defaultPrice = selectedBasePTypeUnitList?.defaultPrice.orZero(),
                    uAmount = createOrderPType.inputData.amount,
                    uTotal = createOrderPType.inputData.amount,
                    uDiscountAmount = createOrderPType.inputData.discountAmount, //折后金额
                    freight = createOrderPType.inputData.freight,
                    uQty = createOrderPType.inputData.qty,//数量
                    //原始未交数量不随数量初始化
                    initDeliveryQty = BigDecimal.ZERO,
                    inKTypeId = createOrderPType.inputData.inKTypeId,//仓库ID
                    inKTypeName = createOrderPType.inputData.inKTypeName,//仓库名称
                    priceEditAuth = if (AuthManager.PRICE_EDIT_AUTH) 1 else 0,//价格编辑权限
                    priceTypes = createOrderPType.priceTypes,
                    recentlyBuyInfo = createOrderPType.recentlyBuyInfo,
                    isSpecial = if (createOrderPType.inputData.pTypeType == -2) true else false,
                    agreementId = createOrderPType.pType.fulfillID,//协议id
                    agreementName = createOrderPType.pType.fulfillName.orEmpty(),//协议名称
                )

                // Example: pTypeType 7 gives a line with expenseId 7, isGift 0 and isSpecial
                // false, and pTypeType -2 gives expenseId 0 and isSpecial true.
                targetList += businessPType
            }
            return targetList
        }

        /**
         * Orders labels by ascending id, so the label order does not depend on the order the
         * server sent.
         */
        private fun labelSortComparator(): Comparator<LabelGroupItem> = compareBy { it.id }


        /**
         * Version tag for Java serialization of this Serializable class.
         */
        private const val serialVersionUID = 1L
        @JvmField
        val CREATOR: Parcelable.Creator<CreateOrderPType> = object : Parcelable.Creator<CreateOrderPType> {
            override fun createFromParcel(parcel: Parcel): CreateOrderPType {
                return with(parcel) {
                    // Arguments are positional, so they must follow both the constructor's
                    // declaration order and the write order in writeToParcel. Adding, removing or
                    // moving a property means changing all three together.
                    CreateOrderPType(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!,
                        readSerializable() as BigDecimal,  //uRate
                        //basePTypeUnitLists
                        with(readInt()) {
                            // Read by count and then directly through BasePTypeUnitList.CREATOR,
                            // to match writeToParcel, which writes each unit with its own
                            // writeToParcel and no class-name prefix.
                            mutableListOf<BasePTypeUnitList>().also { list ->
                                repeat(this) {
                                    list.add(BasePTypeUnitList.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,

                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,

                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,

                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,
                        readSerializable() as BigDecimal,

                        with(readInt()) {
                            mutableListOf<LabelGroupItem>().also { list ->
                                repeat(this) {
                                    // Labels were written with writeParcelable, so they must come
                                    // back with readParcelable and a class loader. This is a
                                    // different pairing from the unit list above.
                                    list += parcel.readParcelable<LabelGroupItem>(CreateOrderPType::class.java.classLoader)!!
                                }
                            }
                        },

                        readInt(),
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt() != 0,
                        readSerializable() as BigDecimal,
                        readInt(),
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString()!!,
                        //priceTypes
                        with(readInt()) {
                            // A leading 0 means the map was null, and any other flag is followed
                            // by the entry count.
                            when (this) {
                                0 -> null // 处理 null 情况
                                else -> {
                                    val size = parcel.readInt()
                                    // LinkedHashMap keeps the entries in the order they were
                                    // written.
                                    val map = LinkedHashMap<Int, List<ProductPrice>>(size)

                                    repeat(size) {
                                        val key = parcel.readInt()
                                        val valuesList = mutableListOf<ProductPrice>()
                                        val listSize = parcel.readInt()

                                        // Each key is followed by its own list size and then that
                                        // many ProductPrice items, the same nesting used when
                                        // writing.
                                        repeat(listSize) {
                                            val productPrice =
                                                parcel.readParcelable<ProductPrice>(CreateOrderPType::class.java.classLoader)!!
                                            valuesList.add(productPrice)
                                        }
                                        map[key] = valuesList
                                    }
                                    map
                                }
                            }
                        },

                        readString(),
                        readSerializable()!! as BigDecimal,
                        readInt(),
                        readInt() != 0,
                        readInt() != 0,
                        readString(),
                        readInt(),
                        readSerializable()!! as BigDecimal,
                    )
                }
            }

            // Required by Parcelable.Creator for building typed arrays. The slots start out null.
            override fun newArray(size: Int): Array<CreateOrderPType?> {
                return arrayOfNulls(size)
            }
        }


    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every field is written in declaration order. createFromParcel reads them back in exactly
    // this order, so the two lists must change together.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(pTypeName)
            writeString(unitName)
            writeString(userCode)
            writeInt(pTypeId)
            writeInt(unitId)
            writeInt(priceEditAuth)
            writeString(pTypeRemark)
            writeSerializable(uRate)
            // The count goes first so the reader knows how many unit records follow.
            writeInt(basePTypeUnitLists.size)
            basePTypeUnitLists.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(isGift)
            writeString(imageUrl)
            writeString(assistUnitName)
            writeString(standard)
            writeString(barcode)
            writeString(type)
            writeSerializable(stockQty)
            writeSerializable(consultUPrice)
            writeSerializable(availableStockQty)


            writeSerializable(discount)
            writeSerializable(uQty)
            writeSerializable(uPrice)
            writeSerializable(costPrice)
            writeSerializable(defaultPrice)

            writeSerializable(uAmount)
            writeSerializable(uTotal)
            writeSerializable(uDiscountAmount)
            writeSerializable(uDiscountPrice)

            writeSerializable(preBuyPrice1)
            writeSerializable(preSalePrice1)
            writeSerializable(preSalePrice2)
            writeSerializable(lowPrice)

            writeInt(labelLists.size)
            labelLists.forEach {
                writeParcelable(it, flags)
            }

            writeInt(goodsStockID)
            writeInt(goodsStockJobID)
            writeString(jobNumber)
            writeString(outFactoryDate)
            writeString(usefulEndDate)
            writeInt(priceSource)
            writeInt(saleType)
            writeInt(id)

            // Booleans are written as 1/0 ints and read back with "!= 0".
            writeInt(if (isSelect) 1 else 0)
            writeSerializable(freight)
            writeInt(distributionID)
            writeInt(expenseId)
            writeString(expenseName)
            writeInt(inKTypeId)
            writeString(inKTypeName)
            writeInt(returnTypeId)
            writeString(returnTypeName)

            // A 0/1 flag comes before the map so that null can be told apart from an empty map.
            if (priceTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                with(priceTypes!!) {
                    writeInt(this.size)
                    entries.forEach {
                        writeInt(it.key)
                        writeInt(it.value.size)
                        it.value.forEach {
                            writeParcelable(it, flags)
                        }
                    }
                }
            }

            // writeString accepts null, and the reader reads this slot without a non-null
            // assertion so that null survives the round trip.
            writeString(recentlyBuyInfo)
            writeSerializable(initDeliveryQty)
            writeInt(detailId)
            writeInt(if (isSpecial) 1 else 0)
            writeInt(if (refuseWithDelivery) 1 else 0)
            // Nullable like recentlyBuyInfo, and read back the same way without a non-null
            // assertion.
            writeString(agreementName)
            writeInt(agreementId)
            writeSerializable(notFulfillQty)
        }
    }

}
