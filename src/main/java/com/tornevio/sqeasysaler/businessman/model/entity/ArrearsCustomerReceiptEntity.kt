/*
 * Carries one arrears customer's receipt summary (two BigDecimal totals, a date range, a query
 * string and bill detail rows) between Android components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and CREATOR reads them back in that same order, so any field change
 * must be made on both sides.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.model.`in`.BillDetailReconciliation
import java.math.BigDecimal

data class ArrearsCustomerReceiptEntity(
        val customerId: Int,
        val customerName: String,
        val yrTotal: BigDecimal,
        var arTotal: BigDecimal,
        var startDate: String,
        var endDate: String,
        var queryConditionStr: String,
        var billDetail: List<BillDetailReconciliation> = emptyList(),
        ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeString(customerName)
        // BigDecimal goes through Java serialization, so both its unscaled value and its scale
        // survive the round trip.
        parcel.writeSerializable(yrTotal)
        parcel.writeSerializable(arTotal)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(queryConditionStr)
        // A count prefix tells the reader how many rows follow: two rows write 2 and then two row
        // records, and an empty list writes only 0.
        parcel.writeInt(billDetail.size)
        for (i in billDetail) {
            i.writeToParcel(parcel, flags)
        }
    }

    companion object {
        const val RECEIPT_STATE_INTENT_KEY = "receiptStateIntentKey"        // 传入收款状态的

        @JvmField
        val CREATOR = object : Parcelable.Creator<ArrearsCustomerReceiptEntity> {
            override fun createFromParcel(parcel: Parcel): ArrearsCustomerReceiptEntity {
                var customerId = parcel.readInt()
                // The cast throws if null was written here, which the non-null properties rule
                // out.
                var customerName = parcel.readString() as String
                var yrTotal = parcel.readSerializable() as BigDecimal
                var arTotal = parcel.readSerializable() as BigDecimal
                var startDate = parcel.readString() as String
                var endDate = parcel.readString() as String
                var queryConditionStr = parcel.readString() as String
                var billDetailSize = parcel.readInt()
                var billDetail = ArrayList<BillDetailReconciliation>(billDetailSize)
                for (i in 0 until billDetailSize) {
                    // Each row must consume exactly what its writeToParcel wrote, or every later
                    // read shifts.
                    billDetail.add(BillDetailReconciliation.CREATOR.createFromParcel(parcel))
                }
                return ArrearsCustomerReceiptEntity(customerId, customerName, yrTotal, arTotal, startDate, endDate, queryConditionStr, billDetail)
            }

            override fun newArray(size: Int): Array<ArrearsCustomerReceiptEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
