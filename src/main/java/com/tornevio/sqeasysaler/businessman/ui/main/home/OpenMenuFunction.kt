/*
 * Menu action, usable as a plain function, that opens the page registered for the menu's
 * functionID, starting it from whichever fragment invokes it.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu

/**
 * 跳转到菜单对应的页面
 */
class OpenMenuFunction(private val menu: HomeMenu):(BaseFragment)->Unit{
    override fun invoke(baseFragment: BaseFragment) {
        // If the lookup returns null, the call does nothing; otherwise the target's fragment and
        // data are passed to startFragment.
        HomeMenuManager.getTargetFragment(menu.functionID)?.let { it ->
            baseFragment.startFragment(it.fragment,it.data)
        }
    }
}
