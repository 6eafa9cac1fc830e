package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 待盘点列表, 获取商品清单:获取单价抄单入参
 * 以下是入参描述
eTypeId	是	Int	操作类型，1-盘点-添加商品；2-盘点-删除商品。 见 BussType 枚举常量
kTypeId	是	Int	业务类型别名，4-待盘商品，5-已盘商品，6-取消盘点的商品，17-盘点。
inspectionID	是	Int	0,获取所有的未提交的盘点单
1-获取所有已提交的盘点单
examineStatus	是	Int	查询状态(见枚举STATUS_WAIT_INSPECTION,STATUS_INSPECTED,STATUS_SKIP_STEP)
queryConditionStr	是	String	查询条件(搜索框内容，条形码、名称、搜索拼全都支持)
pageSize	是	Int	每页条数
pageIndex	是	Int	第几页
 */
@JsonClass(generateAdapter = true)
data class GetWaitInspectionIn(
    val eTypeId: Int,
    val kTypeId: Int,
    val inspectionID: Int,
    val examineStatus: Int,
    var queryConditionStr: String,
    val pageSize: Int,
    val pageIndex: Int
): CommonIn() {
    companion object {
        /**
         * These are the values for examineStatus. The field is serialized as a plain Int, so
         * changing these numbers changes what is sent.
         */
        const val STATUS_WAIT_INSPECTION: Int = 0
        const val STATUS_INSPECTED: Int = 1
        const val STATUS_SKIP_STEP: Int = 2
    }

}
