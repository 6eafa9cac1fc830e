package com.tornevio.sqeasysaler.businessman.ui.select

import android.app.Activity
import android.app.Dialog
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
import com.therouter.TheRouter
import com.tornevio.modulebase.R as BaseR
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulebase.activity.FragmentEntity
import com.tornevio.modulebase.activity.arouter.ARouterContainerPortraitActivity
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulecommon.CommonRouteTable
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.network.UserLoginInfoManager
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** What the order-entry and picker tests share: a logged-in session on the server stand-in, screens. */
object OrderEntrySession {

    /** Starts the server stand-in and logs the seeded administrator of company 1 in, as login does. */
    fun start() {
        System.setProperty("sq.server.url", StubServer.start())
        MMkvUtils.mmKvInit(RuntimeEnvironment.getApplication())
        TheRouter.addRoute(ARouterManager.A_ROUTER_CONTAINER_PORTRAIT, ARouterContainerPortraitActivity::class.java.name)
        CommonRouteTable.register()
        logIn("13800000001", "123456", 1)
    }

    /** Keeps what LoginViewModel keeps: token, user, menus, and the order settings with the rights. */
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
        val setting = com.tornevio.modulebasenetwork.RetrofitServiceImpl.getOrderSetting(GetOrderSettingIn(employee.workEID))
            .getOrThrow().data!!
        AuthManager.initAuth(
            setting.priceEditAuth == 1, setting.costViewAuth == 1, setting.discountEditAuth == 1,
            setting.buyPriceWarnAuth == 1, setting.specialOfferEditAuth == 1,
        )
        UserInfoManager.putUserDefaultConfig(
            setting.dfaTypeID, setting.dfaTypeName.orEmpty(), setting.dfzckTypeID, setting.dfzckTypeName.orEmpty(),
            setting.dfhkkTypeID, setting.dfhkkTypeName.orEmpty(), setting.dfxskTypeID, setting.dfxskTypeName.orEmpty(),
            setting.dfcxkTypeID, setting.dfcxkTypeName.orEmpty(), setting.priceEditAuth, setting.costViewAuth,
            setting.discountEditAuth, setting.buyPriceWarnAuth, setting.specialOfferEditAuth,
        )
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds (server replies arrive on other threads). */
    fun waitFor(what: String, timeoutMs: Long = 5_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(what: String): Intent {
        var intent: Intent? = null
        waitFor(what) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The screen class an intent of BaseFragment.startFragment carries. */
    fun screenOf(intent: Intent): Class<out Fragment>? =
        intent.getParcelableExtra<FragmentEntity>("FragmentEntity")?.fragmentClass

    /** The intent BaseFragment.startFragment builds for a screen and its argument. */
    fun screenIntent(screen: Class<out Fragment>, argument: Parcelable?): Intent =
        Intent(RuntimeEnvironment.getApplication(), ContainerPortraitActivity::class.java)
            .putExtra("FragmentEntity", FragmentEntity(screen, Bundle().apply { putParcelable("ArgumentKey", argument) }))

    /** Opens a home-menu function the way the menus do: HomeMenuManager's page and its argument. */
    fun menuIntent(functionId: Int): Intent {
        val page = HomeMenuManager.getTargetFragment(functionId) ?: error("no page for $functionId")
        return screenIntent(page.fragment, page.data)
    }

    /** Opens the container activity an intent names (plain or route container) and gives its screen. */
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

    /** What each screen last asked for a result, until the answer comes back. */
    private val requests = HashMap<Activity, Intent>()

    /** The picker screen a screen opened for a result. */
    fun <F : Fragment> openRequested(from: Activity): Pair<FragmentActivity, F> {
        val request = shadowOf(from).nextStartedActivityForResult ?: error("nothing was opened for a result")
        requests[from] = request.intent
        return open(request.intent)
    }

    /** Hands what a picker set as its result to the screen that asked for it. */
    fun answer(from: Activity, picker: Activity) {
        val request = requests.remove(from) ?: shadowOf(from).nextStartedActivityForResult.intent
        shadowOf(from).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    /**
     * A screen's list: a RecyclerView, or the one inside a wrapper (EmptySwipeRecyclerView holds its
     * swipe list in a FrameLayout). Taken as Any because the swipe library's classes are not on the
     * test compile path.
     */
    fun list(view: Any): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { runCatching { list(view.getChildAt(it)) }.getOrNull() }
            ?: error("no list in $view")
        else -> error("no list in $view")
    }

    /** The number of rows a list shows. */
    fun count(view: Any): Int = list(view).adapter?.itemCount ?: 0

    /** Lays a list out on a phone-sized screen and gives the row at position. */
    fun rowOf(view: Any, position: Int): View {
        val list = list(view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first text of every row of a list. */
    fun firstTexts(list: Any): List<String> =
        (0 until count(list)).map { textsIn(rowOf(list, it)).firstOrNull().orEmpty() }

    /** Taps the row of a list that shows text. */
    fun tapRow(list: Any, text: String) {
        val position = (0 until count(list)).firstOrNull { text in textsIn(rowOf(list, it)) }
            ?: error("no row \"$text\" in ${firstTexts(list)}")
        rowOf(list, position).performClick()
        idle()
    }

    /** root and every view under it, depth first. */
    fun viewsIn(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsIn(g.getChildAt(it)) } } ?: emptyList())

    /** Every text shown under view, depth first. */
    fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps a view the app guards with ThrottleOnClickListener (taps within 500 ms of the last one
     * on the same view are dropped), so a view tapped again must wait past that window.
     */
    fun tapAgain(view: View) {
        Thread.sleep(550)
        view.performClick()
        idle()
    }

    /** Taps a view of the popup showing now. */
    fun tapInDialog(id: Int) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        check(dialog.isShowing) { "no dialog showing" }
        dialog.window!!.decorView.findViewById<View>(id).performClick()
        idle()
    }
}
