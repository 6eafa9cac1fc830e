/*
 * Holds a set of options as a Parcelable: an id, mode flags, an optional single id, an optional
 * list of ids, and isStop and stockType filters whose codes match the companion constants. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them. Nullable fields
 * are written behind a 1 or 0 presence marker, so null survives the round trip instead of
 * collapsing to 0.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class GetKTypeEntity(
    var eTypeId: Int = 0,
    var byETypeSelect: Boolean = false,

    // 仓库参数
    var kTypeId: Int? = 0,
    var isSingle: Boolean = true,
    var multipleChoice: MutableList<Int>? = null,
    var hasEmpty: Boolean = true,

    // 仓库新增参数
    var isStop: Int = -1,//0启用 1停用（全部传-1）
    var stockType: Int = -1,//0普通仓库 1车仓  -1全部
    var isFinish: Boolean = true, // 是否直接结束页面返回,默认true,否则将跳转fragment
    var toFragmentType: Int = 0,//1车仓 2一起调拨

    ) : Parcelable {


    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.let {
            val size = it.readInt()
            val lit = mutableListOf<Int>()
            repeat(size) { _ ->
                lit.add(it.readInt())
            }
            lit
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eTypeId)
        parcel.writeInt(if (byETypeSelect) 1 else 0)
        // A leading 0 marks a null kTypeId; otherwise 1 and then the id follow, so an id of 5 is
        // written as 1, 5.
        if (kTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kTypeId!!)
        }
        parcel.writeInt(if (isSingle) 1 else 0)
        // A list [3, 7] is written as 1, 2, 3, 7 and a null list as a single 0; an empty list is
        // written as 1, 0 and reads back as empty rather than null.
        if (multipleChoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multipleChoice!!.size)
            multipleChoice!!.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (hasEmpty) 1 else 0)

        parcel.writeInt(isStop)
        parcel.writeInt(stockType)
        parcel.writeInt(if (isFinish) 1 else 0)
        parcel.writeInt(toFragmentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetKTypeEntity> {

        const val INTENT_KEY = "select_goods_classify"

        // 仓库
        const val CAR_STOCK = 1//车仓
        const val ALL_STOCK = -1//ALL
        const val NORMAL_STOCK = 0//普通

        // 状态
        const val ENABLE = 0//启用
        const val DISABLE = 1//停用

        /**
         * ALL uses -1 like ALL_STOCK, which is also the default for isStop and stockType.
         */
        const val ALL = -1

        // 跳转
        const val TO_FRAGMENT_TYPE_STOCK_OF_CAR = 1//车仓
        const val TO_FRAGMENT_TYPE_TOGETHER_ALLOCATION = 2//一起调拨


        override fun createFromParcel(parcel: Parcel): GetKTypeEntity {
            return GetKTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<GetKTypeEntity?> {
            return arrayOfNulls(size)
        }
    }


}
