/*
 * Robolectric tests of the main screen's tab at index 1, the all-menus page. JUnit runs
 * MainTabs.start before each test and StartPath.closeAll after it. The first test reads the
 * category and group lists and types a permitted menu's name into the search box. It then finds
 * the result popup in the activity's view tree and taps the matching row to check which screen
 * starts. The second test swaps in one attendance menu and a changed stored user, taps that menu
 * and checks that a toast appears and no activity starts.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.all

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonSearchResultDialog
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.sqeasysaler.ui.StartPath
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AllTest {

    @Before
    fun logIn() = MainTabs.start()

    /**
     * Searches the view tree depth-first and returns the first CommonSearchResultDialog it meets,
     * or null when none is found. A match on the view itself wins before its children are looked
     * at, and children are tried in index order, so for a decor view holding the popup inside a
     * frame, the frame is entered and the popup returned.
     */
    private fun popupIn(view: View): CommonSearchResultDialog? = when (view) {
        is CommonSearchResultDialog -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { popupIn(view.getChildAt(it)) }
        else -> null
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun menusAreGroupedByCategoryAndAFoundMenuOpensItsScreen() {
        val all = MainTabs.mainTab<AllFragment>(1)
        // The category list fills asynchronously, so rows are read only after its adapter reports
        // at least one item.
        MainTabs.waitFor("the categories") { (all.baseBind.rvMenuType.adapter?.itemCount ?: 0) > 0 }
        val categories = MainTabs.rowTexts(all.baseBind.rvMenuType).flatten()
        assertEquals(listOf("单据", "报表", "档案", "其他"), categories)
        // the first category's groups: a title row, then its menus
        val rows = MainTabs.rowTexts(MainTabs.listIn(all.baseBind.rvMenuGroup)).flatten()
        assertEquals("销售", rows.first())
        assertTrue(rows.contains("销售订单"))

        // a menu whose screen is in the program, found by its name
        val menus = runBlocking { HomeMenuManager.queryAllMenusHavePermission() }
        // Takes the first permitted menu whose function ID maps to a target fragment, skipping IDs
        // 3016 and 3019, so the later tap is sure to start a screen whose class can be compared.
        val menu = menus.first { HomeMenuManager.getTargetFragment(it.functionID) != null && it.functionID !in listOf(3016, 3019) }
        all.baseBind.etSearch.setText(menu.functionName)
        // Advances the main looper's clock by 700 ms so tasks posted with a delay up to that time
        // run before the popup is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // Held outside the waitFor block so the dialog found inside it is still reachable
        // afterwards; the !! below relies on waitFor returning only once the popup is showing.
        var popup: CommonSearchResultDialog? = null
        MainTabs.waitFor("the search results") {
            popup = popupIn(all.requireActivity().window.decorView)
            popup?.isShow() == true
        }
        val results = popup!!.findViewById<RecyclerView>(R.id.rvSearchResult)
        val hit = MainTabs.rowTexts(results).indexOfFirst { menu.functionName in it }
        MainTabs.rowOf(results, hit).performClick()

        val opened = MainTabs.nextStarted("the menu's screen")
        // The started intent must name the same fragment class that HomeMenuManager maps the
        // chosen function ID to.
        assertEquals(HomeMenuManager.getTargetFragment(menu.functionID)!!.fragment, MainTabs.screenOf(opened))
    }

    @Test
    fun attendanceWithoutAnAssignedScheduleOnlyTellsSo() {
        // Replaces the menus with a single viewable and executable attendance entry, so the group
        // list holds just that menu.
        MainTabs.menus(listOf(HomeMenu(7011, "考勤审核", 10, 20, viewState = true, executeState = true, menuID = 27011)))
        val user = UserInfoManager.getUserInfo()!!
        // a user without attendance assigned
        UserInfoManager.putUserInfo(
            user.companyID, user.workEID, user.name.orEmpty(), user.companyName.orEmpty(), user.telNumber.orEmpty(),
            user.telSnNumber.orEmpty(), user.passWord.orEmpty(), user.phoneModel.orEmpty(), user.isAdmin, user.canLodePC,
            user.clientVersion.orEmpty(), user.isDeleted, user.createDate.orEmpty(), user.modifyDate.orEmpty(),
            user.activeDate.orEmpty(), user.remark.orEmpty(), user.avatar.orEmpty(), user.id, user.role.orEmpty(),
            false, user.isAttEType,
        )
        val all = MainTabs.mainTab<AllFragment>(1)
        MainTabs.waitFor("the attendance menu") { (all.baseBind.rvMenuGroup.adapter?.itemCount ?: 0) > 0 }
        val rows = MainTabs.rowTexts(MainTabs.listIn(all.baseBind.rvMenuGroup))
        MainTabs.rowOf(MainTabs.listIn(all.baseBind.rvMenuGroup), rows.indexOfFirst { "考勤审核" in it }).performClick()
        MainTabs.idle()

        // Both checks are needed: the exact toast text proves the refusal path ran, and the null
        // next activity proves no attendance screen opened.
        assertEquals("未分配考勤信息，不允许进行考勤操作", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
