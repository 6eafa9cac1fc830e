package com.tornevio.sqeasysaler.businessman.ui.main.home

import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu

/**
 *  跳转到菜单对应的页面
 */
class OpenMenuFunctionTwo(private val menu: HomeMenu):(BaseFragment)->Unit{
    override fun invoke(baseFragment: BaseFragment) {
        // Behaves like OpenMenuFunction: a null target means this invocation silently does
        // nothing.
        HomeMenuManager.getTargetFragment(menu.functionID)?.let { it ->
            baseFragment.startFragment(it.fragment,it.data)
        }
    }
}
