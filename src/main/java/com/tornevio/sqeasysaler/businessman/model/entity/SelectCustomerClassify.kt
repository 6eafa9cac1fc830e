/*
 * Parcelable holder for one customer classification: an id, a name and a remark. writeToParcel
 * writes them as an int and then two nullable strings, and the Parcel constructor reads them back
 * in that exact order. Both sides must change together.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectCustomerClassify(
    var id: Int = 0,
    var name: String? = null,
    var remark: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectCustomerClassify> {
        override fun createFromParcel(parcel: Parcel): SelectCustomerClassify {
            return SelectCustomerClassify(parcel)
        }

        override fun newArray(size: Int): Array<SelectCustomerClassify?> {
            return arrayOfNulls(size)
        }
    }
}
