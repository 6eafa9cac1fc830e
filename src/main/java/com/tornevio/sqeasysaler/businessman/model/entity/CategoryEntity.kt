/*
 * Pairs a chosen category item with its parent category, both as CommonSelectEntity, so a
 * two-level selection can travel as one Parcelable. The parcel holds the item first and then the
 * parent. The companion adds a string key constant next to the required CREATOR.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulemodel.entity.CommonSelectEntity

/**
 * 封装两级商品分类信息
 */
data class CategoryEntity(var item: CommonSelectEntity, var parent: CommonSelectEntity) :
    Parcelable {
    /**
     * Reads item and then parent, matching writeToParcel. The class loader is passed so the nested
     * CommonSelectEntity type can be resolved. The !! makes construction throw if either value
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CategoryEntity::class.java.classLoader)!!,
        parcel.readParcelable(CategoryEntity::class.java.classLoader)!!
    ) {
    }

    companion object {
        const val INTENT_KEY = "select_goods_classify"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryEntity> {
            override fun createFromParcel(parcel: Parcel): CategoryEntity {
                return CategoryEntity(parcel)
            }

            override fun newArray(size: Int): Array<CategoryEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The same flags are passed down, so the nested entities are written under the caller's
        // flags.
        parcel.writeParcelable(item, flags)
        parcel.writeParcelable(parent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
