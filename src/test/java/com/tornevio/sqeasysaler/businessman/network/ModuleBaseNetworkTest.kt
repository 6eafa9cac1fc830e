/*
 * Calls the base module's RetrofitServiceImpl against StubServer, whose URL setUp puts in the
 * sq.server.url property, and checks how replies map to Result. A subscriber on the default
 * EventBus records CheckVersionEntity events for the version test. setUp clears the stored user
 * info, and tearDown resets the server's minClientVersion and the token, so every test starts from
 * the same state.
 */
package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.RELOGIN
import server.StubServer
import com.tornevio.modulebasenetwork.RetrofitServiceImpl as BaseRetrofitServiceImpl

/** modulebasenetwork's RetrofitServiceImpl against the server stand-in, and its isOk rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModuleBaseNetworkTest {

    class VersionEvents {
        /**
         * EventBus fills this list on the posting thread, so the tests read it right after the
         * call returns.
         */
        val received = mutableListOf<CheckVersionEntity>()

        @Subscribe
        fun onCheckVersion(event: CheckVersionEntity) {
            received += event
        }
    }

    private val events = VersionEvents()

    @Before
    fun setUp() {
        System.setProperty("sq.server.url", StubServer.start())
        MMkvUtils.mmKvInit(RuntimeEnvironment.getApplication())
        MMkvUtils.removeValueForKey(UserLoginInfoManager.USER_INFO)
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        settings()["minClientVersion"] = 0
        UserLoginInfoManager.putLoginToken("")
    }

    @Test
    fun callWithLoginTokenReachesServer() = runBlocking {
        // Logs in through the app's own RetrofitServiceImpl first. The token it returns is stored
        // so that the base module's call sends it.
        val login = RetrofitServiceImpl.login(LoginIn("13800000001", "123456", "1", "", 1)).getOrThrow()
        UserLoginInfoManager.putLoginToken(login.data?.token.orEmpty())

        val result = BaseRetrofitServiceImpl.getOrderSetting(GetOrderSettingIn())

        assertEquals("现金", result.getOrThrow().data?.dfaTypeName)
    }

    @Test
    fun statusFalseIsFailureWithServerMessage() = runBlocking {
        // With an empty token the reply must fail with RELOGIN as the exception message, and no
        // version event may be posted.
        UserLoginInfoManager.putLoginToken("")

        val result = BaseRetrofitServiceImpl.getOrderSetting(GetOrderSettingIn())

        assertEquals(RELOGIN, result.exceptionOrNull()?.message)
        assertTrue(events.received.isEmpty())
    }

    @Test
    fun versionTooLowPostsUpdateEvent() = runBlocking {
        // A minimum of 1000 against clientVersion 1 must fail the call with VERSION_TOO_LOW and
        // post exactly one CheckVersionEntity(true).
        settings()["minClientVersion"] = 1000

        val result = BaseRetrofitServiceImpl.getOrderSetting(GetOrderSettingIn().apply { clientVersion = 1 })

        assertEquals(StubServer.VERSION_TOO_LOW, result.exceptionOrNull()?.message)
        assertEquals(listOf(CheckVersionEntity(true)), events.received)
    }

    @Test
    fun serverTimeIsRead() = runBlocking {
        val before = System.currentTimeMillis()

        val time = BaseRetrofitServiceImpl.getServerTime()

        // t is read as milliseconds and must not be earlier than the clock reading taken before
        // the call.
        assertTrue(time.data.t.toLong() >= before)
    }

    /**
     * This is the first row of StubServer's settings table, which persists between tests; that is
     * why tearDown resets minClientVersion.
     */
    private fun settings() = StubServer.store.table("settings").first()
}
