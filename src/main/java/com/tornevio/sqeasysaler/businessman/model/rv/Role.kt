/*
 * Holds one nullable role name, null by default, for RoleJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Role(var name: String? = null) {
}
