/*
 * Runs the app's RetrofitServiceImpl calls against StubServer under Robolectric and checks how a
 * reply becomes a Result. A good reply succeeds with its data, and a refused one fails with the
 * server's message. A client below the minimum version also leaves a sticky CheckVersionEntity on
 * the default EventBus. setUp starts the server and passes its URL through the sq.server.url
 * system property, then inits MMKV. Both setUp and tearDown clear the sticky event, so one test's
 * event cannot satisfy another test's assertion.
 */
package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCompanyListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

/** The app's RetrofitServiceImpl against the server stand-in, and its isOk rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetrofitServiceImplTest {

    @Before
    fun setUp() {
        // StubServer.start returns the base URL, and the system property carries it to the network
        // code before any call is made.
        System.setProperty("sq.server.url", StubServer.start())
        MMkvUtils.mmKvInit(RuntimeEnvironment.getApplication())
        EventBus.getDefault().removeStickyEvent(CheckVersionEntity::class.java)
    }

    @After
    fun tearDown() {
        // minClientVersion lives in the first row of the shared settings table. It is put back to
        // 0 here so the raised minimum from versionTooLowPostsStickyUpdateEvent does not reach
        // later tests.
        settings()["minClientVersion"] = 0
        EventBus.getDefault().removeStickyEvent(CheckVersionEntity::class.java)
    }

    @Test
    fun callReachesServer() = runBlocking {
        val result = RetrofitServiceImpl.getCompanyListByPhone(GetCompanyListIn("13800000001", "", ""))

        assertTrue(result.isSuccess)
        assertEquals(listOf("示例食品商贸有限公司"), result.getOrThrow().data?.dataList?.map { it.name })
    }

    @Test
    fun statusFalseIsFailureWithServerMessage() = runBlocking {
        val result = RetrofitServiceImpl.login(LoginIn("13800000001", "wrong", "1", "", 1))

        assertEquals("密码错误，请重新输入", result.exceptionOrNull()?.message)
        // A wrong password on its own must not post the update event.
        assertNull(EventBus.getDefault().getStickyEvent(CheckVersionEntity::class.java))
    }

    @Test
    fun versionTooLowPostsStickyUpdateEvent() = runBlocking {
        settings()["minClientVersion"] = 1000

        val result = RetrofitServiceImpl.login(LoginIn("13800000001", "123456", "1", "", 1))

        assertEquals(StubServer.VERSION_TOO_LOW, result.exceptionOrNull()?.message)
        assertEquals(CheckVersionEntity(true), EventBus.getDefault().getStickyEvent(CheckVersionEntity::class.java))
    }

    private fun settings() = StubServer.store.table("settings").first()
}
