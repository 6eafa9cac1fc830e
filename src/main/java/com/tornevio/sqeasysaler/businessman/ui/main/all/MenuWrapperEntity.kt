/*
 * Pairs a home menu entry with an icon, a mutable count and a fragment-starting callback.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.sqeasysaler.businessman.model.HomeMenu

data class MenuWrapperEntity(
    val icon: Int,
    val menu: HomeMenu,
    var qty:Int,
    val startFragment: (BaseFragment) -> Unit = {}
)
