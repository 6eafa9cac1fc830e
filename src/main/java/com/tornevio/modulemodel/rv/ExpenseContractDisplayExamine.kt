package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 *  回访数据呈现 陈列展示审核时 不同项目的结构
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractDisplayExamine(
    /** 合同主键 */
    val contractID: Int = 0,
    /** 合同细则主键 */
    val contractDetailID: Int = 0,
    val name: String? = null,
    /** 进/出货项主键 */
    val outID: Int = 0,
    val outName: String? = null,
    /** 陈列类型 0:货架 1：堆头 2：端架 >1：N赠N */
    val displayType: Int = 0,
    val displayName: List<String>? = null,
    /** 陈列标准 */
    val standard: String? = null,
    /** 达成类型 */
    val type: String? = null,
    /** 检查层数 */
    val checkCount: Int = 0,
    /** 现图片列表 */
    val image: List<String>? = null,
    /** 上次陈列图片列表 */
    var lastImage: List<String>? = null,
    /** 其他情况 */
    val remark: String? = null,
    /** 是否需要添加到拜访项 0：不需要 1：需要 */
    val isAddPatrolItemValue: Int = 0
) {
    companion object {
        /**
         * Compare isAddPatrolItemValue with this. Per that field's comment, 1 means the item must
         * be added to the visit items and 0 means it need not be.
         */
        const val NEED_ADD_VISIT_ITEM = 1
    }
}
