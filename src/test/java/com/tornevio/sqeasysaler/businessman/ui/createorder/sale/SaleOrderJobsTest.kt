/*
 * Robolectric tests that drive the sales order entry from menu 1001 through its real screens and
 * check what StubServer stores. Each test goes openOrderFor, then chooseWarehouse, then
 * pickProduct, and this order matters because each step waits on the state the one before leaves.
 * The test then compares the view model's totals with the text on screen and with the saleBills
 * row that the submit writes. The StubServer store lives across tests, so bill counts are measured
 * from billsBefore, and any rows a test inserts stay for the later tests. StartPath.closeAll runs
 * after each test so that no screen is carried into the next one.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.bindingAdapter
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulecommon.select.ptype.SelectPTypeFragment
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.modulemodel.order.redemption.CommonRedemptionCreateOrderSelectPType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.StockOrderSteps
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.all.SelectCustomerByAllFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Job [1001]: choose a customer, then enter, submit and later edit a sales order. */
@RunWith(RobolectricTestRunner::class)
class SaleOrderJobsTest {

    /**
     * Each test starts a fresh OrderEntrySession and takes the saleBills count before any screen
     * opens, so every count check later in the test sees only the rows that test added.
     */
    @Before
    fun setUp() {
        OrderEntrySession.start()
        billsBefore = saleBills().size
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    /** Menu 1001 opens the customer picker; tapping a customer opens the order entry for it. */
    private fun openOrderFor(customer: String): Pair<FragmentActivity, CreateSalesOrderFragment> {
        val (_, picker) = OrderEntrySession.open<SelectCustomerFragment>(OrderEntrySession.menuIntent(1001))
        val all = picker.childFragmentManager.fragments.filterIsInstance<SelectCustomerByAllFragment>().single()
        // The tap waits until the all-customers list holds its three rows, because tapRow looks a
        // customer up by name.
        OrderEntrySession.waitFor("the customers") { all.baseBind.rvAllCustomer.adapter?.itemCount == 3 }
        OrderEntrySession.tapRow(all.baseBind.rvAllCustomer, customer)
        // Tapping a customer starts the entry through an intent. The test checks which fragment
        // that intent targets and then opens the entry itself.
        val intent = OrderEntrySession.nextStarted("the order entry")
        assertEquals(CreateSalesOrderFragment::class.java, OrderEntrySession.screenOf(intent))
        val (activity, order) = OrderEntrySession.open<CreateSalesOrderFragment>(intent)
        // The handler field reading 张经理 is the sign that the entry has loaded. The callers touch
        // the warehouse and product rows only after this point.
        OrderEntrySession.waitFor("the handler") { order.baseBind.tvEType.text.toString() == "张经理" }
        return activity to order
    }

    /** The warehouse row opens the warehouse picker; the chosen warehouse comes back to the order. */
    private fun chooseWarehouse(activity: FragmentActivity, order: CreateSalesOrderFragment, name: String) {
        order.baseBind.rlKType.performClick()
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectKTypeFragment>(activity)
        // The picker must show exactly two warehouses. After the tap it must already be finishing,
        // and answer then hands its result back to activity, which is what fills tvkType.
        OrderEntrySession.waitFor("the warehouses") { OrderEntrySession.count(picker.baseBind.rv) == 2 }
        OrderEntrySession.tapRow(picker.baseBind.rv, name)
        assertTrue(pickerActivity.isFinishing)
        OrderEntrySession.answer(activity, pickerActivity)
        assertEquals(name, order.baseBind.tvkType.text.toString())
    }

    /** "销售" opens the product picker route; adds times the unit row of a product and confirms. */
    private fun pickProduct(order: CreateSalesOrderFragment, product: String, unit: String, times: Int) {
        OrderEntrySession.tapAgain(order.baseBind.llSale)
        // Only products of pTypeType 0 are offered. The times argument is the number of times the
        // unit row is added.
        StockOrderSteps.pickProduct(product, unit, times, pTypeTypes = setOf(0))
    }

    private fun saleBills(): List<Row> = StubServer.store.rows("saleBills")

    /** The server stand-in keeps running across tests: bills are counted from what was there before. */
    private var billsBefore = 0

    /** The order's amount as the screen shows it ("¥ 7.50" and the like). */
    private fun shownTotal(order: CreateSalesOrderFragment) =
        order.baseBind.tvPTypeAmountTotal.text.toString().filter { it.isDigit() || it == '.' || it == '-' }.toBigDecimalSafety()

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun createASalesOrderForAChosenCustomer() {
        val (activity, order) = openOrderFor("惠民超市")
        assertEquals("惠民超市", order.baseBind.tvCustomer.text.toString())
        chooseWarehouse(activity, order, "总仓")

        // The two picks are later stored as details with uQty 2 and 1, in the order they were
        // picked.
        pickProduct(order, "矿泉水550ml", "瓶", 2)
        pickProduct(order, "红茶饮料500ml", "箱", 1)
        OrderEntrySession.waitFor("two lines") { order.viewModel.createOrderPTypeList.size == 2 }
        // idle lets pending work finish, so the totals below are read after both lines have been
        // counted.
        OrderEntrySession.idle()

        // the view model's totals come from the lines
        val lines = order.viewModel.createOrderPTypeList
        // Only lines with saleType 0 go into the sum. The signum check stops a total of zero on
        // every side from passing.
        val expected = lines.filter { it.saleType == 0 }.fold(BigDecimal.ZERO) { sum, it -> sum + it.uDiscountAmount }
        assertTrue(expected.signum() > 0)
        // compareTo is used instead of equals so that a scale difference, such as 7.5 against
        // 7.50, does not fail the check.
        assertEquals(0, expected.compareTo(order.viewModel.pTypeAmountTotal.value!!.toBigDecimalSafety()))
        assertEquals(0, expected.compareTo(shownTotal(order)))

        order.footerBinding.etRemark.setText("下午送货")
        order.baseBind.tvCreate.performClick()
        // Create opens a settlement dialog, and its tvCreateOrder button is what sends the bill.
        OrderEntrySession.tapInDialog(R.id.tvCreateOrder)
        // The wait needs both a new saleBills row and the entry closing, so the assertions below
        // run only after the save has finished.
        OrderEntrySession.waitFor("the stored order") { saleBills().size == billsBefore + 1 && activity.isFinishing }

        val bill = saleBills().last()
        // 惠民超市, 总仓 and the handler 张经理 are all stored under id 1.
        assertEquals(1, bill.int("customerID"))
        assertEquals(1, bill.int("kTypeID"))
        assertEquals(1, bill.int("eTypeID"))
        assertEquals("下午送货", bill.str("remark"))
        assertEquals(0, expected.compareTo(BigDecimal(bill.str("totalMoney"))))
        @Suppress("UNCHECKED_CAST")
        val details = bill["details"] as List<Row>
        assertEquals(listOf(1, 2), details.map { it.int("pTypeID") })
        assertEquals(listOf(2, 1), details.map { it.int("uQty") })
        assertTrue(bill.str("billCode")!!.startsWith("FXD-"))
    }

    @Test
    fun aProductPickedAgainAddsToItsLine() {
        val (activity, order) = openOrderFor("万家福超市")
        chooseWarehouse(activity, order, "总仓")
        pickProduct(order, "矿泉水550ml", "瓶", 2)
        OrderEntrySession.waitFor("the line") { order.viewModel.createOrderPTypeList.size == 1 }

        // the same product again: "是" to 是否叠加 adds its quantity to the line
        pickProduct(order, "矿泉水550ml", "瓶", 3)
        // Picking the same product and unit again brings up a popup. tvSure1 accepts adding to the
        // line, so the result is one line of 2 + 3 = 5 and not two separate lines.
        StockOrderSteps.tapInPopup(R.id.tvSure1, "the repeat question")
        OrderEntrySession.waitFor("one line of 5") {
            order.viewModel.createOrderPTypeList.singleOrNull()?.uQty?.compareTo(BigDecimal(5)) == 0
        }
        order.baseBind.tvCreate.performClick()
        OrderEntrySession.tapInDialog(R.id.tvCreateOrder)
        OrderEntrySession.waitFor("the stored order") { saleBills().size == billsBefore + 1 && activity.isFinishing }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(5), (saleBills().last()["details"] as List<Row>).map { it.int("uQty") })
    }

