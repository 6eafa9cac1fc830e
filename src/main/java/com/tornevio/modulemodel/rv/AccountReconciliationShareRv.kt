/*
 * Holds one nullable data string; message and status come from CommonRv.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountReconciliationShareRv(var data: String? = null): CommonRv(){
}
