/*
 * Carries the customer archive filter choices (customer type, time range and creator) as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must be changed together.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerArchivesEntity(
    var selectCustomerType: Int = 1, // 客户类型筛选项 默认为普通客户
    var timeRange: Triple<String, String, String> = Triple("本月", "", ""), // 筛选项时间范畴  id name value
    var filterTimeRangeId: Int = 0, // 筛选项时间范畴 id 筛选项 0， 通用筛选项 1（0是时间范畴筛选项中的本月）
    var creatorID: Pair<Int, String> = Pair(0, "") // 修改记录者id

) : Parcelable {
    /**
     * Reads an int, a serializable Triple, an int and a serializable Pair. If this order differs
     * from writeToParcel, fields are misread or the casts fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Triple<String, String, String>,
        parcel.readInt(),
        parcel.readSerializable() as Pair<Int, String>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectCustomerType)
        // Triple and Pair from Kotlin implement Serializable, so they go through writeSerializable
        // instead of field-by-field writes.
        parcel.writeSerializable(timeRange)
        parcel.writeInt(filterTimeRangeId)
        parcel.writeSerializable(creatorID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "CustomerArchivesEntityIntentKey"

        const val COMMON_TYPE = 1

        const val SELECT_CUSTOMER_TYPE = 0

        const val ALL = -1

        const val ENABLE = 0

        const val DISABLE = 1

        /**
         * Android uses this to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerArchivesEntity> {
            override fun createFromParcel(parcel: Parcel): CustomerArchivesEntity {
                return CustomerArchivesEntity(parcel)
            }

            override fun newArray(size: Int): Array<CustomerArchivesEntity?> {
                return arrayOfNulls(size)
            }
        }


    }
}
