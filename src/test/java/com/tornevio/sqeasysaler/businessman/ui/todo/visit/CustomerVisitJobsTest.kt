/*
 * Runs the customer-visit to-do, visit plans (4004), visit records (4005) and visit analysis
 * (4008) against the stub store. Rows for patrolPlans, visitPlans and visits are seeded through
 * planToday and visit. Dates come from LocalDate.now after setUp has switched the JVM default
 * zone, so seeded dates and the ones the screens compute fall on the same day, and tearDown
 * restores the saved zone. openVisits opens CustomerVisitFragment at a tab index, and tests find
 * that tab's child fragment by type. Checks read row texts, tab titles, toasts and the store rows
 * the screens write.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit

import android.Manifest
import android.view.View
import android.widget.TextView
import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerVisitEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.CustomerVisitAnalysisFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.PlanCompleteRateFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.customer.waitVisit.SelectCustomerToWaitVisitFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.LogisticsSession
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.addplan.AddPlanForVisitCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.all.VisitCustomerAllFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.visited.TodayVisitedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.wait.WaitVisitFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.plan.VisitPlanFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail.VisitPlanDetailFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * The customer-visit to-do (wait to visit, visited today, add to a plan, cancel), [4004] visit
 * plans and their detail, [4005] all visit records, [4008] visit analysis.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerVisitJobsTest {

    /**
     * Read when the instance is constructed, which happens before setUp changes the default, so
     * tearDown can put the original zone back.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The app and its server keep China time (TimeUtils); the in-process stand-in takes the JVM's.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        LogisticsSession.start() // a fresh store per test: the server outlives a test in this JVM
        // Grants the location, network and phone-state permissions up front, so the screens find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        )
    }

    /**
     * Restores the zone saved in zone, so later tests in the same JVM are unaffected.
     */
    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /**
     * A getter rather than a stored value, so it is computed on each read, in the zone set by
     * setUp.
     */
    private val today: String get() = LocalDate.now().toString()

    /** A plan of the administrator (etype 1) for today holding customers 1 and 2. */
    private fun planToday(name: String = "今日巡店"): Row {
        val store = StubServer.store
        // A single-day plan with status 1 and isSelfBuild 0. Its customers 1 and 2 take orderID 0
        // and 1 from their index.
        val plan = store.insert("patrolPlans", linkedMapOf(
            "companyID" to 1, "name" to name, "description" to "", "liableID" to 1, "createrID" to 1,
            "beginDate" to today, "endDate" to today, "isSelfBuild" to 0, "status" to 1,
        ))
        listOf(1, 2).forEachIndexed { i, c ->
            store.insert("visitPlans", linkedMapOf(
                "companyID" to 1, "patrolPlanID" to plan["id"], "customerID" to c, "orderID" to i,
                "eTypeID" to 1, "planDate" to today, "cancelled" to 0,
            ))
        }
        return plan
    }

    /** A visit of the administrator to a customer this morning, checked out unless open. */
    private fun visit(customerId: Int, planId: Int = 0, open: Boolean = false): Row {
        // Check-in is fixed at 09:00:00 today and check-out at 09:25:00. With open set,
        // checkOutTime is null instead.
        val f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val inAt = LocalDateTime.now().withHour(9).withMinute(0).withSecond(0)
        return StubServer.store.insert("visits", linkedMapOf(
            "companyID" to 1, "customerID" to customerId, "eTypeID" to 1, "patrolPlanID" to planId,
            "checkInTime" to inAt.format(f), "checkInAddress" to "门店",
            "checkOutTime" to if (open) null else inAt.plusMinutes(25).format(f),
        ))
    }

    /**
     * The CustomerVisitEntity position selects the tab: the tests use 0 for all customers, 1 for
     * waiting, and 2 for visited today.
     */
    private fun openVisits(pos: Int) = OrderEntrySession.open<CustomerVisitFragment>(
        OrderEntrySession.screenIntent(CustomerVisitFragment::class.java, CustomerVisitEntity(pos))
    )

    /**
     * Collects the tab texts, which carry counts such as 待拜访(1).
     */
    private fun tabTitles(screen: CustomerVisitFragment): List<String> =
        OrderEntrySession.textsIn(screen.baseBind.tabLayout)

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun waitToVisitListsTodaysPlanAndCancelTakesACustomerOff() {
        val plan = planToday()
        // Of the plan's two customers one is already visited, so the wait list shows one row and
        // the tab count is 1.
        visit(2, plan.int("id")!!) // 好邻居便利店 is visited already
        val (activity, screen) = openVisits(1)
        val wait = screen.childFragmentManager.fragments.filterIsInstance<WaitVisitFragment>().single()
        OrderEntrySession.waitFor("the customers to visit") { OrderEntrySession.count(wait.baseBind.rvWaitVisit) == 1 }
        assertTrue(OrderEntrySession.textsIn(OrderEntrySession.rowOf(wait.baseBind.rvWaitVisit, 0)).contains("惠民超市"))
        OrderEntrySession.waitFor("the counts") { tabTitles(screen).any { it.contains("待拜访(1)") } }

        // a customer to visit opens the visit screen for it
        OrderEntrySession.rowOf(wait.baseBind.rvWaitVisit, 0).performClick()
        // Tapping the waiting customer starts the visit screen for result, and it is built from
        // the list's activity.
        val (_, visitScreen) = OrderEntrySession.openRequested<VisitFragment>(activity)
        OrderEntrySession.waitFor("the visit screen") { OrderEntrySession.textsIn(visitScreen.baseBind.root).contains("惠民超市") }

        // The row's cancel icon asks for confirmation, and waitForDialogWith makes sure the dialog
        // is up before the tap.
        OrderEntrySession.rowOf(wait.baseBind.rvWaitVisit, 0).findViewById<View>(R.id.ivCancel).performClick()
        LogisticsSession.waitForDialogWith(ComponentR.id.tvSure1)
        OrderEntrySession.tapInDialog(ComponentR.id.tvSure1)
        OrderEntrySession.waitFor("the list without it") { OrderEntrySession.count(wait.baseBind.rvWaitVisit) == 0 }
        // Cancelling keeps the visitPlans row for customer 1 in this plan and sets its cancelled
        // field to 1.
        val row = StubServer.store.first("visitPlans") { it.int("patrolPlanID") == plan.int("id") && it.int("customerID") == 1 }!!
        assertEquals(1, row.int("cancelled"))
    }

    @Test
    fun allCustomersShowTheirLastContact() {
        val (_, screen) = openVisits(0)
        val all = screen.childFragmentManager.fragments.filterIsInstance<VisitCustomerAllFragment>().single()
        // The seed holds three customers, and each row is found by name, so their order is not
        // asserted.
        OrderEntrySession.waitFor("the customers") { OrderEntrySession.count(all.baseBind.rvAllCustomer) == 3 }
        val rows = (0 until 3).map { OrderEntrySession.textsIn(OrderEntrySession.rowOf(all.baseBind.rvAllCustomer, it)) }
        fun row(name: String) = rows.single { name in it }
        // the seed's contacts: 惠民超市 visited 3 days ago, 好邻居便利店 billed 45 days ago, 万家福超市 never
        assertTrue(rows.toString(), "3天前拜访" in row("惠民超市"))
        assertTrue(rows.toString(), "45天前开单" in row("好邻居便利店"))
        assertTrue(rows.toString(), "未接触过" in row("万家福超市"))
    }

    @Test
    fun visitedTodayListsTheCheckIns() {
        // A visit with no plan (planId 0) still appears among today's visits.
        visit(3)
        val (_, screen) = openVisits(2)
        val visited = screen.childFragmentManager.fragments.filterIsInstance<TodayVisitedFragment>().single()
        OrderEntrySession.waitFor("today's visits") { OrderEntrySession.count(visited.baseBind.rvTodayVisited) == 1 }
        assertTrue(OrderEntrySession.textsIn(OrderEntrySession.rowOf(visited.baseBind.rvTodayVisited, 0)).contains("万家福超市"))
        OrderEntrySession.waitFor("the counts") { tabTitles(screen).any { it.contains("今日已访(1)") } }
    }

    @Test
    fun addPlanPutsTheChosenCustomerOnTomorrowsPlan() {
        val (activity, screen) = openVisits(0)
        screen.baseBind.tvAddVisitPlan.performClick()
        OrderEntrySession.idle()
        // The chain runs add plan → add customer → "按客户" → pick a customer → ok. answer hands the
        // picker's result back to the add activity, which then writes the plan.
        val (addActivity, add) = OrderEntrySession.openRequested<AddPlanForVisitCustomerFragment>(activity)
        add.baseBind.tvAddCustomer.performClick()
        OrderEntrySession.idle()
        LogisticsSession.tapTextInDialog("按客户")
        val (pickActivity, pick) = OrderEntrySession.openRequested<SelectCustomerToWaitVisitFragment>(addActivity)
        OrderEntrySession.waitFor("the customers") { OrderEntrySession.count(pick.baseBind.rvSelectWaitCustomer) > 0 }
        OrderEntrySession.tapRow(pick.baseBind.rvSelectWaitCustomer, "惠民超市")
        pick.baseBind.tvOk.performClick()
        OrderEntrySession.idle()
        OrderEntrySession.answer(addActivity, pickActivity)

        // The new plan is self-built, begins tomorrow, and holds only customer 1.
        OrderEntrySession.waitFor("the plan") { StubServer.store.rows("visitPlans").isNotEmpty() }
        val tomorrow = LocalDate.now().plusDays(1).toString()
        val plan = StubServer.store.rows("patrolPlans").single()
        assertEquals(tomorrow, plan["beginDate"])
        assertEquals(1, plan.int("isSelfBuild"))
        assertEquals(listOf(1), StubServer.store.rows("visitPlans").map { it.int("customerID") })
        OrderEntrySession.waitFor("the plan's customers") { OrderEntrySession.count(add.baseBind.recycler) == 2 }
    }

    @Test
    fun visitPlansShowTodaysPlanAndItsDetail() {
        val plan = planToday("周一浦东线")
        // One of the plan's two customers is visited, giving one visited and one not visited in
        // the detail.
        visit(1, plan.int("id")!!)
        val (activity, screen) = OrderEntrySession.open<VisitPlanFragment>(OrderEntrySession.menuIntent(4004))
        OrderEntrySession.waitFor("the plan") { OrderEntrySession.count(screen.baseBind.rvVisitPlan) == 1 }
        OrderEntrySession.tapRow(screen.baseBind.rvVisitPlan, "周一浦东线")

        val (_, detail) = OrderEntrySession.open<VisitPlanDetailFragment>(OrderEntrySession.nextStarted("the plan detail"))
        OrderEntrySession.waitFor("the customers") { OrderEntrySession.count(detail.baseBind.recycler) == 2 }
        assertEquals("周一浦东线", detail.baseBind.tvPlanName.text.toString())
        assertEquals("已拜访:1家", detail.baseBind.tvVisitedNumber.text.toString())
        assertEquals("未拜访:1家", detail.baseBind.tvNotVisitNumber.text.toString())
        activity.finish()
    }

    @Test
    fun planDetailLoadsTheSecondPageAfterAFailedLoadMore() {
        // Adding customers 3 to 21 gives the plan 21 customers, one more than the 20 the first
        // page shows.
        val plan = planToday()
        (3..21).forEach { c ->
            StubServer.store.insert("visitPlans", linkedMapOf(
                "companyID" to 1, "patrolPlanID" to plan["id"], "customerID" to c, "orderID" to c,
                "eTypeID" to 1, "planDate" to today, "cancelled" to 0,
            ))
        }
        val (_, detail) = OrderEntrySession.open<VisitPlanDetailFragment>(OrderEntrySession.screenIntent(
            VisitPlanDetailFragment::class.java, com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanEntity(-1, plan.int("id")!!)))
        OrderEntrySession.waitFor("the first page") { OrderEntrySession.count(detail.baseBind.recycler) == 20 }
        // what the list's load-more asks for, once while the server refuses and once again
        val model = androidx.lifecycle.ViewModelProvider(detail)[com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail.VisitPlanDetailViewModel::class.java]
        // Moving the plan to company 2 makes the server refuse the load-more. Moving it back lets
        // the same call still bring in the 21st row.
        plan["companyID"] = 2
        model.getVisitPlanDetail(isRefresh = false, isGlobal = false)
        OrderEntrySession.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "拜访计划不存在" }
        plan["companyID"] = 1
        model.getVisitPlanDetail(isRefresh = false, isGlobal = false)
        OrderEntrySession.waitFor("the second page") { OrderEntrySession.count(detail.baseBind.recycler) == 21 }
    }

    @Test
    fun visitPlanCannotBeAddedForAnEarlierDay() {
        val (_, screen) = OrderEntrySession.open<VisitPlanFragment>(OrderEntrySession.menuIntent(4004))
        OrderEntrySession.idle()
        // Yesterday is picked through the calendar's selectListener, so adding is refused by a
        // toast and no activity is started.
        screen.baseBind.dcv.selectListener(org.joda.time.LocalDate.now().minusDays(1))
        OrderEntrySession.idle()
        screen.baseBind.tvAddNewVisitPlan.performClick()
        OrderEntrySession.idle()
        assertEquals("新增计划不能早于今天", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen.requireActivity()).nextStartedActivityForResult)
    }

    @Test
    fun allVisitRecordsListTodaysVisits() {
        // One closed visit and one still-open visit. Both customers are expected somewhere among
        // the record texts.
        visit(1)
        visit(2, open = true)
        val (_, screen) = OrderEntrySession.open<AllVisitRecordFragment>(OrderEntrySession.menuIntent(4005))
        OrderEntrySession.waitFor("the records") { OrderEntrySession.count(screen.baseBind.recycler) >= 2 }
        val texts = (0 until OrderEntrySession.count(screen.baseBind.recycler))
            .flatMap { OrderEntrySession.textsIn(OrderEntrySession.rowOf(screen.baseBind.recycler, it)) }
        assertTrue(texts.toString(), texts.any { it.contains("惠民超市") } && texts.any { it.contains("好邻居便利店") })
    }

    @Test
    fun visitAnalysisShowsTodaysPlanCompletion() {
        visit(1, planToday().int("id")!!)
        val (_, screen) = OrderEntrySession.open<CustomerVisitAnalysisFragment>(OrderEntrySession.menuIntent(4008))
        // Tab 1 holds the completion rank, and its fragment is looked up inside the wait because
        // it exists only after that tab is shown.
        screen.baseBind.tabLayout.getTabAt(1)!!.select()
        // Assigned inside the wait lambda, so it holds the fragment once the condition first
        // passes.
        var rate: PlanCompleteRateFragment? = null
        OrderEntrySession.waitFor("the completion rank") {
            rate = screen.childFragmentManager.fragments.filterIsInstance<PlanCompleteRateFragment>().firstOrNull()
            rate?.let { OrderEntrySession.count(it.baseBind.rvPlanAchieveRate) == 1 } == true
        }
        val row = OrderEntrySession.textsIn(OrderEntrySession.rowOf(rate!!.baseBind.rvPlanAchieveRate, 0))
        assertTrue(row.toString(), row.contains("已拜访：1次") && row.contains("未拜访：1次"))

        // three more salesmen with nothing visited; the reversed order puts the first row last
        (2..4).forEach { planToday("计划$it")["liableID"] = it }
        // Reversing reloads the rank, and the wait expects four rows, one per plan.
        rate!!.baseBind.lvReverse.performClick()
        OrderEntrySession.waitFor("the reversed rank") { OrderEntrySession.count(rate!!.baseBind.rvPlanAchieveRate) == 4 }
        // the rank number shown, "" where a medal is (the top three)
        val ranks = (0..3).map { i -> OrderEntrySession.rowOf(rate!!.baseBind.rvPlanAchieveRate, i).findViewById<TextView>(R.id.tvRank) }
            .map { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
        assertEquals(listOf("", "", "", "4"), ranks)
    }
}
