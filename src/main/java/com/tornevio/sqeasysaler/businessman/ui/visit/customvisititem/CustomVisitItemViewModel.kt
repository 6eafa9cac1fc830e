/*
 * Shows and saves one custom visit item as a flat list of DataList rows. After initArgs supplies
 * the entity, getCustomVisitItemAndValue fetches the item's field template and then its saved
 * values, and itemValueToCustomVisit merges them into controlList. Type-6 rows are repeatable
 * groups, and each group is followed by a type-999 copy while the visit is not done. addElement
 * and removeElement insert or drop groups in controlList. complete fetches a Qiniu upload token,
 * then addValue validates and saves the rows, deletes images queued by setDeleteImg and uploads
 * local pictures, and upload reports overall success.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCustomFieldValueIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomFieldValueList
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomVisitItemIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPtrlPatrolDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageDeleteIn
import com.tornevio.sqeasysaler.businessman.model.`in`.IndexInfo
import com.tornevio.sqeasysaler.businessman.model.rv.DataList
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlPatrolDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.model.rv.VisitItemList
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class CustomVisitItemViewModel : BaseViewModel() {
    /**
     * Messages for the UI: request errors, the required-field warning, image errors and the
     * success text. Code inside upload's IO context sets it with postValue.
     */
    val tips = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    /**
     * Arguments from initArgs. Every request built here reads its ids from it and sends 0 for each
     * id while it is null, so initArgs must run before loading or saving.
     */
    var customVisitItemEntity: GetCustomVisitItemEntity? = null
    /**
     * Field template from getCustomVisitItem. Its dataList is the source of the rows merged in
     * itemValueToCustomVisit.
     */
    private var customVisitItem: VisitItemList? = null
    /**
     * Saved values from getCustomVisitItemValue. It also supplies patrolItemValueID for the save,
     * which is 0 when no value was loaded.
     */
    private var customVisitItemValue: GetPtrlPatrolDetailData? = null
    /**
     * Rows the screen shows, in display order, including the type-999 copies. The save reads this
     * list back and skips those copies.
     */
    val controlList = MutableLiveData<List<DataList>>()


    /**
     * Sets visited before any rows are built, because the merge checks it to decide whether
     * type-999 copies are added.
     */
    fun initArgs(entity: GetCustomVisitItemEntity) {
        title.value = entity.title
        visited.value = entity.visited
        this.customVisitItemEntity = entity

    }

    /**
     * Runs the two fetches in order inside one coroutine. Loading is cleared only after the
     * template request, the value request and the merge have all returned, whether they succeeded
     * or failed.
     */
    fun getCustomVisitItemAndValue() {
        viewModelScope.launch {
            globalLoading.value = true
            getCustomVisitItem()
            globalLoading.value = false
        }
    }


