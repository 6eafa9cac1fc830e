/*
 * Holds a car-sale bill's detail, which is an index, line items, payment accounts, image
 * attachments and two audit permission flags, and flattens it into an Android Parcel.
 * writeToParcel and createFromParcel must consume the same sequence: each nullable field gets a
 * 0/1 presence int, lists then a size and their items, and the two booleans come last as ints. Any
 * change to one side must be mirrored in the other, or every later read shifts.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

/**
 *车销单据详情
 */

@JsonClass(generateAdapter = true)
data class CarSaleOrderDetail(
    var billSaleIndex: CarSaleIndex? = null,
    var billSaleDetails: List<BillSaleDetail>? = null,
    var billAccount: List<PaymentAccount>?=null,
    var annexs: List<ImageRv>? = null,
    var unAuditAuth:Boolean=true,  //反审核权限
    var auditAuth:Boolean=true  //审核权限
) : Parcelable,PrintDataModelAdapter {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (billSaleIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written in place without a class name, so the reader must call CarSaleIndex.CREATOR
            // directly rather than readParcelable.
            billSaleIndex!!.writeToParcel(parcel, flags)
        }
        if (billSaleDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billSaleDetails!!.size)
            for (v in billSaleDetails!!) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (billAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billAccount!!.size)
            for (v in billAccount!!) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (annexs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(annexs!!.size)
            for (v in annexs!!) {
                // Unlike the other lists, attachments go through writeParcelable, which records
                // the class, so they are read back with readParcelable and a class loader.
                parcel.writeParcelable(v, flags)
            }
        }
        // Booleans are stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (unAuditAuth) 1 else 0)
        parcel.writeInt(if (auditAuth) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CarSaleOrderDetail> {
        override fun createFromParcel(parcel: Parcel): CarSaleOrderDetail {
            val billSaleIndex: CarSaleIndex? =
                if (parcel.readInt() == 0) null else CarSaleIndex.CREATOR.createFromParcel(parcel)
            val billSaleDetails: List<BillSaleDetail>? =
                if (parcel.readInt() == 0) null else mutableListOf<BillSaleDetail>().apply {
                    // The count is read once, right after the presence flag; a list of two details
                    // is written as 1, 2, detail, detail, so the reader sees non-null, then loops
                    // twice.
                    for (i in 0 until parcel.readInt()) {
                        add(BillSaleDetail.CREATOR.createFromParcel(parcel))
                    }
                }

            val billAccount: List<PaymentAccount>? =
                if (parcel.readInt() == 0) null else mutableListOf<PaymentAccount>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(PaymentAccount.CREATOR.createFromParcel(parcel))
                    }
                }
            // readParcelable yields nullable elements, so the list is built as ImageRv? and cast;
            // the cast does not check the elements.
            @Suppress("UNCHECKED_CAST")
            val annexs: List<ImageRv>? =
                if (parcel.readInt() == 0) null else mutableListOf<ImageRv?>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readParcelable(CarSaleOrderDetail::class.java.classLoader))
                    }
                } as List<ImageRv>
            val unAuditAuth=parcel.readInt()!=0
            val auditAuth=parcel.readInt()!=0
            return CarSaleOrderDetail(
                billSaleIndex,
                billSaleDetails,
                billAccount,
                annexs,
                unAuditAuth,
                auditAuth
            )
        }

        override fun newArray(size: Int): Array<CarSaleOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
