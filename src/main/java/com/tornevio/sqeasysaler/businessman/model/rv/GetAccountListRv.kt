/*
 * Response wrapper holding an optional AccountList alongside inherited CommonRv fields,
 * Java-serializable with fixed version ID.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetAccountListRv(
	val data: AccountList? = null,
) : CommonRv(), Serializable {
	companion object {
		private const val serialVersionUID = 1L
	}
}
