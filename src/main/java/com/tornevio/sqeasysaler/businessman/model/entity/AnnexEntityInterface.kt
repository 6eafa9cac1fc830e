/*
 * Shared Parcelable supertype for annex entities such as AddAnnexEntity; it declares no members.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable

interface AnnexEntityInterface  : Parcelable {
}
