/*
 * Holds one line item of a sales bill as a mutable data class. Moshi can build it from JSON,
 * Android can pass it between components as a Parcelable, and it also implements
 * PrintDataModelAdapter. Money and quantity fields are BigDecimal defaulting to zero, ids and
 * status codes are Int defaulting to 0, and text fields are nullable except returnTypeName. Parcel
 * support is handwritten and positional, so writeToParcel and CREATOR must list the fields in the
 * same order, and any new field must also be added to equals, hashCode and toString, which list
 * every field by hand. A few helpers turn the status and gift codes into display text using the
 * companion constants.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi codegen generates an adapter around the primary constructor. A JSON object that lacks a
 * key leaves that property at the default shown here, so a missing amount becomes BigDecimal.ZERO
 * and a missing id becomes 0 rather than null.
 */
@JsonClass(generateAdapter = true)
data class BillSaleDetail(
        var detailID: Int = 0, //单据明细ID
        var id: Int = 0,//商品id
        var pTypeCode: String? = null,//商品编号
        var pTypeName: String? = null,//商品名称
        var barcode: String? = null,//商品条码(大条码)
        var littleBarcode: String? = null,//小条码
        var billID: Int = 0,//主单id
        var pTypeID: Int = 0,//商品id
        var kTypeID: Int = 0,//仓库id
        var pTypeCookID: Int = 0,//商品配料id
        var qty: BigDecimal = BigDecimal.ZERO, //数量
        var price: BigDecimal = BigDecimal.ZERO,//售价
        var total: BigDecimal = BigDecimal.ZERO, //合计
        var discount: BigDecimal = BigDecimal.ZERO,//'折扣';
        var discountPrice: BigDecimal = BigDecimal.ZERO,//'折后价';
        var discountTotal: BigDecimal = BigDecimal.ZERO,//'折后金额';
        var costPrice: BigDecimal = BigDecimal.ZERO,//'成本单价';
        var costTotal: BigDecimal = BigDecimal.ZERO, //'成本金额';
        var uQty: BigDecimal = BigDecimal.ZERO,//'辅计量数量';
        var uPrice: BigDecimal = BigDecimal.ZERO,//'辅计量单价';
        var uTotal: BigDecimal = BigDecimal.ZERO,//辅:amount
        var uDiscountPrice: BigDecimal = BigDecimal.ZERO,//辅:折后价
        var uDiscountTotal: BigDecimal = BigDecimal.ZERO,//辅:eamount
        var unitID: Int = 0,//商品单位id
        var unitName: String? = null,//商品单位名称
        var unitRate: BigDecimal = BigDecimal.ZERO,//单位换算率
        var goodsStockID: Int = 0,//库存id(订货出货用)
        var goodsStockJobID: Int = 0,//'商品工作id';
        var jobNumber: String? = null, //'批号';
        var outFactoryDate: String? = null,//'出厂日期';
        var usefulEndDate: String? = null,//'效期日期';
        var priceSource: Int = 0, //'单价来源';1按商品 2按客户 3按客户商品
        var saleType: Int = 0,//销售类型
        var remark: String? = null, //备注
        var imageUrl: String? = null, //图片url
        var consultUPrice: BigDecimal = BigDecimal.ZERO, //参考售价
        var isGift: Int = 0,//'是否为赠品'1:是'0:否;
        var expensesName: String? = null,//费用名称
        var accountID: Int = 0,//费用id
        var excStatus: Int = 0,//是否中止(拒收)'0:正常1不予配货；2拒收；
        var type: String? = null, //'商品类型';'1寄售品;
        var standard: String? = null,//商品规格
        var brandName: String? = null,//品牌名称
        var unitRateName: String? = null,//UnitRate.UnitName=UnitRateName
        var preBuyPrice1: BigDecimal = BigDecimal.ZERO,//  '最近一次进价';
        var preSalePrice1: BigDecimal = BigDecimal.ZERO,//  '最近一次售价';
        var preSalePrice2: BigDecimal = BigDecimal.ZERO,//最后一次售价(不含本次)
        var lowPrice: BigDecimal = BigDecimal.ZERO,//最低售价
        var assistUnitName: String? = null,//辅助单位名称
        var distributionID: Int = 0,//配送id
        //销售退货退货原因
        var returnTypeID: Int = 0,//退货原因
        var returnTypeName: String = "",//退货名称
        var rejectionQty: BigDecimal = BigDecimal.ZERO,//退货数量
        var deliveryQty: BigDecimal = BigDecimal.ZERO,//送货数量(退货编辑状态下使用)
        var focusType: String? = null,//辅助计量单位;
        var isSpecial: Int = 0,//1特价商品
        var fulfillName: String? = null,//约定方式名称
        var fulfillID: Int = 0,//约定方式id
        var notFulfillQty: BigDecimal = BigDecimal.ZERO//订货未出货数量
) : Parcelable, PrintDataModelAdapter {

    // True only when excStatus equals NORMAL (0). NOT_ALLOCATION (1), REJECTED (2) and any other
    // code all give false, so callers can keep just the lines that are neither refused for
    // allocation nor rejected.
    fun checkExcStatus(): Boolean {
        return excStatus == NORMAL
    }

    // Picks the text shown in the amount slot of a line. Example: isGift=1 with accountID=0 gives
    // the gift label, and isGift=0 with accountID=0 and total=12.5 gives total formatted by
    // toStringSafety with ditAmount. Any nonzero accountID gives the expense label, and so does an
    // isGift value other than 0 or 1 with accountID=0.
    fun checkPTypeStatus(ditAmount: Int): String {
        return when {
            isGift == GIFT && accountID == 0 -> "赠品"
            // isGift is compared against NORMAL here, which is 0 and so means a non-gift line;
            // only this branch reads total.
            isGift == NORMAL && accountID == 0 -> total.toStringSafety(ditAmount)
            else -> "费用"
        }
    }

    // Maps excStatus to its display label. A code outside 0, 1 and 2 yields an empty string rather
    // than an error.
    fun getExcStatusString() =
            when (excStatus) {
                NORMAL -> "正常"
                NOT_ALLOCATION -> "不予配货"
                REJECTED -> "拒收"
                else -> ""
            }


    // Writes every property in constructor order, because createFromParcel reads them back
    // positionally. Parcel has no BigDecimal writer, so amounts go through writeSerializable,
    // while writeString accepts the nullable text fields as they are.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first value written must be the first argument read, detailID; inserting a write
        // anywhere shifts every later read.
        parcel.writeInt(detailID)
        parcel.writeInt(id)
        parcel.writeString(pTypeCode)
        parcel.writeString(pTypeName)
        parcel.writeString(barcode)
        parcel.writeString(littleBarcode)
        parcel.writeInt(billID)
        parcel.writeInt(pTypeID)
        parcel.writeInt(kTypeID)
        parcel.writeInt(pTypeCookID)
        // Serializing the BigDecimal keeps both its unscaled value and its scale, so qty comes
        // back equal under equals, not just numerically equal.
        parcel.writeSerializable(qty)
        parcel.writeSerializable(price)
        parcel.writeSerializable(total)
        parcel.writeSerializable(discount)
        parcel.writeSerializable(discountPrice)
        parcel.writeSerializable(discountTotal)
        parcel.writeSerializable(costPrice)
        parcel.writeSerializable(costTotal)
        parcel.writeSerializable(uQty)
        parcel.writeSerializable(uPrice)
        parcel.writeSerializable(uTotal)
        parcel.writeSerializable(uDiscountPrice)
        parcel.writeSerializable(uDiscountTotal)
        // unitID, unitName and unitRate interrupt the BigDecimal run here, and the constructor
        // reads them at the same spot.
        parcel.writeInt(unitID)
        parcel.writeString(unitName)
        parcel.writeSerializable(unitRate)
        parcel.writeInt(goodsStockID)
        parcel.writeInt(goodsStockJobID)
        parcel.writeString(jobNumber)
        parcel.writeString(outFactoryDate)
        parcel.writeString(usefulEndDate)
        parcel.writeInt(priceSource)
        parcel.writeInt(saleType)
        parcel.writeString(remark)
        parcel.writeString(imageUrl)
        parcel.writeSerializable(consultUPrice)
        // isGift, expensesName, accountID and excStatus are the inputs of checkPTypeStatus and
        // checkExcStatus, so they must survive the round trip unchanged.
        parcel.writeInt(isGift)
        parcel.writeString(expensesName)
        parcel.writeInt(accountID)
        parcel.writeInt(excStatus)
        parcel.writeString(type)
        parcel.writeString(standard)
        parcel.writeString(brandName)
        parcel.writeString(unitRateName)
        parcel.writeSerializable(preBuyPrice1)
        parcel.writeSerializable(preSalePrice1)
        parcel.writeSerializable(preSalePrice2)
        parcel.writeSerializable(lowPrice)
        parcel.writeString(assistUnitName)
        parcel.writeInt(distributionID)
        parcel.writeInt(returnTypeID)
        // returnTypeName is non-nullable, so this always writes a real string, which is why the
        // matching read can assert non-null.
        parcel.writeString(returnTypeName)
        parcel.writeSerializable(rejectionQty)
        parcel.writeSerializable(deliveryQty)
        parcel.writeString(focusType)
        parcel.writeInt(isSpecial)
        parcel.writeString(fulfillName)
        parcel.writeInt(fulfillID)
        // Last value written; it must stay the last constructor argument read in createFromParcel.
        parcel.writeSerializable(notFulfillQty)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property, in declaration order, and returns at the first
    // mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillSaleDetail) return false

        if (detailID != other.detailID) return false
        if (id != other.id) return false
        if (pTypeCode != other.pTypeCode) return false
        if (pTypeName != other.pTypeName) return false
        if (barcode != other.barcode) return false
        if (littleBarcode != other.littleBarcode) return false
        if (billID != other.billID) return false
        if (pTypeID != other.pTypeID) return false
        if (kTypeID != other.kTypeID) return false
        if (pTypeCookID != other.pTypeCookID) return false
        // Kotlin != calls BigDecimal.equals, which also compares scale: 1.0 and 1.00 count as
        // different, so two otherwise identical lines parsed with different scales are unequal.
        if (qty != other.qty) return false
        if (price != other.price) return false
        if (total != other.total) return false
        if (discount != other.discount) return false
        if (discountPrice != other.discountPrice) return false
        if (discountTotal != other.discountTotal) return false
        if (costPrice != other.costPrice) return false
        if (costTotal != other.costTotal) return false
        if (uQty != other.uQty) return false
        if (uPrice != other.uPrice) return false
        if (uTotal != other.uTotal) return false
        if (uDiscountPrice != other.uDiscountPrice) return false
        if (uDiscountTotal != other.uDiscountTotal) return false
        if (unitID != other.unitID) return false
        if (unitName != other.unitName) return false
        if (unitRate != other.unitRate) return false
        if (goodsStockID != other.goodsStockID) return false
        if (goodsStockJobID != other.goodsStockJobID) return false
        if (jobNumber != other.jobNumber) return false
        if (outFactoryDate != other.outFactoryDate) return false
        if (usefulEndDate != other.usefulEndDate) return false
        if (priceSource != other.priceSource) return false
        if (saleType != other.saleType) return false
        if (remark != other.remark) return false
        if (imageUrl != other.imageUrl) return false
        if (consultUPrice != other.consultUPrice) return false
        if (isGift != other.isGift) return false
        if (expensesName != other.expensesName) return false
        if (accountID != other.accountID) return false
        if (excStatus != other.excStatus) return false
        if (type != other.type) return false
        if (standard != other.standard) return false
        if (brandName != other.brandName) return false
        if (unitRateName != other.unitRateName) return false
        if (preBuyPrice1 != other.preBuyPrice1) return false
        if (preSalePrice1 != other.preSalePrice1) return false
        if (preSalePrice2 != other.preSalePrice2) return false
        if (lowPrice != other.lowPrice) return false
        if (assistUnitName != other.assistUnitName) return false
        if (distributionID != other.distributionID) return false
        if (returnTypeID != other.returnTypeID) return false
        // returnTypeName cannot be null, so this comparison only ever sees two strings.
        if (returnTypeName != other.returnTypeName) return false
        if (rejectionQty != other.rejectionQty) return false
        if (deliveryQty != other.deliveryQty) return false
        if (focusType != other.focusType) return false
        if (isSpecial != other.isSpecial) return false
        if (fulfillName != other.fulfillName) return false
        if (fulfillID != other.fulfillID) return false
        if (notFulfillQty != other.notFulfillQty) return false

        // Reached only when all properties match, so equality covers the whole row and not just
        // detailID.
        return true
    }

    // Folds every property that equals compares into one Int using the usual multiply-by-31
    // scheme, so equal objects hash equally. Example: with detailID=1 and id=2 the first two steps
    // give 31*1+2=33. Overflow simply wraps around in Int arithmetic.
    override fun hashCode(): Int {
        var result = detailID
        result = 31 * result + id
        // A null string contributes 0, so null and any string whose hash is 0 add the same amount
        // at this position.
        result = 31 * result + (pTypeCode?.hashCode() ?: 0)
        result = 31 * result + (pTypeName?.hashCode() ?: 0)
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (littleBarcode?.hashCode() ?: 0)
        result = 31 * result + billID
        result = 31 * result + pTypeID
        result = 31 * result + kTypeID
        result = 31 * result + pTypeCookID
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // equals above.
        result = 31 * result + qty.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + discountPrice.hashCode()
        result = 31 * result + discountTotal.hashCode()
        result = 31 * result + costPrice.hashCode()
        result = 31 * result + costTotal.hashCode()
        result = 31 * result + uQty.hashCode()
        result = 31 * result + uPrice.hashCode()
        result = 31 * result + uTotal.hashCode()
        result = 31 * result + uDiscountPrice.hashCode()
        result = 31 * result + uDiscountTotal.hashCode()
        result = 31 * result + unitID
        result = 31 * result + (unitName?.hashCode() ?: 0)
        result = 31 * result + unitRate.hashCode()
        result = 31 * result + goodsStockID
        result = 31 * result + goodsStockJobID
        result = 31 * result + (jobNumber?.hashCode() ?: 0)
        result = 31 * result + (outFactoryDate?.hashCode() ?: 0)
        result = 31 * result + (usefulEndDate?.hashCode() ?: 0)
        result = 31 * result + priceSource
        result = 31 * result + saleType
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + consultUPrice.hashCode()
        result = 31 * result + isGift
        result = 31 * result + (expensesName?.hashCode() ?: 0)
        result = 31 * result + accountID
        result = 31 * result + excStatus
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (standard?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (unitRateName?.hashCode() ?: 0)
        result = 31 * result + preBuyPrice1.hashCode()
        result = 31 * result + preSalePrice1.hashCode()
        result = 31 * result + preSalePrice2.hashCode()
        result = 31 * result + lowPrice.hashCode()
        result = 31 * result + (assistUnitName?.hashCode() ?: 0)
        result = 31 * result + distributionID
        result = 31 * result + returnTypeID
        // Hashed without a null check because the property type is non-nullable String.
        result = 31 * result + returnTypeName.hashCode()
        result = 31 * result + rejectionQty.hashCode()
        result = 31 * result + deliveryQty.hashCode()
        result = 31 * result + (focusType?.hashCode() ?: 0)
        result = 31 * result + isSpecial
        result = 31 * result + (fulfillName?.hashCode() ?: 0)
        result = 31 * result + fulfillID
        // The last property folded in, matching the last comparison in equals.
        result = 31 * result + notFulfillQty.hashCode()
        return result
    }

    // Prints every property by name, including remark, imageUrl and the cost fields, so log output
    // shows the whole row.
    override fun toString(): String {
        return "BillSaleDetail(detailID=$detailID, id=$id, pTypeCode=$pTypeCode, pTypeName=$pTypeName, barcode=$barcode, littleBarcode=$littleBarcode, billID=$billID, pTypeID=$pTypeID, kTypeID=$kTypeID, pTypeCookID=$pTypeCookID, qty=$qty, price=$price, total=$total, discount=$discount, discountPrice=$discountPrice, discountTotal=$discountTotal, costPrice=$costPrice, costTotal=$costTotal, uQty=$uQty, uPrice=$uPrice, uTotal=$uTotal, uDiscountPrice=$uDiscountPrice, uDiscountTotal=$uDiscountTotal, unitID=$unitID, unitName=$unitName, unitRate=$unitRate, goodsStockID=$goodsStockID, goodsStockJobID=$goodsStockJobID, jobNumber=$jobNumber, outFactoryDate=$outFactoryDate, usefulEndDate=$usefulEndDate, priceSource=$priceSource, saleType=$saleType, remark=$remark, imageUrl=$imageUrl, consultUPrice=$consultUPrice, isGift=$isGift, expensesName=$expensesName, accountID=$accountID, excStatus=$excStatus, type=$type, standard=$standard, brandName=$brandName, unitRateName=$unitRateName, preBuyPrice1=$preBuyPrice1, preSalePrice1=$preSalePrice1, preSalePrice2=$preSalePrice2, lowPrice=$lowPrice, assistUnitName=$assistUnitName, distributionID=$distributionID, returnTypeID=$returnTypeID, returnTypeName=$returnTypeName, rejectionQty=$rejectionQty, deliveryQty=$deliveryQty, focusType=$focusType, isSpecial=$isSpecial, fulfillName=$fulfillName, fulfillID=$fulfillID, notFulfillQty=$notFulfillQty)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillSaleDetail> {
            // Rebuilds the object by calling the constructor with values read in exactly the order
            // writeToParcel wrote them. Each readSerializable result is cast to BigDecimal, and
            // returnTypeName is asserted non-null, because writeToParcel only ever writes non-null
            // values for those non-nullable properties.
            override fun createFromParcel(parcel: Parcel) =
                    BillSaleDetail(
                            parcel.readInt(),//detailID
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),//billID
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),//pTypeCookID
                            parcel.readSerializable() as BigDecimal,//qty
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,
                            parcel.readSerializable() as BigDecimal,//uDiscountTotal
                            parcel.readInt(),//unitID
                            parcel.readString(),
                            parcel.readSerializable() as BigDecimal,//unitRate
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readSerializable() as BigDecimal,//consultUPrice
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),//excStatus
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readSerializable() as BigDecimal,//preBuyPrice1
                            parcel.readSerializable() as BigDecimal,//preSalePrice1
                            parcel.readSerializable() as BigDecimal,//preSalePrice2
                            parcel.readSerializable() as BigDecimal,//lowPrice
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),//returnTypeID
                            parcel.readString()!!,
                            parcel.readSerializable() as BigDecimal,//rejectionQty
                            parcel.readSerializable() as BigDecimal,//deliveryQty
                            parcel.readString(),
                            parcel.readInt(),//isSpecial
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readSerializable() as BigDecimal
                    )

            // Supplies an empty typed array for Parcel to fill when reading lists or arrays of
            // details.
            override fun newArray(size: Int): Array<BillSaleDetail?> {
                // Every slot starts as null until the framework fills it.
                return arrayOfNulls(size)
            }
        }

        //排除不予配货和拒收的商品
        const val NORMAL = 0
        /**
         * excStatus codes. NORMAL (0) is also reused by checkPTypeStatus as the non-gift value of
         * isGift.
         */
        const val NOT_ALLOCATION = 1
        const val REJECTED = 2

        //是否为特价商品
        const val SPECIAL_PTYPE = 1

        //是否为赠品
        const val GIFT = 1

        //销售类型
        val SALE_TYPE_SELL = Pair(0, "销售")
        /**
         * Each Pair holds the numeric code stored in saleType first and its display label second.
         * These are plain vals rather than const because Pair is not a compile-time constant type.
         */
        val SALE_TYPE_RETURN = Pair(1, "退货")
        /**
         * The exchange code is 2, placed between return (1) and redemption (3).
         */
        val SALE_TYPE_EXCHANGE = Pair(2, "换货")
        /**
         * The redemption code is 3, the highest sale type defined here.
         */
        val SALE_TYPE_REDEMPTION = Pair(3, "兑付")
    }
}
