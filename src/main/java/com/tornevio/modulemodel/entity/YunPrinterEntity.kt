/*
 * Identifies a printer by numeric id and device name and parcels them as an int followed by a
 * string. SelectedYunPrintOrTemplateEntity writes and reads these two fields inline in its own
 * parcel, so changing their order or count here changes that layout too.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class YunPrinterEntity(
    val id: Int,
    val deviceName: String
) : Parcelable {

    /**
     * Reads id before deviceName, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(deviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YunPrinterEntity> =
            object : Parcelable.Creator<YunPrinterEntity> {
                override fun createFromParcel(parcel: Parcel): YunPrinterEntity {
                    return YunPrinterEntity(parcel)
                }

                override fun newArray(size: Int): Array<YunPrinterEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
