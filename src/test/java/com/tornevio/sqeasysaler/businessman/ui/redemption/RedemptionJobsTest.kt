/*
 * Robolectric tests for the redemption agreements of menu 1024: the list with its remaining
 * amounts and search, the detail that terminates an audited agreement or edits a draft, and the
 * add screen. Agreements are inserted straight into the stub server's redemptionAgreements table,
 * and results are checked both on screen and in the stored rows. Two helpers open the detail
 * screen in opposite orders relative to the server's reply. whileServerWaits blocks the server
 * until the screen is up, and openReplyFirst takes the reply before the window is shown. Screens
 * requested for a result are opened with openRequested and answered back with answer.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption

import android.app.Activity
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.tornevio.modulebase.R as BaseR
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulemodel.entity.GetRedemptionDetailEntity
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.add.AddRedemptionAgreementFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.add.AddRedemptionAgreementViewModel
import com.tornevio.sqeasysaler.businessman.ui.redemption.detail.RedemptionAgreementDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.detail.RedemptionAgreementDetailViewModel
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.net.URI
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Row
import server.StubServer
import server.int
import server.str

/** Job [1024]: redemption agreements — list, detail, terminate, add and modify. */
@RunWith(RobolectricTestRunner::class)
class RedemptionJobsTest {

    @Before
    fun setUp() {
        // a fresh seed for every test, on the port the app's network layer already points at
        val port = StubServer.url?.let { URI(it).port } ?: 0
        // The server restarts on the port it last used so the app's existing base address still
        // reaches it; with no address yet, the port is 0.
        StubServer.stop()
        StubServer.start(port)
        // Starts the entry session only after the fresh server is up.
        OrderEntrySession.start()
    }

    /**
     * All stored agreements, read fresh on each call.
     */
    private fun agreements(): List<Row> = StubServer.store.rows("redemptionAgreements")

    /** A money agreement of 陈列费 as the server keeps one made today (status 0 waits for audit, 1 audited). */
    private fun agreement(name: String, customerId: Int, status: Int, total: Int): Row =
        StubServer.store.insert("redemptionAgreements", linkedMapOf(
            "companyID" to 1, "billCode" to "DFXY-$name", "name" to name, "eTypeID" to 1, "customerID" to customerId,
            "supplierID" to 0, "expensesID" to 1, "fulfillType" to 0, "isDraft" to if (status == 0) 1 else 0,
            "remark" to "", "totalMoney" to total, "protocolStatus" to status, "isStop" to 0,
            "createDate" to "${LocalDate.now()} 09:00:00",
            "details" to listOf(linkedMapOf("expensesID" to 1, "totalMoney" to total)), "pTypes" to emptyList<Row>(),
        ))

    /**
     * The detail screen writes its reply into its list's header row, which exists once the list is
     * laid out: the server stand-in (which answers one request at a time) is held until the screen
     * is up, as a slow network would be.
     */
    private fun <T> whileServerWaits(open: () -> T): T = synchronized(StubServer) { open() }

    /**
     * The other order: the detail the list asked for is resumed and its reply taken in before the
     * window is shown, so the reply comes before the list lays out its header row.
     */
    private fun openReplyFirst(from: Activity): Pair<FragmentActivity, RedemptionAgreementDetailFragment> {
        // Opens the activity the list started for a result and records its controller in
        // StartPath.opened with the other opened screens.
        val controller = Robolectric.buildActivity(ContainerPortraitActivity::class.java, shadowOf(from).peekNextStartedActivityForResult().intent)
            .also { StartPath.opened += it }
        // Taken up to resume but not made visible, so the list has not laid out its header row
        // yet.
        val detail = controller.create().start().postCreate(null).resume().get().supportFragmentManager
            .findFragmentById(BaseR.id.module_base_fragment_container) as RedemptionAgreementDetailFragment
        // A non-null agreement name shows the reply has reached the view model.
        OrderEntrySession.waitFor("the reply") { ViewModelProvider(detail)[RedemptionAgreementDetailViewModel::class.java].agreementName.value != null }
        // Only now is the window shown and laid out; idle then runs the queued main-thread work.
        controller.visible()
        OrderEntrySession.idle()
        return controller.get() to detail
    }

    private fun openList(): Pair<FragmentActivity, RedemptionAgreementFragment> =
        OrderEntrySession.open(OrderEntrySession.menuIntent(1024))

