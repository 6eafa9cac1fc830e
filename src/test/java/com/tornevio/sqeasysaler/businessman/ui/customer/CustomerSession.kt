package com.tornevio.sqeasysaler.businessman.ui.customer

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
import com.tornevio.modulebase.activity.arouter.ARouterContainerPortraitActivity
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.network.UserLoginInfoManager
import com.tornevio.sqeasysaler.ui.StartPath
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** What the customer and Flutter job tests share: the server stand-in, a logged-in session, screens. */
object CustomerSession {

    /**
     * Starts the server stand-in afresh from its seed (on the port it had, which the app's network
     * layer may keep), sends uploads to it too and logs the seeded administrator in.
     */
    fun start() {
        val port = StubServer.url?.let { URI(it).port } ?: 0
        StubServer.stop()
        val url = StubServer.start(port)
        System.setProperty("sq.server.url", url)
        MMkvUtils.mmKvInit(RuntimeEnvironment.getApplication())
        logIn("13800000001", "123456", 1)
    }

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
        HomeMenuManager.insert(
            listOf(7010, 7011, 7012).map { HomeMenu(it, "考勤", 10, 20, executeState = true, menuID = 20000 + it) } +
                login.functions.orEmpty()
        )
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds (server replies arrive on other threads). */
    fun waitFor(what: String, timeoutMs: Long = 5_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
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

    /** The intent BaseFragment.startFragment builds for a screen and its argument. */
    fun screenIntent(screen: Class<out Fragment>, argument: Parcelable?): Intent =
        Intent(RuntimeEnvironment.getApplication(), ContainerPortraitActivity::class.java)
            .putExtra("FragmentEntity", FragmentEntity(screen, Bundle().apply { putParcelable("ArgumentKey", argument) }))

    /** Opens a home-menu function the way the menus do: HomeMenuManager's page and its argument. */
    fun menuIntent(functionId: Int): Intent {
        val page = HomeMenuManager.getTargetFragment(functionId) ?: error("no page for $functionId")
        return screenIntent(page.fragment, page.data)
    }

    /** Opens the container activity an intent names and gives its screen fragment. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> open(intent: Intent): Pair<FragmentActivity, F> {
        val container = if (intent.component?.className == ARouterContainerPortraitActivity::class.java.name) {
            ARouterContainerPortraitActivity::class.java
        } else {
            ContainerPortraitActivity::class.java
        }
        val activity = StartPath.launch(container, intent) as FragmentActivity
        idle()
        return activity to activity.supportFragmentManager.findFragmentById(BaseR.id.module_base_fragment_container) as F
    }

    /** Lays a list out on a phone-sized screen and gives the row at position. */
    fun rowOf(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Measures and lays out the window view belongs to on a phone-sized screen, rows and all. */
    fun layOut(view: View) {
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Every text shown under view, depth first. */
    fun textsIn(view: View): List<String> {
        layOut(view)
        return texts(view)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under root showing exactly text. */
    fun viewWithText(root: View, text: String): View? {
        layOut(root)
        return find(root, text)
    }

    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
