/*
 * Drives the stock screen and the car-stock screens against StubServer's seeded store, comparing
 * on-screen totals with money recomputed from its goodsStocks and ptypes rows. Each test opens a
 * screen from a menu intent, waits for asynchronous loads with OrderEntrySession.waitFor, then
 * reads row texts. Depot choices go through SelectKTypeFragment, whose result is handed back with
 * answer. stockOfTheCar first stores a car sale so the car detail screen has a move to list.
 */
package com.tornevio.sqeasysaler.businessman.ui.stock

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.QueryStockByCarFragment
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.detail.QueryStockByCarDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import android.view.inputmethod.EditorInfo
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.int
import server.str

/** Jobs [2007] stock and [2008] stock by car. */
@RunWith(RobolectricTestRunner::class)
class StockJobsTest {

    /**
     * Each test starts a fresh OrderEntrySession, and close shuts every started screen afterwards.
     */
    @Before
    fun setUp() = OrderEntrySession.start()

    /** What the stand-in holds of a product in one depot (or all), times its cost. */
    private fun stockMoney(kTypeId: Int?): BigDecimal = StubServer.store.rows("goodsStocks") { it.int("companyID") == 1 && (kTypeId == null || it.int("kTypeID") == kTypeId) }
        .fold(BigDecimal.ZERO) { sum, s ->
            val cost = BigDecimal(StubServer.store.first("ptypes") { it.int("pTypeID") == s.int("pTypeID") }!!.str("costPrice"))
            // Each stock row adds cost times quantity, so a row of 10 at cost 2.5 adds 25; the !!
            // fails if a stock row's product has no ptypes row.
            sum + cost * BigDecimal(s.str("qty"))
        }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun stockOfAllDepots() {
        val (_, stock) = OrderEntrySession.open<StockFragment>(OrderEntrySession.menuIntent(2007))
        // The amount is formatted with the amount decimals setting, and only the end of the totals
        // text must match it.
        val money = stockMoney(null).toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        OrderEntrySession.waitFor("the stock totals") { stock.baseBind.tvStockMoney.text.toString().endsWith(money) }
        OrderEntrySession.waitFor("the products") { OrderEntrySession.count(stock.baseBind.recycler) == 4 }
        // book and available stock in the product's units: 2640 bottles of water are 110 boxes
        val water = (0 until 4).map { OrderEntrySession.textsIn(OrderEntrySession.rowOf(stock.baseBind.recycler, it)) }.single { row -> row.any { "矿泉水550ml" in it } }
        // The row's texts serve as the failure message, so a mismatch shows what the row held.
        assertEquals(water.toString(), 2, water.count { "110箱" in it })

        // a search nothing matches empties the list
        stock.baseBind.etSearch.setText("不存在的商品")
        // The search is started by sending the IME search action to the field after setting its
        // text.
        stock.baseBind.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        OrderEntrySession.waitFor("the empty search") { OrderEntrySession.count(stock.baseBind.recycler) == 0 }
    }

    @Test
    fun theDepotFilterKeepsTheChosenDepot() {
        val (activity, stock) = OrderEntrySession.open<StockFragment>(OrderEntrySession.menuIntent(2007))
        OrderEntrySession.waitFor("the products") { OrderEntrySession.count(stock.baseBind.recycler) == 4 }
        stock.baseBind.lyDepotSort.performClick()
        // openRequested opens the screen that the stock activity started after the depot tap, here
        // the depot picker.
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectKTypeFragment>(activity)
        OrderEntrySession.waitFor("the depots") { OrderEntrySession.count(picker.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(picker.baseBind.rv, "车仓-沪A12345")
        picker.baseBind.tvFinish.performClick()
        // Idle lets the finish click settle before answer passes the picker's result back to the
        // stock activity.
        OrderEntrySession.idle()
        OrderEntrySession.answer(activity, pickerActivity)

        // Only depot 2, the tapped car depot, is summed.
        val money = stockMoney(2).toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        OrderEntrySession.waitFor("the car depot's totals") { stock.baseBind.tvStockMoney.text.toString().endsWith(money) }
    }

    @Test
    fun stockOfTheCar() {
        // Stores a car sale (billType 12) of 2 units of product 3 from depot 2, so the detail
        // screen below finds one move coded CXD-0001.
        MainTabs.bill("billType" to 12, "billCode" to "CXD-0001", "kTypeID" to 2, "customerName" to "惠民超市",
            "details" to listOf(linkedMapOf("pTypeID" to 3, "qty" to 2, "saleType" to 0)))
        // Under menu 2008 the depot picker comes first, and tapping a depot starts the car stock
        // screen itself.
        val (picker, depots) = OrderEntrySession.open<SelectKTypeFragment>(OrderEntrySession.menuIntent(2008))
        OrderEntrySession.waitFor("the car depots") { OrderEntrySession.count(depots.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(depots.baseBind.rv, "车仓-沪A12345")
        val intent = OrderEntrySession.nextStarted("the car stock")
        assertEquals(QueryStockByCarFragment::class.java, OrderEntrySession.screenOf(intent))

        val (_, car) = OrderEntrySession.open<QueryStockByCarFragment>(intent)
        val money = stockMoney(2).toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        OrderEntrySession.waitFor("the car totals") { car.baseBind.tvStockAmount.text.toString().contains(money) }
        assertEquals("车仓-沪A12345", car.baseBind.tvKTypeName.text.toString())
        // 2种 counts the products the car holds, matching the two rows awaited below.
        assertTrue(car.baseBind.tvStockPType.text.toString().contains("2种"))
        // the car's 240 bottles of water in its units, stock and saleable
        OrderEntrySession.waitFor("the car's products") { OrderEntrySession.count(car.baseBind.rvStock) == 2 }
        val water = (0 until 2).map { OrderEntrySession.textsIn(OrderEntrySession.rowOf(car.baseBind.rvStock, it)) }.single { row -> row.any { "矿泉水550ml" in it } }
        // At 24 bottles a box, the car's 240 bottles show as 10箱 in both the stock and the
        // saleable text.
        assertEquals(water.toString(), 2, water.count { it.endsWith("10箱") })

        // the noodles' row opens the product and the car sale that moved it
        OrderEntrySession.tapRow(car.baseBind.rvStock, "桶装方便面")
        // Tapping the noodles row starts the detail screen, which is opened here from that started
        // intent.
        val (_, detail) = OrderEntrySession.open<QueryStockByCarDetailFragment>(OrderEntrySession.nextStarted("the noodles' moves"))
        OrderEntrySession.waitFor("the moves") { OrderEntrySession.count(detail.baseBind.rv) == 1 }
        assertEquals("桶装方便面", detail.baseBind.tvPTypeName.text.toString())
        assertTrue("CXD-0001" in OrderEntrySession.textsIn(OrderEntrySession.rowOf(detail.baseBind.rv, 0)))
        // The picker activity opened from the 2008 menu is finished here by hand.
        picker.finish()
    }
}
