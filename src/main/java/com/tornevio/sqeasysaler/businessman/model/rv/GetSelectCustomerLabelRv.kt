/*
 * Response model whose single constructor property, customer label data, defaults to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelectCustomerLabelRv(var data: CustomerLabels? = null) : CommonRv()
