package com.tornevio.sqeasysaler.businessman.ui.report

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.ui.report.accountbalance.AccountBalanceReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.business.BusinessDailyReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.payment.ReportPaymentFragment
import com.tornevio.sqeasysaler.businessman.ui.report.receipt.ReportReceiptFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.ETypeSaleReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.SaleReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.detail.SaleReportDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.TextView
import server.Row
import server.StubServer

/** Jobs [2011] receipts, [2012] payments, [2017] account balances, [2022] business daily report, [2036/2037/2040] sales reports. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {

    /**
     * Every bill is dated with this text, so it counts as a bill of today.
     */
    private val today = TimeUtils.nowGTM8().toString()

    /** The bills a test puts into the stand-in, taken out again after it. */
    private val added = mutableListOf<Row>()

    @Before
    fun setUp() = OrderEntrySession.start()

    @After
    fun tearDown() {
        // Bills go into bills and sales orders into saleBills, so both tables are cleared of the
        // recorded rows.
        listOf("bills", "saleBills").forEach { StubServer.store.table(it).removeAll(added) }
    }

    /** Waits until the view shows text (the last text seen goes into the failure). */
    private fun waitText(what: String, view: TextView, matches: (String) -> Boolean) {
        // The timeout thrown by waitFor is rethrown as an AssertionError that names the text the
        // view last showed, with the timeout kept as its cause.
        runCatching { OrderEntrySession.waitFor(what) { matches(view.text.toString()) } }
            .onFailure { throw AssertionError("$what: shows \"${view.text}\"", it) }
    }

    /**
     * Formats a whole number with the configured amount decimals, so that 15 becomes the same text
     * the screen prints for 15.
     */
    private fun amount(v: Int) = BigDecimal(v).toStringSafety(DecimalConfigManager.DIT_AMOUNT)

    /**
     * A car sale today by 李业务 (employee 2) to 惠民超市: 10 bottles for 15, 2 taken back for 3, cost 8
     * and 1.6; 10 paid in cash, so 2 stays owed.
     */
    private fun carSale() = bill(linkedMapOf(
        "companyID" to 1, "billType" to 12, "billCode" to "CXD-T-1", "billDate" to today,
        "customerID" to 1, "customerName" to "惠民超市", "eTypeID" to 2, "eTypeName" to "李业务", "kTypeID" to 2,
        "totalMoney" to 12, "discountMoney" to 0, "receivedMoney" to 10, "draft" to false,
        "details" to listOf(
            linkedMapOf("pTypeID" to 1, "pTypeName" to "矿泉水550ml", "qty" to 10, "total" to 15, "costTotal" to 8, "saleType" to 0, "discountPrice" to 1.5),
            linkedMapOf("pTypeID" to 1, "pTypeName" to "矿泉水550ml", "qty" to 2, "total" to 3, "costTotal" to 1.6, "saleType" to 1, "discountPrice" to 1.5),
        ),
        "accounts" to listOf(linkedMapOf("accountID" to 1, "accountName" to "现金", "total" to 10)),
    ))

    /**
     * insert gives back the stored row, which is recorded for tearDown before it is returned.
     */
    private fun bill(row: Row) = StubServer.store.insert("bills", row).also { added += it }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun saleReportShowsTodaysSales() {
        carSale()
        val (_, report) = OrderEntrySession.open<SaleReportFragment>(OrderEntrySession.menuIntent(2036))
        // 15 is the sale line (saleType 0) alone; the 3 of the return line (saleType 1) is shown
        // separately on the next line.
        waitText("the sales figures", report.baseBind.tvSaleAmount) { it == amount(15) }
        assertEquals(amount(3), report.baseBind.tvReturnAmount.text.toString())
        // Return rate: 3 / 15 = 0.2, shown as 20.00%.
        assertEquals("20.00%", report.baseBind.tvReturnRate.text.toString())
        // Both detail lines are the same product, so the product list has one row.
        OrderEntrySession.waitFor("the product row") { OrderEntrySession.count(report.baseBind.recycler) == 1 }
        assertTrue("矿泉水550ml" in OrderEntrySession.textsIn(OrderEntrySession.rowOf(report.baseBind.recycler, 0)))
    }

    @Test
    fun saleReportDetailShowsNetSales() {
        carSale()
        val (_, detail) = OrderEntrySession.open<SaleReportDetailFragment>(OrderEntrySession.menuIntent(2037))
        // Net sales: 15 sold minus 3 returned = 12, the bill's totalMoney; endsWith ignores the
        // label text in front of it.
        waitText("the detail totals", detail.baseBind.tvTotal) { it.endsWith(amount(12)) }
        // The one bill has two detail lines, so it shows 2 entries.
        assertEquals("总计：共2条", detail.baseBind.tvTotalQty.text.toString())
    }

    @Test
    fun salesByEmployee() {
        carSale()
        val (_, report) = OrderEntrySession.open<ETypeSaleReportFragment>(OrderEntrySession.menuIntent(2040))
        OrderEntrySession.waitFor("the employee row") { OrderEntrySession.count(report.baseBind.recycler) == 1 }
        assertTrue("李业务" in OrderEntrySession.textsIn(OrderEntrySession.rowOf(report.baseBind.recycler, 0)))
        // The employee's sales are the gross 15, not the net 12.
        assertEquals(amount(15), report.baseBind.tvSaleAmount.text.toString())
    }

    @Test
    fun receivablesOfTheDay() {
        carSale()
        // and a sales order of 50 whose delivery took 30: the delivery's car sale settles it, owing nothing again
        val order = StubServer.store.insert("saleBills", linkedMapOf("companyID" to 1, "billCode" to "FXD-T-1", "billDate" to today,
            "customerID" to 1, "eTypeID" to 2, "isDraft" to 0, "totalMoney" to 50, "settledTotal" to 30)).also { added += it }
        // This car sale points at the order through saleBillID; it totals 50, with 30 received.
        bill(linkedMapOf("companyID" to 1, "billType" to 12, "billCode" to "CXD-T-2", "billDate" to today, "customerID" to 1,
            "eTypeID" to 2, "totalMoney" to 50, "receivedMoney" to 30, "saleBillID" to order["id"], "draft" to false))
        val (_, report) = OrderEntrySession.open<ReportReceiptFragment>(OrderEntrySession.menuIntent(2011))
        waitText("the receivables", report.baseBind.tvReceivableTotal) { it == amount(52) }
        // End balance: 12 - 10 = 2 still owed on CXD-T-1, plus 50 - 30 = 20 on CXD-T-2, gives 22.
        assertEquals(amount(22), report.baseBind.tvEndReceivableBalance.text.toString())
    }

    @Test
    fun payablesOfAPurchase() {
        bill(linkedMapOf(
            "companyID" to 1, "billType" to 21, "billCode" to "JHD-T-1", "billDate" to today, "supplierID" to 1,
            "supplierName" to "华东饮品有限公司", "eTypeID" to 1, "totalMoney" to 300, "receivedMoney" to 100, "draft" to false,
            "accounts" to listOf(linkedMapOf("accountID" to 2, "accountName" to "银行存款", "total" to 100)),
        ))
        val (_, report) = OrderEntrySession.open<ReportPaymentFragment>(OrderEntrySession.menuIntent(2012))
        // The purchase of 300, less the 100 paid from the bank account, leaves 200 payable.
        waitText("the payables", report.baseBind.tvPayableTotal) { it == amount(200) }
    }

    @Test
    fun accountBalancesFromBills() {
        carSale()
        val (_, report) = OrderEntrySession.open<AccountBalanceReportFragment>(OrderEntrySession.menuIntent(2017))
        // The 10 the car sale took in cash; contains allows other text around the amount.
        waitText("the balances", report.baseBind.tvTotalMoney) { it.contains(amount(10)) }
    }

    @Test
    fun businessDailyReport() {
        // Opened before any bill is added, to see the report of a day with no sales.
        val (_, empty) = OrderEntrySession.open<BusinessDailyReportFragment>(OrderEntrySession.menuIntent(2022))
        // nothing sold yet today: only the car depot's stock summary is there
        OrderEntrySession.waitFor("the empty day") { OrderEntrySession.count(empty.baseBind.rvBusinessDailyReport) > 0 }
        val before = (0 until OrderEntrySession.count(empty.baseBind.rvBusinessDailyReport))
            .flatMap { OrderEntrySession.textsIn(OrderEntrySession.rowOf(empty.baseBind.rvBusinessDailyReport, it)) }
        assertTrue(before.none { it.contains("员工实收款") })

        carSale()
        // A second screen is opened after the sale, so the report loads again with the new bill in
        // it.
        val (_, report) = OrderEntrySession.open<BusinessDailyReportFragment>(OrderEntrySession.menuIntent(2022))
        // More than four rows is taken as the sign that the sale's rows have arrived beyond the
        // stock summary of the empty day.
        OrderEntrySession.waitFor("the day's report") { OrderEntrySession.count(report.baseBind.rvBusinessDailyReport) > 4 }
        val texts = (0 until OrderEntrySession.count(report.baseBind.rvBusinessDailyReport))
            .flatMap { OrderEntrySession.textsIn(OrderEntrySession.rowOf(report.baseBind.rvBusinessDailyReport, it)) }
        assertTrue(texts.toString(), texts.any { it.contains("员工实收款") })
        // ¥ 10 is the cash received and ¥ 12 the net sale, each written with a space after the
        // sign.
        assertTrue(texts.toString(), "¥ ${amount(10)}" in texts)
        assertTrue(texts.toString(), "¥ ${amount(12)}" in texts)
    }
}
