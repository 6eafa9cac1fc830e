/*
 * Moshi-serialized model holding coordinates, a filter name, a plan id, labels, a page index and a
 * stop flag. The companion constants name two methodType values.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetNearCustomerIn(
    val lng : Double,
    val lat : Double,
    val fillterName : String,
    val patrolPlanID : Int,
    val methodType : Int,
    val labelCustomerIds : List<CustomerLabelIn>,
    val pageIndex : Int ,
    val isStop : Int
):CommonIn(){
    companion object{
        const val TYPE_NEAR_CUSTOMER = 0
        const val TYPE_ADD_VISIT_CUSTOMER = 1
    }
}
