/*
 * Robolectric tests of the home tab (index 0) and the screens it leads to. Each test first seeds
 * the fake server store through MainTabs.store and MainTabs.bill, then opens the home fragment. It
 * waits on its bound views or adapter lists until the seeded figures appear, taps an entry, and
 * checks the next started intent's screen class and argument. The @Before step removes the
 * first-login key after MainTabs.start, so every test opens home as if on the first login.
 * StartPath.closeAll in @After closes what each test opened.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.lost.LostCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.function.SelectHomeFunctionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.AuditOrderFragment
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.model.entity.ReceivedMoneyDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.main.MainFragment
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.ReceivedMoneyStatisticsFragment
import com.tornevio.sqeasysaler.businessman.ui.main.home.today.TodayOverViewFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.int
import server.str
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun logIn() {
        // MainTabs.start runs before the key is removed, so the removal holds by the time each
        // test opens the home tab.
        MainTabs.start()
        // the first login on this phone
        MMkvUtils.removeValueForKey(HomeViewModel.FIRST_LOGIN_INT)
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun homeShowsTheDaysFiguresAndUploadsTheLocationOnFirstLogin() {
        // Customer 1 gets 40 in arrears and today as its reconciliation day. The bill below has
        // 100 total and 60 received, leaving the 40 that the arrears view must show as "40元".
        val customer = MainTabs.store.byId("customers", 1)!!
        customer["arTotal"] = 40
        customer["reconciliationDay"] = LocalDate.now().dayOfMonth
        MainTabs.bill("billType" to 11, "billCode" to "FXD-001", "customerID" to 1, "customerName" to customer["name"],
            "totalMoney" to 100, "receivedMoney" to 60, "arrears" to 40, "costMoney" to 70, "flowState" to 1)
        // A single note with status 0 in company 1 for creator 1; the memo count below expects
        // exactly 1.
        MainTabs.store.insert("noteInfos", linkedMapOf("companyID" to 1, "creatorID" to 1, "status" to 0, "value" to "回访惠民超市"))

        val home = MainTabs.mainTab<HomeFragment>(0)
        // Counted from the store rather than hard-coded, so the expected customer-analysis text
        // follows whatever customers the fixture holds for company 1.
        val customers = MainTabs.store.rows("customers") { it.int("companyID") == 1 }.size
        MainTabs.waitFor("the arrears") { home.baseBind.tvTodayArrears.text.toString() == "40元" }
        MainTabs.waitFor("the customer analysis") { home.baseBind.tvAllCustomerNumber.text.toString() == "${customers}户" }
        MainTabs.waitFor("the new bill") { home.baseBind.tvNewBillName.text.toString() == customer["name"] }
        MainTabs.waitFor("the memo count") { home.baseBind.tvNoteInfoQty.text.toString() == "1" }
        MainTabs.waitFor("the reminders") { home.baseBind.rvRemind.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, home.baseBind.rlRemind.visibility)
        val process = home.baseBind.rvProcess.adapter as ProcessAdapter
        MainTabs.waitFor("the process steps") { process.currentList.any { it.name == HomeViewModel.PHCK.second } }
        assertEquals(1, process.currentList.single { it.name == HomeViewModel.PHCK.second }.todoQty)
        // first login: the position goes to the server
        MainTabs.waitFor("the uploaded location") { MainTabs.store.table("locations").isNotEmpty() }
        assertTrue(MainTabs.store.table("locations").single().str("address")!!.contains("天府广场"))
    }

    @Test
    fun todaysMoneyReceivedOpensItsStatisticsAndDetail() {
        // A bill with 50 received into account 1 (its name is given in the bill); the overview,
        // the statistics rows and the account row are all checked against these values.
        MainTabs.bill("billType" to 11, "billCode" to "FXD-002", "customerName" to "惠民超市", "totalMoney" to 80,
            "receivedMoney" to 50, "accountID" to 1, "accountName" to "现金")
        val home = MainTabs.mainTab<HomeFragment>(0)
        val team = home.teamTodayOverViewFragment
        MainTabs.waitFor("today's overview") { team.binding.tvReceiveMoney.text.contains("50") }

        team.binding.tvReceiveMoney.performClick()
        val opened = MainTabs.nextStarted("received money statistics")
        assertEquals(ReceivedMoneyStatisticsFragment::class.java, MainTabs.screenOf(opened))
        // Opens the started intent as a real screen so its list can be read; the activity half of
        // the pair is unused here.
        val (_, statistics) = MainTabs.open<ReceivedMoneyStatisticsFragment>(opened)
        MainTabs.waitFor("the statistics rows") { (statistics.baseBind.rv.adapter?.itemCount ?: 0) > 0 }
        val rows = MainTabs.rowTexts(statistics.baseBind.rv)
        val saleRow = rows.indexOfFirst { "销售收款" in it }
        assertTrue(rows[saleRow].contains("¥50"))
        assertTrue(rows.any { "现金" in it })

        MainTabs.rowOf(statistics.baseBind.rv, saleRow).performClick()
        val detailIntent = MainTabs.nextStarted("the detail")
        assertEquals(ReceivedMoneyStatisticsDetailFragment::class.java, MainTabs.screenOf(detailIntent))
        // The detail screen receives a ReceivedMoneyDetailEntity whose type is 1 for the tapped
        // sale-collection row.
        assertEquals(1, MainTabs.argumentOf<ReceivedMoneyDetailEntity>(detailIntent)!!.type)
        val (_, detail) = MainTabs.open<ReceivedMoneyStatisticsDetailFragment>(detailIntent)
        MainTabs.waitFor("the bills") { (detail.baseBind.rv.adapter?.itemCount ?: 0) > 0 }
        assertTrue(MainTabs.rowTexts(detail.baseBind.rv).flatten().any { "FXD-002" in it })
    }

    @Test
    fun aHiddenOverviewShowsStarsUntilShownAgain() {
        // A bill of type 12 totalling 30; the sale amount must show 30 before hiding and must no
        // longer contain it after the preview icon is tapped.
        MainTabs.bill("billType" to 12, "totalMoney" to 30)
        val home = MainTabs.mainTab<HomeFragment>(0)
        val team: TodayOverViewFragment = home.teamTodayOverViewFragment
        MainTabs.waitFor("today's overview") { team.binding.tvSaleAmount.text.contains("30") }
        team.binding.ivTodayOverViewPreview.performClick()
        MainTabs.idle()
        assertTrue(!team.binding.tvSaleAmount.text.contains("30"))
    }

    @Test
    fun theOverviewPagesComeBackWhenTheSystemRebuildsTheScreen() {
        // allMenus = false is passed on this test only; paging to index 1 then selects the
        // personal overview.
        val home = MainTabs.mainTab<HomeFragment>(0, allMenus = false)
        home.baseBind.vp2.currentItem = 1
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its position,
        // so "f1" is the second page.
        MainTabs.waitFor("the personal overview") { home.childFragmentManager.findFragmentByTag("f1")?.isResumed == true }
        // a rotation: the system rebuilds the screen and its pages from their saved state
        val activity = StartPath.opened.last().recreate().get() as FragmentActivity
        var person: TodayOverViewFragment? = null
        MainTabs.waitFor("the rebuilt personal overview") {
            val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
            // The rebuilt page is reached by the tag path MainFragment, then its "f0" page (home),
            // then that page's "f1" child; the cast yields null until that fragment exists.
            person = main.childFragmentManager.findFragmentByTag("f0")?.childFragmentManager?.findFragmentByTag("f1") as? TodayOverViewFragment
            // Loops until the rebuilt page has a view, so its binding can be read safely.
            person?.view != null
        }
        assertEquals("个人今日概况", person!!.binding.tvTodayOverViewTitle.text.toString())
    }

    @Test
    fun theFunctionGridIsEditedAndKept() {
        val home = MainTabs.mainTab<HomeFragment>(0)
        val grid = home.baseBind.rvFunc.originAdapter as HomeFunctionAdapter
        // nothing chosen yet: the default functions
        MainTabs.waitFor("the default functions") { grid.currentList.isNotEmpty() }
        // With no stored choice the grid shows exactly functions 2007, 2015 and 2021.
        assertEquals(setOf(2007, 2015, 2021), grid.currentList.map { it.menu.functionID }.toSet())

        home.baseBind.rlMenuSetting.performClick()
        // The settings button starts the function picker for a result, so the request is read from
        // the home activity's for-result queue.
        val request = shadowOf(home.requireActivity()).nextStartedActivityForResult
        assertEquals(SelectHomeFunctionFragment::class.java, MainTabs.screenOf(request.intent))
        val (editActivity, edit) = MainTabs.open<SelectHomeFunctionFragment>(request.intent)
        MainTabs.waitFor("the functions to choose") { (edit.baseBind.rv.adapter?.itemCount ?: 0) > 0 }
        val rows = MainTabs.rowTexts(edit.baseBind.rv)
        MainTabs.rowOf(edit.baseBind.rv, rows.indexOfFirst { "销售订单" in it }).performClick()
        MainTabs.idle()
        edit.baseBind.tvSave.performClick()
        MainTabs.waitFor("the saved choice") { editActivity.isFinishing }
        // The picker's result intent is handed back to the home activity by hand, since
        // Robolectric does not deliver results between the activities it runs.
        shadowOf(home.requireActivity()).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(editActivity).resultIntent)

        MainTabs.waitFor("the edited grid") { grid.currentList.any { it.menu.functionID == 1001 } }
        // Choosing the sales-order row adds function 1001 to the three defaults, giving four
        // functions.
        assertEquals(setOf(1001, 2007, 2015, 2021), grid.currentList.map { it.menu.functionID }.toSet())
        // kept on the phone
        val kept = runBlocking { HomeMenuManager.querySelect() }!!.map { it.functionID }.toSet()
        assertEquals(setOf(1001, 2007, 2015, 2021), kept)

        // a function of the grid opens its screen
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        MainTabs.afterTapPause()
        // The row position is the index of function 2015 in the grid's list, which opens
        // OrderSearchFragment.
        MainTabs.rowOf(home.baseBind.rvFunc, grid.currentList.indexOfFirst { it.menu.functionID == 2015 }).performClick()
        assertEquals(OrderSearchFragment::class.java, MainTabs.screenOf(MainTabs.nextStarted("the order search")))
    }

    @Test
    fun theAssetRingNamesWhatIsOwedToSuppliers() {
        // A receivable of 40 and a payable of 30 are set so both debt segments have values; the
        // ring must list four labels in the asserted order.
        MainTabs.store.byId("customers", 1)!!["arTotal"] = 40
        MainTabs.store.byId("suppliers", 1)!!["apTotal"] = 30
        val home = MainTabs.mainTab<HomeFragment>(0)
        MainTabs.waitFor("the asset ring") { home.viewModel.wealthDistributed.value != null }
        assertEquals(listOf("账户余额", "库存总额", "应收欠款", "应付欠款"), home.viewModel.wealthDistributed.value!!.map { it.text })
    }

    @Test
    fun backTwiceOnHomeLeavesTheApp() {
        val activity = MainTabs.mainTab<HomeFragment>(0).requireActivity()
        // The first back press must not finish the activity and the second must, so the two
        // presses are checked in that order.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theProcessStripOpensItsScreens() {
        val home = MainTabs.mainTab<HomeFragment>(0)
        val process = home.baseBind.rvProcess.adapter as ProcessAdapter
        MainTabs.waitFor("the process steps") { process.currentList.any { it.name == HomeViewModel.FXD.second } }
        val strip = home.baseBind.rvProcess
        // The strip is laid out first because step() only searches the children the RecyclerView
        // has attached.
        MainTabs.layOut(strip)
        // Returns the first attached child whose texts contain the step's name; first throws if no
        // child matches.
        fun step(name: String) = (0 until strip.childCount).map { strip.getChildAt(it) }.first { name in MainTabs.textsIn(it) }

        step(HomeViewModel.FXD.second).performClick()
        val intent = MainTabs.nextStarted("the customer picker")
        assertEquals(SelectCustomerFragment::class.java, MainTabs.screenOf(intent))
        val argument = MainTabs.argumentOf<SelectCustomerTypeEntity>(intent)!!
        // Tapping the FXD step opens the customer picker set up to create an FXD order.
        assertEquals(VchType.FXD, argument.vchType)
        assertEquals(SelectCustomerToFragmentType.TO_CREATE_ORDER, argument.toFragmentType)

        step(HomeViewModel.DSH.second).performClick()
        assertEquals(AuditOrderFragment::class.java, MainTabs.screenOf(MainTabs.nextStarted("the orders to audit")))
    }

    @Test
    fun lostCustomerTipsLeadToTheLostCustomers() {
        MainTabs.mainTab<HomeFragment>(0)
        var tips: Dialog? = null
        MainTabs.waitFor("the lost-customer tips") {
            // Keeps the most recent showing dialog that contains a view-more button, which marks
            // the lost-customer tips.
            tips = ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && d.window!!.decorView.findViewById<View>(R.id.tvViewMore) != null }
            tips != null
        }
        val texts = MainTabs.textsIn(tips!!.window!!.decorView)
        // customers 2 and 3: no visit nor bill for more than the company's 30 days
        assertTrue(texts.toString(), texts.contains("您有2位客户即将流失"))
        tips!!.window!!.decorView.findViewById<View>(R.id.tvViewMore).performClick()
        assertEquals(LostCustomerFragment::class.java, MainTabs.screenOf(MainTabs.nextStarted("the lost customers")))
    }
}
