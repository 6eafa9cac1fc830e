/*
 * Parcelable pair of an account ID and name that can be passed in a Bundle.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBalanceEntity(val accountID:Int = 0, val accountName:String = "") : Parcelable
