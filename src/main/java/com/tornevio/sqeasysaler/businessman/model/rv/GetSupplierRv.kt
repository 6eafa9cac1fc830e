/*
 * Response whose optional data holds a SupplierRv, alongside CommonRv's message and status.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetSupplierRv (var data: SupplierRv? = null) : CommonRv()
