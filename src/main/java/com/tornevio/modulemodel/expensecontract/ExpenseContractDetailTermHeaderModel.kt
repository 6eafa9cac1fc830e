/*
 * Header row for one contract term in a detail list. Through BRV's ItemExpand and ItemDepth
 * interfaces, expanding it inserts its calculation records beneath it as child rows.
 */
package com.tornevio.modulemodel.expensecontract

import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.tornevio.modulemodel.rv.ExpenseContractCalculateRecord

class ExpenseContractDetailTermHeaderModel(
    name: String, term: ExpenseContractTermModel, type: Int, itemHover: Boolean = true,
    val calculateCount: Int, //计算次数
    val lastCalculateDate: String, //最后分摊时间
    val calculateRecord: List<ExpenseContractCalculateRecord>? = null, //分摊
    override var itemDepth: Int = 0,
    override var itemExpand: Boolean = false,
    override var itemGroupPosition: Int = 0,
) :
    ExpenseContractTermHeaderModel(name, term, type, itemHover), ItemDepth, ItemExpand {

    /**
     * A null calculateRecord gives the header no child rows to expand.
     */
    override fun getItemSublist(): List<Any>? = calculateRecord

}
