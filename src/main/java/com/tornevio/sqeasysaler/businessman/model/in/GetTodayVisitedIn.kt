/*
 * Request body with filter, sort, paging and coordinate fields, with a Moshi adapter generated for
 * it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTodayVisitedIn(
    val fillterName:String,
    val sortField:String,
    val isDesc:Boolean,
    val pageIndex:Int,
    val pageSize:Int,
    val lng:Double,
    val lat:Double,
    ): CommonIn()
