/*
 * Carries a visit-plan search filter (a type id and name plus an optional date range) between
 * Android components by writing itself into a Parcel and rebuilding itself through the CREATOR
 * companion.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

class SearchVisitPlanEntity() : Parcelable {
    var filterETypeId = 0
    var filterETypeName: String? = null
    var beginDate: LocalDate? = null
    var endDate: LocalDate? = null

    constructor(
        filterETypeId: Int,
        filterETypeName: String?,
        beginDate: LocalDate?,
        endDate: LocalDate?
    ) : this() {
        this.filterETypeId = filterETypeId
        this.filterETypeName = filterETypeName
        this.beginDate = beginDate
        this.endDate = endDate
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Fields go out in this fixed order and createFromParcel reads them back in the same order.
     * Dates go through Java serialization, so a null date comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filterETypeId);
        dest.writeString(filterETypeName);
        dest.writeSerializable(beginDate);
        dest.writeSerializable(endDate);
    }

    /**
     * Naming the companion CREATOR gives Android the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SearchVisitPlanEntity> {
        override fun createFromParcel(parcel: Parcel): SearchVisitPlanEntity {
            return SearchVisitPlanEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int): Array<SearchVisitPlanEntity?> {
            return arrayOfNulls(size)
        }
    }
}
