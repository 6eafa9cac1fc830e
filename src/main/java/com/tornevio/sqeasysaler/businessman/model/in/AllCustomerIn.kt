/*
 * Holds the paging, filter, label and location parameters of a customer list query, with named
 * constants for the stop-state filter values and two sort choices.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class AllCustomerIn(
	var fillterName: String,
    val customerClassifyID:Int,
	val type:Int,
	val personID:Int,
	val labelCustomerIds: List<CustomerLabelIn>,//标签列表
	val lng:Double,//经度
	val lat:Double,//纬度
	var pageIndex:Int,
	var pageSize : Int = 20,
	var isStop: Int = ALL,//-1:全部  1：停用  0：启用
): CommonIn(){

	companion object {
		const val ENABLE = 0
		const val DISABLE = 1
		const val ALL = -1
		const val SORT_RECENT_INCREASE = 0
		const val SORT_NEAREST = 1//离我最近
	}
}
