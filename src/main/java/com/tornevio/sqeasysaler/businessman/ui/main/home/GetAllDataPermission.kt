/*
 * Extension step that only delegates to the view model's getPermission.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

suspend fun HomeViewModel.getAllDataPermission() {
   this.getPermission()
}
