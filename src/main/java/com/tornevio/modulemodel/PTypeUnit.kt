/*
 * Holds one unit-of-measure entry for a goods item: its ids, a base-unit flag, the rate relating
 * it to the base unit, a barcode and a set of BigDecimal prices. Moshi can build it from JSON
 * through a generated adapter. Android components can pass it as a Parcelable, and Java
 * serialization can also write it. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.tornevio.modulemodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * 多单位对应表
 */

@JsonClass(generateAdapter = true)
class PTypeUnit(
    // 货品ID
    var pTypeID: Int = 0,
    // 单位ID
    var unitID: Int = 0,
    // 是否为基准单位
    var isBase: Int = 0,
    // 单位名称
    var uName: String? = null,
    // 折扣率
    var discount: BigDecimal = BigDecimal.ZERO,
    /**
     * 条码
     *  */
    var barcode: String? = null,
    /**
     * 基础计量单位名称
     */
    var basePtypeUnitName: String? = null,
    /**
     * 会员单价（计量单位）
     */
    var consultUPrice: BigDecimal = BigDecimal.ZERO,
    // 转换比例 与基准单位关系
    var uRate: BigDecimal = BigDecimal.ZERO,
    /**
     * 预设售价1（计量单位）
     */
    var preSalePrice1: BigDecimal = BigDecimal.ZERO,
    /**
     * 预设售价3（计量单位）
     */
    var preSalePrice3: BigDecimal = BigDecimal.ZERO,
    /**
     * 预设售价2（计量单位）
     */
    var preSalePrice2: BigDecimal = BigDecimal.ZERO,
    /**
     * 预设进价1（计量单位）
     */
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO,
    /**
     * 最低售价（计量单位）
     */
    var lowPrice: BigDecimal = BigDecimal.ZERO,
    /**
     * 规格1价格
     */
    var presetPrice1: BigDecimal = BigDecimal.ZERO,
    /**
     * 规格2价格
     */
    var presetPrice2: BigDecimal = BigDecimal.ZERO,
    /**
     * 规格3价格
     */
    var presetPrice3: BigDecimal = BigDecimal.ZERO,
    /**
     * 规格4价格
     */
    var presetPrice4: BigDecimal = BigDecimal.ZERO,
    /**
     * 规格5价格
     */
    var presetPrice5: BigDecimal = BigDecimal.ZERO,
    /**
     * 规格6价格
     */
    var presetPrice6: BigDecimal = BigDecimal.ZERO,
    /**
     * 规格7价格
     */
    var presetPrice7: BigDecimal = BigDecimal.ZERO,
    /**
     * 默认价格
     */
    var defaultPrice: BigDecimal = BigDecimal.ZERO

) : Parcelable, Serializable {

    /**
     * True only when isBase equals BASE_UNIT (1). Any other value, including the default 0, counts
     * as a non-base unit.
     */
    fun baseUnit(): Boolean {
        return isBase == BASE_UNIT
    }

    companion object {
        // 基础单位标志
        const val BASE_UNIT = 1

        /**
         * Fixed stream version for Java serialization. Changing it makes instances written earlier
         * unreadable by this class.
         */
        private const val serialVersionUID = 1L;

        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PTypeUnit> = object : Parcelable.Creator<PTypeUnit> {
            override fun createFromParcel(`in`: Parcel): PTypeUnit {
                // Arguments are positional, so each read must come in the constructor's parameter
                // order, which is also the order writeToParcel writes. The BigDecimal casts assume
                // the non-null values that writeToParcel always writes from the non-null
                // properties.
                return PTypeUnit(
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readSerializable() as BigDecimal,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                    `in`.readSerializable() as BigDecimal,
                )
            }

            // The framework calls this when unparcelling arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<PTypeUnit?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order from here to the end must match createFromParcel exactly. A mismatch shifts
        // every later value into the wrong field or fails a cast.
        dest.writeInt(pTypeID)
        dest.writeInt(unitID)
        dest.writeInt(isBase)
        // uName may be null, and readString gives the null back on the other side.
        dest.writeString(uName)
        // BigDecimal goes through writeSerializable, which keeps its unscaled value and scale. For
        // example, 0.10 stays 0.10 rather than becoming a double.
        dest.writeSerializable(discount)
        dest.writeString(barcode)
        dest.writeString(basePtypeUnitName)
        dest.writeSerializable(consultUPrice)
        dest.writeSerializable(uRate)
        dest.writeSerializable(preSalePrice1)
        // preSalePrice3 comes before preSalePrice2 because that is their order in the constructor,
        // which createFromParcel fills positionally.
        dest.writeSerializable(preSalePrice3)
        dest.writeSerializable(preSalePrice2)
        dest.writeSerializable(preBuyPrice1)
        dest.writeSerializable(lowPrice)
        dest.writeSerializable(presetPrice1)
        dest.writeSerializable(presetPrice2)
        dest.writeSerializable(presetPrice3)
        dest.writeSerializable(presetPrice4)
        dest.writeSerializable(presetPrice5)
        dest.writeSerializable(presetPrice6)
        dest.writeSerializable(presetPrice7)
        // This is the last field. A new property has to be added at the same position here, in
        // createFromParcel and in the constructor.
        dest.writeSerializable(defaultPrice)
    }
}
