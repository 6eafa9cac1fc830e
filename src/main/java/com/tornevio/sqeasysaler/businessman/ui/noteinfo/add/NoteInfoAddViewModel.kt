/*
 * Backs the add or edit note form. checkArgs fills the fields from an existing note, and each
 * set*Value method stores one audience before setting selectType. checkParams rejects empty text
 * and otherwise posts a create request built from the audience that selectType names. Results go
 * out through tips, successState and globalLoading.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.ETypeListEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateNoteInfoIn
import com.tornevio.sqeasysaler.businessman.model.`in`.SysNoteInfo
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoContent
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoEtype
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class NoteInfoAddViewModel : BaseViewModel() {
    /**
     * These are the selectType codes. Only the audience matching selectType is sent.
     */
    companion object {
        const val E_TYPE = 1
        const val DEPARTMENT = 2
        const val ALL = 3
    }

    //选中的职务[Int: eTypeID]
    var eTypeList: List<NoteInfoEtype>? = null

    //全体人员 [Int: allID [1] , String：全体人员既定值]
    var allCompany: Pair<Int, String>? = null

    //选中的部门[Int:DepartMentID, String:部门名称]
    var department: Pair<Int, String>? = null

    //选中的客户[Int:customerID, String: 客户Name]
    val customer = MutableLiveData<Pair<Int, String>>()

    //标签 职务1部门2全体3
    val selectType = MutableLiveData<Int>()

    val maxWordCount = 200
    val content = MutableLiveData<String>()

    val tips = MutableLiveData<String>()

    /**
     * Stays 0 unless checkArgs copies a note's id, and it is sent unchanged in the request.
     */
    var id = 0

    val successState = MutableLiveData<Int>()

    /**
     * 适用于修改的数据
     */
    var isSelfCreate: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * A null arg leaves every default in place. isSelfCreate is true when the note's creator
     * equals the user's workEID, treated as 0 when there is no user.
     */
    fun checkArgs(arg: NoteInfoContent?) {
        arg?.apply {
            isSelfCreate.value =
                (creatorID == UserInfoManager.getUserInfo()?.workEID.orZero())
            this@NoteInfoAddViewModel.id = this.id
            content.value = this.value.orEmpty()
            customer.value = this.customerID to (customerName.orEmpty())
            // The first match wins. For example, allCompany 1 with departmentID 5 selects ALL. If
            // none match, selectType stays unset.
            when {
                allCompany != 0 -> setAllCompanyValue()
                departmentID != 0 ->
                    setDepartmentValue(departmentID, departmentName.orEmpty())

                !etype.isNullOrEmpty() -> setETypeListValue(etype.orEmpty())
            }
        }
    }

    /**
     * Only under E_TYPE does the chosen list pass through. Any other type, or a null list, gives
     * an empty list.
     */
    fun buildListEntity(): ETypeListEntity {
        return ETypeListEntity(
            (if (selectType.value == NoteInfoAddViewModel.E_TYPE) eTypeList else null)
                ?: listOf()
        )
    }

    //选定部门
    fun setDepartmentValue(id: Int, name: String) {
        // Stored before selectType is set, as its observer reads it at once.
        department = id to name
        selectType.value = DEPARTMENT
    }

    //选定员工
    fun setETypeListValue(list: List<NoteInfoEtype>) {
        // Stored before selectType is set, as its observer reads it at once.
        eTypeList = list
        selectType.value = E_TYPE
    }

    //选定全体人员
    fun setAllCompanyValue() {
        // Stored before selectType is set, as its observer reads it at once.
        allCompany = 1 to "全体人员"
        selectType.value = ALL
    }

    fun checkParams(content: String) {
        // Only an empty string is rejected, so text made only of spaces still gets posted.
        if (content.isEmpty()) {
            tips.value = "请写下你的待办事项"
            return
        }
        createNoteInfo(content)
    }

    private fun createNoteInfo(content: String) {
        viewModelScope.launch {
            // Loading is switched off after either branch, because the call returns a result
            // instead of throwing.
            globalLoading.value = true
            val request = buildRequest(content)
            RetrofitServiceImpl.createNoteInfo(request)
                .onSuccess {
                    tips.value = "发布成功"
                    successState.update()
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            globalLoading.value = false
        }
    }

    /**
     * Only the selected audience carries a value. For example, DEPARTMENT with department (7,
     * "Sales") gives allCompany 0, departmentID 7 and etype null. eTypeID is always empty.
     */
    private fun buildRequest(content: String): CreateNoteInfoIn {
        return CreateNoteInfoIn(
            sysNoteInfo = SysNoteInfo(
                id = id,
                allCompany = if (selectType.value == ALL) 1 else 0,
                customerID = customer.value?.first.orZero(),
                departmentID = if (selectType.value == DEPARTMENT) department?.first.orZero() else 0,
                eTypeID = "",
                value = content,
            ),
            etype =
                if (selectType.value == E_TYPE) eTypeList ?: listOf()
                else null
        )
    }
}