    /**
     * Joins each row's texts with "|" into one string, so one check can look for several parts of
     * the same row.
     */
    private fun rowTexts(list: RedemptionAgreementFragment): List<String> =
        (0 until OrderEntrySession.count(list.baseBind.rv)).map {
            OrderEntrySession.textsIn(OrderEntrySession.rowOf(list.baseBind.rv, it)).joinToString("|")
        }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun listShowsWhatIsLeftAndSearches() {
        // The first agreement is audited (status 1) for 500 under customer 1; the second is
        // awaiting audit (status 0) for 300 under customer 2.
        val shop = agreement("陈列协议", 1, 1, 500)
        agreement("促销协议", 2, 0, 300)
        // an expense bill of 200 fulfils part of the first agreement
        StubServer.store.insert("bills", linkedMapOf(
            "companyID" to 1, "billType" to 63, "customerID" to 1, "billDate" to LocalDate.now().toString(),
            "details" to listOf(linkedMapOf("accountID" to 1, "totalMoney" to 200, "fulfillID" to shop.int("id"))),
        ))

        // The expense bill's detail points at the first agreement by its fulfillID. 500 minus the
        // 200 spent leaves 300 unredeemed, as the row asserts.
        val (_, list) = openList()
        OrderEntrySession.waitFor("the agreements") { OrderEntrySession.count(list.baseBind.rv) == 2 }
        val shown = rowTexts(list)
        val first = shown.single { "陈列协议" in it }
        assertTrue(first, "惠民超市" in first && "已审核" in first && "未兑：300" in first)
        assertTrue("待审核" in shown.single { "促销协议" in it })

        // The search text matches only the second agreement's name, so the list drops to one row.
        list.baseBind.searchEt.setText("促销")
        list.baseBind.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        OrderEntrySession.waitFor("the search") { OrderEntrySession.count(list.baseBind.rv) == 1 }
        assertTrue(rowTexts(list).single().contains("促销协议"))
    }

    @Test
    fun detailTerminatesAnAuditedAgreement() {
        agreement("陈列协议", 1, 1, 500)
        val (listActivity, list) = openList()
        OrderEntrySession.waitFor("the agreement") { OrderEntrySession.count(list.baseBind.rv) == 1 }
        OrderEntrySession.rowOf(list.baseBind.rv, 0).performClick()
        // This test takes the reply-first order, where the reply arrives before the list lays out.
        val (activity, detail) = openReplyFirst(listActivity)
        OrderEntrySession.waitFor("the detail") {
            // Waits for both the terminate label and the visible bottom bar, which an audited
            // agreement shows.
            detail.baseBind.tvCancelAgree.text.toString() == "终止协议" && detail.baseBind.llBottom.isShown
        }
        val header = OrderEntrySession.textsIn(OrderEntrySession.rowOf(detail.baseBind.rv, 0))
        assertTrue(header.toString(), "陈列协议" in header && header.any { "惠民超市" in it })

        // Terminating stores protocolStatus 2 and isStop 1, then closes the detail with RESULT_OK.
        detail.baseBind.tvCancelAgree.performClick()
        OrderEntrySession.waitFor("the terminated agreement") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = agreements().single()
        assertEquals(2, stored.int("protocolStatus"))
        assertEquals(1, stored.int("isStop"))

        // back on the list, the agreement shows its new state
        OrderEntrySession.answer(listActivity, activity)
        // Once the result reaches the list, it reloads and the single row shows the terminated
        // state.
        OrderEntrySession.waitFor("the reloaded list") { rowTexts(list).singleOrNull()?.contains("已终止") == true }
    }

