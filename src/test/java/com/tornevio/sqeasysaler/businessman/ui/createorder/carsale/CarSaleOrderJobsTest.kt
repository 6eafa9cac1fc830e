/*
 * Tests the car sale job from menu 1002 under Robolectric against StubServer. It covers selling
 * from the car's stock and taking cash, and changing a saved car sale so the whole amount is owed.
 * It also covers opening a car sale from a partly fulfilled redemption agreement and refusing to
 * save a sale with no products. Private helpers open the sale through the customer picker, choose
 * the car warehouse through its picker and add products through the shared picker steps. The
 * snapshot taken in setUp is restored in tearDown, so stock and balances moved here do not reach
 * later tests.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.all.SelectCustomerByAllFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Row
import server.StubServer
import server.int
import server.str

/** Job [1002]: a car sale from the car's stock, paid on the spot, and later changed. */
@RunWith(RobolectricTestRunner::class)
class CarSaleOrderJobsTest {

    /**
     * Undo function from StockOrderSteps.snapshot, called in tearDown.
     */
    private lateinit var restore: () -> Unit

    @Before
    fun setUp() {
        OrderEntrySession.start()
        restore = StockOrderSteps.snapshot()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    @After
    fun tearDown() = restore()

    /** Menu 1002 opens the customer picker; tapping a customer opens the car sale for it. */
    private fun openCarSaleFor(customer: String): Pair<FragmentActivity, CreateCarSaleOrderFragment> {
        val (_, picker) = OrderEntrySession.open<SelectCustomerFragment>(OrderEntrySession.menuIntent(1002))
        val all = picker.childFragmentManager.fragments.filterIsInstance<SelectCustomerByAllFragment>().single()
        // The all-customers tab counts as loaded when it holds three rows.
        OrderEntrySession.waitFor("the customers") { all.baseBind.rvAllCustomer.adapter?.itemCount == 3 }
        OrderEntrySession.tapRow(all.baseBind.rvAllCustomer, customer)
        val intent = OrderEntrySession.nextStarted("the car sale")
        assertEquals(CreateCarSaleOrderFragment::class.java, OrderEntrySession.screenOf(intent))
        val (activity, order) = OrderEntrySession.open<CreateCarSaleOrderFragment>(intent)
        // The sale screen counts as ready once its handler field shows the expected employee.
        OrderEntrySession.waitFor("the handler") { order.baseBind.tvEType.text.toString() == "张经理" }
        return activity to order
    }

    /** The warehouse row opens the warehouse picker on the car warehouses; the chosen one comes back. */
    private fun chooseCar(activity: FragmentActivity, order: CreateCarSaleOrderFragment, name: String) {
        order.baseBind.rlKType.performClick()
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectKTypeFragment>(activity)
        // the started-activities queue holds the picker too
        assertEquals(SelectKTypeFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the warehouse picker")))
        OrderEntrySession.waitFor("the warehouses") { OrderEntrySession.count(picker.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(picker.baseBind.rv, name)
        // answer returns the picker's result to the sale, whose warehouse field must then show the
        // chosen car.
        OrderEntrySession.answer(activity, pickerActivity)
        assertEquals(name, order.baseBind.tvkType.text.toString())
    }

    /** "销售" opens the product picker; adds times the unit row of a product and confirms. */
    private fun pickProduct(order: CreateCarSaleOrderFragment, product: String, unit: String, times: Int) {
        OrderEntrySession.tapAgain(order.baseBind.llSale)
        // pTypeTypes is limited to 0, so only plain sales rows of the picker can be chosen here.
        StockOrderSteps.pickProduct(product, unit, times, pTypeTypes = setOf(0))
    }

    /**
     * Car sales are the bills with billType 12.
     */
    private fun carSales(): List<Row> = StubServer.store.rows("bills") { it.int("billType") == 12 }

    @Suppress("UNCHECKED_CAST")
    private fun Row.list(key: String) = this[key] as List<Row>

    /** The amount the screen shows ("¥ 57.00" and the like). */
    private fun shownTotal(order: CreateCarSaleOrderFragment) =
        order.baseBind.tvReceivablePTypeAmountTotal.text.toString().filter { it.isDigit() || it == '.' || it == '-' }.toBigDecimalSafety()

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun sellFromTheCarAndTakeTheMoney() {
        // The count is taken before the sale, so the later check accepts exactly one new car sale.
        val before = carSales().size
        val (activity, order) = openCarSaleFor("惠民超市")
        assertEquals("惠民超市", order.baseBind.tvCustomer.text.toString())
        chooseCar(activity, order, "车仓-沪A12345")

        pickProduct(order, "矿泉水550ml", "瓶", 2)
        pickProduct(order, "矿泉水550ml", "箱", 1)
        OrderEntrySession.waitFor("two lines") { order.viewModel.createOrderList.size == 2 }
        // the car's stock of each product comes with the cost price
        OrderEntrySession.waitFor("the car's stock") {
            // availableStockQty is the car's stock in base units. Both lines read 240 because both
            // are the same product.
            order.viewModel.createOrderList.map { it.availableStockQty.toInt() } == listOf(240, 240)
        }

        // The expected total is the sum of each line's uDiscountAmount. The view model's total and
        // the shown text are compared to it with compareTo, so a difference in scale does not
        // matter.
        val expected = order.viewModel.createOrderList.fold(BigDecimal.ZERO) { sum, it -> sum + it.uDiscountAmount }
        assertTrue(expected.signum() > 0)
        assertEquals(0, expected.compareTo(order.viewModel.pTypeAmountTotal.value!!.toBigDecimalSafety()))
        assertEquals(0, expected.compareTo(shownTotal(order)))

        order.footerBinding.etRemark.setText("车销")
        order.baseBind.tvCreate.performClick()
        // the payment popup puts the whole amount on the first account (cash)
        OrderEntrySession.waitFor("the payment popup") { runCatching { OrderEntrySession.tapInDialog(R.id.tvCreateOrder) }.isSuccess }
        // The check needs both the new bill and the closed screen.
        OrderEntrySession.waitFor("the stored car sale") { carSales().size == before + 1 && activity.isFinishing }
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))

        val bill = carSales().last()
        assertEquals(1, bill.int("customerID"))
        // kTypeID 2 is the chosen car warehouse, the same id the stock check at the end reads.
        assertEquals(2, bill.int("kTypeID"))
        assertEquals(1, bill.int("eTypeID"))
        assertEquals("车销", bill.str("remark"))
        assertTrue(bill.str("billCode")!!.startsWith("CXD-"))
        assertEquals(0, expected.compareTo(BigDecimal(bill.str("totalMoney"))))
        assertEquals(listOf("现金"), bill.list("accounts").map { it.str("accountName") })
        assertEquals(0, expected.compareTo(BigDecimal(bill.str("receivedMoney"))))
        // Paid in full: receivedMoney equals the total and arrears is zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(BigDecimal(bill.str("arrears"))))
        assertEquals(listOf(1, 1), bill.list("details").map { it.int("pTypeID") })
        assertEquals(listOf(2, 1), bill.list("details").map { it.int("uQty") })
        // qty is in base units: 2 bottles, plus 1 case giving 24, so 26 in all.
        assertEquals(listOf(2, 24), bill.list("details").map { it.int("qty") })
        // the bottles left the car
        assertEquals(240 - 26, StockOrderSteps.stock(2, 1))
    }

    @Test
    fun changeACarSale() {
        val (firstActivity, first) = openCarSaleFor("万家福超市")
        chooseCar(firstActivity, first, "车仓-沪A12345")
        pickProduct(first, "矿泉水550ml", "箱", 1)
        OrderEntrySession.waitFor("the line") { first.viewModel.createOrderList.size == 1 }
        val before = carSales().size
        // This is the live customer row. Its arTotal is read again after the change to see what
        // the server booked.
        val customer = StubServer.store.byId("customers", 3)!!
        val owedBefore = BigDecimal(customer.str("arTotal"))
        first.baseBind.tvCreate.performClick()
        // nothing is taken on either version: the cash row of the payment popup is cleared
        OrderEntrySession.waitFor("the payment popup") {
            // ivClear empties the cash row before tvCreateOrder saves, so the whole amount stays
            // owed.
            runCatching { OrderEntrySession.tapInDialog(R.id.ivClear); OrderEntrySession.tapInDialog(R.id.tvCreateOrder) }.isSuccess
        }
        OrderEntrySession.waitFor("the stored car sale") { carSales().size == before + 1 }
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))
        val bill = carSales().last()
        val code = bill.str("billCode")!!

        // the order detail opens the car sale with the bill to change (type 0)
        val (activity, order) = OrderEntrySession.open<CreateCarSaleOrderFragment>(
            OrderEntrySession.screenIntent(
                CreateCarSaleOrderFragment::class.java,
                ModifySaleOrderEntity(2, bill.int("id")!!, code, listOf(1), 0, false, 0, 0),
            )
        )
        // The screen, opened with the bill's id and code, counts as loaded when the bill's single
        // line of uQty 1 is back.
        OrderEntrySession.waitFor("the bill's line") { order.viewModel.createOrderList.size == 1 }
        assertEquals("万家福超市", order.baseBind.tvCustomer.text.toString())
        assertEquals(0, BigDecimal.ONE.compareTo(order.viewModel.createOrderList.single().uQty))

        // Three bottles are added as a second line next to the case already on the bill.
        pickProduct(order, "矿泉水550ml", "瓶", 3)
        OrderEntrySession.waitFor("two lines") { order.viewModel.createOrderList.size == 2 }
        val expected = order.viewModel.pTypeAmountTotal.value!!.toBigDecimalSafety()
        order.baseBind.tvCreate.performClick()
        OrderEntrySession.waitFor("the payment popup") {
            runCatching { OrderEntrySession.tapInDialog(R.id.ivClear); OrderEntrySession.tapInDialog(R.id.tvCreateOrder) }.isSuccess
        }
        OrderEntrySession.waitFor("the changed car sale") { activity.isFinishing }

        val changed = carSales().single { it.int("id") == bill.int("id") }
        // The total count is still one more than before: the change rewrites the same row and
        // keeps its code rather than adding a bill.
        assertEquals(before + 1, carSales().size)
        assertEquals(code, changed.str("billCode"))
        assertEquals(0, expected.compareTo(BigDecimal(changed.str("totalMoney"))))
        // the changed bill is owed whole, the first version's debt taken back
        assertEquals(0, (owedBefore + expected).compareTo(BigDecimal(customer.str("arTotal"))))
        // The unit ids follow the detail order: the case line from the first version, then the
        // added bottle line.
        assertEquals(listOf(1, 0), changed.list("details").map { it.int("unitID") })
        assertEquals(240 - 27, StockOrderSteps.stock(2, 1)) // the first version's box came back before the change left
        // The screen tells its caller through updateOrderKey that the order was changed.
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("updateOrderKey", false))
    }

    @Test
    fun aCarSaleFromAPartlyFulfilledAgreementCostsWhatIsLeft() {
        // 好邻居便利店's agreement for 10 箱 of 桶装方便面 at 50, 4 of them sold on it already
        val agreement = StubServer.store.insert("redemptionAgreements", linkedMapOf(
            "companyID" to 1, "billCode" to "DFXY-车销", "name" to "方便面兑付", "eTypeID" to 1, "customerID" to 2, "supplierID" to 0,
            "expensesID" to 1, "fulfillType" to 1, "isDraft" to 0, "totalMoney" to 500, "protocolStatus" to 1, "isStop" to 0,
            "createDate" to "${LocalDate.now()} 09:00:00", "details" to emptyList<Row>(),
            "pTypes" to listOf(linkedMapOf("pTypeID" to 3, "uQty" to 10, "unitID" to 1, "uPrice" to 50, "uTotal" to 500)),
        ))
        // This earlier sale of 4 is linked to the agreement by fulfillID, which makes the
        // agreement partly fulfilled.
        StubServer.store.insert("saleBills", linkedMapOf<String, Any?>(
            "companyID" to 1, "billType" to 11, "billDate" to "${LocalDate.now()} 08:00:00", "customerID" to 2, "isDraft" to 0,
            "details" to listOf(linkedMapOf("pTypeID" to 3, "unitID" to 1, "uQty" to 4, "saleType" to 3, "fulfillID" to agreement.int("id"))),
        ))
        // The agreement is removed in finally because the snapshot does not cover
        // redemptionAgreements. The saleBills row is trimmed by the restore.
        try {
            val id = agreement.int("id")!!
            val (_, order) = OrderEntrySession.open<CreateCarSaleOrderFragment>(OrderEntrySession.screenIntent(
                CreateCarSaleOrderFragment::class.java,
                CreateSaleOrderByRedemptionEntity(id, id, 1, "", "方便面兑付", 2 to "好邻居便利店", 1 to "张经理", listOf(3)),
            ))
            OrderEntrySession.waitFor("the agreement's line") { order.viewModel.createOrderList.size == 1 }
            val line = order.viewModel.createOrderList.single()
            // What is left is 10 − 4 = 6 cases, and at 50 each that gives 300.
            assertEquals(0, BigDecimal(6).compareTo(line.uQty))
            assertEquals(0, BigDecimal(300).compareTo(line.uAmount))
        } finally {
            StubServer.store.table("redemptionAgreements").remove(agreement)
        }
    }

    @Test
    fun aCarSaleWithoutProductsIsNotSaved() {
        val before = carSales().size
        val (activity, order) = openCarSaleFor("好邻居便利店")
        chooseCar(activity, order, "车仓-沪A12345")
        order.baseBind.tvCreate.performClick()
        OrderEntrySession.idle()
        // A sale with no products is refused with a toast, and the bill count stays the same.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        assertEquals(before, carSales().size)
    }
}
