package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * 费用合同
 * @param id int 合同ID
 * @param billCode string 合同单号
 * @param name string 合同名称
 * @param billDate string 制单日期
 * @param createDate string 创建时间
 * @param eTypeID int 合同类型代码
 * @param eTypeName string 合同类型
 * @param customerID int 签约客户代码
 * @param customerName string 签约客户名称
 * @param beginDate string 开始时间
 * @param endDate string 截止时间
 * @param isDraft int 0普通1草稿
 * @param remark string 备注
 * @param clauseQty int 条款数量
 * @param dateType int 日期类型
 * @param clausetypecollection string 包含条款分类
 * @param isVoid int 0生效1作废
 * @param patrolCustomerID int 巡访客户ID
 */
@JsonClass(generateAdapter = true)
data class ExpenseContractDetail(
    val id :Int = 0,
    val billCode:String? = null,
    val name:String? = null,
    val billDate:String? = null,
    val createDate:String? = null,
    val eTypeID:Int = 0,
    val eTypeName:String? = null,
    val customerID:Int = 0,
    val customerName:String? = null,
    val beginDate:String? = null,
    val endDate:String? = null,
    val isDraft:Int = 0,
    val remark:String? = null,
    val clauseQty:Int = 0,
    val dateType:Int = 0,
    val clausetypecollection:String? = null,
    val isVoid:Int,
    val patrolCustomerID:Int = 0
){
    /**
     * NULLIFY/VALIDITY are the isVoid values and DRAFT/COMMON are the isDraft values, so DRAFT and
     * NULLIFY are both 1; compare each field only with its own pair. isVoid alone has no default,
     * so parsed JSON must carry it.
     */
    companion object{
        const val NULLIFY =  1
        const val VALIDITY = 0
        const val DRAFT = 1
        const val COMMON = 0
    }
}
