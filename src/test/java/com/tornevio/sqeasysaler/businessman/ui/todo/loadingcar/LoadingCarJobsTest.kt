/*
 * Exercises menu 6003 in Robolectric. A distribution bill is seeded at a given stage, found on the
 * matching view-pager page of LoadingCarFragment, opened in its detail screen, and acted on
 * through a confirm or more-menu dialog. Each test waits until flowState changes and the detail
 * activity is finishing, then checks the quantities that LogisticsSession.stock reports for
 * warehouses 1 and 2.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar

import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.loadedcar.LoadedCarDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.notloadingcar.NotLoadingCarDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.loadedcar.CarLoadedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.notloadingcar.NotLoadingCarFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.int
import com.tornevio.modulecomponent.R as ComponentR

/** Job [6003]: load an allocated bill onto the delivery car, and send a loaded bill back. */
@RunWith(RobolectricTestRunner::class)
class LoadingCarJobsTest {

    @Before
    fun setUp() {
        // No PDA setup is needed here, because bills are tapped rather than scanned.
        LogisticsSession.start()
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun loadABillOntoTheCar() {
        // Stage 3 seeds the bill in the state that the not-loaded page lists.
        val distribution = LogisticsSession.allocated("FXD-T-0001", stage = 3)
        val code = distribution["dstbBillCode"].toString()
        val (_, screen) = OrderEntrySession.open<LoadingCarFragment>(OrderEntrySession.menuIntent(6003))
        // Page 0 of the view pager is the not-loaded list, read directly from the screen's
        // fragments.
        val page = screen.fragments[0] as NotLoadingCarFragment
        OrderEntrySession.waitFor("the bill to load") { OrderEntrySession.count(page.baseBind.rvNotLoadingCar) == 1 }
        OrderEntrySession.tapRow(page.baseBind.rvNotLoadingCar, code)

        // The row tap starts an activity for result, and its intent is passed to open to build the
        // detail fragment.
        val (activity, detail) = OrderEntrySession.open<NotLoadingCarDetailFragment>(
            shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        )
        // one car warehouse (车仓-沪A12345) is chosen by itself
        OrderEntrySession.waitFor("the lines") { OrderEntrySession.count(detail.baseBind.recycler) >= 2 }
        detail.baseBind.tvSureLoading.performClick()
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // Loading moves flowState from 3 to 4 and closes the detail.
        OrderEntrySession.waitFor("the loading") { distribution.int("flowState") == 4 && activity.isFinishing }

        assertEquals(2, distribution.int("deliveryKTypeID"))
        // 2 箱 x 24 of 矿泉水 moved from 总仓 to the car
        assertEquals(2400L - 48, LogisticsSession.stock(1, 1))
        assertEquals(240L + 48, LogisticsSession.stock(2, 1))
        assertEquals(4, LogisticsSession.saleBill("FXD-T-0001").int("flowState"))
    }

    @Test
    fun sendALoadedBillBack() {
        // Stage 4 seeds an already loaded bill, which is listed on page 1.
        val distribution = LogisticsSession.allocated("FXD-T-0001", stage = 4)
        val (_, screen) = OrderEntrySession.open<LoadingCarFragment>(OrderEntrySession.menuIntent(6003))
        // Switches to page 1 and idles, so that page's fragment exists before it is read from
        // fragments.
        screen.baseBind.viewPager.currentItem = 1
        OrderEntrySession.idle()
        val page = screen.fragments[1] as CarLoadedFragment
        OrderEntrySession.waitFor("the loaded bill") { OrderEntrySession.count(page.baseBind.rvLoadedCar) == 1 }
        OrderEntrySession.tapRow(page.baseBind.rvLoadedCar, distribution["dstbBillCode"].toString())

        val (activity, detail) = OrderEntrySession.open<LoadedCarDetailFragment>(
            shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        )
        OrderEntrySession.waitFor("the menu") { detail.baseBind.ivMore.isShown }
        detail.baseBind.ivMore.performClick()
        OrderEntrySession.idle()
        LogisticsSession.tapTextInDialog("打回")
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // Sending the bill back returns flowState to 3, and both stock figures return to their
        // starting values.
        OrderEntrySession.waitFor("the roll-back") { distribution.int("flowState") == 3 && activity.isFinishing }

        // the goods went back from the car to 总仓
        assertEquals(2400L, LogisticsSession.stock(1, 1))
        assertEquals(240L, LogisticsSession.stock(2, 1))
    }
}
