/*
 * Parcelable pair of a visit plan type and id, written and read as two ints.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitPlanEntity (
    var type:Int,
    var id:Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisitPlanEntity> {
            override fun createFromParcel(parcel: Parcel): VisitPlanEntity {
                // Kotlin evaluates arguments left to right, so the first int read becomes type and
                // the second becomes id, matching the write order.
                return VisitPlanEntity(parcel.readInt(),parcel.readInt())
            }

            override fun newArray(size: Int): Array<VisitPlanEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
