package com.tornevio.modulemodel.expensecontract

/**
 * 陈列要求
 */
class DisplayRequirementModel(
    // 陈列要求类型 0文字 1照片
    var requirementType: Int,
    var id: Int, // ID，requirementType时为0
    var name: String, // 名字，requirementType时为用户添加的文本内容
    val standard: String, // 标准系列
    val type: String, // 要求类型
    var displayType: List<Int>, // 陈列方式id
    var displayTypeName: List<String>, // 陈列名字
    var description: String, // 描述
    /**
     * 图片
     */
    var images: List<String>? = null,

    /**
     * 是否为最后一个item
     * true表示列表改变需要刷新的前面一个item
     * false表示列表改变不需要刷新的前面一个item
     */
    var lastItem: Boolean = false,
    val detailID: Int = 0
) {
}