//    拜访内容值
    private suspend fun getCustomVisitItemValue() {
        // Runs only after the template request succeeded, so customVisitItem is already set when
        // the merge reads it. On failure controlList is left unchanged.
        RetrofitServiceImpl.getPtrlPatrolDetail(buildRequest()).fold({
            customVisitItemValue = it.data
            itemValueToCustomVisit()
        }, {
            tips.value = it.message ?: ""
        })
    }

    /**
     * Each id falls back to 0 when no entity was passed to initArgs.
     */
    private fun buildRequest(): GetPtrlPatrolDetailIn {
        return GetPtrlPatrolDetailIn(
            customerId = customVisitItemEntity?.customerId ?: 0,
            patrolCustomerID = customVisitItemEntity?.patrolCustomerID ?: 0,
            patrolItemID = customVisitItemEntity?.patrolItemID ?: 0,
            isFixed = customVisitItemEntity?.isFixed ?: 0
        )
    }


    //拜访内容
    private suspend fun getCustomVisitItem() {
        val getCustomVisitItemIn = GetCustomVisitItemIn(
            patrolItemID = customVisitItemEntity?.patrolItemID ?: 0
        )
        val getCustomVisitItemRv = RetrofitServiceImpl.getCustomVisitItem(getCustomVisitItemIn)
        getCustomVisitItemRv.fold({
            customVisitItem = it.data
            // The value request is made only on success, so a template failure shows a tip and no
            // rows.
            getCustomVisitItemValue()
        },{
            tips.value = it.message?:""
        })
    }


    /**
     * Plain rows pass through and take the value of a matching saved entry. A type-6 row is first
     * added with its type-999 copy. On its first matching saved entry both rows are removed again,
     * and each matching entry then adds one deep copy filled from that entry, plus its own
     * type-999 copy. Example, not visited, template A with saved groups 1 and 2: A, A-999 become
     * A1, A1-999, A2, A2-999. A type-6 row with no saved entry stays as the bare template.
     */
    private fun itemValueToCustomVisit() {
        val list = (customVisitItem?.dataList ?: listOf()).toMutableList()
        val valueList = (customVisitItemValue?.customFieldValueList ?: listOf()).toMutableList()
        val tempList = mutableListOf<DataList>()
        var isFirst = true
        list.forEach { dataList ->
            val czName = 6
            val first = true
            if (dataList.customFieldControlType != czName) {
                tempList.add(dataList)
            } else {
                tempList.add(dataList)
                // The type-999 copy is added only while the visit is not done. The removal below
                // repeats this check, so it takes off exactly the rows added here.
                if (visited.value != true) {
                    MoshiUtils.deepCopy(dataList, DataList::class.java)?.let { copy ->
                        copy.customFieldControlType = 999
                        tempList.add(copy)
                    }
                }
                // Resets isFirst for every type-6 row, so each repeatable row drops its own
                // template rows on its first saved match.
                isFirst = first
            }
            valueList.forEach { value ->
                if (value.patrolItemCustomFieldSettingID == dataList.id && value.customFieldControlType == dataList.customFieldControlType) {
                    if (value.patrolItemCustomFieldSettingID == dataList.id && value.customFieldControlType == dataList.customFieldControlType && dataList.customFieldControlType == czName && value.customFieldControlType == czName) {
                        if (isFirst) {
                            isFirst = false
                            //首次匹配时移除之前加入的原始行及其扩展行
                            tempList.removeLastOrNull()
                            if (visited.value != true) {
                                tempList.removeLastOrNull()
                            }
                        }
                        // Builds one group from the saved entry: group ids come from the entry,
                        // and child values are matched to the template children by id. These
                        // assignments sit inside the loop over children, so they take effect only
                        // when the template row has at least one child. Groups numbered above 1
                        // are flagged as user-added.
                        val deepCopy = MoshiUtils.deepCopy(dataList, DataList::class.java)?.apply {
                            children?.forEach { child ->
                                if (value.selControlGroupID > 1) {
                                    isUserAdd = first
                                }
                                selControlGroupID = value.selControlGroupID
                                controlGroupID = value.controlGroupID
                                value.children?.forEach { valueChild ->
                                    if (child.id == valueChild.patrolItemCustomFieldSettingID && child.customFieldControlType == child.customFieldControlType) {
                                        child.value = valueChild.value
                                        child.selControlGroupID = valueChild.selControlGroupID
                                    }
                                }
                            }
                        }
                        deepCopy?.let { child ->
                            tempList.add(child)

                            //未拜访时再添加一个用来扩展布局的副本
                            if (visited.value != true) {
                                MoshiUtils.deepCopy(child, DataList::class.java)?.let { extra ->
                                    extra.customFieldControlType = 999
                                    tempList.add(extra)
                                }
                            }
                        }
                    }
                    // For a plain row, this is how the saved value reaches the screen, because
                    // that row object itself was added to tempList.
                    dataList.value = value.value
                }
            }
        }
        controlList.value = tempList
    }


    /**
     * Inserts an empty group after item: a deep copy of item turned into type 6, flagged as
     * user-added and with its children cleared, then its type-999 copy. While walking the list it
     * renumbers selControlGroupID for every run of rows sharing a type-6 id, starting at 1 and
     * advancing after each type-999 row. Example: rows A(6), A(999), with item the 999 row, give
     * A1, A1-999, new2, new2-999. Nothing changes when item is null.
     */
    fun addElement(item: DataList?) {
        if (item == null) return
        val tempList = mutableListOf<Any?>()
        var userData: DataList? = null
        var lastId = 0
        var newIndex = 1
        val mutableList = controlList.value?.toMutableList() ?: mutableListOf()
        // Equality uses DataList's equals, so the first row equal to item is the one copied.
        val find = mutableList.find {
            it == item
        }
        if (find != null) {
            userData = MoshiUtils.deepCopy(find, DataList::class.java)?.apply {
                customFieldControlType = 6
                isUserAdd = true
                children?.forEach { child ->
                    child.value = ""
                }
            }
        }

        mutableList.forEach {
            tempList.add(it)
            // A type-6 row with a new id starts fresh numbering, while further type-6 rows with
            // the same id continue it.
            if (it.customFieldControlType == 6 && lastId != it.id) {
                lastId = it.id
                newIndex = 1
                it.selControlGroupID = newIndex
            }

            if (it.id == lastId) {
                it.children?.forEach { child ->
                    child.selControlGroupID = newIndex
                }
                it.selControlGroupID = newIndex
                if (it.customFieldControlType == 999) {
                    newIndex++
                }
            }

            // The new group takes the number after the row it follows. newIndex then moves past
            // its type-999 copy, so later groups of the same id shift up by one.
            if (it == item && userData != null) {
                userData.selControlGroupID = newIndex
                userData.children?.forEach { child ->
                    child.selControlGroupID = newIndex
                }
                tempList.add(userData)

                MoshiUtils.deepCopy(userData, DataList::class.java)?.let { first ->
                    first.customFieldControlType = 999
                    newIndex++
                    tempList.add(first)
                }
            }

        }
        // tempList holds only DataList items, so the filter just gives back a typed list.
        controlList.value = tempList.filterIsInstance<DataList>()

    }

    /**
     * Drops rows with the same id, controlGroupID and selControlGroupID as item. This takes out a
     * group and its type-999 copy together, since the copy shares those numbers. The remaining
     * groups keep their numbers, and buildAddCustomFieldValueRequest compacts them when saving.
     */
    fun removeElement(item: DataList) {
        val mutableList = arrayListOf<DataList>()
        val mutableListOf = controlList.value?.toMutableList() ?: mutableListOf()
        mutableList.addAll(mutableListOf)
        mutableListOf.forEach {
            if (item.id == it.id && item.controlGroupID == it.controlGroupID && item.selControlGroupID == it.selControlGroupID && item.controlGroupID == it.controlGroupID) {
                mutableList.remove(it)
            }
        }
        controlList.value = mutableList
    }

    /**
     * Posted true by upload once the save and every image upload have succeeded.
     */
    val addCustomVisitSate = MutableLiveData<Boolean>()
    fun complete() {
        viewModelScope.launch {
            globalLoading.value = true
            // Image deletion runs only after the save succeeds. The save is started in its own
            // coroutine from getQiNiuToken, so it can still be running after the await returns.
            val deferred = async { getQiNiuToken() }
            deferred.await()
            globalLoading.value = false
        }
    }

    /**
     * Returns at once when a required field is empty, because createCustomFieldValue has already
     * set the tip. After a successful save, queued images are deleted and then local ones
     * uploaded, in that order. A failed deletion only shows a tip, and the upload still runs.
     */
    private fun addValue() {
        viewModelScope.launch {
            (buildAddCustomValueRequest() ?: return@launch).apply {
                RetrofitServiceImpl.addCustomFieldValue(this).fold({
                    deleteImage()
                    upload()
                }, {
                    tips.value = it.message ?: ""
                })
            }
        }
    }

    //    保存
    private fun buildAddCustomValueRequest(): AddCustomFieldValueIn? {
        // A null row list means validation failed, so no request is built.
        val addCustomRequest = buildAddCustomFieldValueRequest() ?: return null
        val indexInfo = IndexInfo(
            patrolItemID = customVisitItemEntity?.patrolItemID ?: 0,
            patrolCustomerID = customVisitItemEntity?.patrolCustomerID ?: 0,
            customerID = customVisitItemEntity?.customerId ?: 0,
            patrolItemValueID = customVisitItemValue?.ptrlPatrolItemValue?.id ?: 0
        )

        return AddCustomFieldValueIn(
            indexInfo, addCustomRequest
        )
    }

    /**
     * Skips type-999 copies and sorts the rest by selControlGroupID with a stable sort. Each
     * type-6 row gets the next number from one counter shared across all repeatable rows, and its
     * children get the same number; other rows get 0. Example: groups left with numbers 1 and 3
     * after a removal are saved as controlGroupID 1 and 2. Any row that fails validation makes the
     * whole list null.
     */
    private fun buildAddCustomFieldValueRequest(): List<CustomFieldValueList>? {
        val controlListT = controlList.value?.toMutableList() ?: mutableListOf()
        val filter = controlListT.filter { cList ->
            cList.customFieldControlType != 999
        }.sortedBy { it.selControlGroupID }


        var index = 0
        val fieldValueList = mutableListOf<CustomFieldValueList>()
        filter.forEach { list ->
            val isCZ = list.customFieldControlType == 6
            //非动态行的分组号为0，但不重置计数
            val controlGroupID = if (isCZ) {
                index += 1
                index
            } else {
                0
            }
            // let returns the Boolean from add, so the elvis return runs only when
            // createCustomFieldValue gave null.
            createCustomFieldValue(controlGroupID, list)?.let { fieldValueList.add(it) } ?: return null
            //当前行若插入的是动态行明细，则添加所有明细
            if (list.customFieldControlType == 6) {
                list.children?.forEach { child ->
                    createCustomFieldValue(index, child)?.let { fieldValueList.add(it) } ?: return null
                }
            }
        }
        return fieldValueList
    }

    /**
     * Copies the row into a request entry and enforces required fields, returning null with a tip
     * when a required value is empty.
     */
    private fun createCustomFieldValue(index: Int, item: DataList): CustomFieldValueList? {
        val customFieldValueList = CustomFieldValueList()
        customFieldValueList.id = item.userValueId
        customFieldValueList.controlGroupID = index
        customFieldValueList.patrolItemCustomFieldSettingID = item.id

        customFieldValueList.businessID = item.businessID

        if (item.isRequired == 1 && item.value.isEmpty()) {
            tips.value = "请完成必填项（前面有*号的为必填项）"
            return null
        }
        customFieldValueList.value = item.value
        customFieldValueList.selControlGroupID = item.selControlGroupID
        customFieldValueList.customFieldControlType = item.customFieldControlType
        // Type 4 values are comma-separated pictures. An entry without the picture URL is a local
        // path: it is queued in uploadImageList and replaced by the picture URL plus
        // companyID/empName/file name, which is the same key upload uses. Entries already holding
        // the URL, and empty entries, are kept as they are. Entries are joined with | and the
        // trailing separator is cut, so an empty value becomes an empty string.
        if (customFieldValueList.customFieldControlType == 4) {
            val value = item.value
            val textStr = buildString {
                value.split(",").forEach {
                    if (it.isNotEmpty() && !it.contains(UrlManager.getPictureUrl())) {
                        append(UrlManager.getPictureUrl())
                        append("${UserInfoManager.getUserInfo()?.companyID ?: 0}/")
                        // Reads the lateinit token, which throws if getQiNiuToken has not
                        // succeeded before a local picture is processed.
                        append("${qiNiuTokenRv.data?.empName}/")
                        append("${it.split("/").lastOrNull() ?: ""}|")
                        uploadImageList.add(it)
                    } else {
                        append(it).append("|")
                    }
                }
            }
            customFieldValueList.value = textStr.substring(0, textStr.length - 1)

        }
        return customFieldValueList
    }


    /**
     * Local picture paths collected during validation and uploaded after a successful save.
     */
    private val uploadImageList = mutableListOf<String>()

    /**
     * Set by getQiNiuToken. Picture rewriting and uploading both read it, so the token request
     * must succeed first.
     */
    private lateinit var qiNiuTokenRv: GetQiNiuTokenRv
    /**
     * On success the token is stored before addValue starts, so the save and the upload can read
     * it. On failure nothing is saved.
     */
    private suspend fun getQiNiuToken() {
        RetrofitServiceImpl.getQiNiuToken(CommonIn()).fold({
            qiNiuTokenRv = it
            buildAddCustomFieldValueRequest()
            addValue()
        }, {
            tips.value = it.message ?: ""
        })
    }

    /**
     * Uploads every queued path in parallel on the IO dispatcher and waits for all of them.
     * Success is posted only if every result is true. With no queued paths, all() is true, so the
     * save counts as successful at once. Loading is cleared whatever the outcome.
     */
    private suspend fun upload() {
        val manager = UploadManager()
        withContext(Dispatchers.IO) {
            val mutableListOf = mutableListOf<Deferred<*>>()
            for (item in uploadImageList) {
                // Each failure is logged and reported as false, so one bad file does not cancel the
                // others. Success is posted only after every upload has finished and succeeded.
                val async = async {
                    try {
                        val file = File(item)
                        val data = qiNiuTokenRv.data
                        imageUp(
                            manager,
                            file,
                            "${UserInfoManager.getUserInfo()?.companyID ?: 0}/${data?.empName}/${file.name}"
                        )
                    } catch (e: Exception) {
                        LogUtils.d("UploadImageError:" + e.message)
                        tips.postValue(e.message ?: "")
                        false
                    }
                }
                mutableListOf.add(async)
            }
            val allUploaded = mutableListOf.map { it.await() }.all { it == true }
            if (allUploaded) {
                tips.postValue("添加成功")
                addCustomVisitSate.postValue(true)
            }
            globalLoading.postValue(false)
        }
    }

    /**
     * Turns the callback of UploadManager.put into a suspend call. It resumes with true when the
     * response is OK; otherwise it sets a tip and resumes with false.
     */
    private suspend fun imageUp(uploadManager: UploadManager, file: File, key: String) = suspendCancellableCoroutine<Boolean> { cont ->
        uploadManager.put(file, key, qiNiuTokenRv.data?.upToken, UpCompletionHandler { _, res, _ ->
            if (res.isOK) {
                cont.resume(true)
            } else {
                tips.value = res.message ?: ""
                cont.resume(false)
            }
        }, null)
    }


    /**
     * True when the visit is already done. In that case the merge of saved values adds no type-999
     * copies.
     */
    var visited = MutableLiveData(false)

    private val imageDeleteList = mutableListOf<String>()

    //删除图片
    fun setDeleteImg(imageDeleteList: List<String>) {
        // Keeps only entries containing the picture URL, meaning remote pictures, and strips that
        // prefix to leave the stored key; local paths are ignored. Each call adds to the list, so
        // entries accumulate until the save.
        val items = imageDeleteList.filter {
            it.contains(UrlManager.getPictureUrl())
        }.map {
            it.replace(UrlManager.getPictureUrl(), "")
        }
        this.imageDeleteList.addAll(items)
    }

    /**
     * Runs after a successful save and sends no request when nothing is queued. A failed deletion
     * sets a tip, but the caller continues either way.
     */
    private suspend fun deleteImage(): Int {
        if (imageDeleteList.isEmpty()) {
            return 0
        }
        val deleteIn = ImageDeleteIn(imageList = imageDeleteList)
        RetrofitServiceImpl.deleteImage(deleteIn).fold({
            return 0
        }, {
            tips.value = "删除图片失败" + (it.message ?: "")
            return 0
        })
    }
}
