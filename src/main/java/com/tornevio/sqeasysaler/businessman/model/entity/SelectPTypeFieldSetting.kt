/*
 * Holds one field entry: an id, a title, content text and a visibility flag. These are parcelled
 * as int, string, string, int, and createFromParcel reads them back in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectPTypeFieldSetting(
    var id: Int,
    var title: String = "",
    var content: String = "",
    var isShow: Boolean
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(content)
        // The flag is stored as 1 or 0.
        out.writeInt(if (isShow) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectPTypeFieldSetting> {
        override fun createFromParcel(parcel: Parcel): SelectPTypeFieldSetting {
            return SelectPTypeFieldSetting(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectPTypeFieldSetting?> {
            return arrayOfNulls(size)
        }
    }
}
