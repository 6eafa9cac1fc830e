/*
 * Robolectric tests for the page shown after an order is saved, opened with an OrderSuccessEntity
 * built by success() for a bill seeded under that code. The tests check the figures it displays
 * and the patrol item row it marks done on the stub server. Two tests follow its print and share
 * buttons into the screens they start, checking each handed-over argument. For share, a template
 * result is fed back into the page, and the test checks the stored share record and its image
 * address.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.success

import android.content.Intent
import com.tornevio.modulebase.activity.arouter.ARouterFragmentEntity
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import com.tornevio.modulemodel.entity.SelectedYunPrintOrTemplateEntity
import com.tornevio.modulemodel.entity.ShareImagePreviewEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.nextStarted
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.open
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.screenIntent
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.screenOf
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.tap
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.waitFor
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import server.int

/** The page a saved order ends on: its figures, the patrol item it ticks, print and share. */
@RunWith(RobolectricTestRunner::class)
class OrderSuccessJobsTest {

    @Before
    fun setUp() = OrderSession.start()

    /** What a create screen hands over after b:createCarSaleOrder answered. */
    private fun success(billId: Int, code: String) = OrderSuccessEntity(
        billID = billId, billCode = code, eTypeID = 1, totalMoney = BigDecimal("48"), yhTotalMoney = BigDecimal.ZERO,
        skTotalMoney = BigDecimal("48"), fkTotalMoney = BigDecimal.ZERO, eTypeName = "张经理", billType = 12, cloudPrintType = 12,
        billTypeName = "车销单", costViewAuth = true, printAuth = true, cloudPrintAuth = true, shareAuth = true,
        patrolCustomerID = 5, patrolItemID = 7,
    )

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun showsTheOrderAndTicksThePatrolItem() {
        val bill = OrderSession.bill(12, "CXD-OK-0001")
        // The real id of the seeded bill goes into the entity, so later requests about this order
        // find it in the store.
        val (_, page) = open<OrderSuccessFragment>(screenIntent(OrderSuccessFragment::class.java, success(bill.int("id")!!, "CXD-OK-0001")))
        assertEquals("CXD-OK-0001", page.baseBind.tvBillCode.text.toString())
        // success() sets totalMoney to 48. Checking the prefix accepts any decimals after it, such
        // as ¥48.00.
        assertTrue(page.baseBind.tvTotalMoney.text.toString().startsWith("¥48"))
        // The values 5 and 7 are the patrolCustomerID and patrolItemID from success(). The wait
        // passes once a matching row has status 1.
        waitFor("the patrol item done") {
            StubServer.store.rows("patrolItemValues") { it.int("patrolCustomerID") == 5 && it.int("patrolItemID") == 7 }
                .any { it.int("status") == 1 }
        }
    }

    @Test
    fun printOpensThePrintSettingsForTheOrder() {
        val bill = OrderSession.bill(12, "CXD-OK-0002")
        val (_, page) = open<OrderSuccessFragment>(screenIntent(OrderSuccessFragment::class.java, success(bill.int("id")!!, "CXD-OK-0002")))
        // The print button starts a new screen instead of printing directly.
        tap(page.baseBind.tvPrinter)
        val intent = nextStarted("print settings")
        assertEquals(PrintSettingFragment::class.java, screenOf(intent))
        // The order handed to print settings must carry the seeded id and the bill type 12 given
        // in success().
        val order = OrderSession.argumentOf<GetOrderDetailEntity>(intent)!!
        assertEquals(listOf(bill.int("id"), 12), listOf(order.billId, order.billType))
    }

    @Test
    fun sharePicksATemplateAndShowsTheSharedPicture() {
        val bill = OrderSession.bill(12, "CXD-OK-0003")
        val (activity, page) = open<OrderSuccessFragment>(screenIntent(OrderSuccessFragment::class.java, success(bill.int("id")!!, "CXD-OK-0003")))
        tap(page.baseBind.tvShare)
        val picker = nextStarted("the template picker")
        // The picker is reached through a route held in the "FragmentEntity" extra; its bundle
        // carries a query entity under "ArgumentKey".
        val route = picker.getParcelableExtra<ARouterFragmentEntity>("FragmentEntity")!!
        assertEquals("/common/yunPrintAndTemplateList", route.aRouterPath)
        assertEquals(2, route.fragmentBundle.getParcelable<GetYunPrinterAndTemplateEntity>("ArgumentKey")!!.queryType)

        // the picker answers with the template chosen
        val chosen = Intent().putExtra("selectedYunPrintOrTemplateEntity", SelectedYunPrintOrTemplateEntity(null, "标准模板"))
        // Robolectric delivers this as the picker's RESULT_OK answer to the activity that started
        // it, which moves the page on to the preview.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, chosen)
        val preview = nextStarted("the share preview").getParcelableExtra<ARouterFragmentEntity>("FragmentEntity")!!
        assertEquals("/common/imageSharePreview", preview.aRouterPath)
        val url = preview.fragmentBundle.getParcelable<ShareImagePreviewEntity>("ArgumentKey")!!.imageUrl
        // single() requires exactly one share record to have been stored for this flow.
        val share = StubServer.store.table("imageShares").single()
        assertEquals(listOf(bill.int("id"), "标准模板"), listOf(share.int("billID"), share["styleName"]))
        // The preview image must be served from the stub server's own address.
        assertEquals(true, url.startsWith(StubServer.url!!))
    }
}
