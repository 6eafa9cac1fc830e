/*
 * Holds a bill's ID and type, and carries them as JSON through the generated adapter and across
 * Android parcels as two ints in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillItems (var billID: Int = 0, var billType: Int = 0 ) :Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillItems> = Creator()
    }

    class Creator : Parcelable.Creator<BillItems> {

        override fun createFromParcel(parcel: Parcel): BillItems {
            return BillItems(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BillItems?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads billID first and billType
        // second; if either side changes, the values are silently swapped.
        out.writeInt(billID)
        out.writeInt(billType)
    }
}
