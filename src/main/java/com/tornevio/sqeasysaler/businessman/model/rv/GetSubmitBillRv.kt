/*
 * Response wrapper whose optional data field holds an UnReconCiliaBillRv, extending CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

data class GetSubmitBillRv(
    var data:UnReconCiliaBillRv? = null
):CommonRv()
