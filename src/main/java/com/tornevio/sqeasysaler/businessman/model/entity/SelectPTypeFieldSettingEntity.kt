/*
 * Groups two display switches with a list of SelectPTypeFieldSetting entries and parcels them
 * together. writeToParcel writes both flags, then the list size, then each entry through that
 * entry's own writeToParcel; createFromParcel mirrors this and uses the count to know how many
 * entries to read.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectPTypeFieldSettingEntity(
    var showPic: Boolean = true,
    var isCheckInputUnitPrice: Boolean = true,
    var field: MutableList<SelectPTypeFieldSetting>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (showPic) 1 else 0)
        out.writeInt(if (isCheckInputUnitPrice) 1 else 0)
        // The count goes ahead of the entries so the reader knows where the list ends; an empty
        // list writes only a zero.
        out.writeInt(field.size)
        field.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectPTypeFieldSettingEntity> {
        override fun createFromParcel(parcel: Parcel): SelectPTypeFieldSettingEntity {
            val showPic = parcel.readInt() != 0
            val isCheckInputUnitPrice = parcel.readInt() != 0
            val fieldCount = parcel.readInt()
            // With a count of 3, this makes three calls into SelectPTypeFieldSetting.CREATOR, each
            // reading one int, two strings and one int.
            val fields = ArrayList<SelectPTypeFieldSetting>(fieldCount)
            repeat(fieldCount) {
                fields.add(SelectPTypeFieldSetting.CREATOR.createFromParcel(parcel))
            }
            return SelectPTypeFieldSettingEntity(showPic, isCheckInputUnitPrice, fields)
        }

        override fun newArray(size: Int): Array<SelectPTypeFieldSettingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
