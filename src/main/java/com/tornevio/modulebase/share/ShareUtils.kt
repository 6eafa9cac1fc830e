/*
 * Shares web links and local images to QQ and WeChat through the Tencent SDKs. initShareUtils must
 * run before any share method, because each one reads the lateinit qqApi or wxApi handle. detach
 * releases the WeChat handle only if it was created. Each share method first checks that the
 * target app is installed and shows a toast if it is not. Images are first copied into a temShare
 * folder under the app data path. For WeChat, the copy is passed as a content URI with read
 * permission granted to the WeChat package.
 */
package com.tornevio.modulebase.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.tornevio.modulebase.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.io.File

import kotlin.jvm.JvmStatic

object ShareUtils {

    /**
     * Passed to shareToQQ where a listener is required. It ignores every callback, so share
     * outcomes are not reported to callers.
     */
    private class EmptyListener : IUiListener {
        override fun onWarning(code: Int) {
        }

        override fun onComplete(any: Any) {
        }

        override fun onError(uiError: UiError) {
        }

        override fun onCancel() {
        }
    }

    enum class ShareType{
        QQ,WX
    }

    private lateinit var qqApi:Tencent
    private lateinit var wxApi:IWXAPI

    @JvmStatic
    fun initShareUtils(context: Context){
        qqApi = Tencent.createInstance("YOUR_QQ_APP_ID",context,"com.tornevio.sqeasysaler.FileProvider")
        wxApi = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID",false)
        Tencent.setIsPermissionGranted(true)
    }

    @JvmStatic
    fun detach(){
        if (::wxApi.isInitialized) {
            wxApi.detach()
        }
    }

    @JvmStatic
    fun shareUrlByQQ(title:String?,summary:String?,url:String?,activity:Activity){
        if(qqApi.isQQInstalled(activity)){
            val bundle = Bundle()
            bundle.putInt("req_type", 1)
            bundle.putString("title",title)
            bundle.putString("summary",summary)
            bundle.putString("targetUrl",url)
            qqApi.shareToQQ(activity, bundle, EmptyListener())

        }else{
            ToastUtils.show("您的手机没有安装手机QQ")
        }
    }

    @JvmStatic
    fun shareUrlByWX(title:String?,summary:String?,url:String?){
        if(wxApi.isWXAppInstalled) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = summary
            val req = SendMessageToWX.Req()
            // No scene is set here, while shareImageByWX explicitly targets a chat session.
            req.transaction = buildTransaction(false)
            req.message = msg
            wxApi.sendReq(req)
        }else{
            ToastUtils.show("您的手机没有安装手机微信")
        }
    }

    @JvmStatic
    fun shareImageByWX(imagePath: String,context: Context){
        if(wxApi.isWXAppInstalled){

            val file = File(imagePath)
            val imgObj = WXImageObject()
            // WeChat receives the URI string of the copied file, not the original imagePath.
            imgObj.imagePath = getShareUri(context,file)

            val msg = WXMediaMessage(imgObj)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction(true)
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.message = msg
            wxApi.sendReq(req)

        }else{
            ToastUtils.show("您的手机没有安装手机微信")
        }
    }

    private fun moveShareFile(file:File): File {
        val appDir = PathUtils.getAppDataPathExternalFirst()
        //清除上次分享的临时缓存
        FileUtils.delete("$appDir${File.separator}${"temShare"}")

        // Only one shared file lives in temShare at a time. Each call wipes the folder first, so
        // sharing a second image deletes the copy made for the first.
        val targetFile = File(appDir,"${"temShare"}${File.separator}${file.name}")
        FileUtils.copy(file,targetFile)
        return targetFile
    }

    private fun getShareUri(context: Context,fileImg: File):String{
        // The URI points at the copy inside temShare, not at fileImg itself.
        val shareUri = UriUtils.file2Uri(moveShareFile(fileImg))
        //授予微信读取该文件的权限
        context.grantUriPermission("com.tencent.mm",shareUri,Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return shareUri.toString()
    }

    @JvmStatic
    fun shareImageByQQ(imagePath: String,activity:Activity){
        if(qqApi.isQQInstalled(activity)){

            val params = Bundle()
            // QQ is given a plain file path to the copy, not a content URI.
            params.putString("imageLocalUrl", moveShareFile(File(imagePath)).path) //待分享的本地图片路径
            params.putInt("req_type", 5) //分享的类型
            params.putInt("cflag", 2) //隐藏QZone分享

            qqApi.shareToQQ(activity, params, EmptyListener())

        }else{
            ToastUtils.show("您的手机没有安装手机QQ")
        }
    }

    private fun buildTransaction(isImage:Boolean): String {
        // Example: an image share at millis 1234 gives "img1234", so repeated requests get
        // distinct transaction tags.
        return (if (isImage) "img" else "webpage") + System.currentTimeMillis()
    }

}
