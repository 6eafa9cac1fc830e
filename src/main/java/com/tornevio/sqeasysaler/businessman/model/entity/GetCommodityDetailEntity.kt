/*
 * Passes a commodity's identity and display settings through a Parcel. The Parcel constructor and
 * writeToParcel use one fixed order: two ints, a string, an int, then two strings. defaultDisplay
 * is meant to hold one of the two companion constants.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class GetCommodityDetailEntity(var id: Int = 0,
                                    var kTypeId: Int = 0,
                                    var name: String? = null,
                                    var defaultDisplay: Int = 0,
                                    val standard: String? = null,
                                    val type: String? = null
) : Parcelable {
    companion object {
        const val DEFAULT_DISPLAY_COMMODITY = 0 //商品列表界面
        const val DEFAULT_DISPLAY_STOCK = 1 //库存界面


        @JvmField
        val CREATOR: Parcelable.Creator<GetCommodityDetailEntity> = object : Parcelable.Creator<GetCommodityDetailEntity> {
            override fun createFromParcel(parcel: Parcel): GetCommodityDetailEntity {
                return GetCommodityDetailEntity(parcel)
            }

            override fun newArray(size: Int): Array<out GetCommodityDetailEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields in writeToParcel's order. The strings are nullable, so a null name,
     * standard or type survives the round trip as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(kTypeId)
        parcel.writeString(name)
        parcel.writeInt(defaultDisplay)
        parcel.writeString(standard)
        parcel.writeString(type)
    }
}
