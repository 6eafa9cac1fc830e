/*
 * Request body for the expense contract query, carrying a date range, filter codes, sort field and
 * paging, plus constants and code-to-label pairs for the contract state and expiry filters.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter at compile time, so the property names are the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class GetExpenseContractsIn(
	val beginDate: String,
	val endDate: String,
	val eTypeID: Int,
	val queryConditionStr: String,
	val status: Int, //合同状态 0-待审核 1-已审核 2-已终止 3-已取消
	val isExpire: Int, //合同是否到期 0 - 未到期 1 - 已到期
	val sortField: String,
	val isDesc: Boolean,
	val customerId: Int,
	val patrolCustomerID: Int,
	val pageSize: Int,
	val pageIndex: Int
) : CommonIn() {

	companion object {
		/**
		 * The "all" value of -1 sits outside the codes noted on status (0 to 3) and isExpire (0 to
		 * 1).
		 */
		const val CONTRACT_STATE_ALL = -1
		const val CONTRACT_STATE_WAIT_AUDIT = 0
		const val CONTRACT_STATE_AUDITED = 1
		const val CONTRACT_STATE_FINISH = 2
		const val CONTRACT_STATE_CANCEL = 3

		const val EXPIRATION_STATE_ALL = -1
		const val EXPIRATION_STATE_UNEXPIRED = 0
		const val EXPIRATION_STATE_EXPIRED = 1

		/**
		 * Each pair joins a state code to its display label, e.g. CONTRACT_STATE_AUDITED_MAPPING
		 * is 1 to "已审核".
		 */
		val CONTRACT_STATE_ALL_MAPPING = CONTRACT_STATE_ALL to "全部"
		val CONTRACT_STATE_WAIT_AUDIT_MAPPING = CONTRACT_STATE_WAIT_AUDIT to "待审核"
		val CONTRACT_STATE_AUDITED_MAPPING = CONTRACT_STATE_AUDITED to "已审核"
		val CONTRACT_STATE_FINISH_MAPPING = CONTRACT_STATE_FINISH to "已终止"
		val CONTRACT_STATE_CANCEL_MAPPING = CONTRACT_STATE_CANCEL to "已取消"


		/**
		 * Expiry pairs follow the same shape, with -1 standing for both expiry states.
		 */
		val EXPIRATION_STATE_ALL_MAPPING = EXPIRATION_STATE_ALL to "全部"
		val EXPIRATION_STATE_UNEXPIRED_MAPPING = EXPIRATION_STATE_UNEXPIRED to "未到期"
		val EXPIRATION_STATE_EXPIRED_MAPPING = EXPIRATION_STATE_EXPIRED to "已到期"
	}
}
