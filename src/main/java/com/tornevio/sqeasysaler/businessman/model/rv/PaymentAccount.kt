/*
 * Holds one payment account entry of a bill. It is read from and written to JSON through Moshi's
 * generated adapter and passed between Android components as a Parcelable. It also implements
 * PrintDataModelAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PaymentAccount(
    var billID: Int = 0,
    var accountID: Int = 0,
    var accountName: String? = null,
    var useType: Int = 0,
    var accountFlag: Int = 0,
    var total: BigDecimal = BigDecimal.ZERO,
    var attachType: Int = 0
) : Parcelable,PrintDataModelAdapter {

    /**
     * The write order here must match the argument order read back in createFromParcel, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(billID)
        out.writeInt(accountID)
        out.writeString(accountName)
        out.writeInt(useType)
        out.writeInt(accountFlag)
        // total travels as a Serializable object and is cast back to BigDecimal when read.
        out.writeSerializable(total)
        out.writeInt(attachType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as this class's Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<PaymentAccount> {
        override fun createFromParcel(parcel: Parcel): PaymentAccount {
            return PaymentAccount(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<PaymentAccount?> {
            return arrayOfNulls(size)
        }
    }
}
