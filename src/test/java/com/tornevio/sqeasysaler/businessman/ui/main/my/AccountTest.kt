/*
 * Robolectric tests of account screens reached from the tab at index 2: logging off through the
 * about screen, and the permission list. confirmDialog taps the sure button of whichever dialog
 * was shown last and then idles the looper. Each step that raises a dialog must therefore run and
 * idle before it is called. The logoff test reads the texted code straight from the fake store's
 * verifyCodes table, then tries a wrong code before the right one.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my

import android.Manifest
import android.app.Dialog
import android.view.View
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.my.aboutus.AboutUsFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.logoff.LogoffFragment
import com.tornevio.sqeasysaler.businessman.ui.main.my.permission.AppPermissionManagerFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.int
import server.str

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun logIn() = MainTabs.start()

    /**
     * Fails if the latest dialog is not showing, so it catches a step that did not raise its
     * confirmation; it idles afterwards so work queued by the tap runs.
     */
    private fun confirmDialog() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.window!!.decorView.findViewById<View>(ComponentR.id.tvSure1).performClick()
        MainTabs.idle()
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun theAccountIsLoggedOffWithTheTextedCode() {
        val mine = MainTabs.mainTab<MineFragment>(2)
        mine.baseBind.rlAboutAqEasySale.performClick()
        val aboutIntent = MainTabs.nextStarted("about us")
        assertEquals(AboutUsFragment::class.java, MainTabs.screenOf(aboutIntent))
        val (aboutActivity, about) = MainTabs.open<AboutUsFragment>(aboutIntent)
        about.baseBind.rlCancellationOfAccount.performClick()
        MainTabs.idle()
        confirmDialog()
        // The logoff screen is started for a result from the about screen, so the request is read
        // from that activity's for-result queue.
        val request = shadowOf(aboutActivity).nextStartedActivityForResult
        assertEquals(LogoffFragment::class.java, MainTabs.screenOf(request.intent))
        val (activity, logoff) = MainTabs.open<LogoffFragment>(request.intent)

        logoff.baseBind.etPhone.setText("13800000001")
        logoff.baseBind.tvSendCode.performClick()
        MainTabs.waitFor("the texted code") { MainTabs.store.table("verifyCodes").isNotEmpty() }
        // The last row is taken so that the code just sent is used even if the table already held
        // earlier ones.
        val code = MainTabs.store.table("verifyCodes").last().str("code")!!

        // a wrong code is refused
        logoff.baseBind.etVerifyCode.setText(if (code == "000000") "111111" else "000000")
        // The code typed just above always differs from the real one: "111111" when the real code
        // is "000000", else "000000".
        logoff.baseBind.tvNext.performClick()
        MainTabs.idle()
        confirmDialog()
        MainTabs.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        // After the refusal the employee must still have isDeleted 0.
        assertEquals(0, MainTabs.store.byId("employees", 1)!!.int("isDeleted"))

        logoff.baseBind.etVerifyCode.setText(code)
        MainTabs.afterTapPause()
        logoff.baseBind.tvNext.performClick()
        MainTabs.idle()
        confirmDialog()
        // Logging off is checked three ways: the screen finishes, employee 1 gets isDeleted 1, and
        // the result intent carries LOGOFF_SATE true.
        MainTabs.waitFor("the logged-off account", 8_000) { activity.isFinishing }
        assertEquals(1, MainTabs.store.byId("employees", 1)!!.int("isDeleted"))
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("LOGOFF_SATE", false))
    }

    @Test
    fun permissionsShowWhetherTheyAreGranted() {
        // Only the camera permission is granted, so the camera row must read granted and the
        // calendar row not granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val mine = MainTabs.mainTab<MineFragment>(2)
        mine.baseBind.rlAppPermissionSetting.performClick()
        val intent = MainTabs.nextStarted("the permissions")
        assertEquals(AppPermissionManagerFragment::class.java, MainTabs.screenOf(intent))
        val (_, permissions) = MainTabs.open<AppPermissionManagerFragment>(intent)

        val rows = MainTabs.rowTexts(permissions.baseBind.rv)
        assertTrue(rows.single { "相机权限" in it }.contains("已授权"))
        assertTrue(rows.single { "日历权限" in it }.contains("未授权"))
    }
}
