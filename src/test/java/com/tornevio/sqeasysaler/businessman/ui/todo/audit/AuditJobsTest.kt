/*
 * Checks that only bills still waiting for audit are listed, both in the audit center of menu 2014
 * and in the home page's to-audit list. setUp seeds one unaudited order and one audited order. A
 * count of 1 in either list therefore shows that the audited order is left out.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit

import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.center.AuditCenterFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job [2014] (the audit center) and the home page's to-audit list. */
@RunWith(RobolectricTestRunner::class)
class AuditJobsTest {

    @Before
    fun setUp() {
        LogisticsSession.start()
        // FXD-T-0001 is the only unaudited order, so it is the one both lists must show.
        LogisticsSession.order("FXD-T-0001", audited = false)
        LogisticsSession.order("FXD-T-0002", audited = true)
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun auditCenterListsTheBillsWaitingAndOpensOne() {
        val (activity, screen) = OrderEntrySession.open<AuditCenterFragment>(OrderEntrySession.menuIntent(2014))
        OrderEntrySession.waitFor("the waiting bill") { OrderEntrySession.count(screen.baseBind.recycler) == 1 }
        OrderEntrySession.tapRow(screen.baseBind.recycler, "FXD-T-0001")
        // Tapping the row starts the bill's page for a result. Only the prefix of that screen's
        // class name is checked.
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(OrderEntrySession.screenOf(opened)!!.simpleName.startsWith("SaleOrderDetail"))
    }

    @Test
    fun homeAuditListShowsTheBillsWaiting() {
        // getTodoFragment(2) returns a fragment class. The test checks that class before
        // screenIntent opens it with no argument.
        val page = HomeMenuManager.getTodoFragment(2)!!
        assertEquals(AuditOrderFragment::class.java, page)
        val (_, screen) = OrderEntrySession.open<AuditOrderFragment>(OrderEntrySession.screenIntent(page, null))
        OrderEntrySession.waitFor("the waiting bill") { OrderEntrySession.count(screen.baseBind.recycler) == 1 }
        // The row's first text that starts with FXD is taken as its bill code.
        assertEquals("FXD-T-0001", OrderEntrySession.textsIn(OrderEntrySession.rowOf(screen.baseBind.recycler, 0)).first { it.startsWith("FXD") })
    }
}
