package com.tornevio.sqeasysaler.businessman.ui.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.R as BaseR
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulebase.activity.FragmentEntity
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import com.tornevio.sqeasysaler.businessman.model.entity.HomeTabPermissionEntity
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.network.UserLoginInfoManager
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Row
import server.StubServer
import server.Store
import java.net.URI
import java.time.Duration
import java.time.LocalDate

/** What the main-tab tests share: the server stand-in, a logged-in session, opened screens. */
object MainTabs {

    /** Starts the server stand-in (uploads go to it too) and logs the seeded administrator in. */
    fun start(phone: String = "13800000001") {
        // a fresh seed for every test, on the port the app's network layer already points at
        val port = StubServer.url?.let { URI(it).port } ?: 0
        StubServer.stop()
        val url = StubServer.start(port)
        System.setProperty("sq.server.url", url)
        val app = RuntimeEnvironment.getApplication()
        MMkvUtils.mmKvInit(app)
        // a phone where the app may locate itself and has logged in before
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
        MMkvUtils.encode(HomeViewModel.FIRST_LOGIN_INT, false)
        logIn(phone, "123456", 1)
    }

    val store: Store get() = StubServer.store

    /** Logs in through the server and keeps what LoginViewModel keeps: token, user, menus. */
    fun logIn(phone: String, password: String, companyId: Int) = runBlocking {
        val login = RetrofitServiceImpl.login(LoginIn(phone, password, companyId.toString(), "")).getOrThrow().data!!
        val employee = login.employees!!
        UserLoginInfoManager.putTelNumber(employee.telNumber.orEmpty(), employee.telSnNumber.orEmpty())
        UserInfoManager.putUserInfo(
            employee.companyID, employee.workEID, employee.name.orEmpty(), login.company?.name.orEmpty(),
            employee.telNumber.orEmpty(), employee.telSnNumber.orEmpty(), employee.passWord.orEmpty(),
            employee.phoneModel.orEmpty(), employee.isAdmin, employee.canLodePC, employee.clientVersion.orEmpty(),
            employee.isDeleted, employee.createDate.orEmpty(), employee.modifyDate.orEmpty(),
            employee.activeDate.orEmpty(), employee.remark.orEmpty(), employee.avatar.orEmpty(), employee.id,
            login.role?.name.orEmpty(), login.isAtt == 1, login.isAttEType,
        )
        UserLoginInfoManager.putLoginToken(login.token.orEmpty())
        HomeMenuManager.insert(login.functions.orEmpty())
        MMkvUtils.removeValueForKey(HomeMenuManager.HOME_SELECT_FUNCTION_KEY)
    }

    /** Replaces the stored menus (as a login with other permissions would). */
    fun menus(list: List<HomeMenu>) = runBlocking { HomeMenuManager.insert(list) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app's clock pass the 500 ms in which ThrottleOnClickListener drops a second tap. */
    fun afterTapPause() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Runs the main looper until cond holds (server replies arrive on other threads); the app's
     * clock moves on with the real one, so delays posted to the main thread come due.
     */
    fun waitFor(what: String, timeoutMs: Long = 5_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** The next activity the app started. */
    fun nextStarted(what: String): Intent {
        var intent: Intent? = null
        waitFor(what) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    fun screenOf(intent: Intent): Class<out Fragment>? =
        intent.getParcelableExtra<FragmentEntity>("FragmentEntity")?.fragmentClass

    inline fun <reified T : Parcelable> argumentOf(intent: Intent): T? =
        intent.getParcelableExtra<FragmentEntity>("FragmentEntity")?.fragmentBundle?.getParcelable("ArgumentKey")

    /** The intent BaseFragment.startFragment builds for a screen and its argument. */
    fun screenIntent(screen: Class<out Fragment>, argument: Parcelable? = null): Intent =
        Intent(RuntimeEnvironment.getApplication(), ContainerPortraitActivity::class.java)
            .putExtra("FragmentEntity", FragmentEntity(screen, Bundle().apply { putParcelable("ArgumentKey", argument) }))

    /** Opens the container activity an intent names and gives its screen fragment. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> open(intent: Intent): Pair<FragmentActivity, F> {
        val activity = StartPath.launch(ContainerPortraitActivity::class.java, intent)
        idle()
        return activity to activity.supportFragmentManager.findFragmentById(BaseR.id.module_base_fragment_container) as F
    }

    /** The main screen as login opens it, and its tab page at position. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> mainTab(position: Int, allMenus: Boolean = true): F {
        val (_, main) = open<MainFragment>(screenIntent(MainFragment::class.java, HomeTabPermissionEntity(allMenus)))
        main.baseBind.navigationBarTl.getTabAt(position)!!.select()
        var page: Fragment? = null
        waitFor("tab page $position") {
            page = main.childFragmentManager.findFragmentByTag("f$position")
            page?.isResumed == true
        }
        return page as F
    }

    /** Lays a list out on a phone-sized screen and gives the row at position. */
    fun rowOf(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The list itself, or the first list inside a wrapper view (EmptySwipeRecyclerView). */
    fun listIn(view: View): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { i -> runCatching { listIn(view.getChildAt(i)) }.getOrNull() }
        else -> error("no list in $view")
    }

    /** Every text shown under view, depth first. */
    fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of every row the list shows. */
    fun rowTexts(list: RecyclerView): List<List<String>> {
        layOut(list)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.let(::textsIn) }
    }

    /** A bill as the order parts keep it in the server stand-in (table "bills"), dated today. */
    fun bill(vararg fields: Pair<String, Any?>): Row = store.insert("bills", linkedMapOf<String, Any?>(
        "companyID" to 1, "billDate" to LocalDate.now().toString(), "createTime" to "${LocalDate.now()} 09:00:00",
        "eTypeID" to 1, "eTypeName" to "张经理", "auditState" to 1,
    ).apply { putAll(fields) })
}
