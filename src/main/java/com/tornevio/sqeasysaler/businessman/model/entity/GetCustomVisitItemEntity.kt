/*
 * Holds one customer visit item as a Parcelable data class, so it can pass between screens in an
 * Intent or Bundle; visited has no default and must always be given.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Describe:开单进入巡店设置选项实体类
 */
@Parcelize
data class GetCustomVisitItemEntity(
    var  title : String  = "" ,
    var patrolItemID : Int = 0,
    var patrolCustomerID : Int = 0,
    var customerId : Int = 0,
    var isFixed : Int = 0,
    var  visited : Boolean ,
    val customerName : String = "",
    val address : String = "",
    val time : String = ""): Parcelable{
    companion object {
        /**
         * String constant shared through the companion, reachable without an instance.
         */
        const val  UPDATE_PATROL_ITEM_STATUS = "update_patrol_item_status"
    }
}
