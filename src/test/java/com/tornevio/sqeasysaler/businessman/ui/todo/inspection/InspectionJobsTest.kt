/*
 * Drives the inspection job through Robolectric against the stub server. Each test seeds an
 * allocated distribution bill and opens it from the wait list with a simulated PDA scan. It then
 * counts, confirms, stores, gives up or rolls back, and reads the returned Row again to see the
 * state the screens left. openByScan opens the bill, and countOneBottle builds on it, leaving one
 * unit counted. setUp must run before any scan, because it loads the scanner configuration that
 * the scan broadcasts depend on.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection

import androidx.lifecycle.ViewModelProvider
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.inspected.InspectedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.inspected.InspectedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.notinspection.NotInspectionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.OperateInspectionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.ShareOperateInspectionViewModel
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Row
import server.int
import java.math.BigDecimal
import com.tornevio.modulecomponent.R as ComponentR

/**
 * Job [6002]: the distribution bills waiting for inspection (found by a PDA scan of the bill's
 * code), counting their goods by PDA scans and confirming, storing the count for later, giving it
 * up, and rolling an inspected bill back from the inspected list.
 */
@RunWith(RobolectricTestRunner::class)
class InspectionJobsTest {

    @Before
    fun setUp() {
        // Starts the session for each test before the scanner setup, so every test begins from the
        // same seeded state.
        LogisticsSession.start()
        // Loads the default PDA scanner list, so the broadcasts sent by InspectionSteps.scan reach
        // the screens.
        InspectionSteps.pdaOn()
    }

    /** Opens the bill from the wait list by a PDA scan of its code and gives the inspection screen. */
    private fun openByScan(distribution: Row): Pair<androidx.fragment.app.FragmentActivity, OperateInspectionFragment> {
        // The wait below needs exactly one row, so each test seeds a single allocated bill before
        // opening the list.
        val (listActivity, list) = OrderEntrySession.open<NotInspectionFragment>(OrderEntrySession.menuIntent(6002))
        OrderEntrySession.waitFor("the bill waiting") { OrderEntrySession.count(list.baseBind.rvNotInspection) == 1 }
        // The bill opens on a scan of its code, not on a tap, and the open happens later, so the
        // next line polls for the started activity.
        InspectionSteps.scan(distribution["dstbBillCode"].toString())
        OrderEntrySession.waitFor("the bill to open") { shadowOf(listActivity).peekNextStartedActivityForResult() != null }
        // Builds the activity that the list asked for, together with its inspection fragment.
        return OrderEntrySession.openRequested(listActivity)
    }

    /** The bill opened by its scan, one bottle of its first line counted. */
    private fun countOneBottle(distribution: Row): Pair<androidx.fragment.app.FragmentActivity, OperateInspectionFragment> {
        val (activity, screen) = openByScan(distribution)
        val model = shared(activity)
        // The seeded bill has two lines, and scans are ignored as a test step until both are
        // loaded into the shared model.
        OrderEntrySession.waitFor("the goods to inspect") { model.waitInspectionList.value?.size == 2 }
        // One scan of this code counts a single unit, shown as "1". The store and back-key tests
        // rely on this partial count.
        InspectionSteps.scan("6900000000021")
        OrderEntrySession.waitFor("one bottle counted") { screen.baseBind.tvInspectedQty.text.toString() == "1" }
        return activity to screen
    }

    /**
     * A provider built on the activity returns the activity-scoped instance, the one that
     * fragments scoped to that activity also receive.
     */
    private fun shared(activity: androidx.fragment.app.FragmentActivity) =
        ViewModelProvider(activity)[ShareOperateInspectionViewModel::class.java]

    /**
     * Closes every screen the test left open, so the next test starts with none.
     */
    @After
    fun close() = StartPath.closeAll()

    @Test
    fun inspectABillByScansAndConfirmWithLess() {
        val distribution = LogisticsSession.allocated("FXD-T-0001")
        val (activity, screen) = openByScan(distribution)
        val model = shared(activity)
        OrderEntrySession.waitFor("the goods to inspect") { model.waitInspectionList.value?.size == 2 }

        // two scans of the 矿泉水 carton: its 2 箱 are counted; 红茶 is not counted at all
        InspectionSteps.scan("6900000000019")
        InspectionSteps.scan("6900000000019")
        // Waits on the inspected list rather than on the text, because both scans land on the same
        // line and the list holds one entry.
        OrderEntrySession.waitFor("the carton counted") { model.inspectedList.value?.size == 1 }
        assertEquals("2", screen.baseBind.tvInspectedQty.text.toString())

        // A count below the allocated quantity brings up a confirm dialog first, and tvSure1
        // accepts it.
        screen.baseBind.tvSubmit.performClick()
        OrderEntrySession.idle()
        // "当前验货数量与配货数量不一致，提交后会修改原配货数量" - confirm
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // waitFinished runs the looper clock past the screen's closing pause until the activity is
        // finishing and flowState has reached 3.
        InspectionSteps.waitFinished(activity) { distribution.int("flowState") == 3 }

        // After the confirm, only the counted line stays on the distribution. The order's second
        // detail drops to 0 dstbQty and its flowState falls back to 1.
        assertEquals(2, distribution.int("examineStatus"))
        assertEquals(1, (distribution["lines"] as List<*>).size)
        // the 6 瓶 of 红茶 not counted went back to the order, which waits for allocation again
        val order = LogisticsSession.saleBill("FXD-T-0001")
        assertEquals(0, ((order["details"] as List<*>)[1] as Row).int("dstbQty"))
        assertEquals(1, order.int("flowState"))
    }

