/*
 * Drives the finance order screens end to end under Robolectric against the in-memory StubServer
 * store. Each test opens a screen from a menu intent and fills it through the same pickers and
 * popups a user would use, then reads the saved bill and the customer or supplier balances
 * straight from the store. chooseCustomer and chooseSupplier answer the party pickers,
 * answerAmounts answers the amounts picker, and payFrom settles in the popup, so payFrom only
 * works after submit has put that popup up. Every test starts a fresh OrderEntrySession and takes
 * a StockOrderSteps snapshot first; the snapshot's restore closure and StartPath.closeAll run
 * after it.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountWithMoneyEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps.rows
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.CreateExpenseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.CreatePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment.CreatePrePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.all.SelectCustomerByAllFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import androidx.lifecycle.ViewModelProvider
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.CreatePaymentOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Row
import server.StubServer
import server.int
import server.str

/** Jobs [1010]/[1011] expenses, [1012] receipt, [1013] payment, [1014] advance receipt. */
@RunWith(RobolectricTestRunner::class)
class FinanceJobsTest {

    /**
     * Holds the closure returned by StockOrderSteps.snapshot in setUp; tearDown calls it, so it
     * relies on setUp having run.
     */
    private lateinit var restore: () -> Unit

    @Before
    fun setUp() {
        OrderEntrySession.start()
        restore = StockOrderSteps.snapshot()
    }

    @After
    fun tearDown() = restore()

    /**
     * Reads a money column as BigDecimal, where a missing or null value counts as 0. Amounts are
     * compared with compareTo rather than equals because BigDecimal.equals also compares scale, so
     * 50 and 50.00 would differ.
     */
    private fun money(row: Row, key: String) = BigDecimal(row.str(key) ?: "0")

    /** A customer row opens the customer picker; tapping the customer brings it back. */
    private fun chooseCustomer(activity: FragmentActivity, row: android.view.View, name: String) {
        // The row click starts the customer picker for a result; openRequested then hands back
        // that picker's activity and fragment so the test can drive it.
        row.performClick()
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectCustomerFragment>(activity)
        // The picker hosts its customer list in a child fragment; single() fails the test unless
        // exactly one SelectCustomerByAllFragment is attached.
        val all = picker.childFragmentManager.fragments.filterIsInstance<SelectCustomerByAllFragment>().single()
        // The list loads asynchronously, so the tap waits until the adapter has at least one row;
        // a missing adapter counts as zero rows.
        OrderEntrySession.waitFor("the customers") { (all.baseBind.rvAllCustomer.adapter?.itemCount ?: 0) > 0 }
        OrderEntrySession.tapRow(all.baseBind.rvAllCustomer, name)
        // Returns the picker's result to the order activity, closing the round trip that the row
        // click began.
        OrderEntrySession.answer(activity, pickerActivity)
    }