    @Test
    fun addAMoneyAgreement() {
        val (listActivity, list) = openList()
        OrderEntrySession.waitFor("the add button") { list.baseBind.ivAdd.isShown }
        list.baseBind.ivAdd.performClick()
        val intent = OrderEntrySession.nextStarted("the add screen")
        assertEquals(AddRedemptionAgreementFragment::class.java, OrderEntrySession.screenOf(intent))
        val (activity, add) = OrderEntrySession.open<AddRedemptionAgreementFragment>(intent)
        val viewModel = ViewModelProvider(add)[AddRedemptionAgreementViewModel::class.java]
        // Saving needs the expense types loaded first, so the wait is on their list.
        OrderEntrySession.waitFor("the expense types") { viewModel.expenseTypeEntity.commonList?.isNotEmpty() == true }

        // Saving with no name stops at a prompt; idle lets the toast post before it is read.
        add.baseBind.tvSaveAndAudit.performClick()
        OrderEntrySession.idle()
        assertEquals("请输入协议名称", ShadowToast.getTextOfLatestToast())

        add.baseBind.etName.setText("年度陈列协议")
        add.baseBind.rlCustomer.performClick()
        // Opens the customer picker the add screen asked for; answer below hands the picked row
        // back.
        val (customerActivity, customers) = OrderEntrySession.openRequested<SelectSimpleCustomerFragment>(activity)
        OrderEntrySession.waitFor("the customers") { OrderEntrySession.count(customers.baseBind.rvSimpleSelectCustomer) > 0 }
        OrderEntrySession.tapRow(customers.baseBind.rvSimpleSelectCustomer, "惠民超市")
        OrderEntrySession.answer(activity, customerActivity)
        assertEquals("惠民超市", add.baseBind.tvCustomerName.text.toString())

        add.baseBind.rlExpenseType.performClick()
        val (expenseActivity, expenses) = OrderEntrySession.openRequested<CommonSelectFragment>(activity)
        OrderEntrySession.waitFor("the expense list") { OrderEntrySession.count(expenses.baseBind.rvSelectCommon) > 0 }
        OrderEntrySession.tapRow(expenses.baseBind.rvSelectCommon, "陈列费")
        OrderEntrySession.answer(activity, expenseActivity)
        assertEquals("陈列费", add.baseBind.tvExpenseType.text.toString())

        add.baseBind.etAmount.setText("800")
        // The second press of the save-and-audit button, now with every field filled in.
        OrderEntrySession.tapAgain(add.baseBind.tvSaveAndAudit)
        // Both must hold: exactly one stored agreement and the add screen closing.
        OrderEntrySession.waitFor("the stored agreement") { agreements().size == 1 && activity.isFinishing }

        val stored = agreements().single()
        // Customer 1 and expense type 1 are the rows picked by name above; save-and-audit stores
        // status 1.
        assertEquals("年度陈列协议", stored.str("name"))
        assertEquals(1, stored.int("customerID"))
        assertEquals(1, stored.int("expensesID"))
        assertEquals(800, stored.int("totalMoney"))
        assertEquals(1, stored.int("protocolStatus"))
        // After saving, the list screen is started again, and the old one is finished by hand.
        assertEquals(RedemptionAgreementFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the list")))
        listActivity.finish()
    }

    @Test
    fun modifyADraftFromItsDetail() {
        // The remark is set on the returned row before the detail opens, and the edit screen must
        // show it.
        val draft = agreement("促销协议", 2, 0, 300).also { it["remark"] = "冰柜按月兑付" }
        // The server is held until the detail screen is up, so its reply lands after the header
        // row exists.
        val (activity, detail) = whileServerWaits {
            OrderEntrySession.open<RedemptionAgreementDetailFragment>(
                OrderEntrySession.screenIntent(RedemptionAgreementDetailFragment::class.java, GetRedemptionDetailEntity(draft.int("id")!!, 0 to 0)),
            )
        }
        // The modify action appears for this draft.
        OrderEntrySession.waitFor("the draft") { detail.baseBind.tvOperateType.text.toString() == "修改" }
        detail.baseBind.tvOperateType.performClick()
        // The edit screen opens prefilled from the draft, titled as a modify screen; customer 2
        // shows as 好邻居便利店.
        val (editActivity, edit) = OrderEntrySession.openRequested<AddRedemptionAgreementFragment>(activity)
        assertEquals("促销协议", edit.baseBind.etName.text.toString())
        assertEquals("好邻居便利店", edit.baseBind.tvCustomerName.text.toString())
        assertEquals("修改兑付协议", edit.baseBind.tvTitle.text.toString())
        assertEquals("冰柜按月兑付", edit.baseBind.etRemark.text.toString())

        // Only the name and amount change. The stored row keeps status 0 and the remark, as
        // checked below.
        edit.baseBind.etName.setText("促销协议（修订）")
        edit.baseBind.etAmount.setText("350")
        edit.baseBind.tvSave.performClick()
        OrderEntrySession.waitFor("the changed agreement") { editActivity.isFinishing }

        val stored = agreements().single()
        assertEquals("促销协议（修订）", stored.str("name"))
        assertEquals(350, stored.int("totalMoney"))
        assertEquals(0, stored.int("protocolStatus"))
        assertEquals("冰柜按月兑付", stored.str("remark"))

        // back on the detail, which reloads with the change
        OrderEntrySession.answer(activity, editActivity)
        // After the edit result is handed back, the detail reloads and its header shows the new
        // name.
        OrderEntrySession.waitFor("the reloaded detail") {
            OrderEntrySession.textsIn(OrderEntrySession.rowOf(detail.baseBind.rv, 0)).any { "促销协议（修订）" in it }
        }
    }
}
