/*
 * Tests the two car transfer jobs, loading the car (menu function 1007) and taking its stock back
 * (1008), against the stub server. Each test opens the transfer screen through OrderEntrySession
 * and picks the out and in warehouses through the warehouse picker. It fills the lines by hand or
 * through the quick-transfer flow, then saves through the confirm popup. It then checks the
 * type-31 bill and the stock amounts that StubServer's store holds. setUp starts the session and
 * takes a StockOrderSteps snapshot, and tearDown calls the restore function that the snapshot
 * returned.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import androidx.fragment.app.FragmentActivity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps.rows
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.detail.QuicklyTransferStrategyDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy.QuicklyTransferStrategyFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import server.int

/** Jobs [1007] loading a car by its sales (quick-transfer strategy) and [1008] taking the car's stock back. */
@RunWith(RobolectricTestRunner::class)
class TransferJobsTest {

    /**
     * Set anew in every setUp to the function StockOrderSteps.snapshot returns, and called once in
     * tearDown.
     */
    private lateinit var restore: () -> Unit

    @Before
    fun setUp() {
        OrderEntrySession.start()
        // The snapshot is taken after the session has started, so restore returns to the state as
        // it stood at this point.
        restore = StockOrderSteps.snapshot()
    }

    @After
    fun tearDown() = restore()

    private fun openTransfer(functionId: Int): Pair<FragmentActivity, CreateTransferOrderFragment> {
        // The screen is found from the home-menu function id, so 1007 and 1008 open the same
        // fragment class with different titles and behaviour.
        val (activity, order) = OrderEntrySession.open<CreateTransferOrderFragment>(OrderEntrySession.menuIntent(functionId))
        // The handler's name appears only once the screen has loaded the logged-in employee, and
        // the tests wait for it before they touch any field.
        OrderEntrySession.waitFor("the handler") { order.baseBind.tvETypeName.text.toString() == "张经理" }
        return activity to order
    }

    /** A warehouse row opens the warehouse picker; the chosen warehouse comes back. */
    private fun chooseWarehouse(activity: FragmentActivity, row: android.view.View, name: String) {
        // The row starts the picker for a result, and openRequested opens the screen that activity
        // asked for.
        row.performClick()
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectKTypeFragment>(activity)
        OrderEntrySession.waitFor("the warehouses") { OrderEntrySession.count(picker.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(picker.baseBind.rv, name)
        // Hands the picker's result back to the order screen, which then shows the chosen
        // warehouse.
        OrderEntrySession.answer(activity, pickerActivity)
    }

    private fun save(activity: FragmentActivity, order: CreateTransferOrderFragment) {
        // Saving is two steps: the create button, then tvCreateOrder in the confirm popup. The
        // helper returns only after waitClosed sees the screen close.
        OrderEntrySession.tapAgain(order.baseBind.tvCreate)
        StockOrderSteps.tapInPopup(R.id.tvCreateOrder, "the confirm popup")
        StockOrderSteps.waitClosed(activity, "the saved transfer")
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun loadTheCarWithWhatItSoldToday() {
        // the car sold 30 bags of biscuits today (a car sale from its warehouse)
        StubServer.store.insert("bills", linkedMapOf(
            "companyID" to 1, "billType" to 12, "billCode" to "CXD-T-1", "billDate" to TimeUtils.nowGTM8().toString(), "kTypeID" to 2,
            "customerID" to 1, "draft" to false,
            "details" to listOf(linkedMapOf<String, Any?>("pTypeID" to 4, "qty" to 30, "saleType" to 0)),
        ))
        // The type-31 bills are counted before the test, so the check after saving can demand
        // exactly one new bill.
        val before = StockOrderSteps.bills(31).size
        val (activity, order) = openTransfer(1007)
        assertEquals("装车调拨", order.baseBind.tvTitle.text.toString())

        // nothing to transfer yet: the screen says so
        order.baseBind.tvCreate.performClick()
        // Runs the main looper so the toast raised by the empty create is posted before it is
        // read.
        OrderEntrySession.idle()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())

        chooseWarehouse(activity, order.baseBind.rlOutKType, "总仓")
        chooseWarehouse(activity, order.baseBind.rlInKType, "车仓-沪A12345")
        order.baseBind.llQuicklyTransfer.performClick()
        OrderEntrySession.idle()
        val strategyRequest = shadowOf(activity).nextStartedActivityForResult
        val (strategyActivity, strategy) = OrderEntrySession.open<QuicklyTransferStrategyFragment>(strategyRequest.intent)
        OrderEntrySession.tapRow(strategy.baseBind.rv, "按销补货")
        val (detailActivity, detail) = OrderEntrySession.openRequested<QuicklyTransferStrategyDetailFragment>(strategyActivity)
        OrderEntrySession.tapRow(detail.baseBind.rv, "按[车仓-沪A12345]今日销售补货")
        detail.baseBind.tvSure.performClick()
        OrderEntrySession.idle()
        // the detail's choice goes back to the strategy page, which hands it on to the order
        OrderEntrySession.answer(strategyActivity, detailActivity)
        // Delivers the strategy activity's result code and intent to the order activity's result
        // registry under the original request code, in the way the system would when that activity
        // finishes.
        activity.activityResultRegistry.dispatchResult(strategyRequest.requestCode, shadowOf(strategyActivity).resultCode, shadowOf(strategyActivity).resultIntent)
        OrderEntrySession.idle()

        // A function rather than a value, so each call reads the view model's current line list.
        // It gives null until product 4 is proposed.
        fun biscuits() = order.viewModel.getCreateOrderPTypeList().firstOrNull { it.pTypeId == 4 }
        OrderEntrySession.waitFor("the proposed line") { biscuits() != null }
        // 30 matches the qty of the car sale inserted above for the car warehouse (kTypeID 2).
        assertEquals(30, biscuits()!!.uQty.toInt())
        // The pair holds product 4's stock in warehouse 1 (out) and warehouse 2 (in). For example,
        // 100 and 5 before saving must become 70 and 35 afterwards.
        val stockBefore = StockOrderSteps.stock(1, 4) to StockOrderSteps.stock(2, 4)
        save(activity, order)
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))

        val bill = StockOrderSteps.bills(31).also { assertEquals(before + 1, it.size) }.last()
        // allotType is 1 for this loading transfer and 2 for the return in takeTheCarsStockBack.
        assertEquals(1, bill.int("allotType"))
        assertEquals(1, bill.int("outKTypeID"))
        assertEquals(2, bill.int("inKTypeID"))
        assertEquals(30, bill.rows("details").single { it.int("pTypeID") == 4 }.int("qty"))
        assertEquals(stockBefore.first - 30, StockOrderSteps.stock(1, 4))
        assertEquals(stockBefore.second + 30, StockOrderSteps.stock(2, 4))
    }

