/*
 * Lets the user replace their avatar: it loads cached profile data into LiveData, opens a
 * single-image picker that compresses the pick, and then publishes the result. After a pick,
 * setImages stores the local path and starts a coroutine that runs these steps in order: fetch an
 * upload token, build the server URL, record that URL with the backend, and finally push the file
 * to Qiniu storage through UploadManager. The steps share state that must be set in that order:
 * qiNiuTokenRv, locationPath and serverPath. Results reach the UI through tips, headPicUrl,
 * globalLoading and updateSuccess.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.info

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateETypeHeadIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qiniu.android.storage.UploadManager
import com.tencent.bugly.crashreport.BuglyLog
import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class MineInfoViewModel : BaseViewModel() {
    val tips: MutableLiveData<String> = MutableLiveData()
    val headPicUrl: MutableLiveData<String> = MutableLiveData()
    val eTypeName: MutableLiveData<String> = MutableLiveData()
    /**
     * Path of the compressed image picked by the user, set in setImages; it stays empty until a
     * pick succeeds.
     */
    var locationPath = ""
    /**
     * URL recorded with the backend; it is left unchanged when locationPath contains "http".
     */
    var serverPath = ""
    /**
     * Read by handlerLocalPathToRequest, upLoadImage and imageUpload, so those must run only after
     * getQiNiuToken succeeds, or lateinit access throws.
     */
    private lateinit var qiNiuTokenRv: GetQiNiuTokenRv
    /**
     * Posted true only after both the backend update and the storage upload succeed.
     */
    var updateSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getUserData() {
        val userinfo = UserInfoManager.getUserInfo()
        // With no cached user, both LiveData keep their previous values; null fields become empty
        // strings.
        userinfo?.let {
            headPicUrl.value = it.avatar ?: ""
            eTypeName.value = it.name ?: ""
        }
    }


    fun selectPicture(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(CoilEngine())
            .setSelectionMode(2) // 单选 or 多选
            .setMaxSelectNum(1) // 可选择图片的数量
            .setCompressEngine(CompressFileEngine { _, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(200)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(realPath: String, compressFile: File) {
                            // A compressed file outside the image compress cache directory is
                            // first copied with copyPathToSandbox, and the callback is skipped
                            // entirely when that copy returns an empty path.
                            if (!compressFile.path.startsWith(
                                    StorageUtils.getImageCompressCacheDirectory(
                                        context
                                    )
                                )
                            ) {
                                val samplePath = StorageUtils.copyPathToSandbox(
                                    context, realPath, compressFile.path
                                )
                                if (samplePath.isEmpty()) {
                                    return
                                }
                                call?.onCallback(realPath, samplePath)
                            } else {
                                call?.onCallback(realPath, compressFile.absolutePath)
                            }
                        }

                        override fun onError(realPath: String?, e: Throwable?) {
                            BuglyLog.e("MineInfoViewModel", "本地获取图片出错")
                            call?.onCallback(realPath, null)
                        }

                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * 返回结果回调
                 */
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result counts as an empty list, which setImages reports as a failure.
                    setImages(result ?: listOf())
                }

                /**
                 * 取消
                 */
                override fun onCancel() {

                }
            })
    }

    private fun setImages(res: List<LocalMedia>) {
        if (res.isEmpty()) {
            tips.value = "修改头像失败"
            BuglyLog.e("MineInfoViewModel", "本地获取图片为空")
            return
        }
        // Only the first item is used; a null compressPath becomes empty and is rejected below.
        locationPath = res[0].compressPath ?: ""
        if (locationPath.isEmpty()) {
            tips.value = "修改头像失败"
            BuglyLog.e("MineInfoViewModel", "压缩图片为空")
            return
        }
        // Shows the local file as the avatar right away; the loading flag clears only after the
        // whole chain, because getQiNiuToken suspends through updateHead and upLoadImage.
        viewModelScope.launch {
            globalLoading.value = true
            headPicUrl.value = locationPath
            getQiNiuToken()
            globalLoading.value = false
        }
    }

    /**
     * The returned value is always 0, whatever the outcome.
     */
    private suspend fun getQiNiuToken(): Int {
        RetrofitServiceImpl.getQiNiuToken(CommonIn())
            .onSuccess {
                qiNiuTokenRv = it
                handlerLocalPathToRequest()
                updateHead()
            }
            .onFailure {
                tips.value = it.message ?: ""
            }
        return 0
    }

    /**
     * For companyID 12, empName "li" and file a.jpg, serverPath becomes pictureUrl +
     * "12/li/a.jpg". A missing companyID gives 0, and a null empName is written as "null".
     */
    private fun handlerLocalPathToRequest() {
        val image = File(locationPath)
        if (!locationPath.contains("http")) {
            serverPath =
                UrlManager.getPictureUrl() + (UserInfoManager.getUserInfo()?.companyID ?: 0)
                    .toString() + "/" + qiNiuTokenRv.data?.empName + "/" + image.name
        }
    }

    /**
     * The backend records serverPath before the file is uploaded, so a failed upload still leaves
     * the new URL saved there.
     */
    private suspend fun updateHead() {
        RetrofitServiceImpl.updateETypeHead(buildHeadRequest())
            .onSuccess {
                upLoadImage()
            }
            .onFailure {
                tips.value = it.message ?: "修改头像失败"
            }
    }

    private fun buildHeadRequest(): UpdateETypeHeadIn {
        return UpdateETypeHeadIn(
            id = UserInfoManager.getUserInfo()?.id ?: 0,
            url = serverPath,
        )
    }

    private suspend fun upLoadImage() {
        val uploadManager = UploadManager()
        // A path already under the picture URL returns here without updating the cached user or
        // posting success.
        if (locationPath.contains(UrlManager.getPictureUrl())) {
            return
        }
        val image = File(locationPath)
        try {
            // Uses the same companyID/empName/file-name layout as serverPath, so the stored object
            // key matches the recorded URL's suffix.
            val key =
                (UserInfoManager.getUserInfo()?.companyID ?: 0).toString() + "/" + qiNiuTokenRv.data?.empName + "/" + image.name
            // A null result means the upload was not OK, so the cached avatar is not touched.
            imageUpload(uploadManager, image, key) ?: return
        } catch (e: java.lang.Exception) {
            LogUtils.d("UploadImageError:" + e.message)
            return
        }
        try {
            UserInfoManager.updateHead(serverPath)
            tips.postValue("保存成功")
            updateSuccess.postValue(true)
        } catch (e: Exception) {
            LogUtils.d("UploadImageError:" + e.message)
        }
    }

    private suspend fun imageUpload(
        uploadManager: UploadManager,
        file: File,
        key: String
    ): ImageIn? {
        // Turns the upload callback into a suspension: it resumes with an ImageIn carrying the
        // returned key and the file length, or with null after setting tips to the failure
        // message.
        return suspendCancellableCoroutine { continuation ->
            uploadManager.put(file, key, qiNiuTokenRv.data?.upToken, { _, info, response ->
                if (info.isOK) {
                    val imageKey = response.getString("key")
                    continuation.resume(
                        ImageIn(0, 0, imageKey, "", BigDecimal(file.length()), "")
                    )
                } else {
                    tips.value = info.message
                    continuation.resume(null)
                }
            }, null)
        }
    }
}
