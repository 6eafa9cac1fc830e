/*
 * Drives the reconciliation job from menu 1017 end to end under Robolectric against StubServer. It
 * seeds two unpaid sales orders and a car sale tied to the second, then opens the empty list. It
 * adds a reconciliation for customer 1 through the add screen and the customer picker, returns to
 * the list, opens the detail, confirms it and asks for its share link. Each step checks both the
 * screen and the rows StubServer stored. setUp snapshots the stores and tearDown restores them, so
 * the rows inserted and saved here are gone for later tests.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation

import android.app.Activity
import android.content.Intent
import com.tornevio.modulebase.share.ShareUtils
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add.AddAccountReconciliationFragment
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail.AccountReconciliationDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import androidx.lifecycle.ViewModelProvider
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail.AccountReconciliationDetailViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import server.int
import server.str

/** Job [1017]: reconciliation list, adding one, its detail with confirmation, and its share link. */
@RunWith(RobolectricTestRunner::class)
class AccountReconciliationJobsTest {

    /**
     * The undo function from StockOrderSteps.snapshot, taken in setUp before the test books
     * anything.
     */
    private lateinit var restore: () -> Unit

    @Before
    fun setUp() {
        OrderEntrySession.start()
        restore = StockOrderSteps.snapshot()
    }

    @After
    fun tearDown() = restore()

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun reconcileACustomersOpenSales() {
        // two sales orders of 惠民超市 still owing money, the second delivered by a car sale owing its 60
        val orders = listOf("FXD-R-1" to 100, "FXD-R-2" to 60).map { (code, total) ->
            StubServer.store.insert("saleBills", linkedMapOf(
                "companyID" to 1, "billType" to 11, "billCode" to code, "billDate" to LocalDate.now().toString(),
                "customerID" to 1, "eTypeID" to 1, "isDraft" to 0, "totalMoney" to total, "settledTotal" to 0,
            ))
        }
        // Its saleBillID is the id the store assigned to FXD-R-2 on insert, which is what ties
        // this type-12 bill to that order.
        StubServer.store.insert("bills", linkedMapOf(
            "companyID" to 1, "billType" to 12, "billCode" to "CXD-R-2", "billDate" to LocalDate.now().toString(),
            "customerID" to 1, "totalMoney" to 60, "arrears" to 60, "saleBillID" to orders[1]["id"],
        ))
        val (listActivity, list) = OrderEntrySession.open<AccountReconciliationListFragment>(OrderEntrySession.menuIntent(1017))
        // Waiting on the view model's resultList, not on the RecyclerView, makes the count of 0
        // mean a loaded empty list rather than one still loading.
        OrderEntrySession.waitFor("the empty list") { ViewModelProvider(list)[AccountReconciliationListViewModel::class.java].resultList.value != null }
        assertEquals(0, OrderEntrySession.count(list.baseBind.rv))

        // add: the customer's owing bills, all of them chosen
        list.baseBind.tvAdd.performClick()
        // The add request is kept because its request code is needed later to send the add
        // screen's result back to the list.
        val addRequest = shadowOf(listActivity).nextStartedActivityForResult
        val (addActivity, add) = OrderEntrySession.open<AddAccountReconciliationFragment>(addRequest.intent)
        // A first tap on create with nothing chosen yet. idle runs the main looper so any reaction
        // settles before the customer row is tapped.
        add.baseBind.tvCreate.performClick()
        OrderEntrySession.idle()
        add.baseBind.rlSelectCustomer.performClick()
        val request = shadowOf(addActivity).nextStartedActivityForResult
        // The picker's answer carries customer 1 under SELECT_CUSTOMER_INTENT_KEY even with
        // RESULT_CANCELED. The add screen then loads that customer's owing bills.
        shadowOf(addActivity).receiveResult(request.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("SELECT_CUSTOMER_INTENT_KEY", SelectedCustomerEntity(listOf(1 to "惠民超市"))))
        OrderEntrySession.waitFor("the owing bills") { !add.viewModel.results.value.isNullOrEmpty() }
        // the orders, not also the car sale that delivered FXD-R-2
        assertEquals(listOf("FXD-R-1", "FXD-R-2"), add.viewModel.results.value!!.map { it.billCode })
        // tapAgain is used for the later taps on tvCreate. With no bill checked, the screen
        // refuses with a toast.
        OrderEntrySession.tapAgain(add.baseBind.tvCreate)
        assertEquals("至少选择一个单据", ShadowToast.getTextOfLatestToast())
        // Checking rbCheck selects every listed bill, as the saved row confirms: billQty 2 and
        // total 100 + 60 = 160.
        add.baseBind.rbCheck.isChecked = true
        OrderEntrySession.idle()
        OrderEntrySession.tapAgain(add.baseBind.tvCreate)
        OrderEntrySession.waitFor("the saved reconciliation") { addActivity.isFinishing }
        // single() also fails if an earlier reconciliation was left in the table.
        val saved = StubServer.store.rows("reconciliations").single()
        assertEquals(1, saved.int("customerID"))
        assertEquals(2, saved.int("billQty"))
        assertEquals(160, saved.int("total"))

        // the list the add screen returns to reloads and shows it (the result goes back by the
        // list's request code: Robolectric keys codes by intent, and the add screen's own customer
        // request has an intent equal to the list's)
        listActivity.activityResultRegistry.dispatchResult(addRequest.requestCode, shadowOf(addActivity).resultCode, shadowOf(addActivity).resultIntent)
        OrderEntrySession.idle()
        OrderEntrySession.waitFor("the new row") { OrderEntrySession.count(list.baseBind.rv) == 1 }
        assertTrue(OrderEntrySession.textsIn(OrderEntrySession.rowOf(list.baseBind.rv, 0)).contains("惠民超市"))

        // its detail: the two bills, then the customer confirms
        OrderEntrySession.rowOf(list.baseBind.rv, 0).performClick()
        OrderEntrySession.idle()
        val (_, detail) = OrderEntrySession.openRequested<AccountReconciliationDetailFragment>(listActivity)
        OrderEntrySession.waitFor("the bills of the reconciliation") { ViewModelProvider(detail)[AccountReconciliationDetailViewModel::class.java].reconciliationList.value?.size == 2 }
        detail.baseBind.tvReconciliationConfirmation.performClick()
        // saved is the live stored row, so polling its status sees the server's update. The same
        // status 2 must then appear as reconciliationStatus on order FXD-R-1.
        OrderEntrySession.waitFor("the confirmation") { saved.int("status") == 2 }
        assertEquals(2, StubServer.store.rows("saleBills") { it.str("billCode") == "FXD-R-1" }.single().int("reconciliationStatus"))

        // the share link names this reconciliation
        ViewModelProvider(detail)[AccountReconciliationDetailViewModel::class.java].getOrderShareUrl(ShareUtils.ShareType.WX)
        OrderEntrySession.waitFor("the share link") { ViewModelProvider(detail)[AccountReconciliationDetailViewModel::class.java].orderShareUrl.value != null }
        // The URL is the second value of the pair, and it must carry this reconciliation's stored
        // id as billId.
        assertTrue(ViewModelProvider(detail)[AccountReconciliationDetailViewModel::class.java].orderShareUrl.value!!.second.contains("billId=${saved.int("id")}"))
    }
}
