package com.tornevio.sqeasysaler.businessman.ui.scan

import android.Manifest
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.huawei.hms.hmsscankit.ScanCamera
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.all.SelectCustomerByAllFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.select.ScanCodeSelectPTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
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

/** Camera scan: a code scanned in an order entry adds its product; the one-shot scan hands its code back. */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest {

    @Before
    fun setUp() {
        OrderEntrySession.start()
        // Granted up front, so the scan and location checks the screens make find the permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    /** Menu 1001: the customer picker opens the sales order for the tapped customer; then a warehouse. */
    private fun openSalesOrder(): Pair<FragmentActivity, CreateSalesOrderFragment> {
        val (_, picker) = OrderEntrySession.open<SelectCustomerFragment>(OrderEntrySession.menuIntent(1001))
        // The customer picker holds its tabs as child fragments; single throws unless the
        // all-customers one is there exactly once.
        val all = picker.childFragmentManager.fragments.filterIsInstance<SelectCustomerByAllFragment>().single()
        OrderEntrySession.waitFor("the customers") { (all.baseBind.rvAllCustomer.adapter?.itemCount ?: 0) > 0 }
        OrderEntrySession.tapRow(all.baseBind.rvAllCustomer, "惠民超市")
        // Tapping a customer starts the order entry, which is taken from the application's queue
        // of started activities.
        val (activity, order) = OrderEntrySession.open<CreateSalesOrderFragment>(OrderEntrySession.nextStarted("the order entry"))
        // The handler being filled in marks the order as loaded before the warehouse row is
        // tapped.
        OrderEntrySession.waitFor("the handler") { order.baseBind.tvEType.text.toString() == "张经理" }
        order.baseBind.rlKType.performClick()
        // The warehouse picker is started for a result from the order activity, so it is taken
        // from that activity's queue.
        val (kTypeActivity, kTypes) = OrderEntrySession.openRequested<SelectKTypeFragment>(activity)
        OrderEntrySession.waitFor("the warehouses") { OrderEntrySession.count(kTypes.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(kTypes.baseBind.rv, "总仓")
        // The picker's result reaches the order only through this call, which also records nothing
        // further for the order.
        OrderEntrySession.answer(activity, kTypeActivity)
        return activity to order
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun aScannedCodeAddsItsProductToTheSalesOrder() {
        val (activity, order) = openSalesOrder()
        // tapAgain waits 550 ms first, past the 500 ms window in which repeated taps are dropped.
        OrderEntrySession.tapAgain(order.baseBind.llScanCode)
        val (scanActivity, scan) = OrderEntrySession.openRequested<ScanCodeHMSFragment>(activity)
        val scanModel = ViewModelProvider(scan)[ScanCodeViewModel::class.java]

        // searching with nothing typed is refused
        scan.baseBind.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        OrderEntrySession.idle()
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())

        // the box's barcode before the camera
        ScanCamera.show("6900000000019")
        // ScanCamera.show hands the code to the open scan screen; the product line is polled for
        // because server replies arrive on other threads.
        OrderEntrySession.waitFor("the scanned product") { scanModel.createPTypeList.value?.size == 1 }
        val line = scanModel.createPTypeList.value!!.single()
        assertEquals("矿泉水550ml", line.pTypeName)
        assertEquals("箱", line.unitName)
        // priced as the picker prices the box for the customer, undiscounted
        assertEquals(0, BigDecimal(36).compareTo(line.uPrice))
        assertEquals(0, BigDecimal(100).compareTo(line.discount))
        assertTrue(OrderEntrySession.textsIn(OrderEntrySession.rowOf(scan.baseBind.rv, 0)).any { "矿泉水550ml" in it })

        scan.baseBind.tvSure.performClick()
        OrderEntrySession.idle()
        // Confirming finishes the scan screen, and its line then reaches the order.
        assertTrue(scanActivity.isFinishing)
        val orderModel = ViewModelProvider(order)[CreateSalesOrderViewModel::class.java]
        OrderEntrySession.waitFor("the order line") { orderModel.createOrderPTypeList.size == 1 }
        val added = orderModel.createOrderPTypeList.single()
        assertEquals(1, added.pTypeId)
        // One scan adds a quantity of 1.
        assertEquals(0, BigDecimal.ONE.compareTo(added.uQty))
        assertEquals("箱", added.unitName)
    }

    @Test
    fun aTypedNameIsChosenOnTheSelectScreen() {
        val (activity, order) = openSalesOrder()
        OrderEntrySession.tapAgain(order.baseBind.llScanCode)
        val (scanActivity, scan) = OrderEntrySession.openRequested<ScanCodeHMSFragment>(activity)
        val scanModel = ViewModelProvider(scan)[ScanCodeViewModel::class.java]

        // A name instead of a code: the search opens a product select screen rather than adding a
        // line.
        scan.baseBind.etSearch.setText("红茶")
        scan.baseBind.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var request: Intent? = null
        // generateSequence pops started-for-result intents until it meets the select screen's one;
        // the intents it passes over leave the queue, and the sequence ends at null, so the poll
        // tries again.
        OrderEntrySession.waitFor("the select screen") {
            // earlier screens' starts may still be queued before it
            request = generateSequence { shadowOf(scanActivity).nextStartedActivityForResult?.intent }
                .firstOrNull { OrderEntrySession.screenOf(it) == ScanCodeSelectPTypeFragment::class.java }
            request != null
        }
        val (selectActivity, select) = OrderEntrySession.open<ScanCodeSelectPTypeFragment>(request!!)
        OrderEntrySession.waitFor("the found products") { OrderEntrySession.count(select.baseBind.rv) > 0 }
        OrderEntrySession.tapRow(select.baseBind.rv, "红茶饮料500ml（瓶）")
        select.baseBind.tvSure.performClick()
        OrderEntrySession.idle()
        assertTrue(selectActivity.isFinishing)
        // The request was taken off the queue by hand and is not recorded for answer, so the
        // select screen's result is handed back here directly.
        shadowOf(scanActivity).receiveResult(request, shadowOf(selectActivity).resultCode, shadowOf(selectActivity).resultIntent)

        OrderEntrySession.waitFor("the chosen product") { scanModel.createPTypeList.value?.size == 1 }
        val line = scanModel.createPTypeList.value!!.single()
        assertEquals("红茶饮料500ml", line.pTypeName)
        // The line keeps the bottle unit of the chosen row.
        assertEquals("瓶", line.unitName)
    }

    @Test
    fun theOneShotScanHandsItsCodeBack() {
        // Opened directly with no argument; unlike the scan in order entry, it needs no calling
        // screen.
        val (activity, _) = OrderEntrySession.open<ScanCodeSimpleFragment>(
            OrderEntrySession.screenIntent(ScanCodeSimpleFragment::class.java, null),
        )
        ScanCamera.show("6900000000011")
        // The screen finishes by itself once a code is read, so finishing is the signal that the
        // result is ready to read.
        OrderEntrySession.waitFor("the scan result") { activity.isFinishing }
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")
        // The result carries the scanned code unchanged.
        assertEquals("6900000000011", result?.barCode)
    }
}
