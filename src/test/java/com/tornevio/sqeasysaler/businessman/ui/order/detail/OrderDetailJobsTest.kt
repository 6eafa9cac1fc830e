/*
 * Robolectric tests of the order detail pages, one per bill type, plus the actions offered on
 * them: audit, anti-audit, delete, red reversal, attachments, print and share, receiving money and
 * editing. Each test seeds a bill row through OrderSession, and openDetail reaches its page the
 * way the order search does: it opens the search from menu 2015, calls
 * HomeMenuManager.jumpToOrderDetail, checks which page the started intent names, opens it and
 * waits until the bill code shows. Outcomes are read back from the same stored rows, which some
 * tests change before opening. Every test runs on a 411dp by 2000dp screen.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tornevio.modulebase.activity.arouter.ARouterFragmentEntity
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import com.tornevio.sqeasysaler.businessman.R as BR
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.CreateCarSaleOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.dialog
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.idle
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.nextStarted
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.open
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.screenOf
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.tap
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.tapInDialog
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.texts
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.waitFor
import com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale.CarSaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.expense.ExpenseOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.loss.LossOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.overflow.OverFlowOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.payment.PaymentOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.prepayment.PrePaymentOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.purchaseandreturn.PurchaseAndReturnOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.receipt.ReceiptOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.sale.SaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.saleoutofwarehouse.SaleOutOfWarehouseOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.transfer.TransferOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Row
import server.StubServer
import server.bool
import server.int
import server.rowList

/**
 * The order detail pages, opened the way the order search opens them (HomeMenuManager.
 * jumpToOrderDetail), on orders stored in the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrderDetailJobsTest {

    /**
     * Before each test, OrderSession.start logs the seeded administrator of company 1 in and waits
     * for the home page, so every test starts signed in.
     */
    @Before
    fun setUp() = OrderSession.start()

    /** Opens the bill's detail page from the order search ([2015]) and waits for its code. */
    private fun <F : Fragment> openDetail(bill: Row, page: Class<F>, allotType: Int = 0): Pair<FragmentActivity, F> {
        // The search page is opened only to be the fragment jumpToOrderDetail starts from; its
        // activity is not used.
        val (_, search) = open<OrderSearchFragment>(OrderSession.menuIntent(2015))
        // The id is the one the store gave the row on insert, and the billType decides which
        // detail page opens; allotType stays 0 unless a transfer test passes its own.
        HomeMenuManager.jumpToOrderDetail(search, GetOrderDetailEntity(bill.int("id")!!, bill.int("billType")!!, allotType = allotType))
        val intent = nextStarted("the detail page")
        assertEquals(page, screenOf(intent))
        val opened = open<F>(intent)
        // onTimeout lives on the shared OrderSession object, so from here on every timed-out wait,
        // in this test and in later tests until openDetail sets it again, reports this page's
        // visible texts.
        OrderSession.onTimeout = { " in " + texts(opened.first.window.decorView) }
        // Any visible text containing the bill code counts as the page having loaded the stored
        // bill.
        waitFor("${bill["billCode"]} on the page") { texts(opened.first.window.decorView).any { it.contains(bill["billCode"].toString()) } }
        return opened
    }

    private fun shows(bill: Row, page: Class<out Fragment>, vararg also: String, then: (Fragment) -> Unit = {}) {
        // allotType is read from the row, or 0 when the row has none, so a transfer reaches its
        // page with the allotType it was stored with.
        val (activity, opened) = openDetail(bill, page, bill.int("allotType") ?: 0)
        val shown = texts(activity.window.decorView)
        // Each expected text only needs to appear inside some visible text, so "¥ 18" can match
        // within a longer label; the failure message lists everything shown.
        also.forEach { text -> assertTrue("$text shown in $shown", shown.any { it.contains(text) }) }
        then(opened)
    }

    private fun menu(fragment: Fragment, item: String) {
        @Suppress("UNCHECKED_CAST")
        val page = fragment as BaseDataBindingFragment<*>
        val more = page.view!!.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.ivMore)
        // ivMore is looked up in the page's own view and tapped only once it is visible;
        // tapInDialog then clicks the popup item with this exact text, or its nearest clickable
        // parent.
        waitFor("the more menu") { more.visibility == android.view.View.VISIBLE }
        tap(more)
        tapInDialog(item)
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun salePageShowsTheStoredOrder() =
        shows(OrderSession.saleBill("FXD-D-0001"), SaleOrderDetailFragment::class.java, "惠民超市", "总仓") { page ->
            // a sales order waiting for audit offers 审核通过; passed, it shows where it is in logistics
            val pass = page.view!!.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.tvVerifyPass)
            // isShown requires tvVerifyPass and all its parents to be visible; after the pass the
            // page reloads and must show the status 待分配.
            waitFor("the audit buttons") { pass.isShown }
            tap(pass)
            waitFor("the status waiting for allocation") { texts(page.view!!).contains("待分配") }
        }

    @Test
    fun carSalePageShowsTheStoredOrder() {
        // one 箱 of 24: the total reads in the line's own unit, by size
        val bill = OrderSession.bill(12, "CXD-D-0001")
        // The stored line is changed after insert to 1 箱 at rate 24 (24 bottles) priced 48 per 箱,
        // so 1 × 48 keeps the line total at the bill's 48, and the page must read "1(1中)".
        bill.rowList("details")[0].putAll(mapOf("unitID" to 1, "unitName" to "箱", "uQty" to 1, "uPrice" to 48, "unitRate" to 24))
        shows(bill, CarSaleOrderDetailFragment::class.java, "惠民超市", "总仓", "1(1中)")
    }

    @Test
    fun saleOutOfWarehousePageShowsTheStoredOrder() =
        shows(OrderSession.bill(13, "XSCKD-D-0001"), SaleOutOfWarehouseOrderDetailFragment::class.java, "惠民超市", "矿泉水550ml")

    @Test
    fun purchasePageShowsTheStoredOrder() = shows(
        OrderSession.bill(21, "JHD-D-0001", "supplierID" to 1, "supplierName" to "示例饮料厂", "customerID" to null,
            "accounts" to listOf(linkedMapOf("accountID" to 1, "accountName" to "现金", "total" to 30)), "arrears" to 18),
        PurchaseAndReturnOrderDetailFragment::class.java, "示例饮料厂", "总仓", "24(24小)", "¥ 18",
    )

    @Test
    fun transferPageShowsTheStoredOrder() {
        // The transfer moves stock from 总仓 (1) to 1号车 (2) with allotType 1 and no single kTypeID.
        val bill = OrderSession.bill(31, "DBD-D-0001", "allotType" to 1, "outKTypeID" to 1, "outKTypeName" to "总仓",
            "inKTypeID" to 2, "inKTypeName" to "1号车", "kTypeID" to null)
        shows(bill, TransferOrderDetailFragment::class.java, "1号车", "矿泉水550ml") { page ->
            // the footer reads 合计, then the quantity, then the money
            val footer = page.view!!.findViewById<TextView>(BR.id.tvTransferTotalMoneyKey).parent as ViewGroup
            // The three footer views are sorted by their position in the footer, so the assertion
            // checks display order rather than the order listed here; only the first two texts are
            // compared.
            val inOrder = listOf(BR.id.tvQtyTotal, BR.id.tvTransferTotalMoneyKey, BR.id.tvTransferTotalMoney)
                .map { footer.findViewById<TextView>(it) }.sortedBy { footer.indexOfChild(it) }
            assertEquals(listOf("合计", "24(24小)"), inOrder.take(2).map { it.text.toString() })
            // 红冲 closes the page for the list to reload, as on the other detail pages
            menu(page, "红冲")
            // dialog() is looked up again on each use and must still be showing, or the test
            // stops.
            dialog().findViewById<EditText>(ComponentR.id.etRemark).setText("调错车辆")
            dialog().findViewById<android.view.View>(ComponentR.id.tvSubmit).performClick()
            // After submit the page finishes, the stored row is marked red, and the page leaves
            // result code 1, the value of Activity.RESULT_FIRST_USER; the delete test expects the
            // same code.
            waitFor("the page closed") { page.requireActivity().isFinishing }
            assertTrue(bill.bool("red"))
            assertEquals(1, shadowOf(page.requireActivity()).resultCode)
        }
    }

    @Test
    fun lossPageShowsTheStoredOrder() {
        // two 箱 of 24 at 48 a 箱: the line's reference price and amount read in its own unit
        val bill = OrderSession.bill(42, "BSD-D-0001", "totalMoney" to 96, "totalQty" to 48)
        // 2 箱 at rate 24 give a quantity of 48 base units, and 2 × 48 give 96, matching the
        // totalQty and totalMoney set on the bill; the page must price the line per 箱.
        bill.rowList("details")[0].putAll(mapOf("unitID" to 1, "unitName" to "箱", "unitRate" to 24, "uQty" to 2, "uPrice" to 48,
            "uTotal" to 96, "qty" to 48, "total" to 96))
        shows(bill, LossOrderDetailFragment::class.java, "总仓", "矿泉水550ml") { page ->
            assertEquals(listOf("参考进价：¥48", "参考金额：¥96"), texts(page.view!!).filter { it.startsWith("参考") })
        }
    }

    @Test
    fun overflowPageShowsTheStoredOrder() =
        shows(OrderSession.bill(41, "BYD-D-0001"), OverFlowOrderDetailFragment::class.java, "总仓", "矿泉水550ml")

    @Test
    fun receiptPageShowsTheStoredOrder() = shows(
        OrderSession.bill(61, "SKD-D-0001", "details" to listOf(linkedMapOf("outBillID" to 9, "outBillCode" to "CXD-OLD-9",
            "billTotalMoney" to 100, "totalMoney" to 48))),
        ReceiptOrderDetailFragment::class.java, "惠民超市", "CXD-OLD-9",
    )

    @Test
    fun paymentPageShowsTheStoredOrder() = shows(
        OrderSession.bill(62, "FKD-D-0001", "customerID" to null, "supplierID" to 1, "supplierName" to "示例饮料厂",
            "details" to listOf(linkedMapOf("outBillID" to 8, "outBillCode" to "JHD-OLD-8", "billTotalMoney" to 60, "totalMoney" to 48))),
        PaymentOrderDetailFragment::class.java, "示例饮料厂", "JHD-OLD-8",
    )

    @Test
    fun prePaymentPageShowsTheStoredOrder() =
        shows(OrderSession.bill(65, "YSKD-D-0001", "details" to emptyList<Any>()), PrePaymentOrderDetailFragment::class.java, "惠民超市") { page ->
            // 预收金额: what the bill puts into the customer's advance balance
            assertEquals("¥48", (page as PrePaymentOrderDetailFragment).baseBind.tvExpenseTotal.text.toString())
        }

    @Test
    fun expensePageShowsTheStoredOrder() = shows(
        OrderSession.bill(63, "KHFYD-D-0001", "details" to listOf(linkedMapOf("accountID" to 1, "accountName" to "陈列费", "totalMoney" to 48))),
        ExpenseOrderDetailFragment::class.java, "惠民超市", "陈列费",
    )

    @Test
    fun auditPassesAWaitingBill() {
        // auditState 0 makes the bill wait for audit, whereas bill() stores 1 (passed) by default.
        val bill = OrderSession.bill(21, "JHD-A-0001", "auditState" to 0, "supplierID" to 1, "supplierName" to "示例饮料厂")
        val (_, page) = openDetail(bill, PurchaseAndReturnOrderDetailFragment::class.java)
        val pass = page.view!!.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.tvVerifyPass)
        waitFor("the audit buttons") { pass.isShown }
        // a bill waiting for audit can't be reversed: 反审核 sits in the hidden lyReturn
        assertFalse(page.view!!.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.tvAntiAudit).isShown)
        tap(pass)
        waitFor("the audit stored") { bill.int("auditState") == 1 }
        // Passing is also logged: the last auditLogs row must carry the action "pass".
        assertEquals("pass", StubServer.store.table("auditLogs").last()["action"])
    }

    @Test
    fun antiAuditReopensAPassedBill() {
        // bill() leaves auditState at 1, so this transfer starts out passed; allotType 3 is set in
        // the row and passed to openDetail as well.
        val bill = OrderSession.bill(31, "DBD-A-0001", "allotType" to 3, "outKTypeID" to 1, "outKTypeName" to "总仓",
            "inKTypeID" to 3, "inKTypeName" to "二号仓")
        val (_, page) = openDetail(bill, TransferOrderDetailFragment::class.java, 3)
        val antiAudit = page.view!!.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.tvAntiAudit)
        waitFor("the anti-audit button") { antiAudit.isShown }
        // a passed bill can't be passed again: 审核通过 sits in the hidden lyAudit
        assertFalse(page.view!!.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.tvVerifyPass).isShown)
        tap(antiAudit)
        // Anti-audit puts auditState back from 1 to 0.
        waitFor("the bill waiting for audit again") { bill.int("auditState") == 0 }
    }

    @Test
    fun deleteRemovesADraftAndClosesThePage() {
        // A draft still waiting for audit; confirming 删除 must set deleted on the stored row and
        // close the page with result code 1.
        val bill = OrderSession.bill(42, "BSD-X-0001", "draft" to true, "auditState" to 0)
        val (activity, page) = openDetail(bill, LossOrderDetailFragment::class.java)
        menu(page, "删除")
        tapInDialog("确认")
        waitFor("the bill deleted") { bill.bool("deleted") }
        waitFor("the page closed") { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
    }

    @Test
    fun redReverseNeedsAReasonAndStoresIt() {
        // the receipt settled 48 of a sales order of 惠民超市
        val sale = OrderSession.saleBill("FXD-R-0001", "settledTotal" to 48)
        val bill = OrderSession.bill(61, "SKD-R-0001", "details" to listOf(linkedMapOf("outBillID" to sale["id"],
            "outBillCode" to "FXD-R-0001", "billTotalMoney" to 48, "totalMoney" to 48)))
        val customer = StubServer.store.byId("customers", 1)!!
        // The customer's receivable before the reversal, or 0 if the row has none, is the base for
        // the later check.
        val owed = customer.int("arTotal") ?: 0
        val (_, page) = openDetail(bill, ReceiptOrderDetailFragment::class.java)
        menu(page, "红冲")
        val input = dialog().findViewById<EditText>(ComponentR.id.etRemark)
        // The first submit goes with no reason typed; the row must not be marked red.
        dialog().findViewById<android.view.View>(ComponentR.id.tvSubmit).performClick()
        idle()
        assertTrue("no reason, nothing sent", !bill.bool("red"))
        input.setText("收款金额录错")
        Thread.sleep(600) // the submit button takes one tap a half second
        dialog().findViewById<android.view.View>(ComponentR.id.tvSubmit).performClick()
        waitFor("the bill reversed") { bill.bool("red") }
        assertEquals("收款金额录错", bill["redReason"])
        // the settlement went back: the sale and the customer owe the 48 again
        assertEquals(0, sale.int("settledTotal"))
        assertEquals(owed + 48, customer.int("arTotal"))
        // The customers row is shared with later tests, because the server keeps running across
        // them, so its receivable is restored to its value before this test.
        customer["arTotal"] = owed
    }

    @Test
    fun attachmentRemovedOnTheUploadScreenLeavesTheOrder() {
        // The attachment URL is UrlManager's picture prefix plus a path, and the upload screen
        // must receive it unchanged in its argument.
        val picture = UrlManager.getPictureUrl() + "1/张经理/a.png"
        val bill = OrderSession.saleBill("FXD-F-0001", "annexs" to listOf(linkedMapOf("id" to 1, "url" to picture, "size" to 1, "sortID" to 0)))
        val (_, page) = openDetail(bill, SaleOrderDetailFragment::class.java)
        tap(page.view!!.findViewById(com.tornevio.sqeasysaler.businessman.R.id.lyAddAnnex))
        val intent = nextStarted("the upload screen")
        assertEquals(UploadImgFragment::class.java, screenOf(intent))
        val annex = OrderSession.argumentOf<OrderAddAnnexEntity>(intent)!!
        // billType 11 is the one saleBill stores.
        assertEquals(listOf(bill.int("id"), 11), listOf(annex.billId, annex.billType))
        assertEquals(listOf(picture), annex.annexDetails.map { it.url })

        val (upload, screen) = open<UploadImgFragment>(intent)
        // deleteIv is searched for in the whole window and the first match is tapped; the bill has
        // a single attachment, so that is the one removed.
        val delete = upload.window.decorView.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.deleteIv)
        tap(delete)
        tap(screen.baseBind.tvSave)
        // Saving stores the bill with no attachments; the upload screen then closes with
        // OrderAnnexResult set to true.
        waitFor("the attachment removed") { (bill["annexs"] as List<*>).isEmpty() }
        waitFor("the upload screen closed") { upload.isFinishing }
        assertEquals(true, shadowOf(upload).resultIntent.getBooleanExtra("OrderAnnexResult", false))
    }

    @Test
    fun printAndShareEntriesOpenTheirScreens() {
        val bill = OrderSession.bill(62, "FKD-P-0001", "customerID" to null, "supplierID" to 1, "supplierName" to "示例饮料厂",
            "details" to listOf(linkedMapOf("outBillID" to 8, "outBillCode" to "JHD-OLD-8", "billTotalMoney" to 60, "totalMoney" to 48)))
        val (_, page) = openDetail(bill, PaymentOrderDetailFragment::class.java)
        menu(page, "打印")
        val print = nextStarted("print settings")
        assertEquals(PrintSettingFragment::class.java, screenOf(print))
        assertEquals(bill.int("id"), OrderSession.argumentOf<GetOrderDetailEntity>(print)!!.billId)
        // the print settings offer the payment's template once a paper width is chosen
        val (_, settings) = open<PrintSettingFragment>(print)
        // Choosing 58mm paper makes the settings look up the payment's template, expected as
        // 付款单-58mm.
        tap(settings.baseBind.lyChoosePaperStyle)
        tapInDialog("58mm")
        waitFor("the payment template") { settings.baseBind.tvPrintStyle.text.toString() == "付款单-58mm" }
        // Lets 600 ms pass, as before the second red-reversal submit, before the more menu is
        // tapped again.
        Thread.sleep(600)
        menu(page, "图片分享")
        // Sharing as a picture goes through the route container: the extra is an
        // ARouterFragmentEntity naming the template list path, and its argument asks for this bill
        // with queryType 2.
        val share = nextStarted("the share template picker").getParcelableExtra<ARouterFragmentEntity>("FragmentEntity")!!
        assertEquals("/common/yunPrintAndTemplateList", share.aRouterPath)
        val picker = share.fragmentBundle.getParcelable<GetYunPrinterAndTemplateEntity>("ArgumentKey")!!
        assertEquals(bill.int("id"), picker.billID)
        assertEquals(2, picker.queryType)
    }

    @Test
    fun carSalePayeeStoresTheMoneyReceived() {
        // a car sale that delivered a sales order: the money settles the order too
        val order = OrderSession.saleBill("FXD-M-0001")
        // The car sale is still owed in full (no account lines, arrears of 48), and saleBillID
        // links it to the sales order it delivered.
        val bill = OrderSession.bill(12, "CXD-M-0001", "accounts" to emptyList<Any>(), "arrears" to 48, "saleBillID" to order["id"])
        val (_, page) = openDetail(bill, CarSaleOrderDetailFragment::class.java)
        menu(page, "收款")
        // the payment popup lists the company's accounts; 自动填充 puts what is owed on the first
        waitFor("the accounts") { OrderSession.findText(dialog().window!!.decorView, "现金") != null }
        val fill = dialog().window!!.decorView.findViewById<android.view.View>(com.tornevio.sqeasysaler.businessman.R.id.tvAutoFill)
        tap(fill)
        tap(dialog().window!!.decorView.findViewById(com.tornevio.sqeasysaler.businessman.R.id.tvCreateOrder))
        // Saving must store 48 received on account 1 and clear the arrears, and the linked order's
        // settledTotal must rise from 0 to 48.
        waitFor("the payment stored") { bill.int("receivedMoney") == 48 }
        assertEquals(0, bill.int("arrears"))
        assertEquals(listOf(1), (bill["accounts"] as List<*>).map { (it as Map<*, *>)["accountID"] })
        assertEquals(48, order.int("settledTotal"))
    }

    @Test
    fun editOpensTheCreateScreenWithTheOrder() {
        // With auditState 0 the car sale is still waiting for audit when 修改 is chosen.
        val bill = OrderSession.bill(12, "CXD-E-0001", "auditState" to 0)
        val (_, page) = openDetail(bill, CarSaleOrderDetailFragment::class.java)
        menu(page, "修改")
        val intent = nextStarted("the car-sale screen")
        assertEquals(CreateCarSaleOrderFragment::class.java, screenOf(intent))
        val order = OrderSession.argumentOf<ModifySaleOrderEntity>(intent)!!
        // The create screen must receive the bill's id, its code and ids of [1] in a
        // ModifySaleOrderEntity.
        assertEquals(listOf(bill.int("id"), "CXD-E-0001", listOf(1)), listOf(order.billId, order.billCode, order.ids))
    }
}
