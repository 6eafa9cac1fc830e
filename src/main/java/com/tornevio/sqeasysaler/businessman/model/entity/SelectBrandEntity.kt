/*
 * Carries a brand selection between Android components as a Parcelable: an optional list of
 * BrandEntity plus the single-select and hasEmpty flags. writeToParcel and the Parcel constructor
 * must use the same order: a presence int, the item count, each brand through its own
 * writeToParcel and CREATOR, then the two flags. Changing the order on one side only would shift
 * every later read.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectBrandEntity(
    var brandList: List<BrandEntity>? = null,
    var isSingleSelect: Boolean = true,
    var hasEmpty: Boolean = true,
) : Parcelable {

    // The list is written as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size is read only when the presence int is nonzero, and it sets both the list
            // capacity and the loop bound; for example, 3 means three BrandEntity records follow.
            val size = parcel.readInt()
            ArrayList<BrandEntity>(size).apply {
                for (i in 0 until size) {
                    add(BrandEntity.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (brandList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            parcel.writeInt(brandList!!.size)
            brandList?.let {
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // The booleans are stored as 1 or 0 after the list, and the constructor reads them back
        // with != 0 in this same order.
        parcel.writeInt(if (isSingleSelect) 1 else 0)
        parcel.writeInt(if (hasEmpty) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "select_brand"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectBrandEntity> {
            override fun createFromParcel(parcel: Parcel): SelectBrandEntity {
                return SelectBrandEntity(parcel)
            }

            override fun newArray(size: Int): Array<SelectBrandEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
