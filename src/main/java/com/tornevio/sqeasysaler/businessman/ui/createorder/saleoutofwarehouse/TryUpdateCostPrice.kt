/*
 * Requests cost prices for the view model's products, then stores the price-edit permission and
 * prices in the model, showing any failure message as a tip.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

internal suspend fun tryUpdateCostPrice(
    model: CreateSaleOutOfWarehouseOrderViewModel,
    isGlobal: Boolean
) {
    if (isGlobal) model.globalLoading.value = true
    val result = RetrofitServiceImpl.getPTypeCostPrice(model.createUpdateCostPriceRequest())
    if (result.isSuccess) {
        val rv = result.getOrThrow()
        // Editing needs both the server's stock flag and AuthManager.PRICE_EDIT_AUTH; missing data
        // yields false.
        model.priceEditAuth.value = rv.data?.run {
            hasStockEditPriceAuth() && AuthManager.PRICE_EDIT_AUTH
        } ?: false
        model.updatePTypeCostPrice(rv.data?.dataList)
    }
    result.exceptionOrNull()?.let {
        model.tips.value = it.message ?: ""
    }
    if (isGlobal) model.globalLoading.value = false
}
