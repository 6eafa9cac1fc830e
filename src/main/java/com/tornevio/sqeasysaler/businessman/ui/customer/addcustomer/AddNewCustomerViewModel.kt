/*
 * Backs the add and edit customer form. Each field is held as LiveData and filled by checkArgs,
 * either from an existing customer record (which switches to update mode) or from a radar entry.
 * It also builds the option lists for the settlement, reconciliation-day and label pickers. On
 * save, checkAddClientArgs validates and calls addClient, which fetches a Qiniu token, builds the
 * request with createRequestIn and sends it. Only after that does it delete removed pictures and
 * upload a newly picked one. customerPic holds one string: empty, a remote URL under
 * UrlManager.getPictureUrl(), or a local file path, and each picture step branches on which one it
 * is.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsListUiEntity
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.flutter.AddCustomerFromRadarEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.model.`in`.AddNewCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BaseLabel
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBaseLabelGroupSListOutPut
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageDeleteIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerContent
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.model.rv.PtrlLineContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessRetrofitServiceImpl
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qiniu.android.storage.UploadManager
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class AddNewCustomerViewModel : BaseViewModel() {

    /**
     * Set to UPDATE_COMMODITY only by checkUpdateArgs. A radar entry or no argument leaves the
     * create value.
     */
    enum class ActionType {
        CREATE_COMMODITY, UPDATE_COMMODITY
    }

    /**
     * Every validation message, server message and failure message in this class is posted here,
     * so the screen shows whichever was set last.
     */
    val tips = MutableLiveData<String>()
    var operationType = ActionType.CREATE_COMMODITY
    val title = MutableLiveData(StringUtils.getString(R.string.add_new_client_title))
    val clientName = MutableLiveData<String>()
    val clientCode = MutableLiveData<String>()
    val clientTel = MutableLiveData<String>()
    val clientContactTel = MutableLiveData<String>()
    var clientContactsName = MutableLiveData<String>()

    val clientAddress = MutableLiveData<String>()
    val clientRemark = MutableLiveData<String>()
    var clientLevelName = MutableLiveData<String>()
    /**
     * Sent as customerLevel. It stays 0 unless an existing customer is loaded or the screen
     * assigns it.
     */
    var clientLevelId = 0
    var clientClassifyName = MutableLiveData<String>()
    private var labelEntity: List<LabelGroupRv>? = null
    val labelResult = MutableLiveData<List<GetLabelsListUiEntity>>()
    /**
     * Sent as classifyID. Validation only checks clientClassifyName, so a name with id 0 still
     * passes.
     */
    var clientClassifyId = 0
    /**
     * Both coordinates default to 0.0 and are sent unchanged when neither a radar entry nor an
     * existing customer supplied them.
     */
    var longitude = 0.0
    var latitude = 0.0
    var clientClassify: CommonSelectEntity? = null
    val remarkMaxWordCount = 2000
    private var clientDetailEntity: GetCustomerContent? = null
    /**
     * Left uninitialized until getQiNiuTokenAndUpLoadImage succeeds. createRequestIn, upLoadImage
     * and imageUp all read it, so addClient checks isInitialized before a local picture path
     * reaches them.
     */
    private lateinit var qiNiuTokenRv: GetQiNiuTokenRv
    val saveResult = MutableLiveData<Boolean>()
    val settlementInfoList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()
    val reconciliationInfoList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()
    /**
     * Defaults to the option with id 0, so a new customer is sent with payType 0 unless the picker
     * changes it.
     */
    val settlementInfo = MutableLiveData(CommonFullScreenSelectDialog.Model("现结", true, 0))
    /**
     * Null means no reconciliation day is chosen. The picker then highlights the id 0 placeholder,
     * and the request's payCycleNum comes from the null id passed through orZero.
     */
    val reconciliationInfo = MutableLiveData<CommonFullScreenSelectDialog.Model>()
    /**
     * Sent as personID. It is filled from an existing customer's personID or by the screen.
     */
    var eTypeId = 0
    var eTypeName: MutableLiveData<String> = MutableLiveData<String>()
    val ptrlLines: MutableLiveData<List<PtrlLineContent>> = MutableLiveData()
    /**
     * Sent as pricenamefield in the request. priceTypeName only holds the label the screen shows.
     */
    var priceTypeFiledName = ""
    val priceTypeName: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Any Parcelable that is neither an existing customer nor a radar entry is ignored, so the
     * form stays empty in create mode.
     */
    fun checkArgs(entity: Parcelable) {
        when (entity) {
            is GetCustomerContent -> {
                checkUpdateArgs(entity)
            }

            is AddCustomerFromRadarEntity -> {
                checkAddCustomerFormRadar(entity)
            }

            else -> {}
        }
    }

    /**
     * Copies only name, address, phone and coordinates, with nulls turned into "" or 0.0. Mode and
     * title stay at their create defaults.
     */
    private fun checkAddCustomerFormRadar(data: AddCustomerFromRadarEntity) {
        clientName.value = data.customerName ?: ""
        clientAddress.value = data.address ?: ""
        clientTel.value = data.tel ?: ""
        longitude = data.longitude ?: 0.0
        latitude = data.latitude ?: 0.0
    }

    /**
     * Keeps the whole record so createRequestIn can copy id, pyCode, credit total and the stop and
     * delete flags back into the update request. It also keeps the label groups so packInitLabels
     * can preselect them once getLabels returns.
     */
    private fun checkUpdateArgs(customer: GetCustomerContent) {
        clientDetailEntity = customer
        ptrlLines.value = customer.lines ?: emptyList()
        clientClassifyId = customer.classifyID
        clientLevelId = customer.customerLevel
        clientName.value = customer.name ?: ""
        customerPic.value = customer.imageUrl ?: ""
        clientCode.value = customer.userCode ?: ""
        clientClassifyName.value = customer.classifyName ?: ""
        clientTel.value = customer.telNumber ?: ""
        clientContactsName.value = customer.linkMan ?: ""
        clientContactTel.value = customer.phoneNumber ?: ""
        clientAddress.value = customer.address ?: ""
        clientRemark.value = customer.remark ?: ""
        clientLevelName.value = customer.levelName ?: ""
        labelEntity = customer.baseLabelLists
        operationType = ActionType.UPDATE_COMMODITY
        latitude = customer.latitude
        longitude = customer.longitude
        eTypeName.value = customer.personName ?: ""
        eTypeId = customer.personID
        priceTypeFiledName = customer.priceNameField ?: ""
        priceTypeName.value = customer.sysPriceName ?: ""

        title.value = StringUtils.getString(R.string.update_client_title)
        // A reconciliation day is shown only when both payCycleNum and payType are non-zero. For
        // example, payCycleNum 15 with payType 1 shows day 15 with id 15, while payCycleNum 15
        // with payType 0 leaves reconciliationInfo null.
        if (customer.payCycleNum != 0 && customer.payType != 0) {
            reconciliationInfo.value =
                CommonFullScreenSelectDialog.Model(
                    "每月${customer.payCycleNum}号", true, customer.payCycleNum
                )
        }
        // Any payType other than 0 maps to the option with id 1. A stored payType of 2 therefore
        // shows as id 1 and is sent back as 1 on save.
        settlementInfo.value = when (customer.payType) {
            0 -> {
                CommonFullScreenSelectDialog.Model("现结", true, 0)
            }

            else -> {
                CommonFullScreenSelectDialog.Model("月结", true, 1)
            }
        }
    }

    /**
     * Rebuilds both picker lists from the current selections. Settlement has two options (ids 0
     * and 1). Reconciliation has 32: a placeholder with id 0 that is selected when nothing is
     * chosen, then days 1 to 31 whose ids equal the day number.
     */
    fun getSettlementAndReconciliationInfo() {
        val settlementList = mutableListOf<CommonFullScreenSelectDialog.Model>()
        settlementList.add(
            CommonFullScreenSelectDialog.Model("现结", settlementInfo.value?.id == 0, 0)
        )
        settlementList.add(CommonFullScreenSelectDialog.Model("月结", settlementInfo.value?.id == 1, 1))
        val reconciliationList = mutableListOf<CommonFullScreenSelectDialog.Model>()
        reconciliationList.add(
            CommonFullScreenSelectDialog.Model("请选择", reconciliationInfo.value == null, 0)
        )
        for (i in 1..31) {
            reconciliationList.add(
                CommonFullScreenSelectDialog.Model(
                    "每月${i}号", reconciliationInfo.value?.id == i, i
                )
            )
        }
        settlementInfoList.value = settlementList
        reconciliationInfoList.value = reconciliationList
    }

    /**
     * Re-marks the selection after reconciliationInfo changes. toMutableList gives LiveData a new
     * list instance to emit, but the items are the same objects, so isSelect is changed on the
     * models that are already shown. The id 0 placeholder is selected when no day is chosen.
     */
    fun refreshReconciliationInfoList() {
        val oldList = (reconciliationInfoList.value ?: listOf()).toMutableList()
        oldList.forEach { item ->
            item.isSelect = item.id == reconciliationInfo.value?.id ||
                    (item.id == 0 && reconciliationInfo.value == null)
        }
        reconciliationInfoList.value = oldList
    }

    fun getLabels() {
        viewModelScope.launch {
            globalLoading.value = true
            val input = GetLabelsInByAddNewCustomerIn("")
            // This local labelResult is the network result and shadows the labelResult LiveData
            // field. packInitLabels writes to the field.
            val labelResult = RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(input)
            // On success the groups go through packInitLabels. On failure only the message is
            // shown and the label list is left as it was.
            labelResult.getOrNull()?.data?.dataList?.let {
                packInitLabels(it)
            }
            labelResult.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * The selection flags are set on the freshly fetched LabelGroupRv objects themselves, and the
     * UI entities below read them back. In create mode labelEntity is null and nothing is
     * preselected.
     */
    private fun packInitLabels(list: List<LabelGroupRv>?) {
        // mark the labels the customer already has as selected in the freshly loaded groups
        list?.let {
            labelEntity?.forEach { old ->
                val new = list.firstOrNull { old.id == it.id }
                new?.baseLabels?.let { newLabels ->
                    old.baseLabels?.forEach { item ->
                        newLabels.firstOrNull { item.id == it.id }?.isSelect = true
                    }
                }
            }
        }
        // Converts each group into a UI entity that wraps every label together with its current
        // isSelect, keeping the server's group order.
        val labelGroups = mutableListOf<GetLabelsListUiEntity>()
        list?.forEach {
            val item = GetLabelsListUiEntity()
            item.id = it.id
            item.isRequired = it.isRequired
            item.isSingle = it.isSingle
            item.name = it.name ?: ""
            item.outId = it.outID
            val groupLabels = mutableListOf<GetLabelsContentUiEntity>()
            it.baseLabels?.forEach { base ->
                groupLabels.add(GetLabelsContentUiEntity(base.isSelect, base))
            }
            item.labels = groupLabels
            labelGroups.add(item)
        }
        labelResult.value = labelGroups
    }

    /**
     * Checks run in this order: name, then classification, then required label groups. The first
     * failure posts its message and stops, so only one message shows at a time. Code, phones,
     * address and remark are not checked.
     */
    fun checkAddClientArgs(
        name: String,
        code: String,
        tel: String,
        contractTel: String,
        contractName: String,
        address: String,
        remark: String,
        labels: List<GetLabelsListUiEntity>
    ) {
        if (name.isEmpty()) {
            tips.value = "请输入客户名称"
            return
        }
        if (clientClassifyName.value.isNullOrEmpty()) {
            tips.value = "请选择客户分类"
            return
        }
        // A group counts as required when isRequired equals 1. The flag is set if any such group
        // has no selected label.
        labels.filter { it.isRequired == 1 }.let { rList ->
            var isNotEmpty = false
            rList.forEach {
                if (it.labels.none { item -> item.isSelect }) {
                    isNotEmpty = true
                }
            }
            if (isNotEmpty) {
                tips.value = "请选择必选标签组"
                return
            }
        }
        addClient(
            name = name,
            code = code,
            tel = tel,
            contactTel = contractTel,
            contactsName = contractName,
            address = address,
            remark = remark,
            labels = labels
        )
    }

    private fun addClient(
        name: String,
        code: String,
        tel: String,
        contactTel: String,
        contactsName: String,
        address: String,
        remark: String,
        labels: List<GetLabelsListUiEntity>
    ) {
        // The token is fetched on every save, before the request is built, because createRequestIn
        // needs the token's employee name to compute a local picture's final URL.
        viewModelScope.launch {
            globalLoading.value = true
            getQiNiuTokenAndUpLoadImage()
            val pic = customerPic.value ?: ""
            // Stops the save when there is no token and the picture is a local path. Building the
            // request would read the uninitialized token in that case. An empty picture or an
            // existing remote URL can still be saved without a token.
            if (!::qiNiuTokenRv.isInitialized && pic.isNotEmpty() && !pic.contains(UrlManager.getPictureUrl())) {
                globalLoading.value = false
                return@launch
            }
            // The request runs in a child coroutine that is awaited at once, so sending, deleting
            // and uploading happen one after another.
            val requestTask = async {
                val input = createRequestIn(
                    name = name,
                    code = code,
                    contractName = contactsName,
                    clientTel = tel,
                    clientContactTel = contactTel,
                    clientRemark = remark,
                    clientAddress = address,
                    labels = labels
                )
                BusinessRetrofitServiceImpl.addNewCustomer(input)
            }
            val requestResult = requestTask.await()
            // On success the server message is shown before the image work starts, and any later
            // upload failure tip replaces it.
            requestResult.getOrNull()?.let {
                tips.value = it.message ?: ""
                // The upload happens only after the save succeeds. The request already carries the
                // final URL, so saveResult is posted only after the upload finishes or fails.
                // Pictures removed from the form are deleted from storage once the save holds.
                if (imageDeleteList.isNotEmpty()) deleteImage()
                upLoadImage()
                saveResult.value = true
            }
            // On failure saveResult is not set, and no picture is deleted or uploaded.
            requestResult.exceptionOrNull()?.let {
                tips.value = (it.message ?: "")
            }
            globalLoading.value = false
        }
    }

    /**
     * Uploads only when customerPic is a non-empty local path. For example, with companyID 12 and
     * empName "x", the file /cache/abc.jpg is stored under key "12/x/abc.jpg", the same suffix
     * createRequestIn put into the saved URL. Any exception, including a missing token, is only
     * logged, and the save still counts as done.
     */
    private suspend fun upLoadImage() {
        val uploadManager = UploadManager()
        return withContext(Dispatchers.IO) {
            val path = customerPic.value ?: ""
            val isExists = path.contains(UrlManager.getPictureUrl())
            if (!isExists && path.isNotEmpty()) {
                val imageFile = File(path)
                try {
                    val key = "${UserInfoManager.getUserInfo()?.companyID ?: 0}/${
                        qiNiuTokenRv.data?.empName
                    }/${imageFile.name}"
                    imageUp(uploadManager, imageFile, key)
                } catch (e: Exception) {
                    LogUtils.d("UploadImageError:" + e.message)
                }
            }
        }
    }

    /**
     * Wraps Qiniu's callback upload as a suspend call. It resumes with an ImageIn built from the
     * returned key and the file size when the upload succeeds. On failure it shows the upload
     * message and resumes with null.
     */
    private suspend fun imageUp(
        uploadManager: UploadManager,
        file: File,
        key: String
    ): ImageIn? = suspendCancellableCoroutine { cancellableContinuation ->
        uploadManager.put(file, key, qiNiuTokenRv.data?.upToken, { _, info, response ->
            if (info.isOK) {
                val uploadImageKey = response.getString("key")
                val length = file.length().toBigDecimal()
                val result = ImageIn(0, 0, uploadImageKey, "", length, "")
                cancellableContinuation.resume(result)
            } else {
                tips.value = (info.message)
                cancellableContinuation.resume(null)
            }
        }, null)
    }

    /**
     * Builds the save request from the form. In create mode the id and status fields are left at
     * AddNewCustomerIn's defaults, because only an existing customer record supplies them.
     */
    internal fun createRequestIn(
        name: String,
        code: String,
        contractName: String,
        clientTel: String,
        clientContactTel: String,
        clientRemark: String,
        clientAddress: String,
        labels: List<GetLabelsListUiEntity>
    ): AddNewCustomerIn {
        val input = AddNewCustomerIn()
        clientDetailEntity?.let {
            input.id = it.id
            input.pYCode = it.pyCode ?: ""
            input.creditTotal = it.creditTotal
            input.isStop = it.isStop
            input.isDelted = it.isDelted
        }
        input.classifyID = clientClassifyId
        input.name = name
        var tempCustomerPic = customerPic.value ?: ""
        // A local path is swapped for the URL the upload will produce: the picture URL, then
        // companyID (0 without user info), then the token's empName, then the last path segment.
        // An empty value or an existing remote URL is sent as it is.
        if (tempCustomerPic.isNotEmpty() && !tempCustomerPic.contains(UrlManager.getPictureUrl())) {
            tempCustomerPic =
                "${UrlManager.getPictureUrl()}${UserInfoManager.getUserInfo()?.companyID ?: 0}/${qiNiuTokenRv.data?.empName}/${
                    tempCustomerPic.split("/").lastOrNull() ?: ""
                }"
            input.imageUrl = tempCustomerPic
        } else {
            input.imageUrl = tempCustomerPic
        }
        input.userCode = code
        input.customerLevel = clientLevelId
        input.linkMan = contractName
        input.telNumber = clientTel
        input.latitude = latitude
        input.longitude = longitude
        input.phoneNumber = clientContactTel
        input.remark = clientRemark
        input.address = clientAddress
        input.baseLabelGroups = packLabel(labels)
        input.payCycleNum = reconciliationInfo.value?.id.orZero()
        input.payType = settlementInfo.value?.id.orZero()
        input.payCycleType = 1 //模型固定 1
        input.personID = eTypeId
        // Only the line ids are sent. An empty or missing line list gives an empty list.
        input.lineID = (ptrlLines.value ?: emptyList()).map { it.id }.toMutableList()
        input.pricenamefield = priceTypeFiledName
        return input
    }

    /**
     * Groups with no selected label are left out of the request completely, so an optional group
     * the user skipped is not sent.
     */
    private fun packLabel(labels: List<GetLabelsListUiEntity>): List<GetBaseLabelGroupSListOutPut> {
        val list = mutableListOf<GetBaseLabelGroupSListOutPut>()
        labels.forEach {
            val requestLabels = packRequestLabels(it)
            if (requestLabels.isEmpty()) {
                return@forEach
            }
            list.add(
                GetBaseLabelGroupSListOutPut().apply {
                    id = it.id
                    isRequired = it.isRequired
                    isSingle = it.isSingle
                    name = it.name
                    outID = it.outId
                    baseLabels = requestLabels
                }
            )
        }
        return list
    }

    /**
     * Copies each selected label's fields from the wrapped server label, with null text fields
     * sent as "".
     */
    private fun packRequestLabels(entity: GetLabelsListUiEntity): MutableList<BaseLabel> {
        val labels = mutableListOf<BaseLabel>()
        entity.labels.forEach {
            if (it.isSelect) {
                labels.add(
                    BaseLabel()
                        .apply {
                            createDate = it.data.createDate ?: ""
                            groupID = it.data.groupID
                            id = it.data.id
                            name = it.data.name ?: ""
                            userCode = it.data.userCode ?: ""
                            type = it.data.type
                        }
                )
            }
        }
        return labels
    }

    val customerPic = MutableLiveData<String>()
    /**
     * Opens the gallery for a single image, compressed through Luban before it is returned. Luban
     * skips files below its ignoreBy threshold of 200.
     */
    fun selectPicture(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(CompressFileEngine { _, list, call ->
                Luban.with(context)
                    .load(list)
                    .ignoreBy(200)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            // Results outside the app's compress cache directory are copied into
                            // the sandbox first. If the copy fails, the callback gets no result path.
                            if (!compressFile.path.startsWith(
                                    StorageUtils.getImageCompressCacheDirectory(context)
                                )
                            ) {
                                val copyPath = StorageUtils.copyPathToSandbox(
                                    context, source, compressFile.path
                                )
                                if (copyPath.isEmpty()) {
                                    // Returning a null path makes the selector treat this image as
                                    // not compressed, so onResult falls back to realPath.
                                    call?.onCallback(source, null)
                                    return
                                }
                                call?.onCallback(source, copyPath)
                            } else {
                                call?.onCallback(source, compressFile.absolutePath)
                            }
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Prefers the compressed path and falls back to the real path. A cancelled or
                // empty result sets customerPic to "".
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    customerPic.value = result?.firstOrNull()?.compressPath
                        ?: result?.firstOrNull()?.realPath ?: ""
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * Only fetches the upload token and always returns 0. On failure the token keeps any value
     * from an earlier save, or stays uninitialized.
     */
    private suspend fun getQiNiuTokenAndUpLoadImage(): Int {
        val input = CommonIn()
        val resultToken = BusinessRetrofitServiceImpl.getQiNiuToken(input)
        resultToken.getOrNull()?.let {
            qiNiuTokenRv = it
        }

        resultToken.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
        return 0
    }

    /**
     * Collects the picture keys to delete. They are sent only after a successful save, so removing
     * a picture and then abandoning the form deletes nothing.
     */
    private val imageDeleteList = mutableListOf<String>()
    fun deleteCustomerImage() {
        (customerPic.value ?: "").replace(UrlManager.getPictureUrl(), "").let {
            if (it.isNotEmpty()) {
                imageDeleteList.add(
                    it
                )
            }
        }
        customerPic.value = ""
    }

    /**
     * Sends the whole queued list in one request. Only a failure is reported, as a tip that
     * includes the server message.
     */
    private suspend fun deleteImage(): Int {
        val input = ImageDeleteIn(imageDeleteList)
        val result = BusinessRetrofitServiceImpl.deleteImage(input)
        result.exceptionOrNull()?.let {
            tips.value = "删除商品图片失败" + (it.message ?: "")
        }
        return 0
    }
}
