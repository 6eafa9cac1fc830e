/*
 * Carries a customer-classification selection as a Parcelable: an optional list of
 * SelectCustomerClassify and the single-select and hasEmpty flags. The layout mirrors the brand
 * selection: a presence int, a count, each item written by SelectCustomerClassify.writeToParcel
 * and rebuilt through its CREATOR, then the flags. The writer and the constructor must keep the
 * same order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectCustomerClassifyEntity(
    var selected: List<SelectCustomerClassify>? = null,
    var isSingleSelect: Boolean = true,
    var hasEmpty: Boolean = true,
) : Parcelable {
    // The list is written as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // This count is present only when the preceding flag is 1; it bounds how many
            // classification records the loop consumes.
            val size = parcel.readInt()
            ArrayList<SelectCustomerClassify>(size).apply {
                for (i in 0 until size) {
                    add(SelectCustomerClassify.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the items lets the reader know when to stop; a two-item list
            // writes 1, 2, then both records.
            parcel.writeInt(selected!!.size)
            selected?.let {
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // The flags are encoded as 1 or 0 and decoded with != 0.
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeInt(if (hasEmpty) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "AddNewClientFragment"
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectCustomerClassifyEntity> {
            override fun createFromParcel(parcel: Parcel): SelectCustomerClassifyEntity {
                return SelectCustomerClassifyEntity(parcel)
            }

            override fun newArray(size: Int): Array<SelectCustomerClassifyEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
