/*
 * Runs the registration flow under Robolectric against the stub server. From the login screen, the
 * register link opens the register screen, where the test enters a company, an admin and a phone,
 * asks for an SMS code, types the code StartPath.smsCode gives for that phone, and submits. It
 * then expects the success screen and new employees and companies records in StubServer.store.
 * Last, it hands the register activity's result to the login activity and logs in, expecting the
 * main screen.
 */
package com.tornevio.sqeasysaler.ui.register

import com.blankj.utilcode.util.SPUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.tornevio.sqeasysaler.businessman.ui.main.MainFragment
import com.tornevio.sqeasysaler.businessman.ui.register.RegisterFragment
import com.tornevio.sqeasysaler.businessman.ui.register.RegisterSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashAgreementActivity
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import server.str

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun registeringACompanyShowsSuccess() {
        StartPath.startServer()
        // Stores the flag that agreeing on the splash sets (see SplashAgreementTest), so this run
        // starts with the agreement already given.
        SPUtils.getInstance().put(SplashViewModel.USER_AGREEMENT, true)
        StartPath.launch(SplashAgreementActivity::class.java)
        val login = StartPath.open<LoginFragment>(StartPath.nextStarted("the login screen")).second

        login.baseBind.tvRegister.performClick()
        // The request the register tap started; its requestCode routes the register screen's
        // result back to the login activity at the end.
        val asked = shadowOf(login.requireActivity()).nextStartedActivityForResult
        val (registerActivity, register) = StartPath.open<RegisterFragment>(StartPath.nextStarted("the register screen"))
        val tel = "13900000077"
        register.baseBind.etCompanyName.setText("测试注册商行")
        register.baseBind.etAdmin.setText("李四")
        register.baseBind.etPhone.setText(tel)
        register.baseBind.ivCheck.isChecked = true
        register.baseBind.tvSendCode.performClick()
        // The send-code button turning disabled is taken as the sign that the code request was
        // made.
        StartPath.waitFor("the code sent") { !register.baseBind.tvSendCode.isEnabled }
        register.baseBind.etVerifyCode.setText(StartPath.smsCode(tel))
        register.baseBind.tvNext.performClick()

        val success = StartPath.nextStarted("the success screen")
        assertEquals(RegisterSuccessFragment::class.java, StartPath.screenOf(success))
        // The new records are found by the values typed in: the employee by telNumber, the company
        // by name.
        assertNotNull(StubServer.store.first("employees") { it.str("telNumber") == tel })
        assertNotNull(StubServer.store.first("companies") { it.str("name") == "测试注册商行" })

        // back on the login screen, which the register screen hands the phone number: tapping 登录 logs in
        val result = shadowOf(registerActivity)
        // Robolectric passes no result between activities by itself, so the register activity's
        // result code and intent are handed to the login activity by hand.
        shadowOf(login.requireActivity()).callOnActivityResult(asked.requestCode, result.resultCode, result.resultIntent)
        login.baseBind.tvLogin.performClick()
        StartPath.tapInDialog(R.id.tvAgreement)
        assertEquals(MainFragment::class.java, StartPath.screenOf(StartPath.nextStarted("the main screen")))
    }
}
