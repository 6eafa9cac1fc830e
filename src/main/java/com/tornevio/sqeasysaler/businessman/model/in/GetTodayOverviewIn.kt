/*
 * Request holding a queryType that defaults to QUERY_TYPE_PERSON (1), with QUERY_TYPE_TEAM (0) as
 * the other named value.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTodayOverviewIn(
    var queryType: Int = QUERY_TYPE_PERSON,
) : CommonIn(){

    companion object{

        const val QUERY_TYPE_TEAM = 0
        const val QUERY_TYPE_PERSON = 1
    }
}