    @Test
    fun storeTheCountForLater() {
        val distribution = LogisticsSession.allocated("FXD-T-0001")
        val (activity, screen) = countOneBottle(distribution)

        // Leaving with a count in progress asks whether to store it first.
        screen.baseBind.ivBack.performClick()
        OrderEntrySession.idle()
        // "是否暂存本次验货?": 暂存
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // Storing sets examineStatus to 3 while flowState stays at 2 and inspectionID becomes 1.
        InspectionSteps.waitFinished(activity) { distribution.int("examineStatus") == 3 }

        assertEquals(2, distribution.int("flowState"))
        assertEquals(1, distribution.int("inspectionID"))
        // examineQty per line, in line order, is [0, 1]: only the single scanned unit is kept.
        val lines = (distribution["lines"] as List<*>).map { (it as Row).int("examineQty") }
        assertEquals(listOf(0, 1), lines)
    }

    @Test
    fun thePhonesBackKeyAsksBeforeLeaving() {
        val distribution = LogisticsSession.allocated("FXD-T-0001")
        val (activity, _) = countOneBottle(distribution)

        // Uses the activity's back dispatcher instead of ivBack, so the system back path must
        // raise the same store prompt.
        activity.onBackPressedDispatcher.onBackPressed()
        OrderEntrySession.idle()
        // "是否暂存本次验货?": 暂存
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        InspectionSteps.waitFinished(activity) { distribution.int("examineStatus") == 3 }
    }

    @Test
    fun giveUpAStoredCount() {
        val distribution = LogisticsSession.allocated("FXD-T-0001")
        // Stores a count directly through the service before the screen opens, so the screen has
        // to load it. getOrThrow fails the test here if the call fails.
        runBlocking {
            RetrofitServiceImpl.temporaryStorageInspection(
                ExamineBillIn("", distribution.int("id")!!, listOf(ExamineDetail(1, BigDecimal.ONE), ExamineDetail(2, BigDecimal("3"))))
            ).getOrThrow()
        }
        val (activity, screen) = openByScan(distribution)
        val model = shared(activity)
        // what was stored comes back: 1 of 2 箱, 3 of 6 瓶
        OrderEntrySession.waitFor("the stored count") {
            // Compares the quantities in list order, so both the reload and the line order are
            // checked.
            model.waitInspectionList.value.orEmpty().map { it.data.inspectedQty.toInt() } == listOf(1, 3)
        }

        // Giving up is reached through the more menu, then a text option, then the confirm button.
        screen.baseBind.llMoreMenu.performClick()
        OrderEntrySession.idle()
        LogisticsSession.tapTextInDialog("放弃本次验货")
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // After giving up, examineStatus and inspectionID are back to 0, and every line's
        // examineQty is null.
        InspectionSteps.waitFinished(activity) { distribution.int("examineStatus") == 0 }

        assertEquals(0, distribution.int("inspectionID"))
        assertTrue((distribution["lines"] as List<*>).all { (it as Row)["examineQty"] == null })
    }

    @Test
    fun nothingCountedIsNotConfirmed() {
        val distribution = LogisticsSession.allocated("FXD-T-0001")
        val (activity, screen) = openByScan(distribution)
        val model = shared(activity)
        OrderEntrySession.waitFor("the goods to inspect") { model.waitInspectionList.value?.size == 2 }

        // With nothing scanned, submit only shows a toast. flowState stays at 2 and examineStatus
        // is still absent.
        screen.baseBind.tvSubmit.performClick()
        OrderEntrySession.idle()

        assertEquals("验货数是零，不可验货", ShadowToast.getTextOfLatestToast())
        assertEquals(2, distribution.int("flowState"))
        assertEquals(null, distribution["examineStatus"])
    }

    @Test
    fun rollAnInspectedBillBack() {
        val distribution = LogisticsSession.allocated("FXD-T-0001")
        // Confirms a full count through the service, so the bill is already inspected (flowState
        // 3) before any screen opens.
        runBlocking {
            RetrofitServiceImpl.confirmExamineBill(
                ExamineBillIn("", distribution.int("id")!!, listOf(ExamineDetail(1, BigDecimal("2")), ExamineDetail(2, BigDecimal("6"))))
            ).getOrThrow()
        }
        assertEquals(3, distribution.int("flowState"))

        // The wait list is opened only to reach its history button, and its activity is finished
        // at the end of the test.
        val (listActivity, list) = OrderEntrySession.open<NotInspectionFragment>(OrderEntrySession.menuIntent(6002))
        list.baseBind.tvHistory.performClick()
        OrderEntrySession.idle()
        val (historyActivity, history) = OrderEntrySession.open<InspectedFragment>(OrderEntrySession.nextStarted("the inspected list"))
        OrderEntrySession.waitFor("the inspected bill") { OrderEntrySession.count(history.baseBind.rvInspect) == 1 }
        // Tapping the row that holds the bill code starts the detail for result, and openRequested
        // then builds it from historyActivity.
        OrderEntrySession.tapRow(history.baseBind.rvInspect, distribution["dstbBillCode"].toString())

        val (activity, detail) = OrderEntrySession.openRequested<InspectedDetailFragment>(historyActivity)
        // Taps the more icon only once it is shown.
        OrderEntrySession.waitFor("the menu") { detail.baseBind.ivMore.isShown }
        detail.baseBind.ivMore.performClick()
        OrderEntrySession.idle()
        LogisticsSession.tapTextInDialog("流程回退")
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        // Rolling back takes flowState from 3 to 2, resets examineStatus to 0, and sets the sale
        // bill's flowState to 2.
        InspectionSteps.waitFinished(activity) { distribution.int("flowState") == 2 }

        assertEquals(0, distribution.int("examineStatus"))
        assertEquals(2, LogisticsSession.saleBill("FXD-T-0001").int("flowState"))
        listActivity.finish()
    }
}
