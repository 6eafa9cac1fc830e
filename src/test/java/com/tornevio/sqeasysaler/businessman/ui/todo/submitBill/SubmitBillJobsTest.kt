/*
 * Covers two jobs: menu 6005, which shows the totals an employee must hand in and lists the bills
 * behind each row, and menu 2013, which submits them. Sales are seeded with
 * LogisticsSession.carSale, and screens are awaited through their texts and row counts. A
 * submission is checked through the stub store's reconciliations rows.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.submitBill

import androidx.core.view.isVisible
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.etypesubmitbill.ETypeSubmitBillFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.detail.SubmitBillDetailFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import server.int
import com.tornevio.modulecomponent.R as ComponentR

/** Jobs [6005] (what an employee has to hand in, and its bills) and [2013] (submitting it). */
@RunWith(RobolectricTestRunner::class)
class SubmitBillJobsTest {

    @Before
    fun setUp() {
        LogisticsSession.start()
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun showWhatIsToBeHandedIn() {
        // With a total of 90 and 60 paid, the header is expected to start with ¥60, the paid
        // amount.
        LogisticsSession.carSale("CXD-T-0001", total = 90, paid = 60)
        val (activity, screen) = OrderEntrySession.open<SubmitBillFragment>(OrderEntrySession.menuIntent(6005))
        OrderEntrySession.waitFor("the totals") { screen.baseBind.tvTotalPrice.text.toString().startsWith("¥60") }
        assertEquals("张经理", screen.baseBind.tvEType.text.toString())

        // the car sales row of the details opens its bills
        OrderEntrySession.tapRow(screen.baseBind.recycler, "车销单")
        val (_, detail) = OrderEntrySession.open<SubmitBillDetailFragment>(OrderEntrySession.nextStarted("the bills"))
        OrderEntrySession.waitFor("the bill") { OrderEntrySession.count(detail.baseBind.rv) == 1 }
        // In the first bill row, the one text starting with CXD is taken as the bill code.
        assertEquals("CXD-T-0001", OrderEntrySession.textsIn(OrderEntrySession.rowOf(detail.baseBind.rv, 0)).first { it.startsWith("CXD") })
        activity.finish()
    }

    @Test
    fun carStockStaysHiddenWithoutItsRight() {
        // 李业务 drives 车仓-沪A12345, but his role does not grant 车销实时库存 (2008)
        OrderEntrySession.logIn("13800000002", "123456", 1)
        val (_, screen) = OrderEntrySession.open<SubmitBillFragment>(OrderEntrySession.menuIntent(6005))
        OrderEntrySession.waitFor("his bills") { screen.baseBind.tvEType.text.toString() == "李业务" }
        assertFalse(screen.baseBind.lvStake.isVisible)
    }

    @Test
    fun handInTheWaitingBills() {
        val (_, screen) = OrderEntrySession.open<ETypeSubmitBillFragment>(OrderEntrySession.menuIntent(2013))
        OrderEntrySession.waitFor("the employee") { screen.baseBind.tvETypeName.text.toString() == "张经理" }

        // nothing waits yet: the server says so and nothing is stored
        screen.baseBind.tvTitle.performClick()
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        OrderEntrySession.waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "没有需要交账的单据" }
        assertEquals(0, StubServer.store.rows("reconciliations").size)

        val sale = LogisticsSession.carSale("CXD-T-0001", total = 90, paid = 90)
        // Once a fully paid sale exists, the same title is tapped a second time.
        OrderEntrySession.tapAgain(screen.baseBind.tvTitle)
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        OrderEntrySession.waitFor("the submission") { StubServer.store.rows("reconciliations").isNotEmpty() }
        val record = StubServer.store.rows("reconciliations").single()
        // The submission links the sale to the new record through reconciliaId.
        assertEquals(record.int("id"), sale.int("reconciliaId"))
        // the day heading and the record
        OrderEntrySession.waitFor("the record") { OrderEntrySession.count(screen.baseBind.rv) == 2 }
    }
}
