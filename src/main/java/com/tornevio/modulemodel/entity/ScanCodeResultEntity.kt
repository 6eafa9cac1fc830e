/*
 * Passes one scanned code string between Android components as a Parcelable, with INTENT_KEY as
 * the extra name; writeToParcel stores only barCode, and CREATOR reads it back.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class ScanCodeResultEntity(val barCode: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 将成员变量写入到 Parcel 中
        parcel.writeString(barCode)
    }

    companion object {
        const val INTENT_KEY = "ScanCodeResultEntity"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanCodeResultEntity> {
            override fun createFromParcel(parcel: Parcel): ScanCodeResultEntity {
                // 从 Parcel 中恢复数据，按照写入的顺序读取
                return ScanCodeResultEntity(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ScanCodeResultEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
