/*
 * Holds one label's fields, each one defaulted, so a label can be built from partial JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerArchivesLabels(var outID: Int=0,var name: String?=null,var userCode: String?=null,var groupID: Int=0,var type: Int=0,var createDate: String?=null,var updateData: String?=null,var id: Int=0)
