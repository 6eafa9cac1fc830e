/*
 * Carries a payment order's supplier, type, money totals and two optional lists between Android
 * components by flattening them into a Parcel and rebuilding them. writeToParcel writes two
 * int/string pairs, seven BigDecimals, then each list as a flag, a size and its items.
 * CREATOR.createFromParcel reads exactly that sequence back by position, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class EditPaymentOrderEntity(
        var supplierId: Int= 0,
        var supplierName:String?= null,

        var eTypeID: Int = 0,
        var eTypeName:String?= null,

        var apTotal: BigDecimal = BigDecimal.ZERO,   //"APTotal":"应付金额"
        var totalPaymentMoney: BigDecimal = BigDecimal.ZERO,      //"PayTotal":"付款金额"
        var discountMoney: BigDecimal = BigDecimal.ZERO,     //"ZlMoney":"折扣金额"
        var useYPTotal: BigDecimal = BigDecimal.ZERO,    //"YPTotal" 使用预付款金额
        var useYRTotal: BigDecimal = BigDecimal.ZERO,    //"YRTotal":"已收金额"
        var arTotal: BigDecimal = BigDecimal.ZERO,    //"ArTotal":"应收金额"
        var yrTotal: BigDecimal = BigDecimal.ZERO,

        var orderIndex:List<OrderEntity>?= null,
        var accountList:List<SelectAccountEntity>?=null
): Parcelable{
    companion object CREATOR : Parcelable.Creator<EditPaymentOrderEntity> {
        override fun createFromParcel(parcel: Parcel): EditPaymentOrderEntity {
            // Arguments are positional and must follow the write order in writeToParcel, or bytes
            // meant for one field get read as another.
            return EditPaymentOrderEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    // a leading 0 marks a null list, otherwise the size and the items follow
                    (if (parcel.readInt() == 0) null else ArrayList<OrderEntity>().apply {
                        // After a non-zero flag the next int is the item count, so a flag of 1 and
                        // a count of 3 reads three OrderEntity records in a row.
                        repeat(parcel.readInt()) {
                            add(OrderEntity.CREATOR.createFromParcel(parcel))
                        }
                    }),
                    (if (parcel.readInt() == 0) null else ArrayList<SelectAccountEntity>().apply {
                        repeat(parcel.readInt()) {
                            // Items are rebuilt by the creator parcelize generates for
                            // SelectAccountEntity, so that layout must match what each item's
                            // writeToParcel emits.
                            add(parcelableCreator<SelectAccountEntity>().createFromParcel(parcel))
                        }
                    }))
        }

        override fun newArray(size: Int): Array<EditPaymentOrderEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(supplierId)
            writeString(supplierName)
            writeInt(eTypeID)
            writeString(eTypeName)
            // BigDecimals go in as Serializable and are cast back with as BigDecimal when read.
            writeSerializable(apTotal)
            writeSerializable(totalPaymentMoney)
            writeSerializable(discountMoney)
            writeSerializable(useYPTotal)
            writeSerializable(useYRTotal)
            writeSerializable(arTotal)
            writeSerializable(yrTotal)
            // An empty list still writes 1 then 0, so it comes back empty rather than null.
            if (orderIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderIndex!!.size)
                orderIndex!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (accountList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(accountList!!.size)
                accountList!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

        }
    }
}
