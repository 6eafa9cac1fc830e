/*
 * Holds one product unit's rate, prices and entered order values; Moshi reads it from JSON and
 * Android passes it between components as a Parcelable. writeToParcel and CREATOR mirror each
 * other field by field: ints go as ints, nullable strings as strings, and every BigDecimal as a
 * Java serializable object. Any field added to the constructor must be written and read at the
 * same position in both, or every later field is read from the wrong bytes.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * One unit of a product as offered for an order: rate to the base unit, prices, preset prices and
 * the quantities, price and discount entered for this unit (the self* fields).
 */
@JsonClass(generateAdapter = true)
data class BasePTypeUnitList(
    var pTypeID: Int = 0,
    var unitID: Int = 0,
    var isBase: Int = 0,
    var uName: String? = null, // 单位名称
    var discount: BigDecimal = BigDecimal.ZERO,
    var barcode: String? = null,
    var basePtypeUnitName: String? = null,
    var consultUPrice: BigDecimal = BigDecimal.ZERO,
    var uRate: BigDecimal = BigDecimal.ZERO, // 单位换算率
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,
    var preSalePrice3: BigDecimal = BigDecimal.ZERO,
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO, // 采购价
    var lowPrice: BigDecimal = BigDecimal.ZERO, // 最低售价
    var presetPrice1: BigDecimal = BigDecimal.ZERO,
    var presetPrice2: BigDecimal = BigDecimal.ZERO,
    var presetPrice3: BigDecimal = BigDecimal.ZERO,
    var presetPrice4: BigDecimal = BigDecimal.ZERO,
    var presetPrice5: BigDecimal = BigDecimal.ZERO,
    var presetPrice6: BigDecimal = BigDecimal.ZERO,
    var presetPrice7: BigDecimal = BigDecimal.ZERO,
    var defaultPrice: BigDecimal = BigDecimal.ZERO, // 默认价格
    var selfUnitQty: BigDecimal = BigDecimal.ZERO, // 本单位数量
    var selfUnitPrice: BigDecimal = BigDecimal.ZERO, // 本单位单价
    var selfUnitDiscount: BigDecimal = BigDecimal.ZERO, // 本单位折扣
    var selfUnitDiscountAmount: BigDecimal = BigDecimal.ZERO, // 本单位折后金额
    var selfGiftUnitQty: BigDecimal = BigDecimal.ZERO, // 本单位赠品数量
    var returnTypeName: String? = null,
    var returnTypeId: Int = 0
) : Parcelable {

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    /**
     * Fields go in constructor order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(pTypeID)
            writeInt(unitID)
            writeInt(isBase)
            // writeString accepts null, so a missing unit name comes back as null.
            writeString(uName)
            // BigDecimal is serialized with its unscaled value and scale, so 1.50 comes back as
            // 1.50 with scale 2, not as 1.5.
            writeSerializable(discount)
            writeString(barcode)
            writeString(basePtypeUnitName)
            writeSerializable(consultUPrice)
            writeSerializable(uRate)
            writeSerializable(preSalePrice1)
            // preSalePrice3 is written before preSalePrice2 because that is the constructor order,
            // and CREATOR reads positionally in the same sequence.
            writeSerializable(preSalePrice3)
            writeSerializable(preSalePrice2)
            writeSerializable(preBuyPrice1)
            writeSerializable(lowPrice)
            writeSerializable(presetPrice1)
            writeSerializable(presetPrice2)
            writeSerializable(presetPrice3)
            writeSerializable(presetPrice4)
            writeSerializable(presetPrice5)
            writeSerializable(presetPrice6)
            writeSerializable(presetPrice7)
            writeSerializable(defaultPrice)
            writeSerializable(selfUnitQty)
            writeSerializable(selfUnitPrice)
            writeSerializable(selfUnitDiscount)
            writeSerializable(selfUnitDiscountAmount)
            writeSerializable(selfGiftUnitQty)
            writeString(returnTypeName)
            writeInt(returnTypeId)
        }
    }

    // Android finds the creator through a static field named CREATOR; @JvmField exposes it as a
    // plain static field instead of a getter.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasePTypeUnitList> {
            // Arguments are positional, so swapping two readSerializable lines still compiles but
            // puts each value into the other's field. Each cast to BigDecimal holds because every
            // BigDecimal property is non-null when it is written.
            override fun createFromParcel(parcel: Parcel): BasePTypeUnitList = parcel.run {
                BasePTypeUnitList(
                    readInt(),
                    readInt(),
                    readInt(),
                    readString(),
                    readSerializable() as BigDecimal,
                    readString(),
                    readString(),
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
                    readSerializable() as BigDecimal,
                    readSerializable() as BigDecimal,
                    readSerializable() as BigDecimal,
                    readSerializable() as BigDecimal,
                    readString(),
                    readInt()
                )
            }

            // Returns a typed array of nulls that Android fills when it reads a list of these
            // objects.
            override fun newArray(size: Int): Array<BasePTypeUnitList?> = arrayOfNulls(size)
        }
    }
}
