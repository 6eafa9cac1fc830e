/*
 * Carries a redemption id, expense type, agreement name, customer and eType pairs, and optional
 * pType ids, and flattens them into a Parcel. writeToParcel and createFromParcel must move the
 * eight properties in the same order. The pairs travel through Java serialization, and the id list
 * travels as a presence flag, a count and the ids.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

//创建订单所需信息
data class CreateSaleOrderByRedemptionEntity(
    var billID: Int = 0,
    var redemptionId: Int,
    var expenseTypeId: Int,
    var expenseTypeName: String,
    var agreementName: String,
    var customerInfo: Pair<Int, String>,
    var eTypeInfo: Pair<Int, String>,
    var pTypeIds: List<Int>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateSaleOrderByRedemptionEntity> {
            override fun createFromParcel(parcel: Parcel): CreateSaleOrderByRedemptionEntity {
                return CreateSaleOrderByRedemptionEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Pair<Int, String>,
                    parcel.readSerializable() as Pair<Int, String>,
                    if (parcel.readInt() == 0) null
                    else
                        arrayListOf<Int>().apply {
                            // The range end parcel.readInt() is evaluated once, before the loop
                            // starts. It reads the count, and each pass then reads one id. For 1,
                            // 2, 3, 7 this rebuilds [3, 7].
                            for (i in 0 until parcel.readInt())
                                add(parcel.readInt())
                        }
                )
            }

            override fun newArray(size: Int): Array<CreateSaleOrderByRedemptionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(billID)
        parcel.writeInt(redemptionId)
        parcel.writeInt(expenseTypeId)
        parcel.writeString(expenseTypeName)
        parcel.writeString(agreementName)
        parcel.writeSerializable(customerInfo)
        parcel.writeSerializable(eTypeInfo)
        if (pTypeIds == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pTypeIds!!.size)
            pTypeIds!!.forEach {
                parcel.writeInt(it)
            }
        }
    }
}
