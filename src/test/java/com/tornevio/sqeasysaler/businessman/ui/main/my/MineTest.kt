/*
 * Robolectric tests of the tab at index 2 and the screens it opens: today's counts and logout,
 * cache cleaning, the after-sale contact dialog, avatar upload, asking for a permission and
 * company info. Gallery stands in for the media store for the avatar test. It is registered under
 * MediaStore.AUTHORITY, so gallery queries return one row for a single JPEG file and opening any
 * URI reads that file. confirmDialog taps the sure button of the last shown dialog. The tests
 * check results in views, toasts, started intents and the fake server store.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my

import android.Manifest
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.os.ParcelFileDescriptor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.UpdateHeadEntity
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.my.company.CompanyInfoFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.info.MineInfoFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.permission.AppPermissionManagerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.str
import java.io.File
import java.time.LocalDate

/** The device's gallery (the media store) holding one photo. */
private class Gallery(private val photo: File) : ContentProvider() {
    /**
     * Returning true reports the provider as ready.
     */
    override fun onCreate() = true

    /**
     * Every query answers with one row whatever the URI or selection. Each requested column is
     * filled by name and unknown columns get null. For a projection of _ID and DATA the row is 1
     * and the photo's path.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply {
            addRow(projection.orEmpty().map {
                when (it) {
                    MediaStore.Images.Media._ID -> 1L
                    MediaStore.Images.Media.DATA -> photo.path
                    MediaStore.Images.Media.DISPLAY_NAME -> photo.name
                    MediaStore.Images.Media.MIME_TYPE -> "image/jpeg"
                    else -> null
                }
            }.toTypedArray())
        }

    /**
     * Any URI opens the one photo read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Nothing can be written: insert gives no URI, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Before
    fun logIn() = MainTabs.start()

    /**
     * The "mine" tab is at index 2; the return type fixes mainTab's type parameter to
     * MineFragment.
     */
    private fun mine(): MineFragment = MainTabs.mainTab(2)

    private fun confirmDialog() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.window!!.decorView.findViewById<View>(ComponentR.id.tvSure1).performClick()
        MainTabs.idle()
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun todaysCountsShowAndLogoutReturnsToLogin() {
        MainTabs.bill("billType" to 11, "totalMoney" to 10)
        MainTabs.bill("billType" to 12, "totalMoney" to 20)
        // This bill belongs to employee 2, so only the first two bills count toward today's order
        // count, expected as "2单".
        MainTabs.bill("billType" to 11, "totalMoney" to 5, "eTypeID" to 2)
        // One visit dated today for employee 1, expected as "1次".
        MainTabs.store.insert("visits", linkedMapOf("companyID" to 1, "customerID" to 1, "eTypeID" to 1, "visitDate" to LocalDate.now().toString()))

        val mine = mine()
        MainTabs.waitFor("today's counts") { mine.baseBind.tvTodayCreateOrderQty.text.toString() == "2单" }
        assertEquals("1次", mine.baseBind.tvTodayVisitQty.text.toString())
        assertEquals("示例食品商贸有限公司", mine.baseBind.tvAccount.text.toString())

        mine.baseBind.tvLogout.performClick()
        MainTabs.idle()
        confirmDialog()
        // Confirming logout must start the login screen and finish the current activity.
        assertEquals(LoginFragment::class.java, MainTabs.screenOf(MainTabs.nextStarted("the login screen")))
        assertTrue(mine.requireActivity().isFinishing)
    }

    @Test
    fun cacheIsCleanedAfterConfirming() {
        val mine = mine()
        // A file written into the app cache before cleaning; it must be gone once the success
        // toast shows.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "old.tmp").apply { writeText("x") }
        mine.baseBind.rlCleanCache.performClick()
        MainTabs.idle()
        confirmDialog()
        MainTabs.waitFor("the cleaned cache") { ShadowToast.getTextOfLatestToast() == "清除成功" }
        assertTrue(!cached.exists())
    }

    @Test
    fun afterSaleConsultOffersPhoneAndQq() {
        val mine = mine()
        mine.baseBind.rlAfterSalesConsultation.performClick()
        MainTabs.idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = MainTabs.textsIn(dialog.window!!.decorView)
        // The dialog must show both contact strings from the app resources.
        assertTrue(texts.contains(RuntimeEnvironment.getApplication().getString(R.string.contact_number)))
        assertTrue(texts.contains(RuntimeEnvironment.getApplication().getString(R.string.contact_qq)))
    }

