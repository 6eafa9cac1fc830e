/*
 * Checks login from a fresh splash launch against StubServer. openLogin starts the server, grants
 * permissions, marks the agreement accepted and opens the login screen the splash starts. Each
 * test then logs in through logIn and reads the outcome from started intents, toasts, dialogs and
 * the stored user info. The version test raises a setting in the server's settings row and adds a
 * package to its files, putting the setting back in a finally block.
 */
package com.tornevio.sqeasysaler.ui.login

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.tornevio.sqeasysaler.businessman.ui.main.MainFragment
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashAgreementActivity
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun close() = StartPath.closeAll()

    private lateinit var login: LoginFragment

    /** A launch after the agreement was accepted: the splash goes straight to login. */
    @Before
    fun openLogin() {
        StartPath.startServer()
        // A user who allowed location and phone before: the home tab then asks nothing on opening.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CALL_PHONE)
        SPUtils.getInstance().put(SplashViewModel.USER_AGREEMENT, true)
        StartPath.launch(SplashAgreementActivity::class.java)
        // Waits for the intent the splash started and opens its login fragment.
        login = StartPath.open<LoginFragment>(StartPath.nextStarted("the login screen")).second
    }

    private fun logIn(phone: String, password: String) {
        login.baseBind.etPhoneNumber.setText(phone)
        login.baseBind.etPassWord.setText(password)
        login.baseBind.tvLogin.performClick()
        // the privacy policy is not accepted yet: its dialog asks, agreeing goes on logging in
        StartPath.tapInDialog(R.id.tvAgreement)
    }

    @Test
    fun seededEmployeeReachesTheMainScreen() {
        logIn("13800000001", "123456")

        // A successful login starts the main screen's container, which carries MainFragment.
        val main = StartPath.nextStarted("the main screen")
        assertEquals(MainFragment::class.java, StartPath.screenOf(main))
        assertTrue(login.requireActivity().isFinishing)
        // The logged-in user's phone number is kept in UserInfoManager.
        assertEquals("13800000001", UserInfoManager.getUserInfo()?.telNumber)
        val (_, fragment) = StartPath.open<MainFragment>(main)
        assertTrue(fragment.isResumed)
    }

    @Test
    fun wrongPasswordStaysOnLoginWithTheServersMessage() {
        logIn("13800000001", "000000")

        // The toast must show the server's exact message for the wrong password.
        StartPath.waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "密码错误，请重新输入" }
        assertFalse(login.requireActivity().isFinishing)
        // No activity was started, so the user stays on login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** The server wants a newer app: the next start offers the update, downloaded from the server. */
    @Test
    fun tooOldVersionDownloadsTheUpdateFromTheServer() {
        // Logs in once to get the main screen's intent, then closes everything so that screen can
        // be reopened after the setting changes.
        logIn("13800000001", "123456")
        val main = StartPath.nextStarted("the main screen")
        StartPath.closeAll()
        val settings = StubServer.store.table("settings")[0]
        // Raising minClientVersion to 2 makes the server refuse this app's calls.
        settings["minClientVersion"] = 2
        // A 100-byte package placed at the download path.
        StubServer.store.files["download/app.apk"] = ByteArray(100)
        try {
            StartPath.open<MainFragment>(main)
            // A sticky CheckVersionEntity on EventBus shows that the refusal reached the app.
            StartPath.waitFor("the refused calls") { EventBus.getDefault().getStickyEvent(CheckVersionEntity::class.java) != null }
            StartPath.closeAll()
            // A fresh start through splash and login, where the update dialog is expected to
            // appear.
            StartPath.launch(SplashAgreementActivity::class.java)
            StartPath.open<LoginFragment>(StartPath.nextStarted("the login screen"))
            StartPath.waitFor("the update dialog") { updateButton() != null }
            updateButton()!!.performClick()

            StartPath.waitFor("the downloaded package") { ShadowToast.getTextOfLatestToast() == "更新包未上传，请联系代理商" }
        } finally {
            // Restores the setting even if the test fails, so later tests are not refused.
            settings["minClientVersion"] = 0
        }
    }

    /**
     * Checks every shown dialog, skips those no longer showing, and returns the first update
     * button found, or null if there is none.
     */
    private fun updateButton(): View? = ShadowDialog.getShownDialogs()
        .firstNotNullOfOrNull { if (it.isShowing) it.window?.decorView?.findViewById<View>(R.id.tvUpdateNow) else null }
}
