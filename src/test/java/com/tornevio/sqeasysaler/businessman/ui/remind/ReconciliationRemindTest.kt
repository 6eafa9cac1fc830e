/*
 * Checks the home screen's reconciliation reminder and the reminders screen it opens. A customer
 * who owes money and reconciles today is counted. The reminders screen lists that customer's name,
 * contact and amount owed.
 */
package com.tornevio.sqeasysaler.businessman.ui.remind

import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ReconciliationRemindTest {

    @Before
    fun logIn() = MainTabs.start()

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun customersToReconcileTodayAreListedFromTheHomeReminder() {
        // reconciliationDay takes a day number from dayOfMonth (1 to 31), not a full date.
        val today = LocalDate.now().dayOfMonth
        MainTabs.store.byId("customers", 1)!!.apply { put("arTotal", 120); put("reconciliationDay", today) }
        // owes nothing: no reminder
        MainTabs.store.byId("customers", 2)!!.apply { put("arTotal", 0); put("reconciliationDay", today) }

        val home = MainTabs.mainTab<HomeFragment>(0)
        // Exactly one row is expected because customer 1 alone qualifies; a count of 2 would mean
        // customer 2's zero balance was not left out.
        MainTabs.waitFor("today's reminders") { home.baseBind.rvRemind.adapter!!.itemCount == 1 }
        home.baseBind.tvRemindMore.performClick()
        val intent = MainTabs.nextStarted("the reminders")
        assertEquals(ReconciliationRemindFragment::class.java, MainTabs.screenOf(intent))
        val (_, remind) = MainTabs.open<ReconciliationRemindFragment>(intent)

        val list = MainTabs.listIn(remind.baseBind.rv)
        MainTabs.waitFor("the reminder list") { list.adapter?.itemCount == 1 }
        val texts = MainTabs.textsIn(MainTabs.rowOf(list, 0))
        val customer = MainTabs.store.byId("customers", 1)!!
        assertTrue(texts.contains(customer["name"]))
        assertTrue(texts.contains("联系人：${customer["linkMan"]}"))
        // The 120 put into arTotal above, shown with a yuan sign and no decimals.
        assertTrue(texts.contains("¥120"))
    }
}
