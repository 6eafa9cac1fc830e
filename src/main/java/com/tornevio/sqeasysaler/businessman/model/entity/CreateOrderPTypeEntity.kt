/*
 * Carries a list of CreateOrderPType items between Android components through a Parcel.
 * writeToParcel writes the list size and then each item in order. CREATOR reads the count back and
 * rebuilds each item with CreateOrderPType's own creator, so both sides must keep the same layout.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

/*商品类型实体类，跳转到创建订单界面等功能使用*/
data class CreateOrderPTypeEntity(
    val createOrderPType: List<CreateOrderPType> //商品分类列表
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count must come first because createFromParcel reads it before any item; for
            // example, 3 is followed by three item records.
            writeInt(createOrderPType.size)
            for (product in createOrderPType)
                product.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderPTypeEntity> {
        override fun createFromParcel(parcel: Parcel): CreateOrderPTypeEntity {
            return CreateOrderPTypeEntity(ArrayList<CreateOrderPType>().apply {
                for (i in 0 until parcel.readInt())
                    add(CreateOrderPType.CREATOR.createFromParcel(parcel))
            })
        }

        override fun newArray(size: Int): Array<CreateOrderPTypeEntity?> {
            return arrayOfNulls(size)
        }

        const val INTENT_KEY = "select_pType_key"
    }
}
