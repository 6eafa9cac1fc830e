/*
 * Parcelable record of one scanner broadcast setting, made of three strings: alias, action and
 * filter.
 */
package com.tornevio.modulebase.pda

import android.os.Parcel
import android.os.Parcelable

data class PDABroadcastEntity(
    val alias:String,
    val action: String,
    val filter: String
) :Parcelable{
    /**
     * Reads the strings in the same order writeToParcel writes them. The !! throws if a parcel
     * holds a null in any slot, which writeToParcel never writes because all three properties are
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(action)
        parcel.writeString(filter)
    }

    companion object CREATOR : Parcelable.Creator<PDABroadcastEntity> {
        override fun createFromParcel(parcel: Parcel): PDABroadcastEntity {
            return PDABroadcastEntity(parcel)
        }

        override fun newArray(size: Int): Array<PDABroadcastEntity?> {
            return arrayOfNulls(size)
        }
    }
}
