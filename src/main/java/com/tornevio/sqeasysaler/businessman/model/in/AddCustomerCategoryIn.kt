/*
 * Request model carrying a required customer classify entity, extending CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCustomerCategoryIn(
    var baseCustomerClassify: BaseCustomerClassifyEntity
): CommonIn() {

}
