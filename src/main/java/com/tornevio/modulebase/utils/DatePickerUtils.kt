/*
 * Opens the platform date picker on the given day, or on TimeUtils.nowGTM8() when none is passed,
 * and returns the pick as a Joda LocalDate.
 */
package com.tornevio.modulebase.utils

import android.app.DatePickerDialog
import android.content.Context
import org.joda.time.LocalDate

object DatePickerUtils {
    @JvmStatic
    fun showDatePickerDialog(
        context: Context,
        theme: Int,
        date: LocalDate? = null,
        onDateSet: (LocalDate) -> Unit
    ) {
        var oldDate = date
        if (oldDate == null) oldDate = TimeUtils.nowGTM8()
        val year = oldDate.year
        // Joda months are 1-based and the dialog's are 0-based: March goes in as 2, and the
        // callback adds 1 back.
        val month = oldDate.monthOfYear - 1
        val dayOfMonth = oldDate.dayOfMonth
        DatePickerDialog(
            context, theme, { _, selectedYear, selectedMonth, selectedDay ->
                onDateSet(LocalDate(selectedYear, selectedMonth + 1, selectedDay))
            }, year,
            month, dayOfMonth
        ).show()
    }
}
