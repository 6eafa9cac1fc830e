/*
 * Drives the purchase (1004) and purchase-return (1005) screens under Robolectric against the
 * StubServer store. openFor goes from the menu through the supplier picker to the order screen,
 * products are added with StockOrderSteps.pickProduct, and save submits through the settlement
 * popup. The tests then read the bill from the store and check quantities, totals, stock and the
 * supplier's apTotal. One test audits the new purchase from its detail page, and one reopens an
 * audited purchase in update mode. Each test gets a fresh OrderEntrySession and StockOrderSteps
 * snapshot, both undone afterwards along with StartPath.closeAll.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.order.detail.purchaseandreturn.PurchaseAndReturnOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.model.entity.ModifyPurchaseAndReturnOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps.rows
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import server.int
import server.str

/** Jobs [1004] purchase (and its audit) and [1005] purchase return, and changing an audited purchase. */
@RunWith(RobolectricTestRunner::class)
class PurchaseAndReturnJobsTest {

    private lateinit var restore: () -> Unit

    @Before
    fun setUp() {
        OrderEntrySession.start()
        restore = StockOrderSteps.snapshot()
    }

    @After
    fun tearDown() = restore()

    /** The menu opens the supplier picker; tapping a supplier opens the order for it. */
    private fun openFor(functionId: Int, supplier: String): Pair<FragmentActivity, CreatePurchaseAndReturnOrderFragment> {
        // On this path the menu opens the supplier picker first; the order screen starts only once
        // a supplier is tapped.
        val (_, picker) = OrderEntrySession.open<SelectSupplierFragment>(OrderEntrySession.menuIntent(functionId))
        // The wait is for exactly 2 suppliers, so the stub store's supplier list is part of what
        // openFor expects.
        OrderEntrySession.waitFor("the suppliers") { OrderEntrySession.count(picker.baseBind.rv) == 2 }
        OrderEntrySession.tapRow(picker.baseBind.rv, supplier)
        // The intent started by the tap must target the order screen; only then is it opened in
        // its own activity.
        val intent = OrderEntrySession.nextStarted("the order screen")
        assertEquals(CreatePurchaseAndReturnOrderFragment::class.java, OrderEntrySession.screenOf(intent))
        val (activity, order) = OrderEntrySession.open<CreatePurchaseAndReturnOrderFragment>(intent)
        // the handler is the signed-in employee and the warehouse the default one of the order settings
        OrderEntrySession.waitFor("the handler and warehouse") {
            order.baseBind.tvEType.text.toString() == "张经理" && order.viewModel.kTypeId == 1
        }
        return activity to order
    }

