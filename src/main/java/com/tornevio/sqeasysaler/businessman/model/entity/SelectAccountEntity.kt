/*
 * Parcelable options for selecting accounts, passed under INTENT_KEY; isStop defaults to ALL (-1),
 * one of the three companion codes.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectAccountEntity(
    var accountList: List<AccountEntity>? = null,
    var isStop: Int = ALL,
    var isSingleSelect: Boolean = true,
    var hasEmpty: Boolean = true
) : Parcelable {
    companion object {
        const val INTENT_KEY = "select_account"
        const val ENABLE = 0
        const val DISABLE = 1
        const val ALL = -1
    }
}
