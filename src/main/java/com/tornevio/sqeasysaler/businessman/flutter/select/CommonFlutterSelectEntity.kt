package com.tornevio.sqeasysaler.businessman.flutter.select

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class, and fields missing from the JSON take the defaults
 * below.
 */
@JsonClass(generateAdapter = true)
data class CommonFlutterSelectEntity(
    var selectId: Int = -1,
    var type: Int = 0,
    var isSingle: Boolean = true,
    var name: String = "",
    var selectIds: List<Int> = emptyList(),
    /**
     * 根据group id判断分组
     */
    var groupId: Int = 0
) : Parcelable {

    companion object {
        const val SELECT_ETYPE = 1
        const val SELECT_AUDIT_ETYPE = 2
        const val SELECT_OVERTIME_ETYPES = 3

        @JvmField
        val CREATOR: Parcelable.Creator<CommonFlutterSelectEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CommonFlutterSelectEntity> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): CommonFlutterSelectEntity {
            // Read order must match writeToParcel exactly: selectId, type, isSingle, name, list
            // size and items, then groupId.
            return CommonFlutterSelectEntity(
                source.readInt(), source.readInt(),
                source.readInt() != 0, source.readString()!!,
                List(source.readInt()) { source.readInt() },
                source.readInt()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<CommonFlutterSelectEntity?> {
            return arrayOfNulls(size)
        }

    }


    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selectId)
        dest.writeInt(type)
        // Stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (isSingle) 1 else 0)
        dest.writeString(name)
        // The size comes first so the reader knows how many ints to read, e.g. [4, 7] is written
        // as 2, 4, 7.
        dest.writeInt(selectIds.size)
        selectIds.forEach { dest.writeInt(it) }
        // New fields must be added at the same position here and in createFromParcel.
        dest.writeInt(groupId)
    }


}
