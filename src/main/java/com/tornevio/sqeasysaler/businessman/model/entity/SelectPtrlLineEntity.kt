/*
 * Moves a possibly null list of PtrlLineContent items, two selection flags and a tip string
 * through a Parcel. writeToParcel and CREATOR.createFromParcel share one field order, so any field
 * that is added or moved must change in both.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.sqeasysaler.businessman.model.rv.PtrlLineContent

data class SelectPtrlLineEntity(var selected: List<PtrlLineContent>? = null,
                                var isSingleSelect: Boolean = true,
                                var hasEmpty: Boolean = true,
                                val singleSelectTip:String = ""
) : Parcelable {
    companion object {
        const val INTENT_KEY = "SelectPtrlLineEntity"
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectPtrlLineEntity> {
            override fun createFromParcel(parcel: Parcel): SelectPtrlLineEntity {
                // presence flag, then size and the items written one after another
                val selected = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<PtrlLineContent>(size)
                    for (i in 0 until size) {
                        // Each item reads its own fields from the same parcel position, so
                        // PtrlLineContent's reader must consume exactly what its writeToParcel
                        // wrote.
                        list.add(PtrlLineContent.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return SelectPtrlLineEntity(
                        selected,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectPtrlLineEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val selected = selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected.size)
            selected.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeInt(if (hasEmpty) 1 else 0)
        parcel.writeString(singleSelectTip)
    }
}
