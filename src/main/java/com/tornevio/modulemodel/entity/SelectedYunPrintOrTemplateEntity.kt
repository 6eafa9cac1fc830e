/*
 * Pairs an optional printer with an optional template string, returned under INTENT_RESULT_KEY.
 * The printer's fields are nested inline in this parcel behind an int flag, followed by the
 * template.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectedYunPrintOrTemplateEntity(
    val printer: YunPrinterEntity? = null,
    var template: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        // an int flag tells whether a printer follows
        if (parcel.readInt() == 0) null else YunPrinterEntity.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without the 0/1 flag the reader could not tell an absent printer from one whose id comes
        // next.
        if (printer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            printer.writeToParcel(parcel, flags)
        }
        // template may be null; writeString accepts null, and the constructor reads it back
        // without an assertion.
        parcel.writeString(template)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_RESULT_KEY = "selectedYunPrintOrTemplateEntity"
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedYunPrintOrTemplateEntity> {
            override fun createFromParcel(parcel: Parcel): SelectedYunPrintOrTemplateEntity {
                return SelectedYunPrintOrTemplateEntity(parcel)
            }

            override fun newArray(size: Int): Array<SelectedYunPrintOrTemplateEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
