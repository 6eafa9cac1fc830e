package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

/**
 * Ignores both the item and its position; always returns the given layout.
 */
class AddDisplayTermFragment1(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }
