/*
 * Holds a selection's settings (ids, names, codes, choice lists, stop state, level and flags) as a
 * Parcelable. A Parcel stores no field names, so writeToParcel and createFromParcel must handle
 * the twelve fields in the same order. Any new field must be added to both at the same position.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class CommonSelectEntity(
    var id: Int = -1,
    var name: String = "",
    var userCode: String = "",
    val type: Int = 0,
    var isSingle: Boolean = true,
    var multipleChoice: List<Int>? = null,
    var multipleChoiceName: List<String>? = null,
    var isStop: Int = -1,
    var parCode: String = "",
    var level: Int = 0,
    var hasEmpty: Boolean = true,
    var configSetting: Boolean = false
) : Parcelable {

    /**
     * ALL has the same value as isStop's default, so a new entity has ALL there.
     */
    companion object {
        const val DISABLE = 1
        const val ENABLE = 0
        const val ALL = -1

        const val INTENT_KEY = "select_goods_classify"

        const val LINKED_DEPOT_OF_CAR = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonSelectEntity> {
            // Reads values in the exact order writeToParcel wrote them. Each !! on a string relies
            // on a non-null value having been written, which holds because those properties are
            // non-null Strings.
            override fun createFromParcel(parcel: Parcel) = CommonSelectEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size)
                            add(parcel.readInt())
                    }
                },
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CommonSelectEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(userCode)
        parcel.writeInt(type)
        parcel.writeInt(if (isSingle) 1 else 0)
        // Writes 0 for null. Otherwise it writes 1, the size, and then each id, so [3, 7] is
        // written as 1, 2, 3, 7.
        if (multipleChoice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(multipleChoice!!.size)
            multipleChoice!!.forEach { parcel.writeInt(it) }
        }
        // writeStringList records a null list itself, and createStringArrayList reads that back as
        // null.
        parcel.writeStringList(multipleChoiceName)
        parcel.writeInt(isStop)
        parcel.writeString(parCode)
        parcel.writeInt(level)
        parcel.writeInt(if (hasEmpty) 1 else 0)
        parcel.writeInt(if (configSetting) 1 else 0)
    }

}
