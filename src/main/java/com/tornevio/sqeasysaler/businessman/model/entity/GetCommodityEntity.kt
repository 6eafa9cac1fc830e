/*
 * Holds two options for a commodity screen, whether to show the add-commodity entry and which
 * screen type applies, and parcels them as two ints. INTENT_KEY names this object's extra.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class GetCommodityEntity(var isShowAddCommodity: Boolean = true,
                              var selectCommodityType: Int = COMMON_TYPE) : Parcelable {
    companion object {
        const val INTENT_KEY = "GetCommodityIntentKey"
        const val SELECT_COMMODITY_TYPE = 0 //选择商品界面
        const val COMMON_TYPE = 1 //普通商品界面

        @JvmField
        val CREATOR: Parcelable.Creator<GetCommodityEntity> = object : Parcelable.Creator<GetCommodityEntity> {
            override fun createFromParcel(parcel: Parcel): GetCommodityEntity {
                // The arguments are evaluated left to right, so the flag is read first, as it is
                // written. Any non-zero value reads back as true.
                return GetCommodityEntity(parcel.readInt() != 0, parcel.readInt())
            }

            override fun newArray(size: Int): Array<out GetCommodityEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 because it is written with writeInt.
        parcel.writeInt(if (isShowAddCommodity) 1 else 0)
        parcel.writeInt(selectCommodityType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
