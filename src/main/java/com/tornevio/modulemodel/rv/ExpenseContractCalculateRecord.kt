/*
 * A Moshi-serialized calculation record whose properties all default, so missing keys give zeros
 * or nulls; only itemType can be reassigned after construction.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseContractCalculateRecord(
    val billID: Int = 0,
    val name: String? = null,
    val billType: Int = 0,
    val billCode: String? = null,
    val createDate: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    var itemType: Int = 0
) {
    companion object {
        /**
         * The default itemType of 0 equals none of these three constants.
         */
        const val START_TYPE = 1;

        const val SINGLE_TYPE = 2;

        const val END_TYPE = 3;
    }
}
