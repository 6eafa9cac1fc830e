/*
 * Extension step that only delegates to the view model's getCustomerLostTips.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

suspend fun HomeViewModel.getAllDataCustomerLostTips() {
    this.getCustomerLostTips()
}
