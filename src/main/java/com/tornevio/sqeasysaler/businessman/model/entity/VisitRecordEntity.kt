/*
 * Carries visit record filter criteria (a customer, a type id and name, a visit state and an
 * optional date range) across Android components as a Parcelable. The constructor defaults give an
 * empty filter with ids 0, visitState -1 and null names and dates. writeToParcel and CREATOR use
 * one fixed field order, with ints and strings first and the two LocalDate values last.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.LocalDate

/**
 * Desc:拜访记录筛选Entity
 **/
class VisitRecordEntity (
    var filterCustomerId:Int = 0,
    var filterCustomerName:String? = null,
    var filterETypeId: Int = 0,
    var filterETypeName: String? = null,
    var visitState:Int = -1,
    var beginDate: LocalDate ?= null,
    var endDate:LocalDate ?= null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filterCustomerId)
        // writeString accepts null and readString returns null for it, so unset names survive the
        // round trip.
        parcel.writeString(filterCustomerName)
        parcel.writeInt(filterETypeId)
        parcel.writeString(filterETypeName)
        parcel.writeInt(visitState)
        // LocalDate goes through Java serialization; a null date is written as null and read back
        // as null.
        parcel.writeSerializable(beginDate)
        parcel.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR = object :Parcelable.Creator<VisitRecordEntity> {
            override fun createFromParcel(parcel: Parcel): VisitRecordEntity {
                // The date casts target LocalDate?, so a null from readSerializable is accepted
                // rather than throwing.
                return VisitRecordEntity(
                    filterCustomerId = parcel.readInt(),
                    filterCustomerName = parcel.readString(),
                    filterETypeId = parcel.readInt(),
                    filterETypeName = parcel.readString(),
                    visitState = parcel.readInt(),
                    beginDate = parcel.readSerializable() as LocalDate?,
                    endDate = parcel.readSerializable() as LocalDate?
                )
            }

            override fun newArray(size: Int): Array<VisitRecordEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