    @Test
    fun aNewAvatarIsUploadedAndKept() {
        val app = RuntimeEnvironment.getApplication()
        // All permissions the image picker may ask for are granted up front, so no permission
        // dialog interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "me.jpg").apply {
            // Writes a 64 by 64 bitmap as a JPEG at quality 90, giving Gallery a real image to
            // serve.
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(photo).apply {
            // attachInfo gives the provider its context and authority before Robolectric's
            // resolver routes MediaStore queries to it.
            attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY; exported = true })
        })

        val mine = mine()
        mine.baseBind.llAccountInfo.performClick()
        val intent = MainTabs.nextStarted("the account info")
        assertEquals(MineInfoFragment::class.java, MainTabs.screenOf(intent))
        val (activity, info) = MainTabs.open<MineInfoFragment>(intent)
        assertEquals("张经理", info.baseBind.tvName.text.toString())

        info.baseBind.rlHeaderPic.performClick()
        MainTabs.idle()
        val gallery = ShadowDialog.getLatestDialog().window!!.decorView
        val grid = OrderEntrySession.viewsIn(gallery).filterIsInstance<GridView>().first()
        // Taps the first grid cell with id 1, the same _ID that Gallery reports for the photo.
        grid.performItemClick(grid, 0, 1L)
        MainTabs.idle()
        // The confirm button is found by its text prefix and by having a click listener, since it
        // has no view ID to look it up by.
        OrderEntrySession.viewsIn(gallery).first { (it as? android.widget.TextView)?.text?.startsWith("确定") == true && it.hasOnClickListeners() }.performClick()

        val employee = MainTabs.store.byId("employees", 1)!!
        MainTabs.waitFor("the new avatar") { shadowOf(activity).resultIntent?.hasExtra("UpdateHeadEntity") == true }
        val url = employee.str("avatar")!!
        // The avatar URL is the picture base URL plus "1/" and a path. The path without the base
        // must be a key in the store's uploaded files.
        assertTrue(url, url.startsWith(UrlManager.getPictureUrl() + "1/"))
        assertTrue(MainTabs.store.files.containsKey(url.removePrefix(UrlManager.getPictureUrl())))
        // The same URL must be kept in the stored user info and returned to the caller in the
        // UpdateHeadEntity extra.
        assertEquals(url, UserInfoManager.getUserInfo()!!.avatar)
        assertEquals(url, shadowOf(activity).resultIntent.getParcelableExtra<UpdateHeadEntity>("UpdateHeadEntity")!!.headUrl)
    }

    @Test
    fun aPermissionNotGrantedExplainsItselfBeforeAsking() {
        val mine = mine()
        mine.baseBind.rlAppPermissionSetting.performClick()
        val intent = MainTabs.nextStarted("the permission manager")
        assertEquals(AppPermissionManagerFragment::class.java, MainTabs.screenOf(intent))
        val (activity, manager) = MainTabs.open<AppPermissionManagerFragment>(intent)
        // Finds the camera row while it still reads not granted; nothing in this test grants the
        // camera.
        val camera = MainTabs.rowTexts(manager.baseBind.rv).indexOfFirst { "相机权限" in it && "未授权" in it }
        MainTabs.rowOf(manager.baseBind.rv, camera).performClick()
        MainTabs.idle()

        // PermissionX's reason dialog, then the system's request for the camera
        val reason = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(MainTabs.textsIn(reason).toString(), "APP运行需要以下权限" in MainTabs.textsIn(reason))
        OrderEntrySession.viewsIn(reason).first { (it as? android.widget.TextView)?.text == "允许" }.performClick()
        MainTabs.idle()
        // Tapping allow must request exactly one permission, the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun companyInfoListsTheAccount() {
        val mine = mine()
        mine.baseBind.rlCompanyInfo.performClick()
        val intent = MainTabs.nextStarted("the company info")
        assertEquals(CompanyInfoFragment::class.java, MainTabs.screenOf(intent))
        val (_, company) = MainTabs.open<CompanyInfoFragment>(intent)
        // The company facts list is looked up inside company.baseBind.rv by MainTabs.listIn before
        // its rows are read.
        val list = MainTabs.listIn(company.baseBind.rv)
        MainTabs.waitFor("the company facts") { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = MainTabs.rowTexts(list)
        // Rows are compared as sets, so the label and value may come in either order within a row.
        assertTrue(rows.toString(), rows.any { it.toSet() == setOf("公司名称", "示例食品商贸有限公司") })
        assertTrue(rows.toString(), rows.any { it.toSet() == setOf("已注册用户", "2") })
    }
}
