/*
 * Refresh step with the same body as getAllDataRequestData: it only calls getRequestData.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

suspend fun HomeViewModel.refreshRequestDataStep() {
    this.getRequestData()
}
