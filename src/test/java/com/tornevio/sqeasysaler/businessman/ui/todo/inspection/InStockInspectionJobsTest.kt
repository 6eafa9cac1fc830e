/*
 * Runs in-stock inspection of a seeded purchase for menu 2042 under Robolectric. Goods are counted
 * through InspectionSteps.scan, with the PDA switched on in setUp. The list screen opens the
 * operate screen, whose counts live in the activity-scoped ShareOperateInStockInspectionViewModel
 * that shared fetches. The test therefore reads the same lists that the screen fills. Each test
 * ends by checking the purchase row in the stub store: its inspectState, the quantities of its
 * details, the warehouse stock and the supplier's balance.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection

import androidx.lifecycle.ViewModelProvider
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineInStockBillData
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineInStockBillIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.in_stock_inspected.InStockInspectedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.InStockInspectionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.in_stock_inspected.InStockInspectedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.OperateInStockInspectionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.ShareOperateInStockInspectionViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Row
import server.StubServer
import server.int
import java.math.BigDecimal
import com.tornevio.modulecomponent.R as ComponentR

/**
 * Job [2042]: in-stock inspection of what comes into a warehouse (here a purchase): count it by
 * PDA scans and confirm (the purchase becomes what was counted), store the count for later, and
 * look an inspected bill up in the inspected list and roll it back.
 */
@RunWith(RobolectricTestRunner::class)
class InStockInspectionJobsTest {

    @Before
    fun setUp() {
        LogisticsSession.start()
        // Switched on before any screen opens, because every count in these tests comes from
        // InspectionSteps.scan.
        InspectionSteps.pdaOn()
    }

    private fun openPurchase(code: String): Pair<androidx.fragment.app.FragmentActivity, OperateInStockInspectionFragment> {
        val (listActivity, list) = OrderEntrySession.open<InStockInspectionFragment>(OrderEntrySession.menuIntent(2042))
        // Exactly one purchase waits for inspection after the seeding.
        OrderEntrySession.waitFor("the purchase waiting") { OrderEntrySession.count(list.baseBind.rvNotInspection) == 1 }
        // the row shows the code with the kind of bill: "JHD-T-0001  进货单"
        OrderEntrySession.tapRow(list.baseBind.rvNotInspection, "$code  进货单")
        // openRequested opens the screen that the row tap started from the list activity, and
        // returns it with its activity.
        return OrderEntrySession.openRequested(listActivity)
    }

    /**
     * ViewModelProvider on the activity returns the instance already held for that activity, which
     * is the one the operate screen uses.
     */
    private fun shared(activity: androidx.fragment.app.FragmentActivity) =
        ViewModelProvider(activity)[ShareOperateInStockInspectionViewModel::class.java]

    /**
     * Stock of the given product in warehouse id 1.
     */
    private fun stock(pTypeId: Int) = LogisticsSession.stock(1, pTypeId)

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun inspectAPurchaseThatCameShort() {
        val bill = InspectionSteps.purchase("JHD-T-0001")
        val (activity, screen) = openPurchase("JHD-T-0001")
        val model = shared(activity)
        // Both purchase lines must be waiting before the scanning starts.
        OrderEntrySession.waitFor("the goods to inspect") { model.waitInspectionList.value?.size == 2 }

        // 4 of the 5 矿泉水 cartons came, both 红茶 cartons
        repeat(4) { InspectionSteps.scan("6900000000019") }
        repeat(2) { InspectionSteps.scan("6900000000029") }
        // Only the product counted in full is expected in the inspected list, so the list size is
        // 1 while the other product is still short.
        OrderEntrySession.waitFor("the 红茶 counted") { model.inspectedList.value?.size == 1 }

        screen.baseBind.tvSubmit.performClick()
        OrderEntrySession.idle()
        // "当前验货数量与入库数量不一致，提交后会修改原单数量" - confirm
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // waitFinished waits for the condition on the stored bill. The test expects inspectState 2
        // after a confirmed inspection.
        InspectionSteps.waitFinished(activity) { bill.int("inspectState") == 2 }

        val first = (bill["details"] as List<*>)[0] as Row
        // The first line's uQty drops from the 5 on the purchase to the 4 that were counted.
        assertEquals(4, first.int("uQty"))
        // one carton (24 瓶) fewer in 总仓, 19.20 less owed
        assertEquals(2400L + 120 - 24, stock(1))
        assertEquals(900L + 30, stock(2))
        // 136.8 + 19.2 = 156.0, which was the purchase total before the count. The supplier's
        // apTotal must end at the same 136.8.
        assertEquals(136.8, (bill["totalMoney"] as Number).toDouble(), 0.001)
        assertEquals(136.8, (StubServer.store.byId("suppliers", 1)!!["apTotal"] as Number).toDouble(), 0.001)
    }

