/*
 * One menu group; MenuAdapter shows its header only when name is non-empty.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

data class MenuGroupEntity(
    val name: String?,
    val menus: MutableList<MenuWrapperEntity>
)
