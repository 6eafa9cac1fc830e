/*
 * Drives the loss (1009) and overflow (1018) screens under Robolectric against the StubServer
 * store. Each test opens the screen from the menu, waits for the handler to load and chooses the
 * warehouse through its picker. It then adds one product, confirms in the popup, and checks the
 * saved bill and the stock change. chooseWarehouse performs the picker round trip. Each test runs
 * between a fresh OrderEntrySession with a StockOrderSteps snapshot and a teardown that calls the
 * restore closure and StartPath.closeAll.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.loss

import androidx.fragment.app.FragmentActivity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps.rows
import com.tornevio.sqeasysaler.businessman.ui.createorder.overflow.CreateOverFlowOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import androidx.lifecycle.ViewModelProvider
import com.tornevio.sqeasysaler.businessman.ui.createorder.overflow.CreateOverFlowOrderViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.int
import server.str

/** Jobs [1009] loss and [1018] overflow: stock written off or found in a warehouse. */
@RunWith(RobolectricTestRunner::class)
class LossAndOverflowJobsTest {

    private lateinit var restore: () -> Unit

    @Before
    fun setUp() {
        OrderEntrySession.start()
        restore = StockOrderSteps.snapshot()
    }

    @After
    fun tearDown() = restore()

    /** A warehouse row opens the warehouse picker; the chosen warehouse comes back. */
    private fun chooseWarehouse(activity: FragmentActivity, row: android.view.View, name: String) {
        // The click starts the warehouse picker for a result; its list is awaited before the named
        // row is tapped and the answer goes back to the order activity.
        row.performClick()
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectKTypeFragment>(activity)
        OrderEntrySession.waitFor("the warehouses") { OrderEntrySession.count(picker.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(picker.baseBind.rv, name)
        OrderEntrySession.answer(activity, pickerActivity)
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun writeOffBrokenBottles() {
        // The count is taken first so the size check below proves exactly one new bill.
        val before = StockOrderSteps.bills(42).size
        val stockBefore = StockOrderSteps.stock(1, 1)
        val (activity, order) = OrderEntrySession.open<CreateLossOrderFragment>(OrderEntrySession.menuIntent(1009))
        // The handler loads asynchronously; nothing on the screen is touched until eTypeId is 1.
        OrderEntrySession.waitFor("the handler") { order.viewModel.eTypeId == 1 }

        // no warehouse yet: the screen says so
        order.baseBind.tvCreate.performClick()
        OrderEntrySession.idle()
        assertEquals("请选择出库仓库", ShadowToast.getTextOfLatestToast())

        chooseWarehouse(activity, order.baseBind.rlOutKType, "总仓")
        order.baseBind.llAddPType.performClick()
        // Five bottles (瓶), so the saved detail qty is 5 and stock(1, 1) must fall by exactly 5.
        StockOrderSteps.pickProduct("矿泉水550ml", "瓶", 5)
        OrderEntrySession.waitFor("the line with its cost") {
            // The cost price fills in after the line appears; signum() == 1 waits for a positive
            // cost, not just for the line.
            order.viewModel.getCreateOrderPTypeList().singleOrNull()?.costPrice?.signum() == 1
        }
        // The cost shown on the screen is kept so the test can check that the saved detail carries
        // the same costPrice, compared with compareTo to ignore scale.
        val shownCost = order.viewModel.getCreateOrderPTypeList().single().costPrice
        OrderEntrySession.tapAgain(order.baseBind.tvCreate)
        StockOrderSteps.tapInPopup(R.id.tvCreateOrder, "the confirm popup")
        StockOrderSteps.waitClosed(activity, "the saved loss")
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))

        val bill = StockOrderSteps.bills(42).also { assertEquals(before + 1, it.size) }.last()
        assertTrue(bill.str("billCode")!!.startsWith("BSD-"))
        assertEquals(1, bill.int("kTypeID"))
        assertEquals(listOf(5), bill.rows("details").map { it.int("qty") })
        assertEquals(0, shownCost.compareTo(java.math.BigDecimal(bill.rows("details").single().str("costPrice"))))
        assertEquals(stockBefore - 5, StockOrderSteps.stock(1, 1))
    }

    @Test
    fun bookFoundStock() {
        val before = StockOrderSteps.bills(41).size
        val stockBefore = StockOrderSteps.stock(1, 2)
        val (activity, order) = OrderEntrySession.open<CreateOverFlowOrderFragment>(OrderEntrySession.menuIntent(1018))
        // The overflow fragment exposes no viewModel property here, so its view model is fetched
        // through ViewModelProvider scoped to the fragment.
        OrderEntrySession.waitFor("the handler") { ViewModelProvider(order)[CreateOverFlowOrderViewModel::class.java].eTypeId == 1 }
        chooseWarehouse(activity, order.baseBind.rlInKType, "总仓")
        order.baseBind.llAddPType.performClick()
        // One box (箱) of 红茶饮料500ml: the saved detail qty is 15 and stock(1, 2) rises by 15, so for
        // this product one box is booked as 15.
        StockOrderSteps.pickProduct("红茶饮料500ml", "箱", 1)
        // Only the line count is awaited, because this test checks quantities and not prices.
        OrderEntrySession.waitFor("the line") { ViewModelProvider(order)[CreateOverFlowOrderViewModel::class.java].getCreateOrderPTypeList().size == 1 }
        order.baseBind.tvCreate.performClick()
        StockOrderSteps.tapInPopup(R.id.tvCreateOrder, "the confirm popup")
        StockOrderSteps.waitClosed(activity, "the saved overflow")

        val bill = StockOrderSteps.bills(41).also { assertEquals(before + 1, it.size) }.last()
        assertTrue(bill.str("billCode")!!.startsWith("BYD-"))
        assertEquals(listOf(15), bill.rows("details").map { it.int("qty") })
        assertEquals(stockBefore + 15, StockOrderSteps.stock(1, 2))
    }
}
