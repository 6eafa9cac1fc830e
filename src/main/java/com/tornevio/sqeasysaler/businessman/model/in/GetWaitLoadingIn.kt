/*
 * Carries the filters (loading status, customer, type id, labels) and a page size and index for a
 * paged request.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWaitLoadingIn(
    val loadingStatus:Int,
    val customerId:Int,
    val kTypeId:Int,

    val customerLabelId:List<CustomerLabelIn>,

    var pageSize:Int,
    var pageIndex:Int
):CommonIn(){
    /**
     * Values meant for loadingStatus; nothing in the class restricts the field to them.
     */
    companion object{
        const val STATUS_WAIT_LOADING = 0
        const val STATUS_LOADED = 1
    }
}
