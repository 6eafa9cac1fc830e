/*
 * Holds one custom field value of a patrol item, with its control type, value and owning ids;
 * children nests the same type into a tree.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * selControlGroupID defaults to 1 while the other ids default to 0, and children defaults to null.
 */
@JsonClass(generateAdapter = true)
data class PtrlPatrolItemCustomFieldValue(
    var id: Int = 0,
    /*
    * 操作的节点
    * */
    var patrolItemID: Int = 0,
    /*
    * 在哪个组
    * */
    var patrolItemCustomFieldSettingID: Int = 0,
    /*
    * 一级控件 ID
    * */
    var controlGroupID: Int = 0,
    /*
    * 1输入框 2计算框 3 Checkbox 4 下拉列表 5 标题
    * */
    var customFieldControlType: Int = 0,
    /*
    * 节点名称取值
    * */
    var value: String = "",
    /*
    * 二级级控件 ID
    * */
    var selControlGroupID: Int = 1,
    /*
    * 客户ID
    * */
    var patrolCustomerID: Int = 0,
    var businessID: Int = 0,
    /*
    * 孩子
    * */
    var children: List<PtrlPatrolItemCustomFieldValue>? = null
)
