/*
 * Carries the settings of one product-selection session (handler, warehouses, settlement method,
 * bill, sale type and permission flags) as an Android Parcelable. The secondary constructor reads
 * values in exactly the order writeToParcel writes them, so adding, removing or reordering a field
 * means changing both together, or every later value shifts into the wrong field. Booleans travel
 * as ints, and the two names travel as strings. CREATOR is the hook the platform uses to rebuild
 * instances.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectPTypeEntity(
    /**经手人*/
    var eTypeId: Int = 0,
    /**出库仓库*/
    var outKTypeId: Int = 0,
    /**调入仓库*/
    val inKTypeId: Int = 0,
    val inKTypeName: String = "",
    /**结算方式*/
    var btypeId: Int = 0,
    /**收银方式名称*/
    var bTypeName: String = "",
    /**单据类型*/
    var vchType: Int = 0,
    val allotType: Int = -1,
    /**主单据Id*/
    var billID: Int = 0,
    /**当前配货员*/
    var distriID: Int = 0,
    /**销售类型*/
    var saleType: Int,
    /**精简单类型*/
    var billRoughlyType: Int,
    var hasNewProduct: Boolean = false,
    var hasHistorySales: Boolean = false,
    /**是否允许调单价*/
    var priceEditAuth: Boolean = false,
    /**是否使用兑换券*/
    var hasRedemption: Boolean = false,
    /**会员ID*/
    var customerID: Int = 0,
) : Parcelable {

    /**
     * Both strings are declared non-null, so a parcel written by writeToParcel holds non-null
     * strings there and the !! assertions pass; a parcel with a different layout would throw or
     * misassign fields.
     */
    constructor(parcel: Parcel) : this(
        eTypeId = parcel.readInt(),
        outKTypeId = parcel.readInt(),
        inKTypeId = parcel.readInt(),
        inKTypeName = parcel.readString()!!,
        btypeId = parcel.readInt(),
        bTypeName = parcel.readString()!!,
        vchType = parcel.readInt(),
        allotType = parcel.readInt(),
        billID = parcel.readInt(),
        distriID = parcel.readInt(),
        saleType = parcel.readInt(),
        billRoughlyType = parcel.readInt(),
        hasNewProduct = parcel.readInt() != 0,
        hasHistorySales = parcel.readInt() != 0,
        priceEditAuth = parcel.readInt() != 0,
        hasRedemption = parcel.readInt() != 0,
        customerID = parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eTypeId)
        parcel.writeInt(outKTypeId)
        parcel.writeInt(inKTypeId)
        parcel.writeString(inKTypeName)
        parcel.writeInt(btypeId)
        parcel.writeString(bTypeName)
        parcel.writeInt(vchType)
        // allotType defaults to -1 rather than 0 and is written as-is, so that value survives the
        // round trip unchanged.
        parcel.writeInt(allotType)
        parcel.writeInt(billID)
        parcel.writeInt(distriID)
        parcel.writeInt(saleType)
        parcel.writeInt(billRoughlyType)
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (hasNewProduct) 1 else 0)
        parcel.writeInt(if (hasHistorySales) 1 else 0)
        parcel.writeInt(if (priceEditAuth) 1 else 0)
        parcel.writeInt(if (hasRedemption) 1 else 0)
        parcel.writeInt(customerID)
    }

    /**
     * None of the fields is a file descriptor, so no special content flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectPTypeEntity> = object : Parcelable.Creator<SelectPTypeEntity> {
            override fun createFromParcel(parcel: Parcel): SelectPTypeEntity {
                return SelectPTypeEntity(parcel)
            }

            override fun newArray(size: Int): Array<SelectPTypeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
