/*
 * Holds five Int decimal settings and passes them between Android components as a Parcelable,
 * while a separate Moshi adapter maps them to JSON. writeToParcel and createFromParcel must keep
 * the same field order.
 */
package com.tornevio.modulebase.flutter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/** 小数配置 */
@JsonClass(generateAdapter = true)
data class DecimalConfigEntity(val ditPrice: Int,//单价
                               val ditAmount: Int,//合计金额
                               val ditQty: Int,//数量
                               val ditDiscount: Int,//折扣
                               val ditOther: Int) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five ints in declaration order. createFromParcel reads them back by position, so
     * reordering either side silently swaps values, for example price with amount.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ditPrice)
        out.writeInt(ditAmount)
        out.writeInt(ditQty)
        out.writeInt(ditDiscount)
        out.writeInt(ditOther)
    }

    companion object CREATOR : Parcelable.Creator<DecimalConfigEntity> {
        override fun createFromParcel(parcel: Parcel): DecimalConfigEntity {
            return DecimalConfigEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DecimalConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

}
