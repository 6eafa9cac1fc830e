/*
 * Checks the first launch of the splash screen with no agreement stored. Tapping tvAgreement in
 * its dialog must store USER_AGREEMENT as true, finish the splash activity and start the login
 * screen, whose LoginFragment must be resumed once opened.
 */
package com.tornevio.sqeasysaler.ui.splash

import com.blankj.utilcode.util.SPUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.login.LoginFragment
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashAgreementActivity
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashAgreementTest {

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun firstLaunchAgreeingOpensLogin() {
        // Unlike RegisterTest, no agreement flag is stored first, so the tap below answers the
        // agreement dialog.
        StartPath.startServer()
        val splash = StartPath.launch(SplashAgreementActivity::class.java)
        StartPath.tapInDialog(R.id.tvAgreement)

        assertTrue(SPUtils.getInstance().getBoolean(SplashViewModel.USER_AGREEMENT))
        assertTrue(splash.isFinishing)
        val login = StartPath.nextStarted("the login screen")
        assertEquals(LoginFragment::class.java, StartPath.screenOf(login))
        // open gives the activity and its fragment; only the fragment's state is checked.
        val (_, fragment) = StartPath.open<LoginFragment>(login)
        assertTrue(fragment.isResumed)
    }
}
