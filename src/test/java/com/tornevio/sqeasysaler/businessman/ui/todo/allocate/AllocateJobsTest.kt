/*
 * Runs the allocation screens of menu 6001 from start to finish under Robolectric. Each test seeds
 * orders through LogisticsSession, opens screens through OrderEntrySession and clicks real views.
 * It then checks the rows that LogisticsSession reads back, not only what the screen shows.
 * LogisticsSession.start must run before any order is seeded, and close ends every screen after
 * each test. Screens that are started for a result are taken from the host activity's shadow
 * queue, and all other screens come through OrderEntrySession.nextStarted.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate

import com.tornevio.sqeasysaler.businessman.model.`in`.AddDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.DistributionDetails
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.allocated.AllocatedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.AllocatedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.together.TogetherAllocateDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.unallocated.UnallocatedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.unallocated.UnallocatedFragment
import android.os.Looper
import com.tornevio.sqeasysaler.ui.StartPath
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.int
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.sqeasysaler.businessman.R

/** Job [6001]: allocate waiting orders (one, or several together) and roll an allocation back. */
@RunWith(RobolectricTestRunner::class)
class AllocateJobsTest {

    @Before
    fun setUp() {
        // Runs before every test, so each test seeds the orders it needs after the session has
        // started.
        LogisticsSession.start()
    }

