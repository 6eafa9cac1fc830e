/*
 * Click handler that shows the fragment's display requirement selection popup. The clicked view is
 * not used.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import android.view.View

internal class RequirementDialogOpener(private val fragment: AddDisplayTermFragment) :  Function1<View, Unit> {
        override operator fun invoke(p1: View) {
            fragment.displayRequirementSelectDialog.showPopupWindow()
        }
    }
