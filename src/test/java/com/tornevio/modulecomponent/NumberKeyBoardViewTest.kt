/*
 * Types on NumberKeyBoardView by clicking rows of its key grid and then reads the input text. The
 * tests check three things: the prefilled value is replaced by the first key, and a key typed
 * after a delete is appended instead; refused keys leave the input as it was; and sure returns the
 * value with the caller's id and closes the keyboard.
 */
package com.tornevio.modulecomponent

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberKeyBoardViewTest {

    @Before
    fun setUp() = ComponentTestHost.setUp()

    /**
     * The order list maps each key label to its adapter position. An unknown label gives -1, no
     * holder and a NullPointerException. The looper is idled after each click so any posted update
     * lands before the next key.
     */
    private fun NumberKeyBoardView.press(vararg keys: String) {
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val order = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "-", "0", ".")
        keys.forEach { key ->
            rv.findViewHolderForAdapterPosition(order.indexOf(key))!!.itemView.performClick()
            ComponentTestHost.idle()
        }
    }

    private fun NumberKeyBoardView.input() = contentView.findViewById<TextView>(R.id.tvInput).text.toString()

    @Test
    fun theFirstKeyReplacesThePrefilledValueAndSureReturnsTheNumber() {
        val keyboard = NumberKeyBoardView(ComponentTestHost.screen().requireActivity())
        var result: Pair<BigDecimal, Int>? = null
        // The id 7 passed in comes back unchanged with the value in the callback.
        keyboard.showKeyBoardView(7, "数量", digits = 2, value = BigDecimal("1.5")) { value, id -> result = value to id }
        ComponentTestHost.idle()
        assertEquals("1.5", keyboard.input())

        // With digits = 2, the last "5" would be a third decimal and is dropped, which leaves
        // "2.34".
        keyboard.press("2", ".", "3", "4", "5")
        assertEquals("2.34", keyboard.input())

        keyboard.contentView.findViewById<TextView>(R.id.tvSure).performClick()
        ComponentTestHost.idle()
        assertEquals(BigDecimal("2.34") to 7, result)
        assertFalse(keyboard.isShowing)
    }

    @Test
    fun aKeyAfterDeletingFromThePrefilledValueIsAppended() {
        val keyboard = NumberKeyBoardView(ComponentTestHost.screen().requireActivity())
        keyboard.showKeyBoardView(0, "单价", digits = 2, value = BigDecimal("1.5")) { _, _ -> }
        ComponentTestHost.idle()

        // The delete turns "1.5" into "1." and keeps it, so the "2" is appended to give "1.2".
        keyboard.contentView.findViewById<TextView>(R.id.tvDelete).performClick()
        keyboard.press("2")
        assertEquals("1.2", keyboard.input())
    }

    @Test
    fun refusedKeysLeaveTheInputAsItIs() {
        val keyboard = NumberKeyBoardView(ComponentTestHost.screen().requireActivity())
        keyboard.showKeyBoardView(
            0, "数量", digits = 0, value = BigDecimal.ZERO,
            allowInputNegative = false, maxValue = BigDecimal(50)
        ) { _, _ -> }
        ComponentTestHost.idle()

        // no minus, no digits after a dot when none are allowed, nothing above the maximum
        keyboard.press("-", "4", ".", "5", "9")
        assertEquals("4.", keyboard.input())
        keyboard.contentView.findViewById<TextView>(R.id.tvClear).performClick()
        // After the clear, "5" is accepted, but "51" would exceed the 50 maximum, so the input
        // stays at "5".
        keyboard.press("5", "1")
        assertEquals("5", keyboard.input())
    }
}
