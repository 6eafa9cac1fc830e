package com.tornevio.modulecommon

import com.therouter.TheRouter
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulecommon.customer.NewCustomerRadarFragment
import com.tornevio.modulecommon.printer.yun.YunPrinterAndTemplateFragment
import com.tornevio.modulecommon.select.expensecontractstemplate.SelectExpenseContractTemplateFragment
import com.tornevio.modulecommon.select.pricetype.SelectPriceTypeFragment
import com.tornevio.modulecommon.select.ptype.SelectPTypeFragment
import com.tornevio.modulecommon.share.image.ImageSharePreViewFragment

/**
 * The routes of this module: the pages other parts open by path through ARouterManager. TheRouter
 * builds such a table at compile time from @Route annotations, which these classes no longer carry,
 * so the app start registers it before anything is routed.
 */
object CommonRouteTable {

    fun register() {
        TheRouter.addRoute(ARouterManager.SELECT_PRODUCT, SelectPTypeFragment::class.java.name)
        TheRouter.addRoute(ARouterManager.SELECT_PRICE_TYPE, SelectPriceTypeFragment::class.java.name)
        TheRouter.addRoute(
            ARouterManager.SELECT_EXPENSE_CONTRACT_TEMPLATE,
            SelectExpenseContractTemplateFragment::class.java.name
        )
        TheRouter.addRoute(ARouterManager.YUN_PRINT_AND_TEMPLATE_LIST, YunPrinterAndTemplateFragment::class.java.name)
        TheRouter.addRoute(ARouterManager.IMAGE_SHARE_PREVIEW, ImageSharePreViewFragment::class.java.name)
        TheRouter.addRoute(ARouterManager.NEW_CUSTOMER_RADAR, NewCustomerRadarFragment::class.java.name)
    }
}
