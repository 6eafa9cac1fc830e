/*
 * Holds one product line of an agreement as a Parcelable, so it can travel between Android
 * components. Strings and ints use their own Parcel calls, while the BigDecimals go through
 * Serializable. The Creator rebuilds the object from the values in the same positional order.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

/**
 * Every parameter has a default, so AgreementPType() gives an empty line with blank text, zero ids
 * and BigDecimal zero amounts.
 */
data class AgreementPType(
    var name: String = "", //商品品名
    var unitQty: BigDecimal = ZERO, // 默认计量单位的数量
    var unitName: String = "", // 默认计量单位名称
    var unitID: Int = 0, //默认计量单位ID
    var unitRate: BigDecimal = ZERO, //默认计量单位换算率
    var price: BigDecimal = ZERO, //默认计量单位单价
    var amount: BigDecimal = ZERO, //默认计量单位总价
    var pTypeId: Int = 0, //合同中商品的商品id
    var remark: String = "", //备注
    var standard: String = "", //规格
    var type: String = "", //类别
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the positional constructor call in Creator. Adding or moving a
     * field means changing both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeSerializable(unitQty)
        out.writeString(unitName)
        out.writeInt(unitID)
        out.writeSerializable(unitRate)
        out.writeSerializable(price)
        out.writeSerializable(amount)
        out.writeInt(pTypeId)
        out.writeString(remark)
        out.writeString(standard)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<AgreementPType> {
        /**
         * Null strings fall back to "". The three BigDecimals read after unitID fill unitRate,
         * price and amount, in that order.
         */
        override fun createFromParcel(source: Parcel): AgreementPType = AgreementPType(source.readString() ?: "",  source.readSerializable() as BigDecimal, source.readString() ?: "", source.readInt(),  source.readSerializable() as BigDecimal, source.readSerializable() as BigDecimal, source.readSerializable() as BigDecimal,  source.readInt(), source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<AgreementPType?> = arrayOfNulls(size)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AgreementPType> = Creator()
    }
}
