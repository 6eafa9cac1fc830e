/*
 * Moshi-serializable record of a type id and three optional location strings, extending
 * CustomerDistribution.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ETypeList(
        var eTypeID:Int?= null,
        var locationInfo:String?=null,
        var locationDate:String?=null,
        var address:String?=null
): CustomerDistribution()
