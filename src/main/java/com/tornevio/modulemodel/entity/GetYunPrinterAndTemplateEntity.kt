/*
 * Carries three integers (bill id, print bill type and query type) between Android components as a
 * Parcelable. writeToParcel and createFromParcel handle the values positionally, so their order
 * must match the constructor's parameter order.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class GetYunPrinterAndTemplateEntity(val billID: Int, val printBillType: Int, val queryType: Int) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<GetYunPrinterAndTemplateEntity> {
        /**
         * These codes are held on the creator object for callers to use, and nothing in this class
         * reads them.
         */
        const val CHANGE_DELIVERY_ORDER_CLOUD_PRINT_TYPE = 1201
        const val SAME_AMOUNT_TRANSFER_CLOUD_PRINT_TYPE = 31
        const val LOAD_CAR_TRANSFER = 3101
        const val RETURN_STOCK_TRANSFER = 3102
        const val ALLOCATE_TRANSFER = 3103
        override fun createFromParcel(parcel: Parcel): GetYunPrinterAndTemplateEntity {
            return GetYunPrinterAndTemplateEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetYunPrinterAndTemplateEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must stay billID, printBillType, queryType, because createFromParcel passes its
     * three reads straight into the constructor by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(billID)
        parcel.writeInt(printBillType)
        parcel.writeInt(queryType)
    }

}
