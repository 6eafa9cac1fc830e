/*
 * Holds one string t, read and written by DataJsonAdapter.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(val t: String) {
}
