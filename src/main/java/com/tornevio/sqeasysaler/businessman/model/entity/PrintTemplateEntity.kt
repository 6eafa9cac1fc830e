/*
 * Carries a print template's id, display name and JSON body through a Parcel. It writes an int and
 * then two strings, and the constructor reads them back in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PrintTemplateEntity(
    val id: Int,
    val name: String,
    val templateJson: String
) : Parcelable {
    /**
     * readString()!! throws on a null string; the non-null String properties keep the writer from
     * sending one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * PrintSetting embeds these fields right after its presence flag, so changing this layout also
     * changes PrintSetting's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(templateJson)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrintTemplateEntity> {
            override fun createFromParcel(parcel: Parcel): PrintTemplateEntity {
                return PrintTemplateEntity(parcel)
            }

            override fun newArray(size: Int): Array<PrintTemplateEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
