/*
 * Holds a query condition made of a name, a numeric type, start and end date strings and a 0/1
 * marker, passed between screens as a Parcelable. The marker is private and reached only through
 * isLastTime() and setLastTime(). writeToParcel and the Parcel constructor must keep the same
 * field order: name, type, start, end, marker.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

//数据库转账快捷查询条件实体
data class QuicklyTransferEntity(
    //名字
    var kTypeName: String = "",
    //0：机动车单据
    var type: Int = 0,
    //开始时间
    var startDate: String = "",
    //结束时间
    var endDate: String = "",
    //记录该单据类型的最近一次时间范围
    private var isLastTime: Int = 0
) : Parcelable {

    /**
     * IsLastTime: 记录该单据类型的最近一次时间范围 1是  0否
     */
    fun isLastTime(): Int {
        return isLastTime
    }

    /**
     * IsLastTime: 记录该单据类型的最近一次时间范围 1是  0否
     */
    fun setLastTime(lastTime: Int) {
        isLastTime = lastTime
    }

    /**
     * A null string read from the parcel becomes an empty string, which matches the constructor
     * defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kTypeName)
        parcel.writeInt(type)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Written last so that the constructor's final readInt receives it.
        parcel.writeInt(isLastTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuicklyTransferEntity> {
        //页面跳转带的Key
        const val INTENT_KEY: String = "Quickly_Transfer_Key"

        override fun createFromParcel(parcel: Parcel): QuicklyTransferEntity {
            return QuicklyTransferEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuicklyTransferEntity?> {
            return arrayOfNulls(size)
        }
    }
}
