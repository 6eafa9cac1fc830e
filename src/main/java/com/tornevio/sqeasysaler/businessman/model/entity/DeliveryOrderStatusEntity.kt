/*
 * Parcelable message that carries a customer id, a delivery bill id and a status flag, written and
 * read in that fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

// 订单送货Activity的消息封装
data class DeliveryOrderStatusEntity(
    val customerId: Int = 0,
    val dstbBillId: Int = 0,
    val status: Boolean = false
) : Parcelable {
    /**
     * Status is stored as an int, and any non-zero value reads back as true. For example, 1 gives
     * true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeInt(dstbBillId)
        // Encodes the Boolean as 1 or 0, which matches the != 0 check in the Parcel constructor.
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "DELIVERY_ORDER_DELIVER_STATUS"
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderStatusEntity> {
            override fun createFromParcel(parcel: Parcel): DeliveryOrderStatusEntity {
                return DeliveryOrderStatusEntity(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryOrderStatusEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
