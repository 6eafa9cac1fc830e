/*
 * Runs delivery for menu 6004 under Robolectric. LogisticsSession seeds an order allocated at
 * stage 4, and openBill walks from the waiting customer to that bill's delivery detail. The tests
 * deliver the bill either unchanged or changed, and then roll the delivery back. A delivery
 * appears in the stub store as a bill with billType 12, which carSales reads. The first test
 * follows one delivery across the home page, the arrears search, the order's page and the
 * delivered list, and checks money and stock after the delivery and again after the roll-back.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeFragment
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeViewModel
import com.tornevio.sqeasysaler.businessman.ui.main.home.ProcessAdapter
import com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale.CarSaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.sale.SaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.arrears.ArrearsCustomerSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery.ChangeOrderDeliveryFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.deliveried.DeliveredFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail.DeliveryDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.bill.NotDeliveryBillsFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.customer.NotDeliveryWithCustomerFragment
import com.tornevio.sqeasysaler.ui.StartPath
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
import org.robolectric.shadows.ShadowDialog
import server.Row
import server.StubServer
import server.int

/** Job [6004]: deliver a loaded bill to its customer, as it is or changed, and list what was delivered. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {

    @Before
    fun setUp() {
        LogisticsSession.start()
        // Grants the location, network, Wi-Fi and phone-state permissions to the Robolectric
        // application before any screen opens, so checks for these permissions find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
        )
    }

    /**
     * Car sales are bills with billType 12. Rows flagged deleted are skipped, so a rolled-back
     * sale drops out whether it is removed or only flagged.
     */
    private fun carSales(): List<Row> = StubServer.store.rows("bills") { it.int("billType") == 12 && it["deleted"] != true }

    /** 更多 on a car sale's page, then [action] and 确认. */
    private fun moreThenConfirm(page: CarSaleOrderDetailFragment, action: String) {
        // The page's view is read directly, because only the fragment is passed in.
        val more = page.view!!.findViewById<android.view.View>(R.id.ivMore)
        OrderEntrySession.waitFor("the more menu") { more.isShown }
        more.performClick()
        OrderEntrySession.idle()
        // Both taps find their dialog items by text: first the action, then the 确认 of the
        // confirmation that follows it.
        LogisticsSession.tapTextInDialog(action)
        LogisticsSession.tapTextInDialog("确认")
    }

    /** 送货/收款 on the bill's detail, 50 paid in the first account (现金) on its keypad, and the delivery made. */
    private fun deliverPaying50(activity: FragmentActivity, detail: DeliveryDetailFragment) {
        detail.baseBind.tvDeliveryOrCollection.performClick()
        // Waits until a dialog that holds tvCreateOrder is up. It is kept as pay before the keypad
        // opens, because after that getLatestDialog returns the keypad instead.
        LogisticsSession.waitForDialogWith(R.id.tvCreateOrder)
        val pay = ShadowDialog.getLatestDialog()
        // Tapping the first account row opens the keypad dialog.
        OrderEntrySession.rowOf(pay.findViewById<RecyclerView>(R.id.rv), 0).performClick()
        OrderEntrySession.idle()
        val keypad = ShadowDialog.getLatestDialog()
        // The keypad keys are tapped by adapter position, in this order. tvSure then closes the
        // keypad with the amount that was typed.
        listOf(4, 10).forEach { keypad.findViewById<RecyclerView>(ComponentR.id.rv).findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        keypad.findViewById<android.view.View>(ComponentR.id.tvSure).performClick()
        OrderEntrySession.idle()
        // tvCreateOrder on the pay dialog, which is still open, makes the delivery.
        pay.findViewById<android.view.View>(R.id.tvCreateOrder).performClick()
        // The wait ends when a car sale exists and the detail activity is finishing.
        OrderEntrySession.waitFor("the delivery") { carSales().isNotEmpty() && activity.isFinishing }
    }

    /** Menu 6004, the customer waiting for delivery, its bill: the delivery detail of the bill. */
    private fun openBill(code: String): Pair<FragmentActivity, DeliveryDetailFragment> {
        val (_, screen) = OrderEntrySession.open<DeliveryFragment>(OrderEntrySession.menuIntent(6004))
        // The customer list is a child fragment of the delivery screen and is found by its type.
        // single fails if that fragment is not there exactly once.
        val customers = screen.childFragmentManager.fragments.filterIsInstance<NotDeliveryWithCustomerFragment>().single()
        OrderEntrySession.waitFor("the customer") { OrderEntrySession.count(customers.baseBind.rvNotDeliveryForCustomer) == 1 }
        OrderEntrySession.tapRow(customers.baseBind.rvNotDeliveryForCustomer, "惠民超市")

        // Each list starts the next screen for a result, so each intent comes from the previous
        // activity's for-result queue.
        val (billsActivity, bills) = OrderEntrySession.open<NotDeliveryBillsFragment>(
            shadowOf(screen.requireActivity()).nextStartedActivityForResult.intent
        )
        OrderEntrySession.waitFor("the bills") { OrderEntrySession.count(bills.baseBind.recycler) == 1 }
        assertEquals("惠民超市", bills.baseBind.tvCustomerName.text.toString())
        OrderEntrySession.tapRow(bills.baseBind.recycler, code)

        val (activity, detail) = OrderEntrySession.open<DeliveryDetailFragment>(shadowOf(billsActivity).nextStartedActivityForResult.intent)
        // Waits for two delivery lines of the seeded order before returning the pair.
        OrderEntrySession.waitFor("the lines") { detail.viewModel.deliveryBills.value?.size == 2 }
        return activity to detail
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun deliverABillAndCollectTheMoney() {
        val distribution = LogisticsSession.allocated("FXD-T-0001", stage = 4)
        val order = LogisticsSession.saleBill("FXD-T-0001")
        order["billDate"] = LocalDate.now().toString() // taken today
        // the stored order stands for one the app saved: the customer owes its 90
        val customer = StubServer.store.byId("customers", 1)!!.apply { this["arTotal"] = 90 }
        // The car is the distribution's deliveryKTypeID. Its stock of product 1 is read before
        // delivering so that the change can be checked against it.
        val car = distribution.int("deliveryKTypeID")!!
        val water = LogisticsSession.stock(car, 1)
        val (activity, detail) = openBill("FXD-T-0001")

        // the customer pays 50 of the 90 in the first account (现金), typed on its keypad
        deliverPaying50(activity, detail)
        // The success page is checked by its fragment class, taken from the next started intent.
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))

        val sale = carSales().single()
        // The car sale points back at the distribution it delivers.
        assertEquals(distribution.int("id"), sale.int("distributionID"))
        assertEquals(90L, (sale["totalMoney"] as Number).toLong())
        assertEquals(50L, (sale["receivedMoney"] as Number).toLong())
        // 2 箱 of 24 瓶 left the car; the order got the 50, the customer owes the 40 left (as 拖欠查询 reads)
        assertEquals(listOf(5, 50, 40), listOf(order.int("flowState"), order.int("settledTotal"), customer.int("arTotal")))
        // 2 箱 × 24 瓶 = 48, which is taken off the car's stock of product 1.
        assertEquals(water - 48, LogisticsSession.stock(car, 1))

        // home: one bill waits to be handed in (the car sale, not also its order)
        val home = MainTabs.mainTab<HomeFragment>(0)
        val process = home.baseBind.rvProcess.adapter as ProcessAdapter
        // Waits until the process list's HomeViewModel.DJZ entry counts exactly one bill.
        OrderEntrySession.waitFor("待交账 1") { process.currentList.any { it.name == HomeViewModel.DJZ.second && it.todoQty == 1 } }
        // today's figures: the delivery is the one sale (its order is the one 访销抄单), the 50 taken once,
        // the profit 90 less the goods' cost (48 瓶 at 0.8, 6 at 1.9), as the sales report reckons it
        val today = home.teamTodayOverViewFragment.binding
        OrderEntrySession.waitFor("today's figures") { today.tvSaleAmount.text.isNotEmpty() }
        // The goods cost 48 × 0.8 = 38.4 plus 6 × 1.9 = 11.4, which is 49.8. The profit is 90 −
        // 49.8 = 40.2, and 40.2 / 90 = 44.67%.
        assertEquals(listOf("销售金额\n90元 / 1笔", "访销抄单\n90元 / 1笔", "实收金额\n50元", "毛利\n40.2元 / 44.67%"),
            listOf(today.tvSaleAmount, today.tvSaleVisitsMoney, today.tvReceiveMoney, today.tvMaoRi).map { it.text.toString() })
        // 拖欠查询: the customer owes the 40 once
        val (_, arrears) = OrderEntrySession.open<ArrearsCustomerSearchFragment>(OrderEntrySession.menuIntent(2021))
        // Menu 2021 must show 90 − 50 = 40, which is the customer's arTotal after the delivery.
        OrderEntrySession.waitFor("the arrears") { arrears.baseBind.tvArrearsAmount.text.toString() == "¥ 40" }
        // the order's page: 实收金额 the 50, 销售合计 2 箱 and 6 瓶
        val (searchActivity, search) = OrderEntrySession.open<OrderSearchFragment>(OrderEntrySession.menuIntent(2015))
        // Empties the search activity's queue of started intents, so the next intent taken is the
        // one that jumpToOrderDetail starts.
        while (shadowOf(searchActivity).nextStartedActivity != null) Unit
        HomeMenuManager.jumpToOrderDetail(search, GetOrderDetailEntity(order.int("id")!!, 11))
        val (_, orderPage) = OrderEntrySession.open<SaleOrderDetailFragment>(OrderEntrySession.nextStarted("the order's page"))
        // footer reads the texts of the last row of rvOrderInfo. It is a function so that each
        // pass of the wait reads the row again.
        fun footer() = OrderEntrySession.textsIn(OrderEntrySession.rowOf(orderPage.baseBind.rvOrderInfo, OrderEntrySession.count(orderPage.baseBind.rvOrderInfo) - 1))
        OrderEntrySession.waitFor("the money received") { "¥ 50" in footer() }
        // The footer texts are the assertion's message, so they are printed if 8(2中6小) is missing.
        assertTrue(footer().toString(), "8(2中6小)" in footer())

        // the delivered page lists it
        val (_, screen) = OrderEntrySession.open<DeliveryFragment>(OrderEntrySession.menuIntent(6004))
        // Page 1 is the delivered list. idle lets the pager create that list before it is looked
        // up by type.
        screen.baseBind.viewPager.currentItem = 1
        OrderEntrySession.idle()
        val delivered = screen.childFragmentManager.fragments.filterIsInstance<DeliveredFragment>().single()
        OrderEntrySession.waitFor("the delivered bill") { OrderEntrySession.count(delivered.baseBind.rvDelivered) == 1 }

        // its car sale's 流程回退 takes the delivery back: the order waits for delivery with nothing received (owed whole again), the car has its stock
        OrderEntrySession.rowOf(delivered.baseBind.rvDelivered, 0).performClick()
        OrderEntrySession.idle()
        // The delivered row starts the car sale's page for a result from the delivery screen's
        // activity.
        val (saleActivity, page) = OrderEntrySession.open<CarSaleOrderDetailFragment>(shadowOf(screen.requireActivity()).nextStartedActivityForResult.intent)
        moreThenConfirm(page, "流程回退")
        OrderEntrySession.waitFor("the delivery rolled back") { carSales().isEmpty() && saleActivity.isFinishing }
        // After the roll-back the order returns to flowState 4, settledTotal returns to 0 and the
        // customer's arTotal returns to the whole 90.
        assertEquals(listOf(4, 0, 90), listOf(order.int("flowState"), order.int("settledTotal"), customer.int("arTotal")))
        // The 48 bottles are back on the car.
        assertEquals(water, LogisticsSession.stock(car, 1))
    }

    @Test
    fun changeWhatIsDeliveredThenConfirm() {
        LogisticsSession.allocated("FXD-T-0001", stage = 4)
        val (detailActivity, detail) = openBill("FXD-T-0001")
        // tvChangeOrderDelivery starts the change screen for a result from the detail activity.
        detail.baseBind.tvChangeOrderDelivery.performClick()
        val (activity, change) = OrderEntrySession.open<ChangeOrderDeliveryFragment>(
            shadowOf(detailActivity).nextStartedActivityForResult.intent
        )
        OrderEntrySession.waitFor("the lines") { change.viewModel.saleOrderPTypeList.value?.size == 2 }
        assertEquals("惠民超市", change.baseBind.tvCustomer.text.toString())

        // the customer keeps only one 箱 of 矿泉水
        val water = change.viewModel.saleOrderPTypeList.value!!.mapNotNull { it.data }.single { it.pTypeId == 1 }
        // Sets the product-1 line to one 箱. calculateTotal then recomputes the totals from the
        // changed line before the create step.
        water.inputQty(java.math.BigDecimal.ONE)
        change.viewModel.calculateTotal()

        change.baseBind.tvCreate.performClick()
        LogisticsSession.waitForDialogWith(R.id.tvCreateOrder)
        // The create button in the confirmation dialog makes the changed delivery.
        OrderEntrySession.tapInDialog(R.id.tvCreateOrder)
        OrderEntrySession.waitFor("the delivery") { carSales().isNotEmpty() && activity.isFinishing }

        // The original total is 2 × 36 + 6 × 3 = 90. Dropping one 箱 leaves 36 + 18 = 54.
        val sale = carSales().single()
        // 1 箱 at 36.00 and 6 瓶 at 3.00
        assertEquals(54L, (sale["totalMoney"] as Number).toLong())
    }

    @Test
    fun rollBackAndChangeKeepsWhatWasPaid() {
        LogisticsSession.allocated("FXD-T-0001", stage = 4)
        val (activity, detail) = openBill("FXD-T-0001")
        deliverPaying50(activity, detail)
        // Takes the success page's intent off the queue, so it cannot be taken for the change
        // screen later.
        OrderEntrySession.nextStarted("the success page")

        // its car sale's 回退并改单 opens the change screen with the 50 still in 现金
        val (saleActivity, page) = OrderEntrySession.open<CarSaleOrderDetailFragment>(OrderEntrySession.screenIntent(
            CarSaleOrderDetailFragment::class.java, GetOrderDetailEntity(carSales().single().int("id")!!, 12)))
        // 回退并改单 rolls the car sale back, and the change screen is then expected as the next
        // started screen.
        moreThenConfirm(page, "回退并改单")
        OrderEntrySession.waitFor("the rollback") { carSales().isEmpty() && saleActivity.isFinishing }
        val (_, change) = OrderEntrySession.open<ChangeOrderDeliveryFragment>(OrderEntrySession.nextStarted("the change screen"))
        OrderEntrySession.waitFor("the lines") { change.viewModel.saleOrderPTypeList.value?.size == 2 }
        // accountList holds exactly one account, 现金, with the 50 that was paid.
        assertEquals(listOf("现金" to 50L), change.viewModel.accountList.map { it.name to it.money.toLong() })
    }
}
