/*
 * Enumerates the customer sets a selection can draw from.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

enum class SelectCustomerLabelType {
    // 选择所有客户
    SELECT_ALL_CUSTOMER,

    // 从客户标志选择 customer
    SELECT_LABEL_CUSTOMER,

    // 拜访的附近客户
    SELECT_NEAR_CUSTOMER
}
