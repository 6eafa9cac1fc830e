/*
 * Keeps three permission flags in memory and, once initialized, saves any change to them into the
 * user's default config through UserInfoManager. initAuth must run first. While isInit is still
 * true, the setters only store values, so loading the permissions does not trigger a save. After
 * that, a setter call that changes a flag fetches the stored config, sets that one field to 1 or
 * 0, and writes every field back.
 */
package com.tornevio.modulebase.manager

import com.tornevio.modulebase.manager.model.DefaultUserConfigEntity

object AuthManager {
    var PRICE_EDIT_AUTH = false //价格修改权限
        set(value) {
            // A save happens only when the value actually changes and initialization is over. The
            // backing field is assigned either way.
            if (field != value && !isInit) {
                updateSetting { it.priceEditAuth = if (value) 1 else 0 }
            }
            field = value
        }
    var COST_VIEW_AUTH = false //成本查看权限
        set(value) {
            if (field != value && !isInit) {
                updateSetting { it.costViewAuth = if (value) 1 else 0 }
            }
            field = value
        }
    var DISCOUNT_EDIT_AUTH = false //折扣修改权限
        set(value) {
            if (field != value && !isInit) {
                updateSetting { it.discountEditAuth = if (value) 1 else 0 }
            }
            field = value
        }

    /**
     * Starts true so the three assignments inside initAuth skip the save. Nothing in this object
     * sets it back to true.
     */
    private var isInit = true //是否是初始化

    fun initAuth(priceEditAuth: Boolean, costViewAuth: Boolean, discountEditAuth: Boolean) {
        PRICE_EDIT_AUTH = priceEditAuth
        COST_VIEW_AUTH = costViewAuth
        DISCOUNT_EDIT_AUTH = discountEditAuth

        isInit = false
    }


    private fun updateSetting(updateCallBack: (DefaultUserConfigEntity) -> Unit) {
        // If no default config is stored, nothing is saved, while the in-memory flag still takes
        // the new value.
        UserInfoManager.getDefaultConfig()?.let { config ->
            updateCallBack.invoke(config)
            // Rewrites the whole config, turning null type names into empty strings.
            UserInfoManager.putUserDefaultConfig(
                dfaTypeID = config.dfaTypeID,
                dfaTypeName = config.dfaTypeName.orEmpty(),
                dfzckTypeID = config.dfzckTypeID,
                dfzckTypeName = config.dfzckTypeName.orEmpty(),
                dfhkkTypeID = config.dfhkkTypeID,
                dfhkkTypeName = config.dfhkkTypeName.orEmpty(),
                dfxskTypeID = config.dfxskTypeID,
                dfxskTypeName = config.dfxskTypeName.orEmpty(),
                dfcxkTypeID = config.dfcxkTypeID,
                dfcxkTypeIDName = config.dfcxkTypeIDName.orEmpty(),
                priceEditAuth = config.priceEditAuth,
                costViewAuth = config.costViewAuth,
                discountEditAuth = config.discountEditAuth
            )
        }
    }

}
