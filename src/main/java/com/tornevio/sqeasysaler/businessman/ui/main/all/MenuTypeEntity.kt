/*
 * Pairs a menu type id and name with a mutable selected flag.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

data class MenuTypeEntity(val id: Int, val name: String, var select: Boolean)
