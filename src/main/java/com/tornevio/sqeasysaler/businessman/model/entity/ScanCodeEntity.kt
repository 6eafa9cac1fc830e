/*
 * Carries the parameters of a barcode scan (type ids, bill ids, the scanned code and a cost-view
 * flag) between Android components as a Parcelable. writeToParcel writes the ten properties in
 * constructor order, and CREATOR reads them back in that same order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ScanCodeEntity(var kTypeId: Int = 0,
                          var bTypeId: Int = 0,
                          var billTypeId: Int = 0, var scanCodeType: Int = TYPE_SCAN, var barCode: String = "",
                          var billRoughlyType: Int = 0,
                          var distriID: Int = 0,
                          var billID: Int = 0,
                          var costViewAuth: Boolean = true,
                          var saleType: Int = 0) : Parcelable {

    companion object {
        const val TYPE_SCAN = 0
        const val TYPE_PDA = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ScanCodeEntity> =
            object : Parcelable.Creator<ScanCodeEntity> {
                // Reads values by position, in exactly the order writeToParcel writes them, so
                // adding or reordering a property means changing both; otherwise later values land
                // in the wrong fields.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    ScanCodeEntity(
                        readInt(), readInt(), readInt(), readInt(),
                        readString()!!, readInt(), readInt(), readInt(), readInt() != 0, readInt()
                    )
                }

                override fun newArray(size: Int): Array<ScanCodeEntity?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            writeInt(kTypeId)
            writeInt(bTypeId)
            writeInt(billTypeId)
            writeInt(scanCodeType)
            writeString(barCode)
            writeInt(billRoughlyType)
            writeInt(distriID)
            writeInt(billID)
            // The Boolean is stored as an Int (1 for true, 0 for false), and createFromParcel
            // treats any nonzero value as true.
            writeInt(if (costViewAuth) 1 else 0)
            writeInt(saleType)
        }
    }
}