    @Test
    fun anOrderWithoutProductsIsNotSubmitted() {
        val (_, order) = openOrderFor("好邻居便利店")
        order.baseBind.tvCreate.performClick()
        OrderEntrySession.idle()
        // With no lines, Create shows only a toast, and no row is written.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        assertEquals(billsBefore, saleBills().size)
    }

    @Test
    fun editAnExistingOrder() {
        val (firstActivity, first) = openOrderFor("万家福超市")
        chooseWarehouse(firstActivity, first, "总仓")
        pickProduct(first, "红茶饮料500ml", "瓶", 3)
        OrderEntrySession.waitFor("the line") { first.viewModel.createOrderPTypeList.size == 1 }
        // The debt is read before the first submit, so it does not include this order.
        val owedBefore = BigDecimal(StubServer.store.byId("customers", 3)!!.str("arTotal"))
        first.baseBind.tvCreate.performClick()
        OrderEntrySession.tapInDialog(R.id.tvCreateOrder)
        // Only the row count is awaited here. The first entry is left open, and StartPath.closeAll
        // closes it later.
        OrderEntrySession.waitFor("the stored order") { saleBills().size == billsBefore + 1 }
        val bill = saleBills().last()
        val code = bill.str("billCode")

        // the order detail opens the entry with the bill to modify (type 0)
        val (activity, order) = OrderEntrySession.open<CreateSalesOrderFragment>(
            OrderEntrySession.screenIntent(
                CreateSalesOrderFragment::class.java,
                ModifySaleOrderEntity(1, bill.int("id")!!, code!!, listOf(2), 0, false, 0, 0),
            )
        )
        OrderEntrySession.waitFor("the bill's lines") { order.viewModel.createOrderPTypeList.size == 1 }
        assertEquals("万家福超市", order.baseBind.tvCustomer.text.toString())
        // The loaded line keeps the 3 bottles picked before the save.
        assertEquals(0, BigDecimal(3).compareTo(order.viewModel.createOrderPTypeList.single().uQty))

        pickProduct(order, "矿泉水550ml", "箱", 4)
        OrderEntrySession.waitFor("two lines") { order.viewModel.createOrderPTypeList.size == 2 }
        // The expected total is read only after both the loaded line and the new 4-case line are
        // counted.
        val expected = order.viewModel.pTypeAmountTotal.value!!.toBigDecimalSafety()
        order.baseBind.tvCreate.performClick()
        OrderEntrySession.tapInDialog(R.id.tvCreateOrder)
        OrderEntrySession.waitFor("the updated order") { activity.isFinishing }

        // An edit updates the stored row under the same billCode and does not add a new one.
        assertEquals(billsBefore + 1, saleBills().size)
        val updated = saleBills().last()
        assertEquals(code, updated.str("billCode"))
        assertEquals(0, expected.compareTo(BigDecimal(updated.str("totalMoney"))))
        // 万家福超市 owes the order once, at its changed total
        assertEquals(0, (owedBefore + expected).compareTo(BigDecimal(StubServer.store.byId("customers", 3)!!.str("arTotal"))))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(2, 1), (updated["details"] as List<Row>).map { it.int("pTypeID") })
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("updateOrderKey", false))
    }

    @Test
    fun productEditShowsThePriceListAndTheLastPurchase() {
        // 惠民超市 bought 2 箱 of 矿泉水550ml at 34.50 late today, after any bill the other tests saved
        val today = java.time.LocalDate.now().toString()
        // The row is dated today at 23:59:59 so that it is the latest purchase. totalMoney 69 is 2
        // cases × 34.5.
        StubServer.store.insert("saleBills", linkedMapOf<String, Any?>(
            "companyID" to 1, "billType" to 11, "billDate" to "$today 23:59:59", "customerID" to 1, "isDraft" to 0, "totalMoney" to 69,
            "details" to listOf(linkedMapOf<String, Any?>("pTypeID" to 1, "unitID" to 1, "uQty" to 2, "uDiscountPrice" to 34.5, "saleType" to 0)),
        ))
        val (activity, order) = openOrderFor("惠民超市")
        chooseWarehouse(activity, order, "总仓")
        OrderEntrySession.tapAgain(order.baseBind.llSale)
        val (_, picker) = OrderEntrySession.open<SelectPTypeFragment>(OrderEntrySession.nextStarted("the product picker"))
        val list = picker.baseBind.rvPType
        // boxRow returns the position of the 箱 row of 矿泉水550ml among the plain product rows
        // (itemType 0, pTypeType 0), or null. It is run again on every wait because the list fills
        // only after the picker opens.
        fun boxRow() = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull {
            (list.bindingAdapter.getModel<Any>(it) as? CommonCreateOrderSelectInputPType)?.let { row ->
                row.itemType == 0 && row.inputData.pTypeType == 0 && row.pType.name == "矿泉水550ml" && row.inputData.unitName == "箱"
            } == true
        }
        OrderEntrySession.waitFor("矿泉水550ml in the list") { boxRow() != null }

        // tapping the row opens the product edit dialog, which asks for the prices and the last purchase
        val position = boxRow()!!
        OrderEntrySession.rowOf(list, position).performClick()
        val shown = picker.editProductDialog.binding.tvRecentlyBuyInfo
        OrderEntrySession.waitFor("the last purchase") { shown.text.isNotEmpty() }
        // The text is built from the inserted row: its date, a quantity of 2 in 箱, and the unit
        // price 34.50.
        assertEquals("最近购买：$today 2箱 ¥34.50/箱", shown.text.toString())
        // priceTypes is read at key 1, and each named price is compared with compareTo so that
        // scale does not matter.
        val prices = list.bindingAdapter.getModel<CommonCreateOrderSelectInputPType>(position).priceTypes!![1]!!
        assertEquals(0, BigDecimal(36).compareTo(prices.first { it.name == "预设售价1" }.price))
        assertEquals(0, BigDecimal("30.6").compareTo(prices.first { it.name == "最低售价" }.price))
    }

    @Test
    fun theRedemptionRowListsWhatIsLeftOfTheCustomersAgreements() {
        // 好邻居便利店 has an audited agreement for 10 箱 of 桶装方便面, 4 of them sold on it already, and
        // a terminated one for 苏打饼干400g
        fun agreement(name: String, pTypeId: Int, unitId: Int, status: Int) = StubServer.store.insert("redemptionAgreements", linkedMapOf(
            "companyID" to 1, "billCode" to "DFXY-$name", "name" to name, "eTypeID" to 1, "customerID" to 2, "supplierID" to 0,
            "expensesID" to 1, "fulfillType" to 1, "isDraft" to 0, "totalMoney" to 500, "protocolStatus" to status,
            "isStop" to if (status == 1) 0 else 1, "createDate" to "${LocalDate.now()} 09:00:00", "details" to emptyList<Row>(),
            "pTypes" to listOf(linkedMapOf("pTypeID" to pTypeId, "uQty" to 10, "unitID" to unitId, "uPrice" to 50, "uTotal" to 500)),
        ))
        val inForce = agreement("方便面兑付", 3, 1, 1)
        agreement("饼干兑付", 4, 1, 2)
        // A sale line with saleType 3 and a fulfillID pointing at the agreement in force records 4
        // units as already redeemed on it.
        StubServer.store.insert("saleBills", linkedMapOf<String, Any?>(
            "companyID" to 1, "billType" to 11, "billDate" to "${LocalDate.now()} 08:00:00", "customerID" to 2, "isDraft" to 0,
            "details" to listOf(linkedMapOf("pTypeID" to 3, "unitID" to 1, "uQty" to 4, "saleType" to 3, "fulfillID" to inForce.int("id"))),
        ))
        val (activity, order) = openOrderFor("好邻居便利店")
        chooseWarehouse(activity, order, "总仓")
        OrderEntrySession.tapAgain(order.baseBind.llSale)
        val (_, picker) = OrderEntrySession.open<SelectPTypeFragment>(OrderEntrySession.nextStarted("the product picker"))
        val list = picker.baseBind.rvPType
        fun shown() = (0 until (list.adapter?.itemCount ?: 0)).map { list.bindingAdapter.getModel<Any>(it) }

        // the picker opens on the category with id 1 (饮料), below the 兑付 row
        OrderEntrySession.waitFor("饮料's products") { shown().any { (it as? CommonCreateOrderSelectInputPType)?.pType?.name == "矿泉水550ml" } }
        // The 兑付 row is listed before the product categories.
        assertEquals(listOf("兑付", "饮料", "休闲食品"), OrderEntrySession.firstTexts(picker.baseBind.rvType))

        OrderEntrySession.tapRow(picker.baseBind.rvType, "兑付")
        OrderEntrySession.waitFor("the agreement") { shown().any { it is CommonRedemptionCreateOrderSelectPType } }
        // There is a single group because the terminated 饼干兑付 agreement is left out.
        val group = shown().filterIsInstance<CommonRedemptionCreateOrderSelectPType>().single()
        assertEquals("方便面兑付", group.pType.fulfillName)
        val product = group.s.single()
        assertEquals("桶装方便面", product.pType.name)
        // 10 units on the agreement minus the 4 already sold leaves 6.
        assertEquals(0, BigDecimal(6).compareTo(product.pType.notFulfillQty))
        assertEquals(listOf("箱"), product.selectPTypes.map { it.inputData.unitName })
        // Switching to 兑付 replaces the 饮料 products in the list; the two are not shown together.
        assertTrue(shown().none { (it as? CommonCreateOrderSelectInputPType)?.pType?.name == "矿泉水550ml" })
    }
}
