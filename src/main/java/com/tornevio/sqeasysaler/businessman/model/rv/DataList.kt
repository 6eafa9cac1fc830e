package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, and the Kotlin defaults fill any field the JSON
 * omits. So a missing dateFormat means year-month, and a missing isAllowLocalPhoto (0) matches
 * neither photo constant.
 */
@JsonClass(generateAdapter = true)
data class DataList(
        var patrolItemID: Int=0,
        var customFieldControlType: Int = 0,//控件类型(0-其他,1-选择控件组)
        var selControlGroupID: Int = 1,//控件组ID
        var controlGroupID: Int = 0,//控件组ID
        var isFixed: Int = 0,//是否固定(0:否 1:是)
        var isUserAdd: Boolean = false,//是否用户添加
        var customitemList: List<CustomerSingleCheck>? = null,//自定义选项
        var customitemName: String? = null,//字段名称
        var fixedFieldName: String? = null,//字段名称
        var isRequired: Int = 0, //0: false, 1: true
        var dateFormat: Int = 0,
        var isAllowLocalPhoto: Int = 0, //可选本地照片(1为是 2为否)
        var label: String? = null,
        var value: String = "",//文本框输入内容
        var userValueId: Int = 0,
        var sort: Int = 0,//排序
        var businessID: Int = 0,//巡店结果ID
        var isDeleted: Int = 0,//是否删除(0:否 1:是)
        var id: Int = 0,//标识Id
        var deleteImageList: MutableList<String> = mutableListOf(),//删除照片列表
        var children: List<DataList>? = null
) {
    companion object {
        const val TITLE: Int = 0 //表头
        const val SINGLE_INPUT: Int = 1 //单行输入
        const val NUMBER_INPUT: Int = 2 //数字输入
        const val MULTI_INPUT: Int = 3 //多行输入
        const val PICTURE_UPLOAD: Int = 4 //图片上传

        /**
         * Compare isRequired against REQUIRED or OPTIONAL, not true or false.
         */
        const val REQUIRED = 1//0 optional 1 required

        const val DATE_FORMAT_YYYY_MM = 0 //日期格式：年月
        const val DATE_FORMAT_YYYY_MM_DD = 1 //日期格式：年月日
        const val DATE_FORMAT_YYYY_MM_DD_HH_SS = 2 // 日期格式：年月日时分


        const val ALLOW_SELECT_LOCAL_PHOTO = 1 //可选本地照片(1为是 2为否)
        const val REFUSE_SELECT_LOCAL_PHOTO = 2 //可选本地照片(1为是 2为否)

        const val OPTIONAL = 0 //非必填
        const val CONTROL_GROUPS: Int = 6 //控件组
        const val SINGLE_CHECK: Int = 5 //单选
        /**
         * This value sits outside the 0–8 control type codes, so it cannot collide with them.
         */
        const val ADD_GROUP: Int = 999//添加控件组
        const val CHOSE_TIME: Int = 7//时间选取器
        const val TIME_INTERVAL: Int = 8 //时间区间
    }
}
