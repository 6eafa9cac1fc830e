/*
 * Carries one supplier's id, name, two BigDecimal totals and selection options between Android
 * screens as a Parcelable. writeToParcel writes the fields in a fixed order and CREATOR reads them
 * back in that same order, so the two must always be changed together. Booleans travel as 1 or 0,
 * and the target screen travels as its enum constant name.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 选择供应商 Entity
 */
data class SelectSupplierEntity(
    var supplierId: Int,                                                    //*供应商Id
    var name: String,                                                  //*供应商名称
    var apTotal: BigDecimal = BigDecimal.ZERO,                                      // 应付余额
    var ypTotal: BigDecimal = BigDecimal.ZERO,
    var isStop: Int = -1,                                           // 0启用，1停用，-1全部
    var isSelectedClose: Boolean = true,                                    // 选择关闭
    var toFragmentType: SelectSupplierToFragmentType = SelectSupplierToFragmentType.TO_CREATE_REPLENISH_ORDER,   // 将要到的 fragment
    var requiredSelect: Boolean = false                                     // 是否是必选供应商

): Parcelable{

    companion object {
        const val INTENT_KEY = "supplier_entity_intent_key"
        /**
         * ENABLE, DISABLE and ALL are the values used for isStop; ALL (-1) is also its default.
         */
        const val ENABLE = 0                //启用
        const val DISABLE = 1               //停用
        const val ALL = -1

        @JvmField
        val CREATOR: Parcelable.Creator<SelectSupplierEntity> = object : Parcelable.Creator<SelectSupplierEntity> {

            // Reads fields in the exact order writeToParcel writes them, so any nonzero int
            // becomes true. valueOf throws IllegalArgumentException if the stored name matches no
            // SelectSupplierToFragmentType constant.
            override fun createFromParcel(parcel: Parcel)=
                SelectSupplierEntity(
                parcel.readInt(), parcel.readString()!!,
                parcel.readSerializable() as BigDecimal, parcel.readSerializable() as BigDecimal,
                parcel.readInt(), parcel.readInt() != 0, SelectSupplierToFragmentType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SelectSupplierEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(supplierId)
        parcel.writeString(name)
        // BigDecimal is written as a Serializable, so createFromParcel reads it with
        // readSerializable and casts it back.
        parcel.writeSerializable(apTotal)
        parcel.writeSerializable(ypTotal)
        parcel.writeInt(isStop)
        parcel.writeInt(if (isSelectedClose) 1 else 0)
        parcel.writeString(toFragmentType.name)
        parcel.writeInt(if (requiredSelect) 1 else 0)
    }

}
