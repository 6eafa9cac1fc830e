/*
 * Wraps the selected visit filter position, pos, as a Parcelable so it can be put into an Intent.
 * The companion constants name the pos values 0, 1 and 2.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerVisitEntity(
    var pos: Int = 0 // 0:全部  1:待拜访 2:已拜访
) : Parcelable {
    /**
     * Reads back the single int written by writeToParcel. Any int is accepted, so values outside 0
     * to 2 pass through unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "CustomerVisitEntity"
        const val ALL = 0 // 全部
        const val WAIT_TO_BE_VISITED = 1 // 待拜访
        const val TODAY_VISITED = 2 // 已拜访

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerVisitEntity> {
            override fun createFromParcel(parcel: Parcel): CustomerVisitEntity {
                return CustomerVisitEntity(parcel)
            }

            override fun newArray(size: Int): Array<CustomerVisitEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
