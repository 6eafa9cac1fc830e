/*
 * Backs an image attachment screen that works in one of three modes (patrol photo, order annex or
 * plain annex), chosen by the entity passed to checkArgument. Images are tracked in two lists:
 * imageVisitPath holds the display paths the UI observes, which are remote URLs or local
 * compressed file paths, and photoImagesIn holds the records sent to the server. Removing a remote
 * image also queues it in imageDeleteList. Saving runs in order: delete queued images (patrol mode
 * only), fetch an upload token, turn new local paths into records with predicted remote URLs,
 * submit the mode's request, then upload local files and set saveSuccess.
 */
package com.tornevio.sqeasysaler.businessman.common.uploadImg

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.`in`.AddAnnexWithOrderIn
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.model.entity.AddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.entity.AnnexEntityInterface
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.entity.TakePhotoEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlCommonPhoto
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPtrlPatrolDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageDeleteIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlPatrolDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qiniu.android.storage.UploadManager
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class UploadImgViewModel : BaseViewModel() {

    /**
     * Set by getQiNiuToken before any record building or upload reads it; reading it earlier
     * throws.
     */
    lateinit var qiNiuTokenRv: GetQiNiuTokenRv

    /**
     * Backing field for takePhotoEntity; other methods test whether it is null to tell if patrol
     * mode is active.
     */
    private var takePhotoEntityOrNull: TakePhotoEntity? = null

    private var orderAddAnnexEntity: OrderAddAnnexEntity? = null
    private var addAnnexEntity: AddAnnexEntity? = null

    /**
     * Throws when read before checkArgument has received a TakePhotoEntity, so the patrol-only
     * request builders must run only in that mode.
     */
    var takePhotoEntity: TakePhotoEntity
        get() = takePhotoEntityOrNull ?: throw UninitializedPropertyAccessException("takePhotoEntity")
        set(value) {
            takePhotoEntityOrNull = value
        }

    val tips = MutableLiveData<String>()
    val imageVisitPath = MutableLiveData<List<String>>()
    /**
     * Records sent to the server: remote ones come from loading, and local ones are appended at
     * save time with id 0.
     */
    private val photoImagesIn = mutableListOf<EditPtrlCommonPhoto>()
    /**
     * Remote images the user removed. Patrol mode sends them to deleteImage; order mode sends them
     * as the delete list in its request.
     */
    private val imageDeleteList = mutableListOf<Annex>()
    /**
     * Patrol item value id taken from the detail response; it stays 0 until getPhotoList has
     * loaded patrol data.
     */
    private var id = 0
    val saveSuccess = MutableLiveData<Boolean>()
    /**
     * Cap on the number of images; the picker allows this minus the current count, e.g. 5 − 3 = 2
     * more.
     */
    private val maxPhotoSize = 5
    var isCanEdit = MutableLiveData(true)
    val fragmentTitle = MutableLiveData<String>()

    /**
     * Each call sets only the field that matches the entity's type, and any other type changes
     * nothing. Two calls with different types can leave two modes set, and the order of the checks
     * elsewhere then decides which mode wins.
     */
    fun checkArgument(en: AnnexEntityInterface) {
        if (en is TakePhotoEntity) {
            takePhotoEntity = en
            isCanEdit.value = takePhotoEntity.isCanEdit
            fragmentTitle.value = StringUtils.getString(R.string.photograph)
        } else if (en is OrderAddAnnexEntity) {
            isCanEdit.value = en.isCanEdit
            orderAddAnnexEntity = en
            fragmentTitle.value = StringUtils.getString(R.string.add_annex_fragment_title)
        } else if (en is AddAnnexEntity) {
            isCanEdit.value = en.isCanEdit
            addAnnexEntity = en
            fragmentTitle.value = StringUtils.getString(R.string.add_annex_fragment_title)
        }
    }

    private fun getImageNumber(): Int {
        return imageVisitPath.value.orEmpty().size
    }

    fun setImages(res: List<LocalMedia>) {
        handleImageList(res = res, isAdd = true)
    }

    /**
     * Updates the display list first, then drops the matching record; a URL with no record only
     * changes the display.
     */
    fun removeImage(url: String) {
        handleImageList(url = url, isAdd = false)
        removeImageIn(url)
    }

    private fun removeImageIn(url: String) {
        // The return after the first match ends the loop right after removeAt, before the next
        // index is read. With duplicate URLs, only the first record is removed.
        photoImagesIn.forEachIndexed { index, editPtrlCommonPhoto ->
            if (editPtrlCommonPhoto.url == url) {
                val remove = photoImagesIn.removeAt(index)
                // Only records whose URL contains the picture host exist on the server. The host
                // prefix is stripped so the delete carries the relative path, e.g. host +
                // "12/a.jpg" becomes "12/a.jpg".
                if (remove.url.contains(UrlManager.getPictureUrl())) {
                    val realPath = remove.url.replace(UrlManager.getPictureUrl(), "")
                    imageDeleteList.add(Annex(remove.id, realPath, remove.size, remove.sortID))
                }
                return
            }
        }
    }

    /**
     * deleteImage completes before the token request starts, so deletions finish or fail with a
     * tip before uploading begins. A deletion failure does not stop the save.
     */
    fun save() {

        viewModelScope.launch {

            globalLoading.value = true

            if (takePhotoEntityOrNull != null) {
                deleteImage()
            }

            getQiNiuToken()
        }

    }

    /**
     * The branch taken follows checkArgument: patrol mode fetches from the server, and the other
     * modes seed both lists from the annex details passed in. The final else uses addAnnexEntity
     * with !!, so it throws if no entity was set. Calling this twice appends the same records
     * again.
     */
    fun getPhotoList() {

        if (takePhotoEntityOrNull != null) {
            viewModelScope.launch {

                globalLoading.value = true

                RetrofitServiceImpl.getPtrlPatrolDetail(buildVisitTakePhotoRequest())
                    .onSuccess { handleDetailResult(it) }
                    .onFailure {
                        tips.value = it.message ?: ""
                    }

                globalLoading.value = false
            }
        } else if (orderAddAnnexEntity != null) {

            orderAddAnnexEntity!!.annexDetails.forEach {
                // Annex details carry no photo type or thumbnail, so 0 and an empty string fill
                // those slots.
                photoImagesIn.add(EditPtrlCommonPhoto(0, it.url, "", it.sortID ?: 0, it.size, it.id))
            }

            imageVisitPath.value = photoImagesIn.map { it.url }.toMutableList()

        } else {
            addAnnexEntity!!.annexDetails.forEach {
                photoImagesIn.add(EditPtrlCommonPhoto(0, it.url, "", it.sortID ?: 0, it.size, it.id))
            }

            imageVisitPath.value = photoImagesIn.map { it.url }.toMutableList()
        }
    }

    /**
     * A photo with a null URL still gets an entry, as an empty string, so the display list and the
     * record list stay the same length.
     */
    private fun handleDetailResult(it: GetPtrlPatrolDetailRv) {
        val pathList = arrayListOf<String>()
        it.data?.ptrlCommonPhotoS?.forEach { photo ->
            pathList.add(photo.url ?: "")
            photoImagesIn.add(
                EditPtrlCommonPhoto(
                    photo.commonPhotoType,
                    photo.url ?: "",
                    photo.thumbnailUrl ?: "",
                    photo.sortID ?: 0,
                    photo.size,
                    photo.id
                )
            )
        }

        // Missing data gives 0, which buildAddPhotoRequest then sends as the item id.
        id = it.data?.ptrlPatrolItemValue?.id ?: 0
        imageVisitPath.value = pathList
    }

    private fun buildVisitTakePhotoRequest(): GetPtrlPatrolDetailIn {
        return GetPtrlPatrolDetailIn(
            takePhotoEntity.customerId,
            takePhotoEntity.patrolPlanID,
            takePhotoEntity.patrolItemID,
            takePhotoEntity.isisFixed
        )
    }

    /**
     * Sends every current record plus the queued deletions. Local images are included with their
     * predicted remote URLs because handlerLocalPathToRequest has already run.
     */
    private fun tryBuildAddAnnexWithOrderToRequest(): AddAnnexWithOrderIn {
        val billId = orderAddAnnexEntity!!.billId
        val billType = orderAddAnnexEntity!!.billType

        val list = photoImagesIn.map {
            Annex(it.id, it.url, it.size, it.sortID)
        }

        return AddAnnexWithOrderIn(billId, billType, list, imageDeleteList)
    }

    /**
     * Metadata is saved before files are uploaded, and a failure there ends the chain without
     * uploading. In order mode, a billId of 0 skips the server call and goes straight to upload.
     * Plain annex mode only uploads; the caller reads its records through getAddNewAnnexEntity.
     * Order mode is checked before patrol mode.
     */
    private fun addPhoto() {
        viewModelScope.launch {
            if (orderAddAnnexEntity != null) {
                if (orderAddAnnexEntity!!.billId != 0) {
                    com.tornevio.modulebasenetwork.RetrofitServiceImpl.addAnnexWithOrder(
                        tryBuildAddAnnexWithOrderToRequest()
                    ).onSuccess {
                        upLoadImage()
                    }
                        .onFailure {
                            tips.value = it.message ?: ""
                            globalLoading.value = false
                        }
                } else {
                    upLoadImage()
                }
            } else if (takePhotoEntityOrNull != null) {
                RetrofitServiceImpl.editPtrlPatrol(buildAddPhotoRequest())
                    .onSuccess {
                        upLoadImage()
                    }
                    .onFailure {
                        tips.value = it.message ?: ""
                        globalLoading.value = false
                    }
            } else if (addAnnexEntity != null) {
                upLoadImage()
            }
        }
    }

    private fun buildAddPhotoRequest(): EditPtrlPatrolIn {
        return EditPtrlPatrolIn(
            EditPtrlPatrolItemValue(
                id,
                takePhotoEntity.patrolPlanID,
                takePhotoEntity.patrolItemID,
                takePhotoEntity.customerId
            ),
            photoImagesIn
        )
    }

    /**
     * Adding appends each picked item's compressPath; removing drops only the first equal path. A
     * new list is posted so observers receive a fresh value.
     */
    private fun handleImageList(
        url: String = "",
        res: List<LocalMedia> = arrayListOf(),
        isAdd: Boolean
    ) {
        val list = imageVisitPath.value.orEmpty().toMutableList()
        if (isAdd) {
            list.addAll(res.map { it.compressPath })
        } else {
            list.remove(url)
        }

        imageVisitPath.value = list

    }

    /**
     * The return value is always 0 and carries no result. On success it stores the token, builds
     * the new records, then launches addPhoto.
     */
    private suspend fun getQiNiuToken(): Int {
        RetrofitServiceImpl.getQiNiuToken(CommonIn())
            .onSuccess {
                qiNiuTokenRv = it
                handlerLocalPathToRequest()
                addPhoto()
            }
            .onFailure {
                tips.value = it.message ?: ""
                globalLoading.value = false
            }
        return 0
    }

    /**
     * Opens the picker for multiple image selection. Each chosen file is compressed with Luban
     * before being returned, and the results reach setImages.
     */
    fun selectPicture(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxPhotoSize - getImageNumber())
            .setCompressEngine(CompressFileEngine { _, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(0)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(
                            source: String,
                            compressFile: File,
                        ) {
                            // Compressed files already under the app's compress cache are passed
                            // back as they are. Others are copied into the sandbox first, and an
                            // empty copy path returns without calling back.
                            if (!compressFile.path.startsWith(
                                    StorageUtils.getImageCompressCacheDirectory(
                                        context
                                    )
                                )
                            ) {
                                val sandboxPath = StorageUtils.copyPathToSandbox(
                                    context,
                                    source,
                                    compressFile.path
                                )
                                if (sandboxPath.isEmpty()) {
                                    return
                                }
                                call?.onCallback(source, sandboxPath)
                            } else {
                                call?.onCallback(source, compressFile.absolutePath)
                            }
                        }

                        override fun onError(source: String, e: Throwable) {
                            // Passing a null path tells the picker that compression failed for
                            // this source.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    setImages(result.orEmpty())
                }

                override fun onCancel() {}
            })
    }

    /**
     * Each display path gets its own async task on the IO dispatcher, and paths containing the
     * picture host count as already uploaded. A thrown exception or a null result marks that file
     * as failed. If any file fails, loading ends with no success tip and no saveSuccess. Values
     * are posted because this code runs off the main thread.
     */
    private suspend fun upLoadImage() {
        val uploadManager = UploadManager()
        withContext(Dispatchers.IO) {
            val allUploaded = arrayListOf<Deferred<Boolean>>().apply {
                imageVisitPath.value.orEmpty().forEach { path ->
                    add(
                        async {

                            if (!path.contains(UrlManager.getPictureUrl())) {
                                val file = File(path)
                                try {
                                    // The key is companyID/empName/fileName, the same path
                                    // handlerLocalPathToRequest appends to the host, so each saved
                                    // record points to where its file lands. A missing company id
                                    // becomes 0.
                                    imageUpload(
                                        uploadManager,
                                        file,
                                        "${UserInfoManager.getUserInfo()?.companyID ?: 0}/${qiNiuTokenRv.data?.empName}/${file.name}"
                                    ) != null
                                } catch (e: Exception) {
                                    LogUtils.d("UploadImageError:" + e.message)
                                    false
                                }

                            } else {
                                true
                            }

                        }
                    )
                }
            }.map {
                it.await()
            }.all { it }
            if (!allUploaded) {
                globalLoading.postValue(false)
                return@withContext
            }
            // Reached only when every upload has succeeded.
            tips.postValue("保存成功")
            globalLoading.postValue(false)
            saveSuccess.postValue(true)
        }
    }

    /**
     * Returns 0 whether or not anything was deleted, and only a failure is reported, as a tip. The
     * queue is not cleared after a successful delete.
     */
    private suspend fun deleteImage(): Int {
        if (imageDeleteList.isEmpty()) {
            return 0
        }
        val path = imageDeleteList.map {
            it.url
        }
        RetrofitServiceImpl.deleteImage(
            ImageDeleteIn(
                path
            )
        ).onFailure {
            tips.value = "删除图片失败${it.message.orEmpty()}"
        }

        return 0
    }

    /**
     * Wraps the callback-based put in a suspension. On success it resumes with an ImageIn built
     * from the returned key and the file size; on failure it sets a tip and resumes with null.
     */
    private suspend fun imageUpload(
        uploadManager: UploadManager,
        file: File,
        key: String,
    ) = suspendCancellableCoroutine { continuation ->
        uploadManager.put(file, key, qiNiuTokenRv.data?.upToken, { _, info, response ->
            if (info.isOK) {
                val attachPath =
                    response.getString("key")
                continuation.resume(
                    ImageIn(
                        0,
                        0,
                        attachPath,
                        "",
                        file.length().toBigDecimal(),
                        ""
                    )
                )
            } else {
                tips.value = info.message
                continuation.resume(null)
            }
        }, null)
    }

    /**
     * The index i becomes sortID, so a local image's order follows its position in the display
     * list; the third path, for example, gets 2. Type 4 and id 0 mark the new record. The none
     * check stops repeated saves from adding the same file twice.
     */
    private fun handlerLocalPathToRequest() {
        imageVisitPath.value.orEmpty().forEachIndexed { i, path ->
            val file = File(path)
            // Any path without "http" counts as a local file needing a record, added once.
            if (path.contains("http")) return@forEachIndexed
            val url = "${UrlManager.getPictureUrl()}${UserInfoManager.getUserInfo()?.companyID ?: 0}/${qiNiuTokenRv.data?.empName}/${file.name}"
            if (photoImagesIn.none { it.url == url }) {
                photoImagesIn.add(
                    EditPtrlCommonPhoto(
                        4,
                        url,
                        "",
                        i,
                        file.length().toBigDecimal(),
                        0
                    )
                )
            }
        }
    }

    /**
     * Returns a new entity carrying the current records so the caller can pass them back. Patrol
     * mode, or no mode at all, gives null.
     */
    fun getAddNewAnnexEntity(): AnnexEntityInterface? {

        val list = photoImagesIn.map {
            Annex(it.id, it.url, it.size, it.sortID)
        }

        return when {
            orderAddAnnexEntity != null -> {
                OrderAddAnnexEntity(orderAddAnnexEntity!!.billId ,orderAddAnnexEntity!!.billType , orderAddAnnexEntity!!.isCanEdit ,list )
            }
            addAnnexEntity != null -> {
                AddAnnexEntity(addAnnexEntity!!.isCanEdit, list)
            }
            else -> {
                null
            }
        }

    }

    fun isTakePhotoEntity() = takePhotoEntityOrNull != null

    fun isOrderAddAnnexEntity() = orderAddAnnexEntity != null
}
