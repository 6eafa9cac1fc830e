/*
 * Requests cost prices for the order's products, then sets the price edit permission and applies
 * the returned prices. When isGlobal is set, the global loading flag brackets the whole request.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

internal suspend fun CreateCarSaleOrderViewModel.updateCostPriceAndAuth(
    isGlobal: Boolean
) {
    if (isGlobal) globalLoading.value = true
    val createUpdateCostPriceRequest = createUpdateCostPriceRequest()
    val costPriceRequest = RetrofitServiceImpl.getPTypeCostPrice(
        createUpdateCostPriceRequest
    )
    // On failure, the permission and the prices are left unchanged.
    if (costPriceRequest.isSuccess) {
        val result = costPriceRequest.getOrThrow()
        // Editing is allowed only when both the response and AuthManager permit it, and missing
        // data counts as false.
        priceEditAuth.value =
            result.data?.hasStockEditPriceAuth() == true
                    && AuthManager.PRICE_EDIT_AUTH
        updatePTypeCostPrice(result.data?.dataList)
    }
    // An error without a message shows an empty tip.
    costPriceRequest.exceptionOrNull()?.run { tips.value = this.message ?: "" }
    if (isGlobal) globalLoading.value = false
}
