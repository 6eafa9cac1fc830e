/*
 * Holds one note record (ids, names, dates and an optional list of NoteInfoEtype items) and lets
 * it cross Android component boundaries as a Parcelable. Because a Parcel carries no field names,
 * writeToParcel and the parcel constructor must handle the sixteen fields in the same order and
 * with the same types. The platform finds the constructor through the CREATOR companion.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi uses this annotation to build a JSON adapter for the class; because the Int properties are
 * non-null, JSON that lacks them is rejected.
 */
@JsonClass(generateAdapter = true)
data class NoteInfoContent(
    val allCompany: Int,
    val createDate: String?,
    val creatorID: Int,
    val creatorName: String?,
    val customerID: Int,
    val customerName: String?,
    val date: String?,
    val departmentID: Int,
    val departmentName: String?,
    val eTypeID: String?,
    val eTypeName: String?,
    val etype: List<NoteInfoEtype>?,
    val id: Int,
    val name: String?,
    val status: Int,
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list; otherwise the size follows, then each item.
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { NoteInfoEtype.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Each write here pairs with the read at the same position in the parcel constructor, so
     * adding or reordering a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allCompany)
        parcel.writeString(createDate)
        parcel.writeInt(creatorID)
        parcel.writeString(creatorName)
        parcel.writeInt(customerID)
        parcel.writeString(customerName)
        parcel.writeString(date)
        parcel.writeInt(departmentID)
        parcel.writeString(departmentName)
        parcel.writeString(eTypeID)
        parcel.writeString(eTypeName)
        val etype = this.etype
        if (etype == null) {
            parcel.writeInt(0)
        } else {
            // For example, a two-item list is written as 1, then 2, then both items, and the
            // constructor's size-driven List builder reads them back.
            parcel.writeInt(1)
            parcel.writeInt(etype.size)
            for (item in etype) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(value)
    }

    /**
     * Zero declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteInfoContent> {
        override fun createFromParcel(parcel: Parcel): NoteInfoContent {
            return NoteInfoContent(parcel)
        }

        override fun newArray(size: Int): Array<NoteInfoContent?> {
            return arrayOfNulls(size)
        }
    }

}
