/*
 * Carries a list of NoteInfoEtype items through a Parcel. It writes a count and then each item's
 * own parcel data, and reading rebuilds the items with NoteInfoEtype.CREATOR in the same order.
 * Two intent keys are defined for passing it between screens.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoEtype

data class ETypeListEntity(
    val list: List<NoteInfoEtype> = emptyList()
) : Parcelable {
    // items are written without null markers, so they are read back one by one
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { NoteInfoEtype.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size comes first so the reader knows how many items to create. An empty list writes
        // only 0 and reads back as an empty list.
        parcel.writeInt(list.size)
        list.forEach {
            // Each item writes itself directly with no type or null header, so the reader has to
            // call NoteInfoEtype.CREATOR for every item.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "ETypeListEntity"

        const val INTENT_KEY_ALL_COMPANY = "INTENT_KEY_ALL_COMPANY"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ETypeListEntity> {
            override fun createFromParcel(parcel: Parcel): ETypeListEntity {
                return ETypeListEntity(parcel)
            }

            override fun newArray(size: Int): Array<ETypeListEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
