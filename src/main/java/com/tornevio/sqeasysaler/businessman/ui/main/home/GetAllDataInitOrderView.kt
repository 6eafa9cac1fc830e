/*
 * Extension step that only calls HomeMenuManager.initOrderViewSate, leaving the receiver view
 * model unused.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager

suspend fun HomeViewModel.getAllDataInitOrderView() {
    HomeMenuManager.initOrderViewSate()
}
