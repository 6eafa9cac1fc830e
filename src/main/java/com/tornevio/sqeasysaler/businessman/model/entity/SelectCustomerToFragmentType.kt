/*
 * Enumerates the screen flows a customer selection can lead into.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

enum class SelectCustomerToFragmentType {
    // 选择添加订单客户
    TO_CREATE_ORDER,

    // 拜访客户
    TO_VISIT_CUSTOMER
}
