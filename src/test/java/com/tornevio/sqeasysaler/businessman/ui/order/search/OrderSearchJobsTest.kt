/*
 * Robolectric tests for the order search (menu 2015) with its filter drawer and for the
 * arrears-by-customer search (menu 2021). Each test seeds bills with OrderSession.bill or
 * saleBill, opens the screen from the home grid or from OrderSession.menuIntent, and polls the
 * window's texts with waitFor until the expected rows appear. Assertions then check which bill
 * codes, customers and amounts are on screen. OrderSession.start runs before every test and
 * StartPath.closeAll after it.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search

import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeFunctionAdapter
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.nextStarted
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.open
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.screenOf
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.tap
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.texts
import com.tornevio.sqeasysaler.businessman.ui.order.OrderSession.waitFor
import com.tornevio.sqeasysaler.businessman.ui.order.detail.loss.LossOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.arrears.ArrearsCustomerSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.arrears.ArrearsCustomerSearchViewModel
import com.tornevio.sqeasysaler.businessman.ui.order.search.filter.OrderSearchFilterSideFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [2015] order search with its filter drawer, [2021] arrears by customer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrderSearchJobsTest {

    /**
     * ISO form of today's date, such as 2024-05-01, the same yyyy-MM-dd shape as the fixed old
     * date below, so seeded bills match the default date range. It is computed per test instance.
     */
    private val today = LocalDate.now().toString()

    @Before
    fun setUp() = OrderSession.start()

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun searchListsTodaysOrdersAndOpensOne() {
        // Two bills dated today and one dated in 2020; only the two from today should be listed.
        // The second one swaps the customer for a supplier.
        OrderSession.bill(42, "BSD-S-0001", "billDate" to today)
        OrderSession.bill(62, "FKD-S-0001", "billDate" to today, "customerID" to null, "supplierID" to 1, "supplierName" to "示例饮料厂")
        OrderSession.bill(62, "FKD-S-OLD", "billDate" to "2020-01-02")
        // the home grid opens it (a first login shows the order search among the functions)
        val grid = OrderSession.home.baseBind.rvFunc
        // The grid's adapter list gives the position of function 2015, which becomes the row to
        // tap; if 2015 is absent, indexOfFirst returns -1.
        val functions = (grid.originAdapter as HomeFunctionAdapter).currentList
        tap(MainTabs.rowOf(grid, functions.indexOfFirst { it.menu.functionID == 2015 }))
        // nextStarted takes the intent the tap started, and open brings up that screen, returning
        // its activity and the search fragment.
        val (activity, search) = open<OrderSearchFragment>(nextStarted("the order search"))
        val root = activity.window.decorView
        // Lets a timed-out wait report every text on screen, which makes a missing row easy to
        // diagnose.
        OrderSession.onTimeout = { " in " + texts(root) }
        waitFor("today's orders") { texts(root).containsAll(listOf("BSD-S-0001", "FKD-S-0001")) }
        assertFalse("an old order is outside today", texts(root).contains("FKD-S-OLD"))

        // a row opens its detail page
        val row = OrderSession.findText(root, "BSD-S-0001")!!
        // The matched view is only the text. This climbs its parents to the first view with a
        // click listener, which is the row itself. If none has one, the `!!` fails the test.
        var clickable: android.view.View? = row
        while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.parent as? android.view.View
        tap(clickable!!)
        // The detail opens as a new screen, and the search fragment is still added behind it.
        assertEquals(LossOrderDetailFragment::class.java, screenOf(nextStarted("the detail page")))
        assertTrue(search.isAdded)
    }

    @Test
    fun sideFilterLeavesDraftsOut() {
        OrderSession.bill(42, "BSD-F-0001", "billDate" to today)
        OrderSession.bill(42, "BSD-F-DRAFT", "billDate" to today, "draft" to true, "auditState" to 0)
        // Bill type 42 for both: one normal, and one draft with auditState 0 that the filter
        // should hide.
        val (activity, search) = open<OrderSearchFragment>(OrderSession.menuIntent(2015))
        val root = activity.window.decorView
        waitFor("the draft listed") { texts(root).contains("BSD-F-DRAFT") }

        // The filter button slides the drawer in (Robolectric draws no frames, so it stays where it
        // is); its panel is there all along.
        tap(search.baseBind.llFilter)
        // single() fails unless exactly one filter panel is attached under the search fragment.
        val side = search.childFragmentManager.fragments.filterIsInstance<OrderSearchFilterSideFragment>().single()
        // Set directly rather than tapped; the choice only applies once OK is pressed.
        side.baseBind.swDisplayDraft.isChecked = false
        tap(side.baseBind.okTv)
        waitFor("the drafts gone") { !texts(root).contains("BSD-F-DRAFT") }
        assertTrue(texts(root).contains("BSD-F-0001"))
    }

    @Test
    fun arrearsSearchListsWhoOwes() {
        // Type 12 bills, one owing 30 and one with nothing owed under another customer; only the
        // first should be listed.
        OrderSession.bill(12, "CXD-Q-0001", "arrears" to 30, "billDate" to today)
        OrderSession.bill(12, "CXD-Q-0002", "arrears" to 0, "customerID" to 2, "customerName" to "好邻居便利店", "billDate" to today)
        val (activity, _) = open<ArrearsCustomerSearchFragment>(OrderSession.menuIntent(2021))
        val root = activity.window.decorView
        // The customer name checked here is not passed to bill, so it comes from the bill's
        // default customer.
        waitFor("the customer who owes") { texts(root).contains("惠民超市") }
        assertFalse("nothing owed, not listed", texts(root).contains("好邻居便利店"))
        // 30 is the seeded arrears amount.
        assertTrue(texts(root).any { it.contains("30") })
    }

    @Test
    fun arrearsSearchSubmittedTwiceEndsItsLoading() {
        OrderSession.bill(12, "CXD-Q-0001", "arrears" to 30, "billDate" to today)
        val (activity, screen) = open<ArrearsCustomerSearchFragment>(OrderSession.menuIntent(2021))
        waitFor("the customer who owes") { texts(activity.window.decorView).contains("惠民超市") }
        // the search key pressed twice before the first answer: only the second answer is shown
        repeat(2) { screen.baseBind.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // With the fragment as owner, the provider returns the view model the screen already
        // holds, not a new one.
        val model = ViewModelProvider(screen)[ArrearsCustomerSearchViewModel::class.java]
        // Compares with false so a loading value that is still null does not pass.
        waitFor("the loading to end") { model.globalLoading.value == false }
    }

    @Test
    fun arrearsSearchShowsWhatReceiptsLeftOpen() {
        // a sales order of 80, of which receipts settled 30
        OrderSession.saleBill("FXD-Q-0001", "customerID" to 3, "totalMoney" to 80, "settledTotal" to 30, "billDate" to today)
        val (activity, _) = open<ArrearsCustomerSearchFragment>(OrderSession.menuIntent(2021))
        val root = activity.window.decorView
        waitFor("the customer who owes") { texts(root).contains("万家福超市") }
        // 80 total minus 30 settled leaves 50 owed. The failure message lists the screen's texts.
        assertTrue(texts(root).toString(), texts(root).any { it.contains("50") })
    }
}
