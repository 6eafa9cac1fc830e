/*
 * Robolectric tests of the memo (to-do) screens, each starting from the home page of the main
 * screen that MainTabs.start sets up before every test and StartPath.closeAll closes after it.
 * openMemos taps the home entry, takes the intent the app started and opens its screen, so every
 * test begins on the memo list. Memos are seeded and read back through MainTabs.store, and the
 * tests wait on those rows to see what the screens sent. Pickers run as activities of their own,
 * and answer replays a finished picker's result into the screen that started it.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo

import com.tornevio.modulecomponent.R as ComponentR
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.ETypeListEntity
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeFragment
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.NoteInfoAddFragment
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.NoteInfoHeadImgAdapter
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.select.NoteInfoSelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.backlog.NoteInfoBackLogFragment
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment
import android.app.Activity
import android.app.Dialog
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.int
import server.str

@RunWith(RobolectricTestRunner::class)
class NoteInfoTest {

    @Before
    fun logIn() = MainTabs.start()

    /** The memo list as the home page opens it. */
    private fun openMemos(): NoteInfoFragment {
        // The home page is expected at tab index 0 of the main screen.
        val home = MainTabs.mainTab<HomeFragment>(0)
        // the entry keeps its word and its room when there is no memo to count
        MainTabs.waitFor("the memo count") { home.viewModel.noteInfoTotal.value != null }
        // Idles once more after the count arrives, so the entry's layout settles before its height
        // is read.
        MainTabs.idle()
        // A height of 0 would mean the entry collapsed; performClick still fires on a collapsed
        // view, so only this check catches that.
        assertTrue(home.baseBind.rlNoteInfo.height > 0)
        home.baseBind.rlNoteInfo.performClick()
        // The tap starts a new activity, whose intent is taken here and opened by hand after
        // screenOf confirms it carries the memo list.
        val intent = MainTabs.nextStarted("the memos")
        assertEquals(NoteInfoFragment::class.java, MainTabs.screenOf(intent))
        return MainTabs.open<NoteInfoFragment>(intent).second
    }

    /** Hands what a picker set as its result to the screen that asked for it. */
    private fun answer(activity: Activity, asked: ShadowActivity.IntentForResult, picker: Activity) {
        // requestCode comes from the start the asking screen recorded, and resultCode and
        // resultIntent are what the picker set before finishing; idling afterwards lets the asking
        // screen react before the caller asserts.
        shadowOf(activity).callOnActivityResult(asked.requestCode, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        MainTabs.idle()
    }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun aMemoToDoIsMarkedDone() {
        // Seeds one open memo (status 0) of company 1 by creator 1; the returned row is read again
        // below, so the test relies on it reflecting what the server later stores.
        val memo = MainTabs.store.insert("noteInfos", linkedMapOf("companyID" to 1, "creatorID" to 1, "status" to 0, "value" to "周五前回访惠民超市"))
        val memos = openMemos()
        var backlog: NoteInfoBackLogFragment? = null
        // The to-do page is found by tag "f0" among the memo screen's child fragments and is
        // looked up on every round, since it may not exist yet; the wait ends only at exactly one
        // row, the seeded memo.
        MainTabs.waitFor("the to-do list") {
            backlog = memos.childFragmentManager.findFragmentByTag("f0") as? NoteInfoBackLogFragment
            (backlog?.baseBind?.rv?.adapter?.itemCount ?: 0) == 1
        }
        val row = MainTabs.rowOf(MainTabs.listIn(backlog!!.baseBind.rv), 0)
        assertTrue(MainTabs.textsIn(row).contains("周五前回访惠民超市"))

        row.findViewById<android.view.View>(R.id.ivCheck).performClick()
        // The check tap opens a confirm dialog; getLatestDialog returns the most recently created
        // one, and tvSure1 is its confirming button.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.findViewById<android.view.View>(ComponentR.id.tvSure1).performClick()
        // Done is checked in the store first (status 0 to 1), then on screen, where the reloaded
        // to-do list drops from 1 row to 0.
        MainTabs.waitFor("the memo done") { memo.int("status") == 1 }
        MainTabs.waitFor("the list reloaded") { backlog!!.baseBind.rv.adapter!!.itemCount == 0 }
    }

    @Test
    fun aNewMemoIsSavedAndAnEmptyOneRefused() {
        val memos = openMemos()
        memos.baseBind.tvAdd.performClick()
        val (activity, add) = MainTabs.open<NoteInfoAddFragment>(MainTabs.nextStarted("the new memo"))

        // The first tap comes with the content still empty: it must show this toast and store
        // nothing.
        add.baseBind.tvAdd.performClick()
        MainTabs.idle()
        assertEquals("请写下你的待办事项", ShadowToast.getTextOfLatestToast())
        assertTrue(MainTabs.store.table("noteInfos").isEmpty())

        add.baseBind.etContent.setText("月底盘点仓库")
        MainTabs.afterTapPause()
        add.baseBind.tvAdd.performClick()
        // The add screen finishing marks the save as done; single() then fails on zero or several
        // rows, so the refused empty tap must have stored nothing.
        MainTabs.waitFor("the saved memo") { activity.isFinishing }
        val saved = MainTabs.store.table("noteInfos").single()
        assertEquals("月底盘点仓库", saved.str("value"))
        // New memos are stored with creatorID 1 and status 0, the same values the to-do test seeds
        // for an open memo.
        assertEquals(1, saved.int("creatorID"))
        assertEquals(0, saved.int("status"))
    }

    @Test
    fun employeesArePickedForAMemo() {
        val memos = openMemos()
        memos.baseBind.tvAdd.performClick()
        val (activity, add) = MainTabs.open<NoteInfoAddFragment>(MainTabs.nextStarted("the new memo"))
        add.baseBind.llEType.performClick()
        val intent = MainTabs.nextStarted("the employee picker")
        // The add screen's own record of the start gives the request code that answer needs to
        // route the picker's result back.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NoteInfoSelectETypeFragment::class.java, MainTabs.screenOf(intent))
        val (picker, select) = MainTabs.open<NoteInfoSelectETypeFragment>(intent)
        MainTabs.waitFor("the employees") { (select.baseBind.rv.adapter?.itemCount ?: 0) > 0 }
        val rows = MainTabs.rowTexts(MainTabs.listIn(select.baseBind.rv))
        // The employee is found by name rather than position; indexOfFirst gives -1 if no row
        // shows that name.
        val li = rows.indexOfFirst { "李业务" in it }
        MainTabs.rowOf(MainTabs.listIn(select.baseBind.rv), li).performClick()
        MainTabs.idle()
        select.baseBind.tvSure.performClick()

        // Confirming finishes the picker at once, so no wait is needed; its result carries the
        // chosen employees as an ETypeListEntity under that key.
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent.getParcelableExtra<ETypeListEntity>("ETypeListEntity")!!
        assertEquals(listOf("李业务"), result.list.map { it.name })

        // back on the memo, the picked employee is the one shown
        answer(activity, asked, picker)
        assertEquals(listOf("李业务"), (add.baseBind.rvEType.adapter as NoteInfoHeadImgAdapter).currentList.map { it.name })
    }

    @Test
    fun aDepartmentIsPickedForAMemo() {
        val memos = openMemos()
        memos.baseBind.tvAdd.performClick()
        val (activity, add) = MainTabs.open<NoteInfoAddFragment>(MainTabs.nextStarted("the new memo"))
        add.baseBind.llEType.performClick()
        val (picker, select) = MainTabs.open<NoteInfoSelectETypeFragment>(MainTabs.nextStarted("the employee picker"))
        val askedPicker = shadowOf(activity).nextStartedActivityForResult
        select.baseBind.llDepartment.performClick()
        val (departments, department) = MainTabs.open<SelectDepartmentFragment>(MainTabs.nextStarted("the department picker"))
        val askedDepartments = shadowOf(picker).nextStartedActivityForResult
        val list = MainTabs.listIn(department.baseBind.rv)
        MainTabs.waitFor("the departments") { (list.adapter?.itemCount ?: 0) > 0 }
        MainTabs.rowOf(list, MainTabs.rowTexts(list).indexOfFirst { "仓储部" in it }).performClick()
        MainTabs.idle()

        // Results go back innermost first: the department list's result reaches the employee
        // picker, which then finishes with its own result, and only then is that result handed to
        // the add screen; in the other order the picker would have no finished result to give.
        answer(picker, askedDepartments, departments)
        assertTrue(picker.isFinishing)
        answer(activity, askedPicker, picker)
        assertEquals("仓储部", add.baseBind.tvDepartmentName.text.toString())
    }
}
