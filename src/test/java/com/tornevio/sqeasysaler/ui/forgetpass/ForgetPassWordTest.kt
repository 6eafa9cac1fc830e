package com.tornevio.sqeasysaler.ui.forgetpass

import com.blankj.utilcode.util.SPUtils
import com.tornevio.sqeasysaler.businessman.ui.forgetpass.ForgetInputPassWordFragment
import com.tornevio.sqeasysaler.businessman.ui.forgetpass.ForgetPassWordFragment
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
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

    private fun employee() = StubServer.store.first("employees") { it.str("telNumber") == tel }!!

    @After
    fun restoreSeedPassword() {
        StartPath.closeAll()
        employee()["passWord"] = "123456"
    }

    @Test
    fun resetPasswordWithTheTextedCode() {
        StartPath.startServer()
        SPUtils.getInstance().put(SplashViewModel.USER_AGREEMENT, true)
        StartPath.launch(SplashAgreementActivity::class.java)
        val login = StartPath.open<LoginFragment>(StartPath.nextStarted("the login screen")).second

        login.baseBind.tvForGetPassWord.performClick()
        val forget = StartPath.open<ForgetPassWordFragment>(StartPath.nextStarted("the reset screen")).second
        forget.baseBind.etPhone.setText(tel)
        StartPath.waitFor("the phone's company") { forget.viewModel.companyId == 1 }
        forget.baseBind.tvSendCode.performClick()
        StartPath.waitFor("the code sent") { !forget.baseBind.tvSendCode.isEnabled }
        forget.baseBind.etVerifyCode.setText(StartPath.smsCode(tel))
        forget.baseBind.tvNext.performClick()

        val (activity, input) = StartPath.open<ForgetInputPassWordFragment>(StartPath.nextStarted("the new password screen"))
        input.baseBind.etPassWord.setText("654321")
        input.baseBind.etRePassword.setText("654321")
        input.baseBind.tvReset.performClick()

        StartPath.waitFor("the reset") { activity.isFinishing }
        assertEquals("654321", employee().str("passWord"))
    }
}
