/*
 * Holds four inspection switches that are read from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable, with each boolean stored in the parcel as an
 * int.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InspectionSettingsEntity( //检货商品是否显示图片
    val inspectionProductShowPic: Boolean,  //检货数量等于待采购数量
    val inspectionEqualToWaitQty: Boolean,  //商品名称是否拆分显示规格和型号
    val inspectionProductNameSplitStandardAndType: Boolean,  //扫码检货单优先取第一条分录
    val scanInspectionAutoTakeFirst: Boolean
) : Parcelable {
    /**
     * Reads four ints in the order writeToParcel writes them, and any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Writes 1 for true and 0 for false. Reordering these lines without changing the Parcel
     * constructor would swap settings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (inspectionProductShowPic) 1 else 0)
        parcel.writeInt(if (inspectionEqualToWaitQty) 1 else 0)
        parcel.writeInt(if (inspectionProductNameSplitStandardAndType) 1 else 0)
        parcel.writeInt(if (scanInspectionAutoTakeFirst) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionSettingsEntity> {
        override fun createFromParcel(parcel: Parcel): InspectionSettingsEntity {
            return InspectionSettingsEntity(parcel)
        }

        override fun newArray(size: Int): Array<InspectionSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
