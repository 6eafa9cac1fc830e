/*
 * Extension step that only delegates to the view model's getSelectFunction.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

suspend fun HomeViewModel.getAllDataSelectFunction() {
   this.getSelectFunction()
}
