/*
 * Bundles the data needed to start an order from a visit into a Parcelable: a voucher type, bill,
 * customer, patrol ids, three BigDecimal totals and payType. The nullable vchType is written as a
 * 0/1 flag, followed by its enum name only when the flag is 1. All other fields follow in a fixed
 * order that createFromParcel must read identically.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.modulemodel.VchType

import java.math.BigDecimal

data class VisitToCreateOrderEntity(
    var vchType: VchType? = null,
    var billId:Int = 0,
    var customerId: Int = 0,
    var customerName:String = "",
    var patrolCustomerID:Int = 0,
    var patrolItemID: Int = 0,
    var yrTotal: BigDecimal = BigDecimal.ZERO,
    var arTotal: BigDecimal = BigDecimal.ZERO,
    var balanceTotal: BigDecimal = BigDecimal.ZERO,
    val payType:Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisitToCreateOrderEntity> {
            override fun createFromParcel(parcel: Parcel): VisitToCreateOrderEntity {
                // A nonzero flag means an enum name follows; with 0, nothing is read for vchType,
                // and the next int is billId.
                val hasVchType = parcel.readInt() != 0
                // VchType.valueOf throws IllegalArgumentException if the stored name matches no
                // constant; customerName is non-null when written, so its !! holds.
                val entity = VisitToCreateOrderEntity(
                    vchType = if (hasVchType) VchType.valueOf(parcel.readString()!!) else null,
                    billId = parcel.readInt(),
                    customerId = parcel.readInt(),
                    customerName = parcel.readString()!!,
                    patrolCustomerID = parcel.readInt(),
                    patrolItemID = parcel.readInt(),
                    yrTotal = parcel.readSerializable() as BigDecimal,
                    arTotal = parcel.readSerializable() as BigDecimal,
                    balanceTotal = parcel.readSerializable() as BigDecimal,
                    payType = parcel.readInt()
                )
                return entity
            }

            override fun newArray(size: Int): Array<VisitToCreateOrderEntity?>  = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(vchType == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The !! is required because vchType is a mutable property, so the null check above
            // does not smart-cast it.
            parcel.writeString(vchType!!.name)
        }
        parcel.writeInt(billId)
        parcel.writeInt(customerId)
        parcel.writeString(customerName)
        parcel.writeInt(patrolCustomerID)
        parcel.writeInt(patrolItemID)
        // Each BigDecimal is written whole through serialization, keeping its scale.
        parcel.writeSerializable(yrTotal)
        parcel.writeSerializable(arTotal)
        parcel.writeSerializable(balanceTotal)
        parcel.writeInt(payType)
    }
}
