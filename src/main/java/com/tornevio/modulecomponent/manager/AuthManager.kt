/*
 * Holds five in-memory order permission flags and mirrors their changes into the user's default
 * config. Once initAuth has run, each flag's setter writes a changed value as 1 or 0 into the
 * DefaultUserConfigEntity from UserInfoManager and puts the whole entity back through
 * updateSetting. initAuth loads values without writing them. setUpAuth later applies an
 * OrderSettingData, and its changed values are written.
 */
package com.tornevio.modulecomponent.manager

import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.manager.model.DefaultUserConfigEntity
import com.tornevio.modulemodel.rv.OrderSettingData

object AuthManager {

    /**
     * Assigning the same value, or assigning during initAuth, skips the write. The backing field
     * is updated in every case, even when no default config exists to write to.
     */
    var PRICE_EDIT_AUTH = false
        set(value) {
            if (field != value && !isInit) {
                updateSetting { setting ->
                    setting.priceEditAuth = if (value) 1 else 0
                }
            }
            field = value
        }
    var SPECIAL_PRICE_EDIT_AUTH = false
        //专属价格单编辑权限，默认必须关闭
        set(value) {
            if (field != value && !isInit) {
                updateSetting { setting ->
                    setting.specialPriceEditAuth = if (value) 1 else 0
                }
            }
            field = value
        }
    var COST_VIEW_AUTH = false
        //查看商品成本
        set(value) {
            if (field != value && !isInit) {
                updateSetting { setting ->
                    setting.costViewAuth = if (value) 1 else 0
                }
            }
            field = value
        }
    var DISCOUNT_EDIT_AUTH = false
        set(value) {
            if (field != value && !isInit) {
                updateSetting { setting ->
                    setting.discountEditAuth = if (value) 1 else 0
                }
            }
            field = value
        }
    var PURCHASE_PRICE_EXCEPTION_AUTH = false
        set(value) {
            if (field != value && !isInit) {
                updateSetting { setting ->
                    setting.purchasePriceExceptionAuth = if (value) 1 else 0
                }
            }
            field = value
        }

    /**
     * Stays true until initAuth finishes, so the five assignments inside initAuth only set fields
     * and never call updateSetting. No shown code sets it back to true.
     */
    private var isInit = true

    fun initAuth(
        priceEditAuth: Boolean,
        costViewAuth: Boolean,
        discountEditAuth: Boolean,
        purchasePriceExceptionAuth: Boolean,
        specialPriceEditAuth: Boolean
    ) {
        PRICE_EDIT_AUTH = priceEditAuth
        COST_VIEW_AUTH = costViewAuth
        DISCOUNT_EDIT_AUTH = discountEditAuth
        PURCHASE_PRICE_EXCEPTION_AUTH = purchasePriceExceptionAuth
        SPECIAL_PRICE_EDIT_AUTH = specialPriceEditAuth
        // Cleared only after all five flags are set; moving this earlier would make initAuth write
        // each differing value back to the stored config.
        isInit = false
    }

    /**
     * Maps 1 to true and any other value to false, and leaves SPECIAL_PRICE_EDIT_AUTH as it is. If
     * this runs before initAuth, these assignments are not persisted.
     */
    fun setUpAuth(data: OrderSettingData) {
        PRICE_EDIT_AUTH = data.priceEditAuth == 1
        COST_VIEW_AUTH = data.costViewAuth == 1
        DISCOUNT_EDIT_AUTH = data.discountEditAuth == 1
        // The purchase price exception permission is taken from buyPriceWarnAuth.
        PURCHASE_PRICE_EXCEPTION_AUTH = data.buyPriceWarnAuth == 1
    }

    /**
     * Does nothing when getDefaultConfig returns null. Otherwise the callback changes one auth
     * field on the entity, and every field is passed back to putUserDefaultConfig, with null type
     * names sent as empty strings.
     */
    private fun updateSetting(updateCallBack: (DefaultUserConfigEntity) -> Unit) {
        UserInfoManager.getDefaultConfig()?.let { setting ->
            updateCallBack(setting)
            with(setting) {
                UserInfoManager.putUserDefaultConfig(
                    dfaTypeID,
                    dfaTypeName ?: "",
                    dfzckTypeID,
                    dfzckTypeName ?: "",
                    dfhkkTypeID,
                    dfhkkTypeName ?: "",
                    dfxskTypeID,
                    dfxskTypeName ?: "",
                    dfcxkTypeID,
                    dfcxkTypeIDName ?: "",
                    priceEditAuth,
                    costViewAuth,
                    discountEditAuth,
                    purchasePriceExceptionAuth,
                    specialPriceEditAuth
                )
            }
        }
    }

}