    @Test
    fun storeTheCountForLater() {
        val bill = InspectionSteps.purchase("JHD-T-0001")
        val (activity, screen) = openPurchase("JHD-T-0001")
        val model = shared(activity)
        OrderEntrySession.waitFor("the goods to inspect") { model.waitInspectionList.value?.size == 2 }
        repeat(3) { InspectionSteps.scan("6900000000019") }
        OrderEntrySession.waitFor("three cartons counted") { screen.baseBind.tvInspectedQty.text.toString() == "3" }

        // tvShelf stores the count without confirming it. The test expects inspectState 3 after
        // this.
        screen.baseBind.tvShelf.performClick()
        InspectionSteps.waitFinished(activity) { bill.int("inspectState") == 3 }

        assertEquals(1, bill.int("inspectionID"))
        // Three scans on the first line and none on the second.
        assertEquals(listOf(3, 0), (bill["details"] as List<*>).map { (it as Row).int("examineQty") })
        // nothing changes on the purchase while it is only stored
        assertEquals(5, ((bill["details"] as List<*>)[0] as Row).int("uQty"))
    }

    @Test
    fun lookUpAnInspectedPurchaseAndRollItBack() {
        val bill = InspectionSteps.purchase("JHD-T-0001")
        runBlocking {
            // Confirms the inspection through the service with the full quantities, 5 and 2. The
            // purchase's quantities then stay as they were, and the purchase leaves the waiting
            // list.
            RetrofitServiceImpl.confirmInStockInspection(
                ExamineInStockBillIn(bill.int("id")!!, 21, listOf(ExamineInStockBillData(1, BigDecimal("5")), ExamineInStockBillData(2, BigDecimal("2"))))
            ).getOrThrow()
        }
        val (_, list) = OrderEntrySession.open<InStockInspectionFragment>(OrderEntrySession.menuIntent(2042))
        // Waits only until the list's view exists, then checks that the list is empty.
        OrderEntrySession.waitFor("the wait list") { list.viewLifecycleOwnerLiveData.value != null }
        assertEquals(0, OrderEntrySession.count(list.baseBind.rvNotInspection))
        list.baseBind.tvHistory.performClick()
        OrderEntrySession.idle()
        // tvHistory starts the inspected list, and its intent comes from nextStarted.
        val (historyActivity, history) = OrderEntrySession.open<InStockInspectedFragment>(OrderEntrySession.nextStarted("the inspected list"))
        OrderEntrySession.waitFor("the inspected purchase") { OrderEntrySession.count(history.baseBind.rvInspect) == 1 }
        OrderEntrySession.tapRow(history.baseBind.rvInspect, "JHD-T-0001  进货单")

        val (activity, detail) = OrderEntrySession.openRequested<InStockInspectedDetailFragment>(historyActivity)
        OrderEntrySession.waitFor("the purchase's lines") { OrderEntrySession.count(detail.baseBind.recycler) >= 2 }
        val texts = OrderEntrySession.textsIn(detail.baseBind.root)
        assertTrue(texts.toString(), "JHD-T-0001" in texts)
        assertTrue(texts.toString(), "张经理" in texts)
        // 7 is the 5 + 2 confirmed above, shown next to the count of two products.
        assertTrue(texts.toString(), texts.any { it.contains("共2种商品") && it.contains("7") })

        // the more menu rolls the inspection back: the purchase waits for inspection again
        detail.baseBind.ivMore.performClick()
        OrderEntrySession.idle()
        LogisticsSession.tapTextInDialog("流程回退")
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // inspectState back at 0 puts the purchase on the waiting list again.
        InspectionSteps.waitFinished(activity) { bill.int("inspectState") == 0 }
    }
}
