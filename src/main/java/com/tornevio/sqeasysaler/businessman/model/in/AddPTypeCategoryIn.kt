/*
 * Request holding a base product type classification entity.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPTypeCategoryIn(var basePtypeClassify: BasePTypeClassifyEntity): CommonIn()
