/*
 * Holds five integer settings, ditPrice through ditOther, with defaults 4, 2, 2, 4 and 4. It
 * flattens them to a Parcel as five ints and rebuilds them through its Creator.
 */
package com.tornevio.modulecomponent.model

import android.os.Parcel
import android.os.Parcelable

data class DecimalConfigEntity(
    val ditPrice: Int = DEFAULT_PRICE_DIT,
    val ditAmount: Int = DEFAULT_AMOUNT_DIT,
    val ditQty: Int = DEFAULT_QTY_DIT,
    val ditDiscount: Int = DEFAULT_DISCOUNT_DIT,
    val ditOther: Int = DEFAULT_OTHER_DIT
) : Parcelable {
    companion object {
        const val DEFAULT_PRICE_DIT = 4
        const val DEFAULT_AMOUNT_DIT = 2
        const val DEFAULT_QTY_DIT = 2
        const val DEFAULT_DISCOUNT_DIT = 4
        const val DEFAULT_OTHER_DIT = 4
        @JvmField
        val CREATOR: Parcelable.Creator<DecimalConfigEntity> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is positional, so this write order (price, amount, qty, discount, other) must
     * match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ditPrice)
        dest.writeInt(ditAmount)
        dest.writeInt(ditQty)
        dest.writeInt(ditDiscount)
        dest.writeInt(ditOther)
    }

    class Creator : Parcelable.Creator<DecimalConfigEntity> {
        /**
         * The five reads fill the constructor parameters in declaration order, mirroring
         * writeToParcel.
         */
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
