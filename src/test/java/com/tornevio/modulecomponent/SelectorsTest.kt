/*
 * Drives three selector widgets of modulecomponent under Robolectric, each built on the context of
 * the screen that ComponentTestHost gives, which setUp prepares before every test. Each test taps
 * a row of the widget's R.id.rv list, lets ComponentTestHost.idle() run the queued work, and
 * checks what the widget's callback received.
 */
package com.tornevio.modulecomponent

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.chip.ChipEntity
import com.tornevio.modulecomponent.widget.chip.ChipGroup
import com.tornevio.modulecomponent.widget.layout.CalendarView
import com.tornevio.modulecomponent.widget.select.MenuDialog
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectorsTest {

    @Before
    fun setUp() = ComponentTestHost.setUp()

    /**
     * Taps the row at an adapter position. The holder must already be bound, so callers show the
     * widget and idle first; otherwise findViewHolderForAdapterPosition gives null and the !!
     * throws. Idling afterwards lets work posted by the click run before the asserts.
     */
    private fun RecyclerView.clickRow(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ComponentTestHost.idle()
    }

    @Test
    fun menuReportsTheTappedEntryAndCloses() {
        val menu = MenuDialog(ComponentTestHost.screen().requireContext())
        var picked: String? = null
        menu.setOnItemClickListener { picked = it }
        menu.submitList(listOf("今天", "昨天", "本月"))
        // The popup is shown and idled before the tap, because the rows get view holders only once
        // the list has been laid out.
        menu.showPopupWindow()
        ComponentTestHost.idle()
        // Position 1 of the three submitted entries is the second one, so the listener must get
        // "昨天". The assertFalse then requires the same tap to have dismissed the popup.
        menu.contentView.findViewById<RecyclerView>(R.id.rv).clickRow(1)
        assertEquals("昨天", picked)
        assertFalse(menu.isShowing)
    }

    @Test
    fun calendarPresetReportsItsRange() {
        // CalendarView is built with an AttributeSet, so an empty one is built through
        // Robolectric.
        val calendar = Robolectric.buildAttributeSet().build().let {
            CalendarView(ComponentTestHost.screen().requireContext(), it)
        }
        var range: Pair<LocalDate?, LocalDate?>? = null
        calendar.onDataChanged = { start, end -> range = start to end }
        // The yesterday preset is expected to report the same day as both the start and the end of
        // the range.
        calendar.findViewById<TextView>(R.id.tvYesterday).performClick()
        ComponentTestHost.idle()
        assertEquals(TimeUtils.getYesterday() to TimeUtils.getYesterday(), range)
    }

    @Test
    fun chipGroupShowsTheChipsAndReportsTheTappedOne() {
        val screen = ComponentTestHost.screen()
        val chips = ChipGroup(screen.requireContext())
        (screen.view as android.view.ViewGroup).addView(chips)
        var tapped: ChipEntity? = null
        chips.setChipOnClickListener { tapped = it }
        val list = listOf(ChipEntity(1, "饮料", true), ChipEntity(2, "零食", false))
        chips.submitList(list)
        ComponentTestHost.idle()
        val rv = chips.findViewById<RecyclerView>(R.id.rv)
        assertEquals("零食", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvContent).text)
        // The click goes to the row's llContainer, not to the item view, and the listener must
        // then get an entity equal to list[1].
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.llContainer).performClick()
        ComponentTestHost.idle()
        assertEquals(list[1], tapped)
    }
}
