package com.tornevio.modulecomponent.widget.select

import android.app.DatePickerDialog
import android.content.Context
import org.joda.time.LocalDate

/**
 * The system date picker opened on [date]; the day the user confirms comes back as a LocalDate.
 */
class CustomizeDatePickerDialog(context: Context, date: LocalDate) :
    DatePickerDialog(context, null, date.year, date.monthOfYear - 1, date.dayOfMonth) {

    fun setOnDateSelected(onDateSelected: (LocalDate) -> Unit) {
        setOnDateSetListener { _, year, month, dayOfMonth ->
            onDateSelected(LocalDate(year, month + 1, dayOfMonth))
        }
    }
}
