/*
 * Feeds the "my" screen through LiveData that the UI observes. getMineInfoData fills the company,
 * name and avatar fields right away from the user info held by UserInfoManager. getMineData
 * launches a request for today's figures, turns the response into HTML text through handleResult
 * and puts any error message into tips. It also resets the loading flags inherited from
 * BaseViewModel. clearCache wipes several caches on a background dispatcher and reports back
 * through postValue.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.CleanUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.download.FileDownloadManager
import com.tornevio.modulecomponent.widget.watermark.ImageUtil
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayInfoIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetTodayInfoRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val todayBill = MutableLiveData<String>()
    val todayVisit = MutableLiveData<String>()
    val logOut = MutableLiveData<Int>()
    val companyName = MutableLiveData<String>()
    val eTypeName = MutableLiveData<String>()
    val headPicUrl = MutableLiveData<String>()

    fun getMineInfoData() {
        UserInfoManager.getUserInfo()?.apply {
            this@MineViewModel.companyName.value = this.companyName ?: ""
            // The display name is the name alone when role is null or empty, otherwise
            // "name(role)"; for example, name A with role B shows "A(B)".
            this@MineViewModel.eTypeName.value = if (this.role.isNullOrEmpty()) {
                this.name ?: ""
            } else {
                "${this.name}(${this.role})"
            }
            this@MineViewModel.headPicUrl.value = this.avatar ?: ""
        }
    }

    fun getMineData(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val getTodayInfoIn = GetTodayInfoIn(
                eTypeID = UserInfoManager.getUserInfo()?.workEID.orZero()
            )
            val result = RetrofitServiceImpl.getTodayInfo(getTodayInfoIn)
            if (result.isSuccess) {
                handleResult(result.getOrThrow())
            }
            // On failure the exception's message goes to tips, or an empty string if there is
            // none.
            result.exceptionOrNull()?.apply {
                tips.value = this.message ?: ""
            }
            // All three flags are cleared after both success and failure, so any spinner that
            // getMineData started is always stopped.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(data: GetTodayInfoRv) {
        // A null data payload leaves the previous figures on screen. Each count is wrapped in
        // colored, enlarged font markup, so 3 bills become "<font color =
        // '#28c7bb'><big>3</big></font>单".
        data.data?.let {
            todayBill.value = "<font color = '#28c7bb'><big>${it.todayBillIng}</big></font>单"
            todayVisit.value = "<font color = '#28c7bb'><big>${it.todayPatrol}</big></font>次"

        }
    }


    fun clearCache(mContext: Context) {
        // This runs on the IO dispatcher, which is off the main thread, so postValue is used
        // rather than setting value.
        viewModelScope.launch(Dispatchers.IO) {
            globalLoading.postValue(true)
            StorageUtils.clearFile(mContext)
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanCustomDir(SuspendFileUtils.filePath)
            ImageUtil.clearFile()
            FileDownloadManager.clearCache()
            // Waits one second before posting the success tip.
            delay(1000)
            tips.postValue("清除成功")
            globalLoading.postValue(false)
        }
    }

    fun logOutAndClearMMKVData() {
        // No data is cleared here; the body only calls update on logOut, so any clearing is left
        // to whatever observes logOut.
        logOut.update()
    }

    fun setHead(headUrl: String) {
        headPicUrl.value = headUrl
    }

}
