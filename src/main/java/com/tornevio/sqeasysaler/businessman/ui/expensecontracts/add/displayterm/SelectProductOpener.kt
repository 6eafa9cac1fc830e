/*
 * Click handler that opens the common product selection page through ARouterManager. It passes the
 * expense contract voucher type, an outKTypeId of 0, sale type 2 and billRoughlyType 0.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import android.view.View

import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.VchType

internal object SelectProductOpener : Function1<View, Unit> {
        override operator fun invoke(p1: View) {
            ARouterManager.startFragment("/common/selectProduct", SelectPTypeEntity(vchType = VchType.EXPENSE_CONTRACT_TYPE, outKTypeId = 0, saleType = 2, billRoughlyType = 0))
        }
    }
