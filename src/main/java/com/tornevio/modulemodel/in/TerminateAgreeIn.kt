/*
 * Carries billID and isVoid, both defaulting to 0, for a Moshi adapter; NORMAL is 0, VOID is 1.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TerminateAgreeIn(
    var billID: Int = 0,
    var isVoid: Int = 0,
) : CommonIn() {
  companion object {
  //正常
	const val NORMAL = 0

	const val VOID = 1
  }
}
