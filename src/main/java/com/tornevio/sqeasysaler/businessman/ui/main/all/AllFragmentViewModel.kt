/*
 * Builds the state for a screen of permitted home menus: the type tabs, the groups of menus inside
 * the selected type, and search results. tryGetHomeMenuTypeList must run first. It loads the
 * wrapped menus that getGroupMenus, selectHomeMenuType and queryHomeMenuByName all read, and until
 * then they find nothing. Selecting a type replaces the tab list with updated copies and
 * recomputes that type's groups. Search filters the same loaded menus on a background thread.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.Menu
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllFragmentViewModel : BaseViewModel() {
    /**
     * Null until tryGetHomeMenuTypeList loads it. Each wrapper carries an icon and a click action
     * that opens the menu's target fragment.
     */
    private var menus: List<MenuWrapperEntity>? = null
    val tips = MutableLiveData<String>()
    val menuTypeList = MutableLiveData<List<MenuTypeEntity>>()
    /**
     * Id of the selected type, or 0 when no type is left after loading.
     */
    private var currentGroup = 0
    val menuGroupList = MutableLiveData<List<MenuGroupEntity>>()
    val searchMenuResult = MutableLiveData<List<MenuWrapperEntity>>()
    var notVisitAllowCreateOrderState = true

    private fun getGroupMenus(typeId: Int): List<MenuGroupEntity>? {
        if (menus == null) return null
        val groups = mutableListOf<MenuGroupEntity>()
        @Suppress("UNCHECKED_CAST")
        val functionClassifyTypeMap: MutableMap<Int?, MutableList<MenuWrapperEntity>> = menus!!.groupBy { it.menu.functionClassifyType }.toMutableMap() as MutableMap<Int?, MutableList<MenuWrapperEntity>>
        val menuListOfType = functionClassifyTypeMap[typeId]
        val functionClassifyIdMap = menuListOfType?.groupBy { it.menu.functionClassifyID }
        val firstClassifyType = HomeMenu.FirstClassifyTypeEnum.values().firstOrNull { it.value==typeId }
        // Groups follow the order of the matching enum entry's second list, and a
        // sub-classification with no menus of this type is skipped. An unknown typeId gives an
        // empty list, not null.
        firstClassifyType?.second?.forEach {
            if (functionClassifyIdMap?.get(it.value)?.isNotNullOrEmpty() == true) {
                groups.add(MenuGroupEntity(it.text, (functionClassifyIdMap[it.value] ?: emptyList()).toMutableList()))
            }
        }
        return groups
    }


    fun selectHomeMenuType(typeId: Int) {
        // currentGroup is updated even when the tab list is not set yet; in that case the method
        // returns without touching any LiveData.
        if (currentGroup == typeId) return
        currentGroup = typeId
        val list = menuTypeList.value?.map {
            // Copies are posted so observers receive new objects rather than the old ones with
            // flipped flags.
            it.copy().apply {
                select = false
            }
        }?.onEach { entity ->
            if (entity.id == typeId) {
                entity.select = true
            }
        } ?: return
        menuTypeList.value = list

        menuGroupList.value = getGroupMenus(typeId) ?: emptyList()
    }

    fun queryHomeMenuByName(name: String?) {

        viewModelScope.launch(Dispatchers.IO) {
            menus?.let {
                val result = mutableListOf<MenuWrapperEntity>()
                it.forEach { entity ->
                    if (!name.isNullOrEmpty() && entity.menu.functionName?.contains(name) == true) {
                        result.add(MenuWrapperEntity(HomeMenuManager.getIcon(entity.menu.functionID), entity.menu, 0, { fragment ->
                            HomeMenuManager.getTargetFragment(entity.menu.functionID)?.let { target ->
                                fragment.startFragment(target.fragment, target.data)
                            }
                        }))
                    }
                }
                // postValue is used because this runs on the IO dispatcher.
                searchMenuResult.postValue(result)
            }
        }
    }

    fun getFunctionPermission(){
        viewModelScope.launch {
            // permission for creating orders without a visit
            val functionPower =  HomeMenuManager.queryFunctionPermissionById(Menu.NOT_VISIT_ALLOW_CREATE_ORDER_ID)
            // A missing permission record or a null state counts as allowed.
            notVisitAllowCreateOrderState=functionPower?.executeState?:true
        }

    }

    fun tryGetHomeMenuTypeList() {
        viewModelScope.launch {
            val groups = HomeMenu.FirstClassifyTypeEnum.values()
                    .map { MenuTypeEntity(it.value, it.text, false) }
                    .toMutableList()
            groups.firstOrNull()?.select = true
            val showMenus = HomeMenuManager.queryAllMenusHavePermission().sortedBy { it.functionID }.toMutableList()
            // Must be set before the filter below, because getGroupMenus returns null while menus
            // is null, and every type would then be dropped.
            menus = showMenus.map { menu ->
                MenuWrapperEntity( HomeMenuManager.getIcon(menu.functionID),menu, 0, { fragment ->
                    HomeMenuManager.getTargetFragment(menu.functionID)?.let {
                        fragment.startFragment(it.fragment, it.data)
                    }
                })
            }

            // drop types that have no menus
            groups.filterIndexed { _,menuTypeEntity ->
                getGroupMenus(menuTypeEntity.id).isNullOrEmpty()
            }.forEach {
                // Items come from the separate list built by filterIndexed, so groups is not
                // changed while it is being iterated.
                groups.remove(it)
            }

             groups.let {
                 // The first type may have been removed, so the first remaining one is marked
                 // selected. For example, with types A, B, C and A empty, B is selected and
                 // currentGroup becomes B's id.
                 currentGroup = it.getOrNull(0)?.apply { select = true }?.id ?: 0
                 menuTypeList.value = it
                 menuGroupList.value = getGroupMenus(currentGroup) ?: emptyList()
            }
        }
    }
}
