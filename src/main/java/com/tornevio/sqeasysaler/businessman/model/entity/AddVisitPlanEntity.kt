/*
 * Parcelable wrapper for one Joda LocalDate plan date, with no data-class equals or copy.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
class AddVisitPlanEntity(val planDate: LocalDate) : Parcelable