    private fun chooseSupplier(activity: FragmentActivity, row: android.view.View, name: String) {
        row.performClick()
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectSupplierFragment>(activity)
        // This is the same round trip as chooseCustomer, but the supplier picker shows its list in
        // its own RecyclerView, so no child fragment lookup is needed.
        OrderEntrySession.waitFor("the suppliers") { OrderEntrySession.count(picker.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(picker.baseBind.rv, name)
        OrderEntrySession.answer(activity, pickerActivity)
    }

    /** The amounts picker was opened; it answers with these amounts as the user entered them. */
    private fun answerAmounts(activity: Activity, vararg amounts: AccountEntity) {
        // Takes the next activity the screen started for a result; if the previous click started
        // none, the test fails here with this message.
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no amounts picker opened")
        // The amounts travel back wrapped in one SelectAccountWithMoneyEntity under the
        // select_account_with_money extra, in the order they were passed.
        shadowOf(activity).receiveResult(
            request.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("select_account_with_money", SelectAccountWithMoneyEntity(amounts.toList())),
        )
        OrderEntrySession.idle()
    }

    /** In the settlement popup showing now: taps an account, then submit. */
    private fun payFrom(account: String?) {
        // The settlement popup is taken to be the most recent dialog that is still showing and
        // contains tvCreateOrder, so dialogs that were shown earlier are skipped.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull {
            it.isShowing && it.window?.decorView?.findViewById<android.view.View>(R.id.tvCreateOrder) != null
        }
        OrderEntrySession.waitFor("the accounts of the popup") {
            val dialog = popup()
            // Given an account name, the wait ends only once tapRow finds and taps that account in
            // the popup; runCatching turns a failed tap into another round of waiting. With null,
            // no account is tapped.
            dialog != null && (account == null || runCatching { OrderEntrySession.tapRow(dialog.window!!.decorView, account) }.isSuccess)
        }
        // The popup is looked up again because the wait above only yields a boolean, not the
        // dialog.
        popup()!!.window!!.decorView.findViewById<android.view.View>(R.id.tvCreateOrder).performClick()
        OrderEntrySession.idle()
    }

    /**
     * StartPath.closeAll closes the screens the test opened.
     */
    @After
    fun close() = StartPath.closeAll()

    @Test
    fun customerExpense() {
        // The count is taken first so that the later size check proves exactly one new bill was
        // added under StockOrderSteps.bills(63).
        val before = StockOrderSteps.bills(63).size
        val owedBefore = money(StubServer.store.byId("customers", 1)!!, "arTotal")
        val (activity, order) = OrderEntrySession.open<CreateExpenseOrderFragment>(OrderEntrySession.menuIntent(1010))
        // Submitting before a customer is chosen must stop at a validation toast and save nothing.
        order.baseBind.tvSubmit.performClick()
        OrderEntrySession.idle()
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast())

        chooseCustomer(activity, order.baseBind.rlSelectCustomer, "惠民超市")
        order.baseBind.tvSelectExpense.performClick()
        // One expense line, account 1 named 陈列费 for 50, which becomes the single detail row and
        // the totalMoney checked below.
        answerAmounts(activity, AccountEntity(1, "陈列费", BigDecimal(50)))
        OrderEntrySession.tapAgain(order.baseBind.tvSubmit)
        payFrom(null)
        StockOrderSteps.waitClosed(activity, "the saved expense")
        // Once the order screen has closed, the next screen started must be the success page.
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))

        val bill = StockOrderSteps.bills(63).also { assertEquals(before + 1, it.size) }.last()
        assertEquals(1, bill.int("customerID"))
        assertEquals(listOf("陈列费"), bill.rows("details").map { it.str("accountName") })
        assertEquals(0, BigDecimal(50).compareTo(money(bill, "totalMoney")))
        // unpaid, so it comes off what the customer owes
        assertEquals(0, (owedBefore - BigDecimal(50)).compareTo(money(StubServer.store.byId("customers", 1)!!, "arTotal")))
    }

    @Test
    fun internalExpensePaidInCash() {
        // Menu 1011 opens the same expense screen, but this path goes straight to the amounts with
        // no customer step.
        val (activity, order) = OrderEntrySession.open<CreateExpenseOrderFragment>(OrderEntrySession.menuIntent(1011))
        order.baseBind.tvSelectExpense.performClick()
        answerAmounts(activity, AccountEntity(3, "差旅费", BigDecimal(120)))
        order.baseBind.tvSubmit.performClick()
        // Paying from 现金 puts the whole 120 on that one account, so the saved accounts list is the
        // single pair 现金 to 120.
        payFrom("现金")
        StockOrderSteps.waitClosed(activity, "the saved expense")

        val bill = StockOrderSteps.bills(67).last()
        assertEquals(listOf("现金" to 120), bill.rows("accounts").map { it.str("accountName") to it.int("total") })
        assertEquals(0, BigDecimal(120).compareTo(money(bill, "totalMoney")))
    }

    @Test
    fun receiptAgainstAnOpenSale() {
        // a sales order of 惠民超市 with 100 still to be received
        val sale = StubServer.store.insert("saleBills", linkedMapOf(
            "companyID" to 1, "billType" to 11, "billCode" to "FXD-T-1", "billDate" to LocalDate.now().toString(),
            "customerID" to 1, "eTypeID" to 1, "isDraft" to 0, "totalMoney" to 100, "settledTotal" to 0,
        ))
        // The sale row was inserted into the store before the screen opens, so the receipt screen
        // can list it as an open bill of customer 1 with 100 outstanding.
        val (activity, order) = OrderEntrySession.open<CreateReceiptOrderFragment>(OrderEntrySession.menuIntent(1012))
        // Asking for open bills before a unit is chosen only shows a toast.
        order.baseBind.tvSelectArrearsBill.performClick()
        OrderEntrySession.idle()
        assertEquals("请先选择往来单位", ShadowToast.getTextOfLatestToast())

        chooseCustomer(activity, order.baseBind.lvSelectUnit, "惠民超市")
        // Open bills arrive in the view model's arrears LiveData; requiring their codes to equal
        // exactly FXD-T-1 shows that the inserted sale, and only it, is listed.
        OrderEntrySession.waitFor("the open sale") { ViewModelProvider(order)[CreateReceiptOrderViewModel::class.java].arrears.value?.map { it.orderCode } == listOf("FXD-T-1") }
        order.baseBind.tvSubmit.performClick()
        // The receipt is paid from 现金. The sale has totalMoney 100 and settledTotal 0, so the
        // whole 100 is received.
        payFrom("现金")
        StockOrderSteps.waitClosed(activity, "the saved receipt")

        val bill = StockOrderSteps.bills(61).last()
        assertEquals(listOf("FXD-T-1"), bill.rows("details").map { it.str("outBillCode") })
        assertEquals(listOf("现金" to 100), bill.rows("accounts").map { it.str("accountName") to it.int("total") })
        // sale is the row object that insert returned, and it now reads 100, so the store updated
        // that same row when the receipt was saved, taking settledTotal from 0 to 100.
        assertEquals(100, sale.int("settledTotal"))
    }

    @Test
    fun paymentAgainstAnOpenPurchase() {
        // An open purchase of 80 for supplier 1 with nothing settled, inserted so the payment
        // screen has a bill to pay against.
        val purchase = StubServer.store.insert("purchaseBills", linkedMapOf(
            "companyID" to 1, "billType" to 21, "billCode" to "JHD-T-1", "billDate" to LocalDate.now().toString(),
            "supplierID" to 1, "eTypeID" to 1, "isDraft" to 0, "totalMoney" to 80, "settledTotal" to 0,
        ))
        // apTotal is read after the insert and before paying, so the final check isolates the 80
        // paid.
        val owedBefore = money(StubServer.store.byId("suppliers", 1)!!, "apTotal")
        val (activity, order) = OrderEntrySession.open<CreatePaymentOrderFragment>(OrderEntrySession.menuIntent(1013))
        chooseSupplier(activity, order.baseBind.lvSelectSupplier, "华东饮品有限公司")
        val viewModel = ViewModelProvider(order)[CreatePaymentOrderViewModel::class.java]
        OrderEntrySession.waitFor("the open purchase") { viewModel.unPaymentBills.value?.map { it.orderCode } == listOf("JHD-T-1") }
        // the amount paid on it is typed on the bill's row
        viewModel.unPaymentBills.value!!.single().thisPayment = BigDecimal(80)
        // The test writes the bill object directly rather than typing in its row, so the total is
        // recomputed before submit.
        viewModel.calculateTotalPaymentAmount()
        order.baseBind.tvSubmit.performClick()
        payFrom("银行存款")
        StockOrderSteps.waitClosed(activity, "the saved payment")

        val bill = StockOrderSteps.bills(62).last()
        assertEquals(1, bill.int("supplierID"))
        assertEquals(listOf("银行存款" to 80), bill.rows("accounts").map { it.str("accountName") to it.int("total") })
        // The full 80 was paid, so settledTotal reaches the purchase's totalMoney of 80 and the
        // supplier's apTotal falls by exactly 80.
        assertEquals(80, purchase.int("settledTotal"))
        assertEquals(0, (owedBefore - BigDecimal(80)).compareTo(money(StubServer.store.byId("suppliers", 1)!!, "apTotal")))
    }

    @Test
    fun advanceReceipt() {
        // The customer's yrTotal is read before the advance; it must rise by the 300 received.
        val advanceBefore = money(StubServer.store.byId("customers", 1)!!, "yrTotal")
        val (activity, order) = OrderEntrySession.open<CreatePrePaymentOrderFragment>(OrderEntrySession.menuIntent(1014))
        chooseCustomer(activity, order.baseBind.rlSelectCustomer, "惠民超市")
        // Submitting with a customer chosen but no account stops at a validation toast.
        order.baseBind.tvSubmit.performClick()
        OrderEntrySession.idle()
        assertEquals("请选择账户", ShadowToast.getTextOfLatestToast())

        order.baseBind.rlSelectAccount.performClick()
        // On this screen the amounts picker supplies the account together with the amount: 300
        // into 银行存款.
        answerAmounts(activity, AccountEntity(2, "银行存款", BigDecimal(300)))
        OrderEntrySession.tapAgain(order.baseBind.tvSubmit)
        payFrom(null)
        StockOrderSteps.waitClosed(activity, "the saved advance receipt")

        val bill = StockOrderSteps.bills(65).last()
        assertEquals(1, bill.int("customerID"))
        assertEquals(0, BigDecimal(300).compareTo(money(bill, "totalMoney")))
        assertEquals(0, (advanceBefore + BigDecimal(300)).compareTo(money(StubServer.store.byId("customers", 1)!!, "yrTotal")))
    }
}
