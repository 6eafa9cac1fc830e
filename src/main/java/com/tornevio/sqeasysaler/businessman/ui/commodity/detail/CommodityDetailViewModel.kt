/*
 * Holds the detail screen's tab titles, the tab to preselect and a permission flag that controls
 * the edit icon. getFunctionPermission runs the lookup in viewModelScope and posts false when the
 * query returns null.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import kotlinx.coroutines.launch

class CommodityDetailViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()

    val tabNames = listOf(
        StringUtils.getString(R.string.commodity_detail_info),
        StringUtils.getString(R.string.commodity_detail_inventory_distribution)
    )

    /**
     * Set by the fragment from the commodity argument before the tabs are built; 0 means the info
     * tab.
     */
    var defaultDisplay = 0

    var showUpdateProduct = MutableLiveData<Boolean>()

    fun getFunctionPermission() {
        viewModelScope.launch {
            // 3002: id of the menu function whose edit state allows updating the commodity
            showUpdateProduct.value = HomeMenuManager.queryFunctionPermissionById(3002)?.editState
                ?: false
        }
    }
}
