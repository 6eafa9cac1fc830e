/*
 * Extension step that only delegates to the view model's getRequestData.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

suspend fun HomeViewModel.getAllDataRequestData() {
    this.getRequestData()
}
