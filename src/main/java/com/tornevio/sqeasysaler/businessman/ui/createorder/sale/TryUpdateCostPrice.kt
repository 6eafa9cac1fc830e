/*
 * Fetches product cost prices for the order and applies them, with the price-edit permission, to
 * the view model; isGlobal wraps the request in the global loading flag.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

//获取商品成本价并更新改价权限
internal suspend fun tryUpdateCostPrice(model: CreateSalesOrderViewModel, isGlobal: Boolean) {
    if (isGlobal) model.globalLoading.value = true
    val r = RetrofitServiceImpl.getPTypeCostPrice(model.createUpdateCostPriceRequest())
    r.onSuccess {
        // Missing data counts as no permission, and the AuthManager flag must also be set.
        model.priceEditAuth.value = (it.data?.hasStockEditPriceAuth() ?: false) && AuthManager.PRICE_EDIT_AUTH
        model.updatePTypeCostPrice(it.data?.dataList)
    }
    r.exceptionOrNull()?.let { model.tips.value = it.message ?: "" }
    if (isGlobal) model.globalLoading.value = false
}
