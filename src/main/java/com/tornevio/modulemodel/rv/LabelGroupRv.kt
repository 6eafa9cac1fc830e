/*
 * Holds one label group and its nested items; Moshi generates the JSON side. Parcelable is written
 * by hand, so writeToParcel and createFromParcel must keep identical field order.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 多层级标签组，一级用于将二级分组
 */
@JsonClass(generateAdapter = true)
data class LabelGroupRv(
    //外层ID
    var outID: Int = 0,
    var id: Int = 0,
    var name: String? = null,
    //是否必选标签，0-否，1-是
    var isRequired:Int = 0,
    //是否单选标签，0-否，1-是
    var isSingle:Int = 0,
    //二级分类，baseLabel
    var baseLabels: List<LabelGroupItem>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(outID)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(isRequired)
        dest.writeInt(isSingle)
        // A 0/1 flag keeps a null list distinct from an empty one. For example, two items are
        // written as 1, then 2, then each item's own parcel data.
        if(baseLabels == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(baseLabels!!.size)
            baseLabels!!.forEach { it.writeToParcel(dest, flags) }
        }

    }

    companion object CREATOR : Parcelable.Creator<LabelGroupRv> {
        override fun createFromParcel(parcel: Parcel): LabelGroupRv {
            val outID = parcel.readInt()
            val id = parcel.readInt()
            val name = parcel.readString()
            val isRequired = parcel.readInt()
            val isSingle = parcel.readInt()
            // This reads the flag, count and items in the order writeToParcel wrote them, so
            // LabelGroupItem's parcel methods must also mirror each other.
            val baseLabels = if(parcel.readInt() == 0) null
            else mutableListOf<LabelGroupItem>().apply { repeat(parcel.readInt()) {add(LabelGroupItem.CREATOR.createFromParcel(parcel))}}
            return LabelGroupRv(outID, id, name,isRequired, isSingle, baseLabels)
        }

        override fun newArray(size: Int) = arrayOfNulls<LabelGroupRv>(size)
    }
}
