/*
 * Backs a commodity list screen: it loads goods categories and paged commodity lists through
 * RetrofitServiceImpl and publishes the results, error messages and loading flags as LiveData.
 * Callers set the filter fields (classify id, brand ids, label ids, parCode, searchStr) before
 * calling getCommodityData, which copies them into each request. pageIndex is shared state: a
 * refresh resets it to 1, loading more advances it, and a failed load-more steps it back.
 * checkArgs decides whether the add-commodity entry is shown, either straight from the arguments
 * or through a permission lookup.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsClassifyIn
import com.tornevio.sqeasysaler.businessman.model.rv.Commodity
import com.tornevio.sqeasysaler.businessman.model.rv.GetCommodityRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

import kotlinx.coroutines.launch

class CommodityViewModel : BaseViewModel() {
    var cancelSearch = false
    var commodityClassifyId: Int = 0
    val tips = MutableLiveData<String>()
    var getCommodityArgument = GetCommodityEntity()
    val classify = MutableLiveData<List<GetGoodsClassify>>()
    var hasNext = MutableLiveData<Boolean>()
    val commodityList = MutableLiveData<List<Commodity>>()
    private var pageIndex = 1
    var commodityBrandIds = listOf<Int>()
    var parCode = ""
    var commodityLabelIds = listOf<Int>()
    var searchStr = ""
    var showAddProduct = MutableLiveData<Boolean>()


    fun checkArgs(args: GetCommodityEntity?) {
        args?.let { this.getCommodityArgument = it }
        // A null argument or one that allows adding defers to the stored permission; only an
        // argument that disallows it sets the flag directly, always to false.
        if (args == null || args.isShowAddCommodity) {
            getFunctionPermission()
        } else {
            showAddProduct.value = args.isShowAddCommodity
        }
    }

    /**
     * 初始化页面数据，需要同时查询商品信息和商品分类信息
     */
    fun getClassifyAndCommodityData() {
        viewModelScope.launch {
            globalLoading.value = true
            // Both calls suspend in the same coroutine, so categories finish loading before the
            // first commodity page is requested; this path sends an empty filter name.
            getCommodityClassify()
            getCommodity(isRefresh = true, isGlobal = true)
            // getCommodity already clears globalLoading, so this is a final reset after both
            // requests.
            globalLoading.value = false
        }
    }

    private suspend fun getCommodityClassify(searchStr: String = "") {
        RetrofitServiceImpl.getGoodsClassify(GetGoodsClassifyIn(1, searchStr, 1))
            .onSuccess {
                // A missing data body yields an empty category list rather than keeping the old
                // one.
                classify.value = it.data?.dataList ?: listOf()
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }

    /**
     * 商品指条件查询商品列表数据
     * @param isRefresh 是否为下拉刷新，主要用于判断页码。点击查询、点击分类时，都是从第一页重新加载数据。
     */
    fun getCommodityData(isRefresh: Boolean, isGlobal: Boolean = false) {
        viewModelScope.launch {
            getCommodity( searchStr, isRefresh, isGlobal)
        }
    }

    /**
     * 当用户在搜索框中输入搜索条件或点击分类查询对应商品时，网络请求获取商品数据
     * @param isRefresh 是否为下拉刷新，主要用于判断页码。
     * 点击查询、点击分类时，都是从第一页重新加载数据。
     * @param isGlobal 用于区分是否为列表上拉刷新，如果是则不需要显示带页面加载动画的
     */
    private suspend fun getCommodity(searchStr: String = "", isRefresh: Boolean, isGlobal: Boolean) {
        if (isRefresh) pageIndex = 1 else pageIndex++
        globalLoading.value = isGlobal
        RetrofitServiceImpl.getCommodity(GetCommodityIn(
            fillterName = searchStr,
            brandID = commodityBrandIds,
            classifyID = commodityClassifyId,
            labelIds = commodityLabelIds,
            parCode = parCode,
            pageIndex = pageIndex
        )).onSuccess {
            hasNext.value = it.data?.hasNextPage ?: false
            handleCommodityList(it, isRefresh)
        }.onFailure {
            tips.value = it.message ?: ""
            if (!isRefresh) pageIndex--
        }
        // All three loading flags are cleared whether the request succeeded or failed.
        refreshing.value = false
        loading.value = false
        globalLoading.value = false
    }

    /**
     * 处理商品列表
     * @param commodity 接口返回的商品信息
     * @param isRefresh 是否为下拉刷新
     */
    private fun handleCommodityList(commodity: GetCommodityRv, isRefresh: Boolean) {
        // A refresh replaces the list, while loading more appends to a copy of the current list;
        // assigning a new list object makes observers receive the change.
        val list = if (isRefresh) mutableListOf() else commodityList.value?.toMutableList() ?: mutableListOf()
        list.addAll(commodity.data?.content ?: listOf())
        commodityList.value = list
    }

    /**
     * 将商品本身信息封装成商品详情实体
     * @param commodity 商品信息
     */
    fun toEntity(commodity: Commodity): GetCommodityDetailEntity = GetCommodityDetailEntity(
        commodity.id, 0, commodity.name, 0, commodity.standard, commodity.type
    )

    fun getFunctionPermission() {
        viewModelScope.launch {
            // 按功能ID查询添加商品的权限
            val menu = HomeMenuManager.queryFunctionPermissionById(3002)
            // Without a permission record for this function the add-commodity entry stays hidden.
            showAddProduct.value = menu != null && menu.addState
        }
    }
}
