/*
 * Category tree node that Moshi builds from JSON and that also carries local selection and icon
 * state; through the expand and depth interfaces, a list adapter treats childList as each node's
 * collapsible children and tracks depth, expansion and group position.
 */
package com.tornevio.modulemodel.rv

import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.squareup.moshi.JsonClass

/**
 * The generated adapter falls back to these constructor defaults for fields absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ClassifyTier(
    var id: Int = -1,//id（-1001新品,-1002历销,-1003 兑付)
    var name: String? = null,//名称
    var parID: Int = 0,//父ID
    var level: Int =0,//分类层级,1表示第一层
    var pyCode: String? = null,//快捷简码(全是简码)
    var userCode: String? = null,//助忆简码(左上简码--多的留范围)
    var remark: String? = null,//备注
    var isSys: Int = 0,//系统预设 0系统预设 1自定义  
    var childList: List<ClassifyTier>? = null,//子集列表
    var parCode: String? = null,//父节点代码 
    var url: String? = null,
    var telNumber: String? = null,

    //本地 选中
    var defaultIcon: Int = 0,
    var selectedIcon: Int = 0,
    var countOfGroup:Int=0,//统计当前分组内客户个数
    var currentSelected:Boolean=false,//当前选中item，若为true则显示对应的图标
    override var itemDepth: Int = 0,          //自定义属性
    override var itemExpand: Boolean = false, //自定义属性
    override var itemGroupPosition: Int = 0   //自定义属性
) : ItemExpand, ItemDepth {
    /**
     * A null childList marks the node as having no sublist to expand.
     */
    override fun getItemSublist(): List<ClassifyTier>? = childList

    companion object {
        /**
         * Each special ID pairs with a display text; the negative ones match those listed for id.
         */
        const val ALL_TYPE = 1 // 全部：ID固定为1
        const val NEW_PRODUCT_ID=-1001 //新品ID
        const val NEW_PRODUCT_TEXT="新品" //新品TEXT
        const val HISTORY_PRODUCT_ID=-1002 //历销ID
        const val HISTORY_PRODUCT_TEXT="历销" //历销TEXT
        const val REDEMPTION_PRODUCT_ID=-1003 //兑付ID
        const val REDEMPTION_PRODUCT_TEXT="兑付" //兑付TEXT
    }

}
