/*
 * Describes a custom visit item, which can nest child items of the same type in groupValue.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

data class CustomVisitItemEntity(
    var id: Int = 0,
    var value: String = "",
    var type: Int= 0, // group_globalTitle的id
    var isRequired: Int = 0, // 是否必填 1必填，0非必填
    var groupValue: List<CustomVisitItemEntity>? = null,
)
