/*
 * Holds the default type IDs and names plus five permission flags, and makes them Parcelable.
 * UserInfoManager stores it in MMKV with this Parcelable support. writeToParcel writes the fields
 * in a fixed order, and CREATOR reads them back in that same order through the constructor.
 */
package com.tornevio.modulebase.manager.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：用户默认配置
 */
data class DefaultUserConfigEntity(
  var dfaTypeID: Int = 0,
  var dfaTypeName: String? = null,
  var dfzckTypeID: Int = 0,
  var dfzckTypeName: String? = null,
  var dfhkkTypeID: Int = 0,
  var dfhkkTypeName: String? = null,
  var dfxskTypeID: Int = 0,
  var dfxskTypeName: String? = null,
  var dfcxkTypeID: Int = 0,
  var dfcxkTypeIDName: String? = null,
  /**
   * 改价权限（是否能否手动修改价格）：1-有权限；0-无权限
   */
  var priceEditAuth: Int = 0,
  /**
   * 成本价可见权限：1-有权限；0-无权限
   */
  var costViewAuth: Int = 0,
  /**
   * 商品折扣设置：1-有权限；0-无权限
   */
  var discountEditAuth: Int = 0,
  /**
   * 低于进货价销售权限：1-有权限；0-无权限
   */
  var purchasePriceExceptionAuth: Int = 0,
  /**
   * 维护商品特殊价格：1-有权限；0-无权限
   */
  var specialPriceEditAuth: Int = 0,
) : Parcelable {
  /**
   * This write order must match the reads in createFromParcel one for one. A mismatch would shift
   * values into the wrong fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(dfaTypeID)
    // The name fields are nullable; writeString accepts null and readString returns it.
    parcel.writeString(dfaTypeName)
    parcel.writeInt(dfzckTypeID)
    parcel.writeString(dfzckTypeName)
    parcel.writeInt(dfhkkTypeID)
    parcel.writeString(dfhkkTypeName)
    parcel.writeInt(dfxskTypeID)
    parcel.writeString(dfxskTypeName)
    parcel.writeInt(dfcxkTypeID)
    parcel.writeString(dfcxkTypeIDName)
    // The five permission flags follow, each 1 (ENABLE_AUTH) or 0 (DISABLE_AUTH).
    parcel.writeInt(priceEditAuth)
    parcel.writeInt(costViewAuth)
    parcel.writeInt(discountEditAuth)
    parcel.writeInt(purchasePriceExceptionAuth)
    parcel.writeInt(specialPriceEditAuth)
  }

  /**
   * Returns 0 because no special objects such as file descriptors are written.
   */
  override fun describeContents(): Int = 0

  companion object {

    const val DISABLE_AUTH = 0

    const val ENABLE_AUTH = 1

    @JvmField
    val CREATOR = object : Parcelable.Creator<DefaultUserConfigEntity> {
      override fun createFromParcel(parcel: Parcel): DefaultUserConfigEntity {
        // Reads in the write order, alternating int and string for the first ten values and then
        // five ints. Swapping any two readInt calls would put, say, costViewAuth into
        // priceEditAuth.
        return DefaultUserConfigEntity(
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt()
        )
      }

      // Returns an array of the requested size filled with nulls.
      override fun newArray(size: Int): Array<DefaultUserConfigEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
