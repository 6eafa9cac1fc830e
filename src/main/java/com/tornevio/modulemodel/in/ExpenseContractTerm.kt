/*
 * Holds one expense contract term; id, billID and orderNum are fixed after construction, while the
 * other five fields can be changed.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass

/**费用合同条款
 *
 */
@JsonClass(generateAdapter = true)
open class ExpenseContractTerm (val id: Int, val billID: Int, val orderNum: Int, var expensesID: Int,
                           var clauseType: Int, var remark: String, var supplierID: Int,
                           var templateID: Int) {

    companion object {
        const val TERM_TYPE_REBATE = 0
        const val TERM_TYPE_DISPLAY = 1
        const val TERM_TYPE_COMMON = 2
    }

}
