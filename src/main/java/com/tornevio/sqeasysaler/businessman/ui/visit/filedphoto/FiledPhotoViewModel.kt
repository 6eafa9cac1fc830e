/*
 * Loads the photo types, then pages through photos filtered by date range, customer, state and the
 * chosen type, exposing everything to the UI through LiveData. checkArgs should run first so
 * customerID is set, and getAllDate then fetches types before the first photo page. Each response
 * is merged with earlier pages when loading more, grouped by createDateStr, and flattened into
 * header and item rows. pageIndex is shared by refresh and load-more and is rolled back when a
 * load-more request fails.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.filedphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.entity.FiledPhotoEntity
import com.tornevio.modulemodel.`in`.FiledPhotoIn
import com.tornevio.modulemodel.rv.FiledPhoto
import com.tornevio.modulemodel.rv.FiledPhotoType
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class FiledPhotoViewModel : BaseViewModel(initialLoaderUI = true) {

    companion object {
        const val STATE_ALL = "全部"
        const val STATE_NORMAL = "正常拜访"
        const val STATE_ABNORMAL = "异常拜访"
    }

    //客户ID
    var customerID = 0
    var initDate = false

    //日期
    var startDate = TimeUtils.getAppointLocalDate(
        appointDate = TimeUtils.nowGTM8Millis(),
        days = -90
    )
    var endDate = TimeUtils.nowGTM8()

    //照片类型ID
    private var photoType: Int = 0
    var state = 0

    val tips = MutableLiveData<String>()
    val typeList = MutableLiveData<List<FiledPhotoType>>()
    val photoList = MutableLiveData<List<FiledPhotoAdapter.PackFiledPhotoGroup>>()
    val hasNext = MutableLiveData<Boolean>()
    val stateMenuList = MutableLiveData(listOf(STATE_ALL, STATE_NORMAL, STATE_ABNORMAL))

    //分页
    var pageIndex = 1
    val pageSize = 20

    /**
     * customerID goes into every photo request, so this must be called before getAllDate.
     */
    fun checkArgs(entity: FiledPhotoEntity) {
        customerID = entity.customerId
    }

    //获取所有数据
    fun getAllDate() {
        // The loader turned on here is not cleared in this coroutine; getFiledPhoto clears it, or
        // the error branch of getFiledPhotoType does.
        viewModelScope.launch {
            globalLoading.value = true
            getFiledPhotoType()
        }
    }


    /**
     * 获取照片类型集合
     */
    private suspend fun getFiledPhotoType() {
        val _in = CommonIn()
        val result = RetrofitServiceImpl.getFiledPhotoType(_in)
        if (result.isSuccess) {
            //请求到的数据
            val rv = result.getOrThrow()
            val dataList = rv.data?.dataList.orEmpty()

            // The first type is marked selected to match photoType below; an empty list leaves
            // photoType at 0.
            dataList.firstOrNull()?.selected = true

            typeList.value = dataList
            //获取照片类型id
            photoType = rv.data?.dataList.orEmpty().firstOrNull()?.id.orZero()
            //获取归档照片
            getFiledPhoto()
        }

        // No photo request follows a failure, so the loader is cleared here instead.
        result.exceptionOrNull()?.let { e ->
            tips.value = e.message.orEmpty()
            globalLoading.value = false
        }
    }


    /**
     * 获取归档照片列表
     */
    fun getFiledPhoto(isRefresh: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            //如果是下拉刷新，重置页数
            if (isRefresh) {
                pageIndex = 1
            } else {    //如果是加载更多，页数加1
                // For example, page 2 becomes 3 before the request; if it fails, the error branch
                // restores 2 so a retry asks for the same page.
                pageIndex++
            }
            val _in = FiledPhotoIn(beginDate = startDate.toString("yyyy-MM-dd"),
                endDate = endDate.toString("yyyy-MM-dd"),
                customerID = customerID,
                state = state,
                photoType = photoType,
                pageIndex = pageIndex,
                pageSize = pageSize)

            val result = RetrofitServiceImpl.getFiledPhoto(_in)

            if (result.isSuccess) {
                //请求到的数据
                val rv = result.getOrThrow()
                //是否有下一页
                hasNext.value = rv.data?.hasNextPage == true
                //本次列表数据
                val list = rv.data?.content ?: emptyList()
                //处理列表数据
                handlePhotoList(list, isRefresh)
            }

            result.exceptionOrNull()?.let { e ->
                if (!isRefresh) pageIndex--
                tips.value = e.message.orEmpty()
            }

            // These flags are reset after both success and failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }


    /**
     * 处理列表数据
     */
    private fun handlePhotoList(groupList: List<FiledPhoto>, isRefresh: Boolean) {
        //如果是刷新，直接替换列表
        val list = if (isRefresh) {
            mutableListOf<FiledPhoto?>()
        } else {//加载更多
            // Rows with non-null data are unwrapped back into photos, so the old pages are
            // regrouped together with the new one.
            photoList.value.orEmpty().filter { it.data != null }.map { it.data }.toMutableList()
        }
        list.addAll(groupList)

        val resultList = mutableListOf<FiledPhotoAdapter.PackFiledPhotoGroup>()

        // groupBy keeps first-seen key order, so a date split across two pages gets a single
        // header; a null date gets an empty header.
        val map = list.groupBy { it?.createDateStr }

        // Each date emits a type 1 header, then one type 2 row per photo; dates A, A, B give
        // header A, two rows, header B, one row.
        map.forEach { createDateStr, list ->
            //标题数据
            resultList.add(FiledPhotoAdapter.PackFiledPhotoGroup(1, createDateStr.orEmpty()))
            //列表数据
            list.forEach { rv ->
                resultList.add(FiledPhotoAdapter.PackFiledPhotoGroup(
                    type = 2,
                    groupName = rv?.customerName.orEmpty(),
                    data = rv
                ))
            }
        }

        photoList.value = resultList
    }


    /**
     * 更新过滤的类型
     */
    fun updateFilterType(type: FiledPhotoType) {
        // Changing the type always reloads from page 1 with the global loader.
        photoType = type.id
        viewModelScope.launch {
            getFiledPhoto()
        }
    }

}
