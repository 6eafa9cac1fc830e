/*
 * Lists the target screens held in SelectSupplierEntity.toFragmentType, parcelled by constant
 * name.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

/**
 * 选择供应商后要跳转的页面类型
 */
enum class SelectSupplierToFragmentType {
    TO_CREATE_REPLENISH_ORDER,  // 进货单
    TO_CREATE_RETURN_ORDER      // 退货单
}
