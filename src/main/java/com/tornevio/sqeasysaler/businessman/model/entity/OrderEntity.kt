/*
 * Holds one order's code, type, trade date, remark and money totals, and lets it travel between
 * Android components inside a Parcel. writeToParcel writes the nine fields in constructor order,
 * and Creator.createFromParcel reads them back by position into the primary constructor, so both
 * lists must keep the same order and types. Each BigDecimal is carried through Java serialization.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderEntity(
    var orderID: Int = 0,
    var orderCode: String? = null,
    var orderType: Int = 0,
    var orderTradeDate: String? = null,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var remark: String? = null,
    var settleAccountsTotal: BigDecimal = BigDecimal.ZERO,
    var unSettlAccountsTotal: BigDecimal = BigDecimal.ZERO,
    // Defaults to the unsettled total when not given
    var thisPayment: BigDecimal = unSettlAccountsTotal
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderID)
        parcel.writeString(orderCode)
        parcel.writeInt(orderType)
        parcel.writeString(orderTradeDate)
        parcel.writeSerializable(totalMoney)
        parcel.writeString(remark)
        parcel.writeSerializable(settleAccountsTotal)
        parcel.writeSerializable(unSettlAccountsTotal)
        parcel.writeSerializable(thisPayment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderEntity> {
        override fun createFromParcel(parcel: Parcel): OrderEntity {
            // thisPayment is passed explicitly here, so its unsettled-total default never applies
            // on unparceling; the value that was written comes back.
            return OrderEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<OrderEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val SHOW_DATE_FORMAT = "yyyy-MM-dd"

        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntity> = Creator()
    }
}
