/*
 * Holds one brand record, made of a numeric id and four nullable text fields. It is Parcelable, so
 * Android can pass it between components by writing and reading those five fields in one fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品品牌
 */
data class BrandEntity(
    var id: Int = 0,
    var name: String? = null,
    var userCode: String? = null,
    var pyCode: String? = null,
    var remark: String? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: id, then name, userCode, pyCode and remark.
     * Swapping any two reads would put strings into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(userCode)
        parcel.writeString(pyCode)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BrandEntity> {
        override fun createFromParcel(parcel: Parcel): BrandEntity {
            return BrandEntity(parcel)
        }

        override fun newArray(size: Int): Array<BrandEntity?> {
            return arrayOfNulls(size)
        }
    }
}
