/*
 * Backs the supplier picker screen. checkArgs copies the caller's arguments first, then
 * getSupplier fetches pages from the supplier service with the current filterStr and isStop.
 * handleSupplier either replaces the list or appends to it, marks the preselected supplier, and
 * publishes the result to the supplier LiveData. getSelectedToSupplierEntity turns a tapped row
 * back into the entity handed to the next screen.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.supplier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierToFragmentType
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSupplierIn
import com.tornevio.sqeasysaler.businessman.model.rv.Supplier
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectSupplierViewModel : BaseViewModel() {

    /** 数据 **/
    val tips = MutableLiveData<String>()// 提示
    //查询条件
    var filterStr: String = ""

    val hasNext = MutableLiveData<Boolean>()
    val supplier = MutableLiveData<List<Supplier>>()
    private var pageIndex = 1


    //用于传值
    private var selectedSupplier: SelectSupplierEntity? = null// 传进来的已选供应商

    var isSelectedClose = true
    var toFragmentType = SelectSupplierToFragmentType.TO_CREATE_REPLENISH_ORDER

    var isStop: Int = -1// 停用筛选条件

    var requiredSelect = MutableLiveData<Boolean>()// 是否必选（来自 SelectSupplierEntity.requiredSelect）

    /** 事件 **/
    //读取传入参数
    fun checkArgs(args: SelectSupplierEntity) {
        // A preselected supplier is kept only when its id is positive; otherwise selectedSupplier
        // keeps its earlier value.
        if (args.supplierId > 0) {
            this.selectedSupplier = args
        }
        this.isSelectedClose = args.isSelectedClose
        this.toFragmentType = args.toFragmentType
        this.isStop = args.isStop
        this.requiredSelect.value = args.requiredSelect
    }

    /**
     * 主要是获取供应商列表的方法
     */
    fun getSupplier(isRefresh: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            // The page number moves before the request, so a load-more from page 2 asks for page
            // 3, and a failure steps it back to 2.
            if (isRefresh) pageIndex = 1
            else pageIndex += 1

            globalLoading.value = isGlobal
            val pram = GetSupplierIn(
                filterStr
                , isStop
                , pageIndex
            )
            // hasNext falls back to false when the response carries no data, so paging stops.
            RetrofitServiceImpl.getSupplier(pram).onSuccess { rv ->
                this@SelectSupplierViewModel.hasNext.value = rv.data?.hasNextPage ?: false
                this@SelectSupplierViewModel.handleSupplier(isRefresh, rv.data?.content)
            }.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) pageIndex -= 1// 请求失败还原页码
            }
            // All three loading flags are cleared after both success and failure.
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    private fun handleSupplier(isRefresh: Boolean, dataList: List<Supplier>?) {
        // On load-more, the current list is copied into a new list before appending, so the
        // LiveData receives a new list object; a refresh starts from an empty list.
        val listTemp: MutableList<Supplier> = if (isRefresh) ArrayList() else supplier.value?.toMutableList() ?: ArrayList()
        listTemp.addAll(dataList ?: listOf())
        if (selectedSupplier != null) {// 传进来有默认选择
            /**
             *给listTemp赋默认勾选
             **/

            for (i in listTemp) {
                // Only matching rows are set to selected; no flag is cleared here, so rows already
                // marked stay marked.
                if (i.id == selectedSupplier!!.supplierId) {// 选中了某一项
                    i.isSelect = true
                }
            }
        }
        supplier.value = listTemp
    }


    fun getSelectedToSupplierEntity(select: Supplier): SelectSupplierEntity {

        // The entity keeps id -1 unless the row is selected, in which case its id, name and totals
        // are copied over.
        val tEntity = SelectSupplierEntity(-1, "")
        if (select.isSelect) {
            tEntity.supplierId = select.id
            tEntity.name = select.name ?: ""
            tEntity.apTotal = select.apTotal
            tEntity.ypTotal = select.ypTotal
        }
        // The stop filter is returned even when nothing is selected.
        tEntity.isStop = this.isStop
        return tEntity
    }

}
