/*
 * Pins the date arithmetic of TimeUtils to one fixed instant, Friday 15 March 2024 at 10:00 GMT+8,
 * so every expected date is absolute. The calendar helpers are checked against Joda-Time LocalDate
 * values.
 */
package com.tornevio.modulebase.utils

import android.app.Application
import com.tornevio.modulebase.utils.TimeUtils.sameDay
import com.tornevio.modulebase.utils.TimeUtils.sameMonth
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeUtilsTest {

    /** 2024-03-15 (a Friday) 10:00 in China. */
    private val march15 = DateTime(2024, 3, 15, 10, 0, DateTimeZone.forOffsetHours(8)).millis

    @Test
    fun instantsAreDatedInChinaTime() {
        // 17:30 UTC on the 15th is already the 16th in GMT+8.
        val lateUtc = DateTime(2024, 3, 15, 17, 30, DateTimeZone.UTC).millis
        assertEquals(LocalDate(2024, 3, 16), TimeUtils.toLocalDate(lateUtc))
    }

    @Test
    fun weekRunsMondayToSunday() {
        // Monday the 11th to Sunday the 17th contains the 15th; the week before starts on the 4th.
        assertEquals(LocalDate(2024, 3, 11), TimeUtils.getWeekMonday(march15))
        assertEquals(LocalDate(2024, 3, 17), TimeUtils.getSunday(march15))
        assertEquals(LocalDate(2024, 3, 4), TimeUtils.getLastWeekMonday(march15))
        assertEquals(4, TimeUtils.getIndexWithWeek(march15))
    }

    @Test
    fun monthRangesIncludingTheLastThreeMonths() {
        assertEquals(LocalDate(2024, 3, 1), TimeUtils.getMonthFirst(march15))
        assertEquals(LocalDate(2024, 3, 31), TimeUtils.getMonthLast(march15))
        // 2024 is a leap year, so February ends on the 29th.
        assertEquals(LocalDate(2024, 2, 29), TimeUtils.getLastMonthLast(march15))
        // Two months before the first of March, so January through March make three whole months.
        assertEquals(LocalDate(2024, 1, 1), TimeUtils.getLast2MonthFirst(march15))
    }

    @Test
    fun sameDayAndSameMonthCompareTheCalendarDate() {
        assertTrue(LocalDate(2024, 3, 15).sameDay(LocalDate(2024, 3, 15)))
        assertTrue(LocalDate(2024, 3, 1).sameMonth(LocalDate(2024, 3, 31)))
        assertFalse(LocalDate(2023, 3, 1).sameMonth(LocalDate(2024, 3, 1)))
    }

    @Test
    fun monthGridIsWholeWeeksFromMonday() {
        // 1 March 2024 is a Friday, so the grid starts on Monday 26 February and ends on Sunday 31
        // March: 4 + 31 = 35 cells, five whole weeks.
        val cells = TimeUtils.getMonthAllDay(LocalDate(2024, 3, 1))
        assertEquals(LocalDate(2024, 2, 26), cells.first())
        assertEquals(LocalDate(2024, 3, 31), cells.last())
        assertEquals(35, cells.size)
    }

    @Test
    fun serverDateTimesParseAndMissingOnesFallBackToNow() {
        // Parsed from the yyyy-MM-dd HH:mm:ss shape.
        assertEquals("03-15 09:30", TimeUtils.toLocalDateTime("2024-03-15 09:30:00").toString("MM-dd HH:mm"))
        // A blank string parses to the current date, the same value nowGTM8 gives.
        assertEquals(TimeUtils.nowGTM8(), TimeUtils.toLocalDateTime("").toLocalDate())
    }
}
