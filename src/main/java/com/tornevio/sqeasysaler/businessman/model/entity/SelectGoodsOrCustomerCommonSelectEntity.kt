/*
 * Carries the setup for a category-picker screen across Android component boundaries as a
 * Parcelable. It holds whether goods or customer categories are shown, the current selection and
 * which actions are allowed. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two must be changed
 * together.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.modulemodel.entity.CommonSelectEntity

data class SelectGoodsOrCustomerCommonSelectEntity(
    var ClassifyType: Int = GOODS_CLASSIFY,//商品栏目还是客户栏目
    var data: CommonSelectEntity? = null,//数据
    var isSelectAll: Boolean = true,//是否可选择全部栏目
    var isSelectParent: Boolean = false,//是否可选择父栏目
    var hasSearch: Boolean = true,//页面是否具备搜索功能
    var hasAddAndModify: Boolean = false,//栏目是否具有新增栏目和修改栏目的功能
    var isAddOperate: Boolean = false,//当数据为null时，是新增还是查看全部栏目
) : Parcelable {

    /**
     * Each Boolean is stored as an int, 1 for true and 0 for false. The order of writes here must
     * match the order of reads in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ClassifyType)
        // writeParcelable accepts null and records it, so a missing selection comes back as null
        // rather than failing.
        dest.writeParcelable(data, flags)
        dest.writeInt(if (isSelectAll) 1 else 0)
        dest.writeInt(if (isSelectParent) 1 else 0)
        dest.writeInt(if (hasSearch) 1 else 0)
        dest.writeInt(if (hasAddAndModify) 1 else 0)
        dest.writeInt(if (isAddOperate) 1 else 0)
    }

    companion object {
        const val GOODS_CLASSIFY = 1//商品分类
        const val CLIENT_CLASSIFY = 2//客户分类

        @JvmField
        val CREATOR: Parcelable.Creator<SelectGoodsOrCustomerCommonSelectEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SelectGoodsOrCustomerCommonSelectEntity> {
        override fun createFromParcel(source: Parcel): SelectGoodsOrCustomerCommonSelectEntity {
            // Arguments are evaluated left to right, so each readInt takes the next value in write
            // order. Any nonzero int becomes true.
            return SelectGoodsOrCustomerCommonSelectEntity(
                source.readInt(),
                source.readParcelable<CommonSelectEntity>(SelectGoodsOrCustomerCommonSelectEntity::class.java.classLoader),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SelectGoodsOrCustomerCommonSelectEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
