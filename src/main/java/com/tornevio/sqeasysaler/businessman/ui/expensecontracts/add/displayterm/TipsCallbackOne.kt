/*
 * Holds a shared callback that takes no arguments and does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

val tipsCallbackOne: () -> Unit = {
}
