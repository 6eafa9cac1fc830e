/*
 * Holds a bill ID and a bill type, both defaulting to 0, and makes them Parcelable by hand as two
 * ints.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillDetailReconciliation(
    val billID: Int = 0,
    val billType: Int = 0
) : Parcelable {

    /**
     * billID is written before billType, and createFromParcel reads them in that same order, so
     * the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(billID)
        dest.writeInt(billType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillDetailReconciliation> {
        override fun createFromParcel(parcel: Parcel): BillDetailReconciliation =
            BillDetailReconciliation(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<out BillDetailReconciliation?> =
            arrayOfNulls(size)
    }
}
