/*
 * Robolectric tests that drive the sale out of warehouse entry from menu 1016 against StubServer.
 * They check the stored bill, stock levels, bill copies, product field settings and the purchase
 * history row. Sale outs share the bills table, so saleOuts filters it by billType 13, and each
 * test takes its own before count. Tests that change shared state put it back: one calls the
 * restore function from StockOrderSteps.snapshot, and another removes the MMKV key that the field
 * settings screen writes. submit retries the dialog tap until it succeeds, because the settlement
 * popup may not be showing yet when Create is clicked.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.bindingAdapter
import com.tornevio.modulecommon.select.ptype.SelectPTypeFragment
import com.tornevio.modulemodel.order.CommonCreateOrderSelectPType
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFiledSettingEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.common.field.EditSelectPTypeFieldSettingAdapter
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

/** Job [1016]: a sale out of warehouse, entered, submitted and later changed. */
@RunWith(RobolectricTestRunner::class)
class SaleOutOfWarehouseJobsTest {

    /**
     * No baseline is kept here, because each test counts saleOuts for itself.
     */
    @Before
    fun setUp() {
        OrderEntrySession.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    /** Menu 1016 opens the customer picker; tapping a customer opens the sale out of warehouse. */
    private fun openSaleOutFor(customer: String): Pair<FragmentActivity, CreateSaleOutOfWarehouseOrderFragment> {
        val (_, picker) = OrderEntrySession.open<SelectCustomerFragment>(OrderEntrySession.menuIntent(1016))
        val all = picker.childFragmentManager.fragments.filterIsInstance<SelectCustomerByAllFragment>().single()
        // The tap waits until the all-customers list holds its three rows, because tapRow looks a
        // customer up by name.
        OrderEntrySession.waitFor("the customers") { all.baseBind.rvAllCustomer.adapter?.itemCount == 3 }
        OrderEntrySession.tapRow(all.baseBind.rvAllCustomer, customer)
        val intent = OrderEntrySession.nextStarted("the sale out of warehouse")
        assertEquals(CreateSaleOutOfWarehouseOrderFragment::class.java, OrderEntrySession.screenOf(intent))
        val (activity, order) = OrderEntrySession.open<CreateSaleOutOfWarehouseOrderFragment>(intent)
        OrderEntrySession.waitFor("the handler") { order.baseBind.tvEType.text.toString() == "张经理" }
        return activity to order
    }

    private fun chooseWarehouse(activity: FragmentActivity, order: CreateSaleOutOfWarehouseOrderFragment, name: String) {
        order.baseBind.rlKType.performClick()
        val (pickerActivity, picker) = OrderEntrySession.openRequested<SelectKTypeFragment>(activity)
        // the started-activities queue holds the picker too
        assertEquals(SelectKTypeFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the warehouse picker")))
        // Any number of warehouses is accepted here, as long as at least one row has loaded.
        OrderEntrySession.waitFor("the warehouses") { OrderEntrySession.count(picker.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(picker.baseBind.rv, name)
        OrderEntrySession.answer(activity, pickerActivity)
        assertEquals(name, order.baseBind.tvkType.text.toString())
    }

    private fun pickProduct(order: CreateSaleOutOfWarehouseOrderFragment, product: String, unit: String, times: Int) {
        OrderEntrySession.tapAgain(order.baseBind.llSale)
        StockOrderSteps.pickProduct(product, unit, times, pTypeTypes = setOf(0))
    }

    private fun saleOuts(): List<Row> = StubServer.store.rows("bills") { it.int("billType") == 13 }

    @Suppress("UNCHECKED_CAST")
    private fun Row.list(key: String) = this[key] as List<Row>

    private fun submit() {
        // The tap is retried until it no longer throws, which happens once the settlement popup is
        // showing after Create.
        OrderEntrySession.waitFor("the settlement popup") { runCatching { OrderEntrySession.tapInDialog(R.id.tvCreateOrder) }.isSuccess }
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun enterASaleOutOfWarehouseAndChangeIt() {
        val before = saleOuts().size
        // Both stock levels are read before anything is sold, so the checks below can be made
        // relative to them.
        val (tea, water) = StockOrderSteps.stock(1, 2) to StockOrderSteps.stock(1, 1)
        val (activity, order) = openSaleOutFor("惠民超市")
        chooseWarehouse(activity, order, "总仓")
        pickProduct(order, "红茶饮料500ml", "瓶", 3)
        pickProduct(order, "红茶饮料500ml", "箱", 1)
        OrderEntrySession.waitFor("two lines") { order.viewModel.createOrderList.size == 2 }

        // Every line counts toward the total, with no filter on saleType.
        val expected = order.viewModel.createOrderList.fold(BigDecimal.ZERO) { sum, it -> sum + it.uDiscountAmount }
        assertTrue(expected.signum() > 0)
        assertEquals(0, expected.compareTo(order.viewModel.pTypeAmountTotal.value!!.toBigDecimalSafety()))
        // Only digits and '.' are kept, so a '-' on screen would be lost.
        val shown = order.baseBind.tvReceivablePTypeAmountTotal.text.toString().filter { it.isDigit() || it == '.' }
        assertEquals(0, expected.compareTo(shown.toBigDecimalSafety()))

        order.baseBind.tvCreate.performClick()
        submit()
        OrderEntrySession.waitFor("the stored bill") { saleOuts().size == before + 1 && activity.isFinishing }
        // After a save, the entry starts the success page.
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))
        val bill = saleOuts().last()
        assertTrue(bill.str("billCode")!!.startsWith("XSCKD-"))
        assertEquals(1, bill.int("customerID"))
        assertEquals(1, bill.int("kTypeID"))
        assertEquals(0, expected.compareTo(BigDecimal(bill.str("totalMoney"))))
        assertEquals(listOf(2, 2), bill.list("details").map { it.int("pTypeID") })
        // The stored qty is 3 for the 3 bottles and 15 for the 1 case, so one case counts as 15
        // bottles. That is why the stock of 红茶饮料500ml drops by 3 + 15 = 18.
        assertEquals(listOf(3, 15), bill.list("details").map { it.int("qty") })
        assertEquals(tea - 18, StockOrderSteps.stock(1, 2))

        // the bill's detail page opens the entry with the bill to change (type 0)
        val (editActivity, edit) = OrderEntrySession.open<CreateSaleOutOfWarehouseOrderFragment>(
            OrderEntrySession.screenIntent(
                CreateSaleOutOfWarehouseOrderFragment::class.java,
                ModifySaleOrderEntity(1, bill.int("id")!!, bill.str("billCode")!!, listOf(2, 2), 0, false, 0, 0),
            )
        )
        // The bill is opened for change with both of its details loaded as lines.
        OrderEntrySession.waitFor("the bill's lines") { edit.viewModel.createOrderList.size == 2 }
        assertEquals("惠民超市", edit.baseBind.tvCustomer.text.toString())
        pickProduct(edit, "矿泉水550ml", "瓶", 5)
        OrderEntrySession.waitFor("three lines") { edit.viewModel.createOrderList.size == 3 }
        val changedTotal = edit.viewModel.pTypeAmountTotal.value!!.toBigDecimalSafety()
        // Adding 5 bottles of 矿泉水550ml must raise the total above the first one.
        assertTrue(changedTotal > expected)
        edit.baseBind.tvCreate.performClick()
        submit()
        OrderEntrySession.waitFor("the changed bill") { editActivity.isFinishing }

        // The bill is found by id and the count stays at before + 1, so the change rewrote the
        // existing bill.
        val changed = saleOuts().single { it.int("id") == bill.int("id") }
        assertEquals(before + 1, saleOuts().size)
        assertEquals(0, changedTotal.compareTo(BigDecimal(changed.str("totalMoney"))))
        assertEquals(listOf(2, 2, 1), changed.list("details").map { it.int("pTypeID") })
        // The tea stock is still down by 18 and not 36, and the water stock falls by 5. So the
        // change takes the earlier lines out of stock only once.
        assertEquals(listOf(tea - 18, water - 5), listOf(StockOrderSteps.stock(1, 2), StockOrderSteps.stock(1, 1)))
        assertEquals(true, shadowOf(editActivity).resultIntent.getBooleanExtra("updateOrderKey", false))
    }

    @Test
    fun aBillCopiedOnAVisitIsSavedAsANewBill() {
        // The function this returns is called at the end to undo what the two saves changed in the
        // store.
        val restore = StockOrderSteps.snapshot()
        val before = saleOuts().size
        val (activity, order) = openSaleOutFor("惠民超市")
        chooseWarehouse(activity, order, "总仓")
        pickProduct(order, "红茶饮料500ml", "瓶", 3)
        OrderEntrySession.waitFor("the line") { order.viewModel.createOrderList.size == 1 }
        order.baseBind.tvCreate.performClick()
        submit()
        OrderEntrySession.waitFor("the stored bill") { saleOuts().size == before + 1 && activity.isFinishing }
        val bill = saleOuts().last()

        // a visit copies the bill (type 1 with a visited customer): the copy is stored beside it
        val (copyActivity, copy) = OrderEntrySession.open<CreateSaleOutOfWarehouseOrderFragment>(
            OrderEntrySession.screenIntent(
                CreateSaleOutOfWarehouseOrderFragment::class.java,
                ModifySaleOrderEntity(1, bill.int("id")!!, bill.str("billCode")!!, listOf(2), 1, false, 1, 0),
            )
        )
        OrderEntrySession.waitFor("the bill's line") { copy.viewModel.createOrderList.size == 1 }
        copy.baseBind.tvCreate.performClick()
        submit()
        // Saving the copy adds a second bill instead of updating the first one.
        OrderEntrySession.waitFor("the copied bill") { saleOuts().size == before + 2 && copyActivity.isFinishing }
        // The original bill keeps its own code after the copy is saved.
        assertEquals(bill.str("billCode"), saleOuts().single { it.int("id") == bill.int("id") }.str("billCode"))
        restore()
    }

    @Test
    fun theDraggedFieldOrderIsKeptWhenAFieldIsHidden() {
        // the entry's "单据配置" menu opens the product field settings of a sale out of warehouse
        val (activity, fields) = OrderEntrySession.open<EditOrderSelectPTypeFieldSettingFragment>(
            OrderEntrySession.screenIntent(EditOrderSelectPTypeFieldSettingFragment::class.java, PTypeFiledSettingEntity(VchType.XSCKD.id))
        )
        // This is the default field order for a sale out of warehouse.
        assertEquals(listOf("规格/型号", "条码", "编号", "库存"), OrderEntrySession.firstTexts(fields.baseBind.rvShow))
        // a drag of the first row below the second (the move the touch helper hands the list)
        (fields.baseBind.rvShow.adapter as EditSelectPTypeFieldSettingAdapter).onItemSwapped(0, 1)
        // Tapping a row hides that field, which takes it off the shown list.
        OrderEntrySession.tapRow(fields.baseBind.rvShow, "库存")
        assertEquals(listOf("条码", "规格/型号", "编号"), OrderEntrySession.firstTexts(fields.baseBind.rvShow))
        fields.baseBind.tvOk.performClick()
        OrderEntrySession.idle()
        assertTrue(activity.isFinishing)
        val saved = FieldManager.getSelectPTypeField(vchType = VchType.XSCKD.id)!!.data
        // The saved settings list the shown fields in their dragged order and then 库存 with isShow
        // false.
        assertEquals(listOf("条码" to true, "规格/型号" to true, "编号" to true, "库存" to false), saved.map { it.title to it.isShow })
        // Removing the saved key gives the next test the default field order again.
        MMkvUtils.removeValueForKey(FieldManager.getPTypeFieldSetting(VchType.XSCKD.id).getSelectPTypeFieldKey())
    }

    @Test
    fun aSaleOutWithoutProductsIsNotSaved() {
        val before = saleOuts().size
        val (activity, order) = openSaleOutFor("好邻居便利店")
        chooseWarehouse(activity, order, "总仓")
        order.baseBind.tvCreate.performClick()
        OrderEntrySession.idle()
        // With no lines, Create shows only a toast, and no bill is written.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        assertEquals(before, saleOuts().size)
    }

    @Test
    fun theHistoryRowListsWhatTheCustomerBoughtInThePeriod() {
        // 万家福超市's live sales of the last 3 months: 40 袋 of 苏打饼干400g on a sales order, 15 瓶 of
        // 红茶饮料500ml on a sale out of warehouse; 桶装方便面 only on a draft, 矿泉水550ml half a year ago
        fun sold(table: String, daysAgo: Long, pTypeId: Int, qty: Int, draft: Boolean = false) = StubServer.store.insert(table, linkedMapOf(
            "companyID" to 1, "billType" to if (table == "bills") 13 else 11, "billDate" to LocalDate.now().minusDays(daysAgo).toString(),
            "customerID" to 3, "isDraft" to if (draft) 1 else 0, "draft" to draft,
            "details" to listOf(linkedMapOf("pTypeID" to pTypeId, "qty" to qty, "saleType" to 0)),
        ))
        sold("saleBills", 0, 4, 40)
        sold("bills", 10, 2, 15)
        // A draft is not a live sale, so 桶装方便面 must not appear in the history.
        sold("bills", 1, 3, 99, draft = true)
        // A sale from 180 days ago falls outside the last three months and is left out.
        sold("saleBills", 180, 1, 99)
        val (activity, order) = openSaleOutFor("万家福超市")
        chooseWarehouse(activity, order, "总仓")
        OrderEntrySession.tapAgain(order.baseBind.llSale)
        val (_, picker) = OrderEntrySession.open<SelectPTypeFragment>(OrderEntrySession.nextStarted("the product picker"))
        val list = picker.baseBind.rvPType
        fun shown() = (0 until (list.adapter?.itemCount ?: 0))
            .mapNotNull { (list.bindingAdapter.getModel<Any>(it) as? CommonCreateOrderSelectPType)?.pType?.name }

        OrderEntrySession.waitFor("饮料's products") { "矿泉水550ml" in shown() }
        // Tapping 历销 switches the list to the customer's purchase history.
        OrderEntrySession.tapRow(picker.baseBind.rvType, "历销")
        // the most bought first
        OrderEntrySession.waitFor("what 万家福超市 bought") { shown() == listOf("苏打饼干400g", "红茶饮料500ml") }
    }
}
