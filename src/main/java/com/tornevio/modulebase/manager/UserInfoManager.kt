/*
 * Keeps the signed-in user's profile and default settings in MMKV through MMkvUtils, under two
 * fixed keys. The getters decode the stored objects again on each call and return null-capable
 * results. The put methods build a fresh entity from their arguments and overwrite the whole
 * stored value. updateHead reads, edits and re-encodes the stored profile.
 */
package com.tornevio.modulebase.manager

import com.tornevio.modulebase.manager.model.DefaultUserConfigEntity
import com.tornevio.modulebase.manager.model.UserEntity
import com.tornevio.modulebase.mmkv.MMkvUtils

/**
 *
 * @Description: 用户信息管理类
 */
object UserInfoManager {

  /**
   * Storage key for the UserEntity, shared by getUserInfo, putUserInfo and updateHead.
   */
  const val CURRENT_USER_INFO = "CurrentUserInfo"

  /**
   * Storage key for the DefaultUserConfigEntity, shared by getDefaultConfig and
   * putUserDefaultConfig.
   */
  const val CURRENT_USER_DEFAULT_CONFIG = "CurrentUserDefaultConfig"

  @JvmStatic
  fun getUserInfo(): UserEntity? {
    return MMkvUtils.decodeParcelable(CURRENT_USER_INFO, UserEntity::class.java)
  }


  @JvmStatic
  fun getDefaultConfig(): DefaultUserConfigEntity? {
    return MMkvUtils.decodeParcelable(CURRENT_USER_DEFAULT_CONFIG, DefaultUserConfigEntity::class.java)
  }

  /**
   * The same values in property form, as several screens read them (UserInfoManager.userInfo).
   */
  val userInfo: UserEntity?
    @JvmName("userInfoValue") get() = getUserInfo()

  val defaultConfig: DefaultUserConfigEntity?
    @JvmName("defaultConfigValue") get() = getDefaultConfig()

  @JvmStatic
  fun putUserInfo(
    companyID: Int,
    workEID: Int,
    name: String,
    companyName: String,
    telNumber: String,
    telSnNumber: String,
    passWord: String,
    phoneModel: String,
    isAdmin: Int,
    canLodePC: Int,
    clientVersion: String,
    isDeleted: Int,
    createDate: String,
    modifyDate: String,
    activeDate: String,
    remark: String,
    avatar: String,
    id: Int,
    role: String,
    isAtt: Boolean,
    isAttEType: Int
  ): Boolean {
    // Arguments are passed by position, so their order must follow the UserEntity constructor's
    // parameter order.
    val userEntity = UserEntity(
      companyID,
      workEID,
      name,
      companyName,
      telNumber,
      telSnNumber,
      passWord,
      phoneModel,
      isAdmin,
      canLodePC,
      clientVersion,
      isDeleted,
      createDate,
      modifyDate,
      activeDate,
      remark,
      avatar,
      id,
      role,
      isAtt,
      isAttEType
    )
    // Replaces any previously stored profile entirely and returns whatever MMkvUtils.encode
    // reports.
    return MMkvUtils.encode(CURRENT_USER_INFO, userEntity)
  }

  @JvmStatic
  fun updateHead(headUrl: String) {
    // This is a read-modify-write of the stored profile; other fields are kept as decoded.
    val userEntity = getUserInfo()
    // When no profile is stored, the new avatar is dropped and nothing is written.
    if (userEntity != null) {
      userEntity.avatar = headUrl
      MMkvUtils.encode(CURRENT_USER_INFO, userEntity)
    }
  }

  @JvmStatic
  fun putUserDefaultConfig(
    dfaTypeID: Int,
    dfaTypeName: String,
    dfzckTypeID: Int,
    dfzckTypeName: String,
    dfhkkTypeID: Int,
    dfhkkTypeName: String,
    dfxskTypeID: Int,
    dfxskTypeName: String,
    dfcxkTypeID: Int,
    dfcxkTypeIDName: String,
    priceEditAuth: Int = DefaultUserConfigEntity.DISABLE_AUTH,
    costViewAuth: Int = DefaultUserConfigEntity.DISABLE_AUTH,
    discountEditAuth: Int = DefaultUserConfigEntity.DISABLE_AUTH,
    purchasePriceExceptionAuth: Int = DefaultUserConfigEntity.DISABLE_AUTH,
    specialPriceEditAuth: Int = DefaultUserConfigEntity.DISABLE_AUTH,
  ): Boolean {
    // Omitted permission flags take DISABLE_AUTH. For example, a call with only the ten type
    // arguments stores all five permissions as 0.
    val config = DefaultUserConfigEntity(
      dfaTypeID, dfaTypeName, dfzckTypeID, dfzckTypeName,
      dfhkkTypeID, dfhkkTypeName, dfxskTypeID, dfxskTypeName,
      dfcxkTypeID, dfcxkTypeIDName,
      priceEditAuth,
      costViewAuth,
      discountEditAuth,
      purchasePriceExceptionAuth,
      specialPriceEditAuth
    )
    // Overwrites the previously stored config as a whole and returns the encode result.
    return MMkvUtils.encode(CURRENT_USER_DEFAULT_CONFIG, config)
  }
}
