/*
 * Holds a scan-code filter selection (a name, a filter kind, and bill and type ids) as a
 * Parcelable so it can be passed between Android components. writeToParcel and CREATOR handle the
 * six properties in the same positional order, so they must change together.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ScanCodeSelectEntity(
        var filterName: String,
        var kTypeId: Int,
        var billType:Int,
        var bTypeId: Int,
        val filterType: Int,
        var type: Int = 0) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(filterName)
            writeInt(kTypeId)
            writeInt(billType)
            writeInt(bTypeId)
            writeInt(filterType)
            writeInt(type)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScanCodeSelectEntity> =
                object : Parcelable.Creator<ScanCodeSelectEntity> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // readString()!! relies on filterName having been written non-null, which
                        // its non-null type ensures. The last readInt restores type from the
                        // parcel instead of using its default of 0.
                        ScanCodeSelectEntity(
                                readString()!!,
                                readInt(),
                                readInt(),
                                readInt(),
                                readInt(),
                                readInt())
                    }

                    override fun newArray(size: Int): Array<ScanCodeSelectEntity?> = arrayOfNulls(size)
                }
    }
}