    @Test
    fun aPickedProductShowsAsALine() {
        val (activity, order) = openTransfer(1007)
        chooseWarehouse(activity, order.baseBind.rlOutKType, "总仓")
        chooseWarehouse(activity, order.baseBind.rlInKType, "车仓-沪A12345")
        order.baseBind.llAddPType.performClick()
        StockOrderSteps.pickProduct("矿泉水550ml", "瓶", 2)
        OrderEntrySession.waitFor("the line") { OrderEntrySession.count(order.baseBind.rv) == 1 }
        val line = OrderEntrySession.textsIn(OrderEntrySession.rowOf(order.baseBind.rv, 0))
        assertTrue(line.toString(), "矿泉水550ml" in line.joinToString())
    }

    @Test
    fun takeTheCarsStockBack() {
        // Lists the car warehouse's products that have positive stock as (product id, qty) pairs,
        // with a missing qty treated as 0 and left out. The pairs are sorted by id so they can be
        // compared with the bill's details whatever their order.
        val carStock = StubServer.store.rows("goodsStocks") { it.int("kTypeID") == 2 && (it.int("qty") ?: 0) > 0 }
            .map { it.int("pTypeID")!! to it.int("qty")!! }.sortedBy { it.first }
        val (activity, order) = openTransfer(1008)
        assertEquals("回库调拨", order.baseBind.tvTitle.text.toString())
        chooseWarehouse(activity, order.baseBind.rlOutKType, "车仓-沪A12345")
        chooseWarehouse(activity, order.baseBind.rlInKType, "总仓")
        order.baseBind.llQuicklyTransfer.performClick()
        OrderEntrySession.idle()
        // "按库存回库" asks to take everything the car holds back
        OrderEntrySession.tapRow(ShadowDialog.getLatestDialog().window!!.decorView, "按库存回库")
        // The question may come with tvSure2 or tvSure1. runCatching turns a failed tap into a
        // false, and waitFor keeps retrying until one tap succeeds. tvSure1 is only tried when
        // tvSure2 fails.
        OrderEntrySession.waitFor("the question") { runCatching { OrderEntrySession.tapInDialog(R.id.tvSure2) }.isSuccess || runCatching { OrderEntrySession.tapInDialog(R.id.tvSure1) }.isSuccess }
        // Every product the car holds should become one line, so the line count has to reach the
        // number of stocked products.
        OrderEntrySession.waitFor("the car's stock as lines") { order.viewModel.getCreateOrderPTypeList().size == carStock.size }
        save(activity, order)

        val bill = StockOrderSteps.bills(31).last()
        assertEquals(2, bill.int("allotType"))
        assertEquals(carStock, bill.rows("details").map { it.int("pTypeID")!! to it.int("qty")!! }.sortedBy { it.first })
        // After the return, each product listed in carStock is checked for a stock of 0 in
        // warehouse 2.
        carStock.forEach { (pTypeId, _) -> assertEquals(0, StockOrderSteps.stock(2, pTypeId)) }
    }
}
