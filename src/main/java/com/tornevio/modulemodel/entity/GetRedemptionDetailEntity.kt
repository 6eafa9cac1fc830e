/*
 * Packs a bill id and a pair of ints into a Parcelable. The id is written as an int and the Pair
 * through Java serialization, which works because Kotlin's Pair implements Serializable.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @desc 获取证券兑付单详情
 */
data class GetRedemptionDetailEntity(
    var billID: Int = 0,
    var color: Pair<Int, Int>
) : Parcelable {
    /**
     * Reads fields in write order and casts the deserialized object to Pair<Int, Int>; because of
     * type erasure, the element types are not checked at runtime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Pair<Int, Int>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(billID)
            writeSerializable(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRedemptionDetailEntity> {
        override fun createFromParcel(parcel: Parcel): GetRedemptionDetailEntity {
            return GetRedemptionDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<GetRedemptionDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
