/*
 * Holds the side filter's staff, account and department choices as id-name pairs in LiveData. The
 * setters turn picker results into pairs, reset clears all three, and getSelect copies the current
 * values into one filter object. Whether the staff filter is offered is read from the stored user
 * once, when the view model is built.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business.filter

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountEntity

class BusinessDailyReportSideFilterViewModel : BaseViewModel() {
    /**
     * "No selection" is the pair 0 to "". Both a null argument to a setter and reset produce it.
     */
    val staff = MutableLiveData<Pair<Int, String>>() // id-name
    val account = MutableLiveData<Pair<Int, String>>() // id-name
    val department = MutableLiveData<Pair<Int, String>>() // id-name
    /**
     * Only users whose isAdmin() is set may filter by staff; with no user info this is false.
     */
    val hasFilterStaff = MutableLiveData<Boolean>(UserInfoManager.getUserInfo()?.isAdmin() ?: false)

    fun setStaff(argument: CommonSelectEntity?) {
        staff.value = argument?.id.orZero() to (argument?.name.orEmpty())
    }

    fun setAccount(argument: SelectAccountEntity?) {
        // Only the first account of the selection is kept. A null or empty account list gives 0 to
        // "".
        val selectAccount = argument?.accountList?.firstOrNull()
        account.value = selectAccount?.accountID.orZero() to selectAccount?.accountName.orEmpty()
    }

    fun setDepartment(argument: CommonSelectEntity?) {
        department.value = argument?.id.orZero() to (argument?.name.orEmpty())
    }

    fun reset() {
        staff.value = 0 to ""
        account.value = 0 to ""
        department.value = 0 to ""
    }

    /**
     * A field that was never set has a null value, which is read as 0 to "". The returned filter
     * therefore always holds three pairs.
     */
    fun getSelect(): BusinessDailyReportFilter {
        return BusinessDailyReportFilter(
            staff.value ?: 0 to "",
            account.value ?: 0 to "",
            department.value ?: 0 to "",
        )
    }

    data class BusinessDailyReportFilter(
        val staff: Pair<Int, String>,
        val account: Pair<Int, String>,
        val department: Pair<Int, String>,
    )
}
