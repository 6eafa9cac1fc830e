/*
 * Bridges a Flutter method channel to native Android features: the distance between two
 * coordinates through AMap, date and date-range pickers opened through TheRouter, and uploading a
 * JPEG picture to Qiniu. handleMethodCall dispatches each call by method name through
 * handlerMapList, and unknown names get notImplemented. The picker handlers store the
 * MethodChannel.Result in a static field on the target activity, which replies later. An upload
 * runs saveBitmapToFile, then uploadImage on a shared IO coroutine scope, then getQiNiuToken,
 * upLoadImage and imageUp, and posts the reply back on the main thread. The Activity lifecycle and
 * the result listeners captured in onAttachedToActivity are passed to the registered platform view
 * factory.
 */
package com.tornevio.sqeasysaler.businessman.flutter

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.flutter.map.LifecycleProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.tornevio.modulebase.flutter.plugin.BaseFlutterPlugin
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulemodel.entity.flutter.AttendanceEntity
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonFlutterSelectDateDialog
import com.tornevio.sqeasysaler.businessman.flutter.activity.FlutterSelectDateRangeActivity
import com.tornevio.sqeasysaler.businessman.flutter.activity.TimePickerActivity
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.tornevio.sqeasysaler.businessman.model.rv.QiniuToken
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.qiniu.android.storage.UploadManager
import com.therouter.TheRouter
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.embedding.engine.plugins.lifecycle.FlutterLifecycleAdapter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AttendancePlugin : BaseFlutterPlugin(), ActivityAware {
    private lateinit var channel: MethodChannel
    private var lifecycle: Lifecycle? = null
    /**
     * Parent of every upload coroutine, so cancelling it stops all uploads still running. Both
     * this and coroutineScope are vars because a cancelled Job cannot launch children again.
     */
    private var job = Job()
    private var coroutineScope = CoroutineScope(job + Dispatchers.IO)

    // Recreates the scope once a previous upload has cancelled the job
    private fun ensureActiveScope() {
        if (job.isCancelled) {
            job = Job()
            coroutineScope = CoroutineScope(job + Dispatchers.IO)
        }
    }

    /**
     * After this call the scope launches nothing until ensureActiveScope replaces the job.
     */
    internal fun cleanup() {
        job.cancel()
    }

    override val channelName = "sqEasySalerChannel"
    private val calculateDistance = "calculateDistance"
    private val _selectDatePickerFromNative = "selectDatePickerFromNative"
    private val _updateQiNiuImage = "updateQiNiuImage"
    private val _selectDateRangeFromNative = "selectDateRangeFromNative"
    /**
     * Maps each channel method name to its handler. Each lambda ends in Unit so that all entries
     * share the same function type.
     */
    private val handlerMapList = mapOf<String, ((MethodCall, MethodChannel.Result) -> Unit)>(
        calculateDistance to { call, result ->
            (call.arguments as? Map<*, *>)?.let { mapData ->
                MoshiUtils.fromMap(mapData, AttendanceEntity::class.java)?.let { entity ->
                    val start = LatLng(entity.currentLatitude, entity.currentLongitude)
                    val end = LatLng(entity.targetLatitude, entity.targetLongitude)
                    result.success(AMapUtils.calculateLineDistance(start, end))
                }
            }
            Unit
        },
        _selectDatePickerFromNative to { call, result ->
            val map = call.arguments as Map<*, *>
            // The result is stored before navigation so that the picker activity can answer the
            // Flutter call once a date is chosen.
            TimePickerActivity.FLUTTER_RESULT = result
            // Flutter must send type as an int and dateStr as a string, or these casts throw.
            TheRouter.build("/businessman/flutterSelectDatePicker")
                .withInt("type", map["type"] as Int)
                .withString("dateStr", map["dateStr"] as String)
                .navigation()
            Unit
        },
        _selectDateRangeFromNative to { call, result ->
            (call.arguments as? Map<*, *>)?.let { map ->
                MoshiUtils.fromMap(map, CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult::class.java)?.let {
                    // Stored in the same way as for the single-date picker, and only after the
                    // arguments parsed into a FlutterSelectDateRangeResult, which is passed on as
                    // a Parcelable.
                    FlutterSelectDateRangeActivity.FLUTTER_RESULT = result
                    TheRouter.build("/businessman/flutterSelectDateRange")
                        .withParcelable("data", it)
                        .navigation()
                }
            }
            Unit
        },
        _updateQiNiuImage to { call, result ->
            val bitmap = ImageUtils.getBitmap(call.arguments as ByteArray, 0)
            // If the folder cannot be created, saveBitmapToFile returns null and no upload starts.
            saveBitmapToFile(bitmap)?.let { file ->
                uploadImage(file.path) { key ->
                    Handler(Looper.getMainLooper()).post {
                        // The reply is the picture URL base followed by the upload key, e.g. base +
                        // "<companyID>/<empName>/<millis>.jpg". An empty key is replied as an error.
                        if (key.isEmpty()) result.error("UPLOAD_FAILED", "image upload failed", null)
                        else result.success(UrlManager.getPictureUrl() + key)
                        // This deletes only the file of this upload.
                        FileUtils.delete(file)
                        // The shared job is cancelled once no upload is still running. The next
                        // uploadImage call recreates it through ensureActiveScope().
                        if (job.children.none { c -> c.isActive }) cleanup()
                    }
                }
            }
            Unit
        }
    )


    override fun handleAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, channelName)
        channel.setMethodCallHandler(this)
    }

    /**
     * Running uploads are cancelled before the handler is removed, so no reply is sent through a
     * detached channel.
     */
    override fun handleDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        cleanup()
        channel.setMethodCallHandler(null)
    }

    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // The elvis operator only sends notImplemented when no handler matches, because every
        // handler returns Unit, which is not null.
        handlerMapList[call.method]?.invoke(call,result) ?: result.notImplemented()
    }

    override fun registerPlatformView(binding: FlutterPlugin.FlutterPluginBinding) {
        binding.platformViewRegistry.registerViewFactory(
            "sq/native_combine_tag_select_view",
            FlutterSlideFilterViewFactory(
                onResultCallback, binding.binaryMessenger
            ) { lifecycle }
        )
    }

    /**
     * Activity-result listeners supplied by the platform views. Each activity result is offered to
     * them in order, and the any() call stops at the first listener that returns true.
     */
    private val onResultCallback = mutableListOf<PluginRegistry.ActivityResultListener>()

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        super.onAttachedToEngine(binding)
    }

    /**
     * ensureActiveScope must run first, because the previous upload's callback may have cancelled
     * the job.
     */
    private fun uploadImage(path: String, onSuccess: (String) -> Unit = {}) {
        ensureActiveScope()
        coroutineScope.launch {
            getQiNiuToken(path) {
                onSuccess(it)
            }
        }
    }

    /**
     * The Result returned by the token request picks the path: on success the token data drives
     * the upload, and on failure the callback gets an empty key, which the channel handler reports
     * as an error.
     */
    private suspend fun getQiNiuToken(path: String, onSuccess: (String) -> Unit = {}) {
        RetrofitServiceImpl.getQiNiuToken(CommonIn()).apply {
            if (isSuccess) {
                getOrThrow().data.run {
                    upLoadImage(path, this) {
                        onSuccess(it)
                    }
                }
            } else {
                onSuccess("")
            }
            // Any request exception is also shown as a toast, after the callback has already run.
            exceptionOrNull()?.run { ToastUtils.show(message) }
        }
    }

    private suspend fun upLoadImage(
        path: String,
        token: QiniuToken?,
        onSuccess: (String) -> Unit = {},
    ) {
        val uploadManager = UploadManager()
        withContext(Dispatchers.IO) {
            // Paths that already contain the picture URL base count as already uploaded, and the
            // upload is skipped.
            if (path.contains(UrlManager.getPictureUrl())) return@withContext
            val imageFile = File(path)
            try {
                // A null token gives an empty upload token, and Qiniu then rejects the upload
                // through imageUp's failure branch.
                val upToken = token?.upToken ?: ""
                // Upload key: companyId/employeeName/fileName
                val result = imageUp(
                    upToken,
                    uploadManager,
                    imageFile,
                    "${UserInfoManager.getUserInfo()?.companyID ?: 0}/${token?.empName}/${
                        imageFile.name
                    }"
                )

                // Any exception thrown during the upload is caught below and turned into an empty
                // key, so the Flutter call still gets a reply.
                onSuccess(result?.url ?: "")
            } catch (e: Exception) {
                LogUtils.d("UploadImageError:${e.message}")
                onSuccess("")
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the app's internal flutter_up_image folder,
     * named by the current time in milliseconds, for example 1700000000000.jpg. The channel
     * handler deletes it after replying.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        val dir = "${PathUtils.getInternalAppDataPath()}/flutter_up_image"
        return if (FileUtils.createOrExistsDir(dir)) {
            File("${dir}/${System.currentTimeMillis()}.jpg").let { file ->
                file.outputStream().use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                file
            }
        } else {
            ToastUtils.show("创建文件夹失败")
            null
        }
    }

    /**
     * Turns Qiniu's callback-based put into a suspend call. It resumes with an ImageIn holding the
     * server's returned key and the file size, or with null after showing the error message as a
     * toast.
     */
    private suspend fun imageUp(
        token: String,
        uploadManager: UploadManager,
        file: File,
        key: String,
    ): ImageIn? = suspendCancellableCoroutine { continuation ->
        uploadManager.put(file, key, token, { _, info, response ->
            if (info.isOK) {
                // Uses the key that the server returned rather than the requested one, so the URL
                // matches what was actually stored.
                val upKey = response.getString("key")
                continuation.resume(
                    ImageIn(
                        0,
                        0,
                        upKey,
                        "",
                        file.length().toBigDecimal(),
                        ""
                    )
                )
            } else {
                ToastUtils.show(info.message)
                continuation.resume(null)
            }
        }, null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        LogUtils.i("AttendancePlugin", "onAttachedToActivity==>")
        // A listener is added on every attach, including reattaches after configuration changes.
        // It reports the result as handled when any listener in onResultCallback accepts it.
        binding.addActivityResultListener { requestCode: Int, resultCode: Int, data: Intent? ->
            onResultCallback.any { it.onActivityResult(requestCode, resultCode, data) }
        }
        // Platform views read this through the lambda given to their factory, so they see null
        // while the plugin is detached from an activity.
        lifecycle = FlutterLifecycleAdapter.getActivityLifecycle(binding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        LogUtils.i("AttendancePlugin", "onDetachedFromActivityForConfigChanges==>")
        // A configuration change is handled as a full detach, and
        // onReattachedToActivityForConfigChanges attaches again.
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        LogUtils.i("AttendancePlugin", "onDetachedFromActivityForConfigChanges==>")
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        LogUtils.i("AttendancePlugin", "onDetachedFromActivity==>")
        lifecycle = null
    }
}