    /** Saves through the settlement popup, paying nothing now. */
    private fun save(order: CreatePurchaseAndReturnOrderFragment) {
        // The create button was already tapped in some tests, so it goes through tapAgain before
        // the popup's tvCreateOrder is pressed.
        OrderEntrySession.tapAgain(order.baseBind.tvCreateReplenishOrder)
        StockOrderSteps.tapInPopup(R.id.tvCreateOrder, "the settlement popup")
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun buyFromASupplier() {
        // The bill count, stock and apTotal are read before the order so that each check below
        // measures this purchase alone.
        val before = StockOrderSteps.bills(21).size
        val stockBefore = StockOrderSteps.stock(1, 1)
        val owedBefore = BigDecimal(StubServer.store.byId("suppliers", 1)!!.str("apTotal"))
        val (activity, order) = openFor(1004, "华东饮品有限公司")
        assertEquals("华东饮品有限公司", order.baseBind.tvSupplier.text.toString())

        // no products yet: the screen says so and saves nothing
        order.baseBind.tvCreateReplenishOrder.performClick()
        OrderEntrySession.idle()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())

        order.baseBind.llSelectProduct.performClick()
        // Two boxes of 矿泉水550ml are saved as qty 48, so one box is booked as 24 (2 × 24 = 48).
        StockOrderSteps.pickProduct("矿泉水550ml", "箱", 2)
        OrderEntrySession.waitFor("the line with its price") {
            order.viewModel.replenishOrderProductList.value?.singleOrNull()?.uPrice?.signum() == 1
        }
        // The line object is kept because its uDiscountAmount is the figure that the saved
        // totalMoney and the supplier's new apTotal are checked against.
        val line = order.viewModel.replenishOrderProductList.value!!.single()
        // the quantity total names the boxes (the product's unit 1) as middle units
        assertEquals("2(2中)", order.baseBind.tvQtyTotal.text.toString())
        order.footerBinding.etRemark.setText("补货")
        save(order)
        StockOrderSteps.waitClosed(activity, "the saved purchase")
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))

        val bill = StockOrderSteps.bills(21).also { assertEquals(before + 1, it.size) }.last()
        assertEquals(1, bill.int("supplierID"))
        assertEquals(1, bill.int("kTypeID"))
        assertEquals("补货", bill.str("remark"))
        assertTrue(bill.str("billCode")!!.startsWith("JHD-"))
        assertEquals(listOf(1), bill.rows("details").map { it.int("pTypeID") })
        assertEquals(listOf(48), bill.rows("details").map { it.int("qty") })
        assertEquals(0, line.uDiscountAmount.compareTo(BigDecimal(bill.str("totalMoney"))))
        // the boxes went into the warehouse and the supplier is owed the money
        assertEquals(stockBefore + 48, StockOrderSteps.stock(1, 1))
        assertEquals(0, (owedBefore + line.uDiscountAmount).compareTo(BigDecimal(StubServer.store.byId("suppliers", 1)!!.str("apTotal"))))

        // the new purchase waits for audit: its detail page (as the order search opens it) passes it
        val (_, detail) = OrderEntrySession.open<PurchaseAndReturnOrderDetailFragment>(OrderEntrySession.screenIntent(
            PurchaseAndReturnOrderDetailFragment::class.java, GetOrderDetailEntity(bill.int("id")!!, 21)))
        val pass = detail.baseBind.tvVerifyPass
        // The audit button shows only once the detail has loaded, so it is awaited before the
        // click.
        OrderEntrySession.waitFor("the audit button") { pass.isShown }
        pass.performClick()
        // bill is the store row itself, so auditState is read live; the wait ends when the audit
        // sets it to 1.
        OrderEntrySession.waitFor("the audited purchase") { bill.int("auditState") == 1 }
    }

    @Test
    fun aProductPickedAgainAddsToItsLineAndTheLineTakesATypedQuantity() {
        val (activity, order) = openFor(1004, "华东饮品有限公司")
        order.baseBind.llSelectProduct.performClick()
        StockOrderSteps.pickProduct("矿泉水550ml", "箱", 1)
        OrderEntrySession.waitFor("the line with its price") {
            order.viewModel.replenishOrderProductList.value?.singleOrNull()?.uPrice?.signum() == 1
        }
        // The same line object stays in the list after the second pick, so uQty and uAmount are
        // read from it afterwards.
        val line = order.viewModel.replenishOrderProductList.value!!.single()

        // the same product again: "否" to 是否叠加 adds its quantity to the line, with the amount
        OrderEntrySession.tapAgain(order.baseBind.llSelectProduct)
        StockOrderSteps.pickProduct("矿泉水550ml", "箱", 2)
        StockOrderSteps.tapInPopup(R.id.tvCancel, "the repeat question")
        OrderEntrySession.waitFor("the added quantity") { line.uQty.compareTo(BigDecimal(3)) == 0 }
        // The amount follows the quantity: uPrice × 3 for the 1 + 2 boxes.
        assertEquals(0, line.uAmount.compareTo(line.uPrice * BigDecimal(3)))

        // the line's edit dialog: 4 typed on the quantity keyboard
        // (the swipe list wraps each line in its menu layout: the tap goes to the line's own view)
        val row = OrderEntrySession.rowOf(order.baseBind.rvReplenishProduct, 0)
        (row.findViewById<View>(R.id.ivCommodityPic).parent as View).performClick()
        // Tapping the quantity field of the edit dialog brings up a keyboard dialog on top of it.
        StockOrderSteps.tapInPopup(ComponentR.id.llQty, "the edit dialog")
        // The keyboard is the last dialog still showing, opened over the edit dialog.
        val keyboard = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        // The key at adapter position 3 is tapped; the assertion that follows shows the quantity
        // becomes 4.
        keyboard.findViewById<RecyclerView>(ComponentR.id.rv).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The keyboard's sure hands the typed value to the edit dialog, and the edit dialog's own
        // sure then writes it to the line.
        keyboard.findViewById<View>(ComponentR.id.tvSure).performClick()
        OrderEntrySession.idle()
        StockOrderSteps.tapInPopup(ComponentR.id.tvSure, "the edit dialog's sure")
        assertEquals(0, line.uQty.compareTo(BigDecimal(4)))
        save(order)
        StockOrderSteps.waitClosed(activity, "the saved purchase")

        val bill = StockOrderSteps.bills(21).last()
        // Four boxes at 24 each give qty 96.
        assertEquals(listOf(96), bill.rows("details").map { it.int("qty") })
        assertEquals(0, (line.uPrice * BigDecimal(4)).compareTo(BigDecimal(bill.str("totalMoney"))))
    }

    @Test
    fun returnGoodsToASupplier() {
        val before = StockOrderSteps.bills(22).size
        val stockBefore = StockOrderSteps.stock(1, 2)
        val (activity, order) = openFor(1005, "好味食品批发部")
        // Return mode is checked through the title, which must show the
        // create_purchase_and_return_order_title string.
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.create_purchase_and_return_order_title), order.baseBind.tvFragmentTitel.text.toString())
        order.baseBind.llSelectProduct.performClick()
        StockOrderSteps.pickProduct("红茶饮料500ml", "箱", 1)
        OrderEntrySession.waitFor("the line with its price") {
            order.viewModel.replenishOrderProductList.value?.singleOrNull()?.uPrice?.signum() == 1
        }
        save(order)
        StockOrderSteps.waitClosed(activity, "the saved return")

        val bill = StockOrderSteps.bills(22).also { assertEquals(before + 1, it.size) }.last()
        assertEquals(2, bill.int("supplierID"))
        assertTrue(bill.str("billCode")!!.startsWith("JHTHD-"))
        // The saved qty is read back rather than fixed, and stock(1, 2) must fall by that same
        // amount.
        val qty = bill.rows("details").single().int("qty")!!
        assertEquals(stockBefore - qty, StockOrderSteps.stock(1, 2))
    }

    @Test
    fun changeAnAuditedPurchase() {
        val (firstActivity, first) = openFor(1004, "华东饮品有限公司")
        first.baseBind.llSelectProduct.performClick()
        StockOrderSteps.pickProduct("矿泉水550ml", "箱", 1)
        OrderEntrySession.waitFor("the line") { first.viewModel.replenishOrderProductList.value?.size == 1 }
        save(first)
        StockOrderSteps.waitClosed(firstActivity, "the saved purchase")
        val bill = StockOrderSteps.bills(21).last()
        // The saved bill is marked audited directly in the store, which makes the reopen below a
        // change to an audited purchase.
        bill["auditState"] = 1

        // the detail page's edit opens the order in update mode
        val (activity, order) = OrderEntrySession.open<CreatePurchaseAndReturnOrderFragment>(
            OrderEntrySession.screenIntent(
                CreatePurchaseAndReturnOrderFragment::class.java,
                ModifyPurchaseAndReturnOrderEntity(bill.int("id")!!, 21, isAudit = true),
            )
        )
        // The update screen loads the saved line; the wait ends when it holds its one line.
        OrderEntrySession.waitFor("the saved line") { order.viewModel.replenishOrderProductList.value?.size == 1 }
        // The view model must report auditedModify for an entity opened with isAudit = true.
        assertTrue(order.viewModel.auditedModify)
        val line = order.viewModel.replenishOrderProductList.value!!.single()
        // The quantity is set on the line object, then calculateTotal refreshes the order total
        // for 3 boxes before saving.
        line.inputQty(BigDecimal(3))
        order.viewModel.calculateTotal()
        save(order)
        StockOrderSteps.waitClosed(activity, "the changed purchase")

        val changed = StubServer.store.byId("bills", bill.int("id"))!!
        // The changed bill is fetched again by id from the bills table; 3 boxes × 24 = 72.
        assertEquals(listOf(72), changed.rows("details").map { it.int("qty") })
        // modifiedProducts holds the pTypeIDs that the change touched, here only product 1, read
        // as Number since the store keeps them untyped.
        assertEquals(listOf(1), (changed["modifiedProducts"] as List<*>).map { (it as Number).toInt() })
    }
}
