/*
 * Keeps the state of a place-search screen: a keyword and a city drive paged POI queries whose
 * results pile up in dataList, with tips and loading flags as LiveData. searchPoi moves the page
 * counter before buildQuery copies it. The async listener then merges results through
 * handleResult, or rolls the page back on error, and clears the loading flags either way.
 * getCitiData fills the two cascading city lists from a bundled JSON asset.
 */
package com.tornevio.modulecomponent.widget.map.search

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.model.CityData
import com.tornevio.modulecomponent.model.SearchPoiEntity
import com.tornevio.modulecomponent.model.SelectCityEntity

class SearchLocationViewModel : BaseViewModel() {

    val cityName = MutableLiveData<String>()
    /**
     * Pages are counted from 1. A failed load-more steps the counter back, so the same page is
     * asked for again next time.
     */
    private var pageNum = 1
    private var pageSize = 15
    val dataList = MutableLiveData<List<PoiItemV2>>()
    val tips = MutableLiveData<String>()

    var keyWord: String = ""

    /**
     * 级联列表使用的如下
     */
    var cityFirst = listOf<CityData>()
    /**
     * citySecond[i] holds the children of cityFirst[i]. A city with no child list gets an empty
     * list, so the indexes stay lined up.
     */
    var citySecond = listOf<List<CityData>>()

    /**
     * A null argument leaves cityName as it was.
     */
    fun checkArgs(args: SearchPoiEntity?) {
        args?.let {
            cityName.value = args.cityName
        }
    }


    /**
     * When keyWord is empty, only shows a tip and clears the loading flags, since no callback will
     * arrive to clear them.
     */
    fun searchPoi(context: Context, isRefreshing: Boolean = true, isGlobal: Boolean = true) {
        if (keyWord.isEmpty()) {
            tips.value = "请输入搜索地址"
            loading.value = false
            refreshing.value = false
            return
        }
        globalLoading.value = isGlobal
        // Example: with pages 1 and 2 loaded, a load-more asks for page 3, while a refresh goes
        // back to page 1 and replaces the list.
        if (isRefreshing) {
            this.pageNum = 1
        } else {
            this.pageNum++
        }
        PoiSearchV2(context, buildQuery(keyWord)).apply {
            setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                    // 1000 is the success code
                    if (code == 1000) {
                        handleResult(result, isRefreshing)
                    } else {
                        tips.value = "出错了"
                        // Only load-more moved the counter, so only load-more undoes it.
                        if (!isRefreshing) {
                            this@SearchLocationViewModel.pageNum--
                        }
                    }
                    loading.value = false
                    refreshing.value = false
                    globalLoading.value = false
                }

                override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
                    loading.value = false
                    refreshing.value = false
                    globalLoading.value = false
                }
            })
            searchPOIAsyn()
        }
    }

    private fun handleResult(data: PoiResultV2?, isRefreshing: Boolean) {
        val list = mutableListOf<PoiItemV2>()
        val srcList = dataList.value
        // A refresh, or an empty current list, starts a new list. A null result republishes the
        // old items on load-more and an empty list on refresh.
        if (!isRefreshing && !srcList.isNullOrEmpty()) {
            list.addAll(srcList)
        }
        data?.pois?.let { list.addAll(it) }
        dataList.value = list
    }

    private fun buildQuery(keyWord: String): PoiSearchV2.Query {
        // The query is limited to cityName, which may be null here.
        val query = PoiSearchV2.Query(keyWord, "", cityName.value)
        query.apply {
            pageNum = this@SearchLocationViewModel.pageNum
            pageSize = this@SearchLocationViewModel.pageSize
            isCityLimit = true
        }
        return query
    }

    //读取CityCode.json
    fun getCitiData(context: Context) {
        // use closes the reader even when parsing throws. A null parse result leaves both city
        // lists empty.
        context.assets.open("CityCode.json").bufferedReader().use {
            val json = it.readText()
            val adapter = MoshiUtils.fromJson(json, SelectCityEntity::class.java)
            val list = adapter?.data ?: listOf()

            cityFirst = list.map { CityData(it.id, it.name) }
            citySecond = list.map { city ->
                city.list?.map { CityData(it.id, it.name) } ?: emptyList()
            }
        }
    }
}
