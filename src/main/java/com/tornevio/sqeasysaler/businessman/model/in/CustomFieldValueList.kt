/*
 * Holds one edited custom field value; Moshi generates its adapter, omitted keys keep their
 * defaults, and selControlGroupID defaults to 1.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldValueList(
        var id: Int=0,// 客户拜访业务编号

        var patrolItemCustomFieldSettingID: Int=0,// 字段编号

        var selControlGroupID: Int=1,     // 字段所属的类别编号

        var controlGroupID: Int=0,     // 字段所属的类别组编号

        var customFieldControlType: Int=0,// 控件类别

        var value: String="",  // 编辑的信息

        var businessID: Int=0  // 业务编号
)
