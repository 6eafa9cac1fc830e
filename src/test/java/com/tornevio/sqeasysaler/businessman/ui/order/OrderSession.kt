package com.tornevio.sqeasysaler.businessman.ui.order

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
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeFragment
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Row
import server.StubServer

/** What the order screens' tests share: a session started by login on the server stand-in, stored orders, screens. */
object OrderSession {

    /**
     * Starts the server stand-in (kept running across tests: the app's services keep its address)
     * and logs the seeded administrator of company 1 in, as login does. Each test stores its own
     * orders under its own codes.
     */
    fun start() {
        System.setProperty("sq.server.url", StubServer.start())
        MMkvUtils.mmKvInit(RuntimeEnvironment.getApplication())
        TheRouter.addRoute(ARouterManager.A_ROUTER_CONTAINER_PORTRAIT, ARouterContainerPortraitActivity::class.java.name)
        CommonRouteTable.register()
        logIn("13800000001", "123456", 1)
        // login then opens the main screen, whose home page loads the menus' view rights
        home = MainTabs.mainTab(0)
        waitFor("the home page") { home.viewModel.functions.value != null && home.viewModel.globalLoading.value == false }
    }

    /** The home page of the main screen the session started on. */
    lateinit var home: HomeFragment

    /** Keeps what LoginViewModel keeps: token, user, menus, and the order settings with the rights. */
    private fun logIn(phone: String, password: String, companyId: Int) = runBlocking {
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
    }

    /**
     * Stores an order of company 1 the way the create screens leave it (table "bills", see
     * OrderRoutes): one line of 矿泉水550ml, 24 瓶 at 2.00, with the given extra fields.
     */
    fun bill(billType: Int, code: String, vararg fields: Pair<String, Any?>): Row {
        val row: Row = linkedMapOf(
            "companyID" to 1, "billType" to billType, "billCode" to code, "billDate" to "2024-05-06",
            "createDate" to "2024-05-06 09:30:00", "eTypeID" to 1, "eTypeName" to "张经理", "creatorID" to 1,
            "creatorName" to "张经理", "customerID" to 1, "customerName" to "惠民超市", "kTypeID" to 1, "kTypeName" to "总仓",
            "totalMoney" to 48, "totalQty" to 24, "discountMoney" to 0, "remark" to "测试单据", "auditState" to 1,
            "details" to listOf(linkedMapOf<String, Any?>(
                "pTypeID" to 1, "pTypeName" to "矿泉水550ml", "pTypeCode" to "SP001", "unitID" to 0, "unitName" to "瓶",
                "qty" to 24, "uQty" to 24, "price" to 2, "uPrice" to 2, "total" to 48, "uTotal" to 48,
                "discount" to 1, "discountPrice" to 2, "discountTotal" to 48, "uDiscountPrice" to 2, "uDiscountTotal" to 48,
                "unitRate" to 1, "saleType" to 0,
            )),
            "accounts" to listOf(linkedMapOf<String, Any?>("accountID" to 1, "accountName" to "现金", "total" to 48)),
            "annexs" to emptyList<Any>(),
        )
        fields.forEach { (k, v) -> row[k] = v }
        return StubServer.store.insert("bills", row)
    }

    /** A sales order as SaleOrderRoutes stores what b:createSaleOrder sends (table "saleBills"). */
    fun saleBill(code: String, vararg fields: Pair<String, Any?>): Row {
        val row: Row = linkedMapOf(
            "companyID" to 1, "billType" to 11, "billTypeName" to "访销订单", "billCode" to code,
            "billDate" to "2024-05-06 09:30:00", "createDate" to "2024-05-06 09:30:00", "customerID" to 1, "kTypeID" to 1,
            "eTypeID" to 1, "creatorID" to 1, "isDraft" to 0, "auditStatus" to 0, "settledTotal" to 0, "remark" to "",
            "totalQty" to 24, "saleTotalMoney" to 48, "refundTotalMoney" to 0, "totalMoney" to 48, "discountMoney" to 0,
            "saleTypeCollection" to "0",
            "details" to listOf(linkedMapOf<String, Any?>(
                "detailID" to 1, "pTypeID" to 1, "unitID" to 0, "uQty" to 24, "uPrice" to 2, "uTotal" to 48,
                "uDiscountPrice" to 2, "uDiscountTotal" to 48, "qty" to 24, "unitRate" to 1, "saleType" to 0, "kTypeID" to 1,
            )),
            "annexs" to emptyList<Any>(),
        )
        fields.forEach { (k, v) -> row[k] = v }
        return StubServer.store.insert("saleBills", row)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until cond holds (server replies arrive on other threads); each round
     * moves its clock on a little, so animations (a drawer sliding in) get their frames.
     */
    fun waitFor(what: String, timeoutMs: Long = 5_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" + onTimeout() }
            Thread.sleep(20)
        }
    }

    /** What a timed-out wait reports besides its subject (the screen's texts, say). */
    var onTimeout: () -> String = { "" }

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

    /** The argument a screen intent carries. */
    fun <T : Parcelable> argumentOf(intent: Intent): T? =
        intent.getParcelableExtra<FragmentEntity>("FragmentEntity")?.fragmentBundle?.getParcelable("ArgumentKey")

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
        val activity = StartPath.launch(container, intent)
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.module_base_fragment_container) as F
        return activity to fragment
    }

    /** Every text a visible TextView under root shows. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The visible TextView showing exactly text, or null. */
    fun findText(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** Waits until the screen shows text. */
    fun waitForText(activity: FragmentActivity, text: String) =
        waitFor("\"$text\" on screen") { findText(activity.window.decorView, text) != null }

    /** The dialog (a popup) showing now. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { check(it.isShowing) { "no dialog showing" } }

    /** Taps the item or button of the showing popup with this text (a row's click goes to its parent). */
    fun tapInDialog(text: String) {
        var view: View? = findText(dialog().window!!.decorView, text) ?: error("no \"$text\" in the popup")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "\"$text\" is not clickable" }.performClick()
        idle()
    }

    /** Taps a view (its throttled listener takes one tap at a time). */
    fun tap(view: View) {
        view.performClick()
        idle()
    }
}
