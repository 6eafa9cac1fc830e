/*
 * Parcelable options for selecting customers: label set, target flow, VchType, flags for closed
 * and unchecked-out visit customers, and a date value defaulting to 30.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import com.tornevio.modulemodel.VchType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectCustomerTypeEntity(
    // 标签类型
    var labelType: SelectCustomerLabelType = SelectCustomerLabelType.SELECT_ALL_CUSTOMER,
    var isShowVisitUnCheckOut: Boolean = false,
    // 显示关闭客户
    var isSelectedClose: Boolean = false,

    var toFragmentType: SelectCustomerToFragmentType = SelectCustomerToFragmentType.TO_CREATE_ORDER,
    var vchType: VchType = VchType.FXD,

    var isStop: Int = ALL,
    var date: Int = 30

) : Parcelable {

    /**
     * Values for isStop; the default ALL covers enabled and stopped customers alike.
     */
    companion object {
        // 是否停用
        const val ENABLE = 0 // 启用
        const val DISABLE = 1 // 停用
        const val ALL = -1 // 所有 (启用与停用)
    }

}
