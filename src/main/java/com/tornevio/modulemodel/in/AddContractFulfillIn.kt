package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 合同履约---添加合同履约
 *
 * @property index AddContractFulfillData
 * @property details List<AddContractFulfillDetail>
 */
@JsonClass(generateAdapter = true)
data class AddContractFulfillIn(
    var index: AddContractFulfillData,
    var details: List<AddContractFulfillDetail> = emptyList()
) : CommonIn()