    /** Menu 6001 and its "to allocate" page once it lists count orders. */
    private fun openUnallocated(count: Int): UnallocatedFragment {
        // Each call opens a fresh screen for menu 6001, so a later call sees the lists as they
        // stand after the test's changes.
        val (_, screen) = OrderEntrySession.open<AllocateFragment>(OrderEntrySession.menuIntent(6001))
        val page = screen.fragments[0] as UnallocatedFragment
        // The wait needs an exact count, so with 0 it checks that the waiting list is empty. The
        // first fragment of the screen is taken as that list.
        OrderEntrySession.waitFor("the waiting orders") { OrderEntrySession.count(page.baseBind.rvUnAllocated) == count }
        return page
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun allocateAWaitingOrder() {
        LogisticsSession.order("FXD-T-0001")
        val page = openUnallocated(1)
        OrderEntrySession.tapRow(page.baseBind.rvUnAllocated, "FXD-T-0001")
        // The row tap starts the detail screen. nextStarted hands back that intent, and open
        // returns the activity too, so the test can tell when the activity finishes.
        val (activity, detail) = OrderEntrySession.open<UnallocatedDetailFragment>(OrderEntrySession.nextStarted("the order"))
        OrderEntrySession.waitFor("the lines") { OrderEntrySession.count(detail.baseBind.recycler) >= 2 }

        detail.baseBind.tvAllDelivery.performClick()
        // The wait needs both conditions. The stored distribution shows that the call reached the
        // store, and the finishing activity shows that the screen acted on the answer.
        OrderEntrySession.waitFor("the allocation") { LogisticsSession.distributions().isNotEmpty() && activity.isFinishing }
        assertEquals(OrderSuccessFragment::class.java, OrderEntrySession.screenOf(OrderEntrySession.nextStarted("the success page")))

        // single also fails the test if the tap stored more than one distribution.
        val stored = LogisticsSession.distributions().single()
        assertEquals(1, stored.int("dstbType"))
        assertEquals(2, stored.int("flowState"))
        val order = LogisticsSession.saleBill("FXD-T-0001")
        assertEquals(2, order.int("flowState"))
        // the order has left the waiting list
        assertEquals(0, OrderEntrySession.count(openUnallocated(0).baseBind.rvUnAllocated))
    }

    @Test
    fun sendAnOrderOnWithoutAllocation() {
        LogisticsSession.order("FXD-T-0001")
        val page = openUnallocated(1)
        OrderEntrySession.tapRow(page.baseBind.rvUnAllocated, "FXD-T-0001")
        val (activity, detail) = OrderEntrySession.open<UnallocatedDetailFragment>(OrderEntrySession.nextStarted("the order"))
        OrderEntrySession.waitFor("the lines") { OrderEntrySession.count(detail.baseBind.recycler) >= 2 }

        detail.baseBind.tvNotDelivery.performClick()
        // tvNotDelivery asks for confirmation first, and tvSure1 in that dialog gives it.
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        OrderEntrySession.waitFor("the order sent on") { LogisticsSession.distributions().isNotEmpty() && activity.isFinishing }
        // it skips allocation, inspection and loading and waits for delivery
        assertEquals(2, LogisticsSession.distributions().single().int("dstbType"))
        assertEquals(4, LogisticsSession.saleBill("FXD-T-0001").int("flowState"))
    }

    @Test
    fun allocateTwoOrdersTogether() {
        LogisticsSession.order("FXD-T-0001")
        LogisticsSession.order("FXD-T-0002", customerId = 2)
        val page = openUnallocated(2)
        // a bill is chosen with its check box; the button then shows the count
        (0..1).forEach { OrderEntrySession.rowOf(page.baseBind.rvUnAllocated, it).findViewById<android.view.View>(R.id.flCheck).performClick() }
        // Lets the check-box clicks reach the page before the button text is read.
        OrderEntrySession.idle()
        assertTrue(page.baseBind.tvDistribution.text.toString().endsWith("(2单)"))

        page.baseBind.tvDistribution.performClick()
        // tvDistribution starts the together screen for a result. Its intent is therefore taken
        // from the activity shadow's for-result queue, not from nextStarted.
        val intent = shadowOfActivity(page).nextStartedActivityForResult.intent
        val (activity, together) = OrderEntrySession.open<TogetherAllocateDetailFragment>(intent)
        // Three product rows are expected across the two bills before the commit.
        OrderEntrySession.waitFor("the products") { OrderEntrySession.count(together.baseBind.recycler) == 3 }
        together.baseBind.tvCommit.performClick()
        OrderEntrySession.waitFor("the allocation") { LogisticsSession.distributions().isNotEmpty() }

        val stored = LogisticsSession.distributions().single()
        // One distribution covers both bills. billIds is sorted before comparing, so the order in
        // which the ids were stored does not matter.
        assertEquals(3, stored.int("dstbType"))
        assertEquals(listOf(1L, 2L), (stored["billIds"] as List<*>).map { (it as Number).toLong() }.sorted())
        // the screen closes a second after the success tip: the clock is moved on while waiting
        OrderEntrySession.waitFor("the screen to close") {
            // Each pass moves the paused main looper on by 200 ms. Without this the delayed close
            // would never run and the wait would not end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            activity.isFinishing
        }
    }

    @Test
    fun rollBackAnAllocation() {
        // The seeded order's row is kept so that its id can be passed to the distribution.
        val order = LogisticsSession.order("FXD-T-0001")
        // The allocation is made through the app's service call instead of the screens. getOrThrow
        // makes a failed call fail the test before any screen opens.
        runBlocking {
            RetrofitServiceImpl.addDistribution(
                AddDistributionIn(
                    order.int("id")!!, "FXD-T-0001", 2, BigDecimal("72"), "", 11, 0, 1,
                    listOf(DistributionDetails(1, BigDecimal("2"), 0, BigDecimal("72"), 1, 12, 1, 0, 0, BigDecimal(24)))
                )
            ).getOrThrow()
        }
        val (_, screen) = OrderEntrySession.open<AllocateFragment>(OrderEntrySession.menuIntent(6001))
        // Page 1 of the pager holds the allocated list. idle lets the pager create that fragment
        // before fragments[1] is read.
        screen.baseBind.viewPager.currentItem = 1
        OrderEntrySession.idle()
        val allocated = screen.fragments[1] as AllocatedFragment
        OrderEntrySession.waitFor("the allocation") { OrderEntrySession.count(allocated.baseBind.rvAllocate) == 1 }
        // Allocated rows are picked by the customer's name, not by the bill code.
        OrderEntrySession.tapRow(allocated.baseBind.rvAllocate, "惠民超市")
        val (activity, detail) = OrderEntrySession.open<AllocatedDetailFragment>(shadowOfActivity(allocated).nextStartedActivityForResult.intent)
        // The more button is clicked only after it is shown on the loaded detail.
        OrderEntrySession.waitFor("the menu") { detail.baseBind.ivMore.isShown }

        detail.baseBind.ivMore.performClick()
        OrderEntrySession.idle()
        // The menu item is found by its text in the open dialog, and tvSure1 then confirms the
        // roll-back.
        LogisticsSession.tapTextInDialog("流程回退")
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        OrderEntrySession.waitFor("the roll-back") { LogisticsSession.distributions().isEmpty() && activity.isFinishing }

        // the second line's 6 瓶 were never allocated, so the order waits for allocation again
        val back = LogisticsSession.saleBill("FXD-T-0001")
        assertEquals(1, back.int("flowState"))
        // The toast is read after the wait, so it is the one shown when the roll-back answered.
        assertEquals("回退成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Returns the Robolectric shadow of the fragment's host activity. Its for-result queue holds
     * the screens started from the lists.
     */
    private fun shadowOfActivity(fragment: androidx.fragment.app.Fragment) =
        org.robolectric.Shadows.shadowOf(fragment.requireActivity())
}
