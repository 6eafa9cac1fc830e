/*
 * Carries the filters for a sale report detail request between Android components as a Parcelable:
 * a required date range plus ids, id lists and labels, each Pair keeping a number alongside a
 * string. writeToParcel and CREATOR.createFromParcel share one format whose fields are read back
 * strictly in the order they were written, so adding or moving a field means changing both in
 * step. Dates and Pairs travel through Java serialization and pTypeId as a plain int.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn

import org.joda.time.LocalDate

data class GetSaleReportDetailEntity(
    var beginDate: LocalDate,
    var endDate: LocalDate,
    var pTypeId: Int = 0,
    var kTypeIds: Pair<List<Int>, String> = emptyList<Int>() to "",
    var eTypeIds: Pair<List<Int>, String> = emptyList<Int>() to "",
    var departmentId: Pair<Int, String> = 0 to "",
    var vchType: Pair<Int, String> = 0 to "",
    var labels: List<CustomerLabelIn> = emptyList(),
    var customerId: Pair<Int, String> = 0 to "",
    var showModel: Pair<Int, String> = 0 to ""
) : Parcelable{

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetSaleReportDetailEntity> {
        override fun createFromParcel(parcel: Parcel): GetSaleReportDetailEntity {
            val beginDate = parcel.readSerializable() as LocalDate
            val endDate = parcel.readSerializable() as LocalDate
            val pTypeId = parcel.readInt()
            val kTypeIds = parcel.readSerializable() as Pair<List<Int>, String>
            val eTypeIds = parcel.readSerializable() as Pair<List<Int>, String>
            val departmentId = parcel.readSerializable() as Pair<Int, String>
            val vchType = parcel.readSerializable() as Pair<Int, String>
            // The count written ahead of the labels tells the loop how many label records follow;
            // with three labels it reads three, and an empty list was written as 0, so nothing is
            // read.
            val labelsSize = parcel.readInt()
            val labels = mutableListOf<CustomerLabelIn>().apply {
                for (i in 0 until labelsSize) {
                    add(CustomerLabelIn.CREATOR.createFromParcel(parcel))
                }
            }
            // Read only after the labels, because writeToParcel places customerId after the label
            // records.
            val customerId = parcel.readSerializable() as Pair<Int, String>
            val showModel = parcel.readSerializable() as Pair<Int, String>
            return GetSaleReportDetailEntity(
                beginDate = beginDate,
                endDate = endDate,
                pTypeId = pTypeId,
                kTypeIds = kTypeIds,
                eTypeIds = eTypeIds,
                departmentId = departmentId,
                vchType = vchType,
                labels = labels,
                customerId = customerId,
                showModel = showModel
            )
        }

        override fun newArray(size: Int): Array<GetSaleReportDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(beginDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(pTypeId)
        parcel.writeSerializable(kTypeIds)
        parcel.writeSerializable(eTypeIds)
        parcel.writeSerializable(departmentId)
        parcel.writeSerializable(vchType)
        // Writing the size first is what lets createFromParcel know where the label records end
        // and customerId begins.
        parcel.writeInt(labels.size)
        labels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeSerializable(customerId)
        parcel.writeSerializable(showModel)
    }


}
