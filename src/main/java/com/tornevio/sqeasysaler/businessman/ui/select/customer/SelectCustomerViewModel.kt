/*
 * Backs a customer-picking screen by exposing LiveData for the active label type, the chosen
 * customer, customers not yet checked out, error tips and whether the add-customer button is
 * visible. checkArgs must run before selectTypeEntity is read. Network and database lookups run in
 * viewModelScope, and their results are posted to the LiveData fields when each call completes.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer

import com.tornevio.modulemodel.Menu
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNotCheckOutCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.GetNotCheckOutCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.NotCheckOutCustomer
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectCustomerViewModel : BaseViewModel() {
    /**
     * Set only by checkArgs, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectTypeEntity: SelectCustomerTypeEntity
    val selectType = MutableLiveData<SelectCustomerLabelType>()//标签 tag
    val selectCustomer = MutableLiveData<SelectedCustomerEntity>()//选中的客户
    val tabList = listOf(StringUtils.getString(R.string.select_client_all),//全部
        StringUtils.getString(R.string.select_client_label), //标签
        StringUtils.getString(R.string.select_client_near) //附近
    )
    val notCheckOutCustomer = MutableLiveData<List<NotCheckOutCustomer>>()//未结账客户


    var showAddCustomerBtn = MutableLiveData<Boolean>()//是否显示添加客户按钮

    fun onSelectCustomer(customer: Customer) {
        // Wraps the single customer into one-element lists, and a null name becomes an empty
        // string.
        selectCustomer.value = SelectedCustomerEntity(
            listOf(Pair(customer.customerId,customer.customerName?:"")),
            listOf(customer.yrTotal), listOf(customer.arTotal), payType = customer.payType
            , balanceTotal = customer.balanceTotal
        )
    }

    fun checkArgs(entity: SelectCustomerTypeEntity?) {
        // A null argument falls back to SELECT_ALL_CUSTOMER.
        selectTypeEntity = entity ?: SelectCustomerTypeEntity(
            SelectCustomerLabelType.SELECT_ALL_CUSTOMER
        )
        selectType.value = selectTypeEntity.labelType
    }


    val tips = MutableLiveData<String>()

    fun loadNotCheckOutCustomer() {
        viewModelScope.launch {
            globalLoading.value = true
            // The request is sent with the fixed arguments (1, 1).
            val result = RetrofitServiceImpl.getNotCheckOutCustomer(
                GetNotCheckOutCustomerIn(1, 1)
            )
            if (result.isSuccess) {
                result.getOrNull()?.let { rv: GetNotCheckOutCustomerRv ->
                    rv.data?.let {
                        // A null dataList publishes an empty list, while null data leaves the
                        // previous value untouched.
                        notCheckOutCustomer.value = it.dataList ?: emptyList()
                    }
                }
            }
            // On failure the exception message, or an empty string, goes to tips. The loading flag
            // is cleared afterwards on both paths.
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 获取功能权限
     * 添加按钮控制
     */
    fun getFunctionPermission() {
        viewModelScope.launch {
            val data = HomeMenuManager.queryFunctionPermissionById(Menu.CUSTOMER_FILE_ID)
            //是否显示添加客户按钮
            showAddCustomerBtn.value =
                data != null && data.addState != false
        }
    }

}
