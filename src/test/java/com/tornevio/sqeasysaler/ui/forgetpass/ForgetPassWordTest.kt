/*
 * Walks the password reset from the splash screen, through login's forgot-password link, to the
 * new-password screen, against StubServer. Each test types a phone number, waits for the view
 * model to resolve its company, reads the texted code back from the server, and checks the stored
 * password afterwards. restoreSeedPassword then sets every employee back to the seed password, so
 * the store is left as other tests expect it.
 */
package com.tornevio.sqeasysaler.ui.forgetpass

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.forgetpass.ForgetInputPassWordFragment
import com.tornevio.sqeasysaler.businessman.ui.forgetpass.ForgetPassWordFragment
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashAgreementActivity
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.str

@RunWith(RobolectricTestRunner::class)
class ForgetPassWordTest {

    private val tel = "13800000001"

    /**
     * Finds the employee whose telNumber is tel. The `!!` fails the test if the seed has no such
     * employee.
     */
    private fun employee() = StubServer.store.first("employees") { it.str("telNumber") == tel }!!

    @After
    fun restoreSeedPassword() {
        StartPath.closeAll()
        // A reset writes to the store shared by later tests, so every employee is set back to the
        // seed password.
        StubServer.store.table("employees").forEach { it["passWord"] = "123456" }
    }

    /** The reset screen as login's "forgot password" opens it. */
    private fun openReset(): ForgetPassWordFragment {
        StartPath.startServer()
        // Marks the agreement as accepted before the splash launches, so the splash goes on to
        // start login.
        SPUtils.getInstance().put(SplashViewModel.USER_AGREEMENT, true)
        StartPath.launch(SplashAgreementActivity::class.java)
        val login = StartPath.open<LoginFragment>(StartPath.nextStarted("the login screen")).second
        login.baseBind.tvForGetPassWord.performClick()
        return StartPath.open<ForgetPassWordFragment>(StartPath.nextStarted("the reset screen")).second
    }

    @Test
    fun resetPasswordWithTheTextedCode() {
        val forget = openReset()
        forget.baseBind.etPhone.setText(tel)
        // A phone number with one company resolves it directly, here to company 1.
        StartPath.waitFor("the phone's company") { forget.viewModel.companyId == 1 }
        resetWithTheTextedCode(forget, tel)
        assertEquals("654321", employee().str("passWord"))
    }

    /** Sends the code to phone, types it, and sets the new password 654321. */
    private fun resetWithTheTextedCode(forget: ForgetPassWordFragment, phone: String) {
        forget.baseBind.tvSendCode.performClick()
        // The send button turning disabled shows the request went out. Only then is the code read
        // back from the server.
        StartPath.waitFor("the code sent") { !forget.baseBind.tvSendCode.isEnabled }
        forget.baseBind.etVerifyCode.setText(StartPath.smsCode(phone))
        forget.baseBind.tvNext.performClick()
        val (activity, input) = StartPath.open<ForgetInputPassWordFragment>(StartPath.nextStarted("the new password screen"))
        input.baseBind.etPassWord.setText("654321")
        input.baseBind.etRePassword.setText("654321")
        input.baseBind.tvReset.performClick()
        // The new-password activity finishing is the signal that the reset was accepted.
        StartPath.waitFor("the reset") { activity.isFinishing }
    }

    @Test
    fun aPhoneOfTwoCompaniesResetsInTheChosenOne() {
        val phone = "13800000002"
        val forget = openReset()
        forget.baseBind.etPhone.setText(phone)
        // the company dialog lists both; the user taps the second
        StartPath.waitFor("the company dialog") { forget.dialog.isShowing }
        val companies = forget.dialog.findViewById<RecyclerView>(R.id.rv)
        StartPath.waitFor("both companies") { companies.adapter?.itemCount == 2 }
        // Row 1 is the second company in the list.
        MainTabs.rowOf(companies, 1).performClick()
        StartPath.idle()
        assertEquals(2, forget.viewModel.companyId)

        resetWithTheTextedCode(forget, phone)
        // Only employee 3, in the chosen company, gets the new password. Employee 2, with the same
        // phone number, keeps the seed one.
        assertEquals("654321", StubServer.store.byId("employees", 3)!!.str("passWord"))
        assertEquals("123456", StubServer.store.byId("employees", 2)!!.str("passWord"))
    }
}
