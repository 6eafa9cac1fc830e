/*
 * Backs a picker where the user chooses up to six home-page functions from the menus they are
 * permitted to use. tryGetHomeMenuTypeList loads those menus and the saved selection into the
 * shared selectFunction list, then publishes rows through functions. handleClick and save work on
 * that list, so they expect the load to have run first, because selectFunction stays null until
 * then.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.function

import com.tornevio.modulemodel.Menu
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import kotlinx.coroutines.launch

class SelectHomeFunctionViewModel : BaseViewModel() {
	val tips = MutableLiveData<String>()
	val functions = MutableLiveData<List<HomeSelectFunction>>()
	val saveStatus = MutableLiveData<Boolean>()

	private var selectFunction: MutableList<HomeMenu>? = null
	private val maxSelect = 6

	fun tryGetHomeMenuTypeList() {
		viewModelScope.launch {
			globalLoading.value = true
			val permittedMenus =
				HomeMenuManager.queryAllMenusHavePermission().toMutableList()
			val list = permittedMenus.sortedBy {
				it.functionID
			}
			selectFunction = HomeMenuManager.querySelectMenusHavePermission()?.toMutableList()
			if (selectFunction == null) {
				// No saved selection yet: preselect the default functions
				selectFunction = mutableListOf()
				selectFunction?.addAll(permittedMenus.filter {
					it.functionID == Menu.ORDER_SEARCH_ID || it.functionID == Menu.WAREHOUSE_STATUS_ID || it.functionID == Menu.ARREARS_SEARCH_ID
				})
			}
			functions.value = getHomeMenuTypeListInner(list)
			globalLoading.value = false
		}
	}

	private fun getHomeMenuTypeListInner(menus: List<HomeMenu>): List<HomeSelectFunction> {
		val list = mutableListOf<HomeSelectFunction>()
		// Groups come out in enum declaration order, each header followed by its menus in
		// ascending functionID order, since the input was sorted. A menu whose classify type
		// matches no enum value gets no row.
		for (fcte in HomeMenu.FirstClassifyTypeEnum.values()) {
			list.add(
				HomeSelectFunction(
					icon = 0,
					data = HomeMenu(functionName = fcte.text),
					type = HomeSelectFunction.FUNCTION_GROUP
				)
			)
			for (menu in menus) {
				if (menu.functionClassifyType == fcte.value) {
					val homeSelectFunction = HomeSelectFunction(
						icon = HomeMenuManager.getIcon(menu.functionID),
						data = menu,
						selected = selectFunction?.find {
							it.functionID == menu.functionID
						} != null,
						type = HomeSelectFunction.FUNCTION_ITEM
					)
					list.add(homeSelectFunction)
				}
			}
		}
		return list
	}

	fun handleClick(item: HomeSelectFunction) {
		if (!item.selected) {
			if ((selectFunction?.size ?: 0) < maxSelect) {
				item.selected = true
				selectFunction?.add(item.data)
			} else {
				tips.value = "最多支持选择${maxSelect}个"
			}
		} else {
			item.selected = false
			selectFunction?.remove(item.data)
		}
		// Rows are changed in place, so assigning the same list again is what makes observers of
		// functions redraw.
		functions.value = functions.value ?: emptyList()
	}

	fun save() {
		viewModelScope.launch {
			if ((selectFunction?.size ?: 0) > maxSelect) {
				tips.value = "最多选择6个常用功能"
				return@launch
			}
			globalLoading.value = true
			HomeMenuManager.insertSelect(selectFunction)
			saveStatus.value = true
			globalLoading.value = false
		}
	}

	/**
	 * One picker row: either a group header (FUNCTION_GROUP, icon 0, data holding only the group
	 * name) or a selectable menu (FUNCTION_ITEM).
	 */
	data class HomeSelectFunction(
		val icon: Int,
		val data: HomeMenu,
		var selected: Boolean = false,
		/**
		 * 0分类 1功能
		 */
		var type: Int
	) {
		companion object {
			const val FUNCTION_GROUP = 0
			const val FUNCTION_ITEM = 1
			const val EDIT_HOME_FUNCTION_KEY = "EDIT_HOME_FUNCTION_KEY"
		}
	}
}
