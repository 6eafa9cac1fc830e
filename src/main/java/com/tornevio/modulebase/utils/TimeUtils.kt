package com.tornevio.modulebase.utils

import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * Dates as the business sees them: the company and the server keep China time (GMT+8), so "today"
 * and every instant (epoch millis) turned into a date are taken in GMT+8, whatever the device's
 * zone. Weeks run Monday to Sunday.
 */
object TimeUtils {

    const val TIME_FORMAT_YEAR_MOTH_DAY = "yyyy-MM-dd"

    private val GMT8: DateTimeZone = DateTimeZone.forOffsetHours(8)

    /**
     * Forms of the date-times the server sends and the screens show, tried in this order.
     */
    private val DATE_TIME_PATTERNS = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd"
    ).map { DateTimeFormat.forPattern(it) }

    fun nowGTM8(): LocalDate = LocalDate.now(GMT8)

    fun nowGTM8Time(): LocalDateTime = LocalDateTime.now(GMT8)

    /**
     * The current instant; the functions taking millis read it as a GMT+8 date.
     */
    fun nowGTM8Millis(): Long = System.currentTimeMillis()

    fun toLocalDate(millis: Long): LocalDate = LocalDate(millis, GMT8)

    /**
     * A date written as yyyy-MM-dd (a date-time's time part is dropped), or null when the text is
     * no date.
     */
    fun toLocalDate(date: String): LocalDate? = parse(date)?.toLocalDate()

    fun toLocalDateTime(millis: Long): LocalDateTime = LocalDateTime(millis, GMT8)

    /**
     * A date-time in one of the server's forms. Text that is no date-time (empty, for a value the
     * server left out) gives the current time rather than failing.
     */
    fun toLocalDateTime(dateTime: String): LocalDateTime = parse(dateTime) ?: nowGTM8Time()

    @JvmName("toLocalDateTimeExt")
    fun String.toLocalDateTime(): LocalDateTime = toLocalDateTime(this)

    /**
     * Re-formats a date-time text to pattern; text that is no date-time is returned unchanged.
     */
    fun toFormatString(dateTime: String, pattern: String): String =
        parse(dateTime)?.toString(pattern) ?: dateTime

    private fun parse(text: String): LocalDateTime? {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return null
        for (formatter in DATE_TIME_PATTERNS) {
            try {
                return formatter.parseLocalDateTime(trimmed)
            } catch (e: IllegalArgumentException) {
                // not this form
            }
        }
        return null
    }

    // ---- days ----

    val yesterday: LocalDate
        @JvmName("yesterdayDate") get() = nowGTM8().minusDays(1)

    val tomorrow: LocalDate
        @JvmName("tomorrowDate") get() = nowGTM8().plusDays(1)

    fun getYesterday(): LocalDate = yesterday

    fun LocalDate.getTomorrow(): LocalDate = plusDays(1)

    /**
     * appointDate's date moved by days (negative for earlier).
     */
    fun getAppointLocalDate(appointDate: Long, days: Int): LocalDate =
        toLocalDate(appointDate).plusDays(days)

    fun getDistanceDay(date: LocalDate, days: Int): LocalDate = date.plusDays(days)

    fun LocalDate.sameDay(other: LocalDate): Boolean = this == other

    fun LocalDate.sameMonth(other: LocalDate): Boolean =
        year == other.year && monthOfYear == other.monthOfYear

    // ---- weeks (Monday first) ----

    fun getWeekMonday(date: LocalDate = nowGTM8()): LocalDate =
        date.withDayOfWeek(DateTimeConstants.MONDAY)

    fun getWeekMonday(millis: Long): LocalDate = getWeekMonday(toLocalDate(millis))

    fun getSunday(date: LocalDate = nowGTM8()): LocalDate =
        date.withDayOfWeek(DateTimeConstants.SUNDAY)

    fun getSunday(millis: Long): LocalDate = getSunday(toLocalDate(millis))

    fun getLastWeekMonday(date: LocalDate): LocalDate = getWeekMonday(date).minusWeeks(1)

    fun getLastWeekMonday(millis: Long): LocalDate = getLastWeekMonday(toLocalDate(millis))

    fun getLastWeekSunday(date: LocalDate): LocalDate = getSunday(date).minusWeeks(1)

    fun getLastWeekSunday(millis: Long): LocalDate = getLastWeekSunday(toLocalDate(millis))

    fun getNextWeekMonday(date: LocalDate): LocalDate = getWeekMonday(date).plusWeeks(1)

    /**
     * The seven days of the week starting at monday.
     */
    fun getAllDaysWithWeek(monday: LocalDate): List<LocalDate> = (0..6).map { monday.plusDays(it) }

    /**
     * Position of the day in its week: Monday 0 ... Sunday 6.
     */
    fun getIndexWithWeek(millis: Long): Int = toLocalDate(millis).dayOfWeek - DateTimeConstants.MONDAY

    // ---- months ----

    fun getMonthFirst(millis: Long = nowGTM8Millis()): LocalDate =
        toLocalDate(millis).dayOfMonth().withMinimumValue()

    fun getMonthLast(millis: Long = nowGTM8Millis()): LocalDate =
        toLocalDate(millis).dayOfMonth().withMaximumValue()

    fun getLastMonthFirst(millis: Long): LocalDate =
        toLocalDate(millis).minusMonths(1).dayOfMonth().withMinimumValue()

    fun getLastMonthLast(millis: Long): LocalDate =
        toLocalDate(millis).minusMonths(1).dayOfMonth().withMaximumValue()

    /**
     * First day of the month two months back: with getMonthLast, the last three months.
     */
    fun getLast2MonthFirst(millis: Long): LocalDate =
        toLocalDate(millis).minusMonths(2).dayOfMonth().withMinimumValue()

    fun getNextMonthFirst(millis: Long): LocalDate =
        toLocalDate(millis).plusMonths(1).dayOfMonth().withMinimumValue()

    /**
     * The calendar grid of date's month: whole weeks, Monday to Sunday, from the week of the 1st
     * to the week of the last day, so the first and last rows hold days of the neighbouring
     * months (callers blank those).
     */
    fun getMonthAllDay(date: LocalDate): MutableList<LocalDate?> {
        val first = getWeekMonday(date.dayOfMonth().withMinimumValue())
        val last = getSunday(date.dayOfMonth().withMaximumValue())
        val days = mutableListOf<LocalDate?>()
        var day = first
        while (!day.isAfter(last)) {
            days.add(day)
            day = day.plusDays(1)
        }
        return days
    }

    // ---- quarters and years: (first day, last day) ----

    fun getQuarter(): Pair<LocalDate, LocalDate> = quarterOf(nowGTM8())

    fun getPreviousQuarter(): Pair<LocalDate, LocalDate> = quarterOf(nowGTM8().minusMonths(3))

    fun getYear(): Pair<LocalDate, LocalDate> = yearOf(nowGTM8())

    fun getLastYear(): Pair<LocalDate, LocalDate> = yearOf(nowGTM8().minusYears(1))

    private fun quarterOf(date: LocalDate): Pair<LocalDate, LocalDate> {
        val firstMonth = (date.monthOfYear - 1) / 3 * 3 + 1
        val first = LocalDate(date.year, firstMonth, 1)
        return first to first.plusMonths(3).minusDays(1)
    }

    private fun yearOf(date: LocalDate): Pair<LocalDate, LocalDate> =
        LocalDate(date.year, 1, 1) to LocalDate(date.year, 12, 31)

    // ---- durations ----

    /**
     * A stay of minutes as text, e.g. 45 -> "45分钟", 80 -> "1小时20分钟", 1500 -> "1天1小时".
     */
    fun calculatingMinuteToPeriod(minutes: Int): String {
        if (minutes <= 0) return "0分钟"
        val days = minutes / (24 * 60)
        val hours = minutes % (24 * 60) / 60
        val rest = minutes % 60
        return buildString {
            if (days > 0) append(days).append("天")
            if (hours > 0) append(hours).append("小时")
            if (rest > 0) append(rest).append("分钟")
        }
    }
}
