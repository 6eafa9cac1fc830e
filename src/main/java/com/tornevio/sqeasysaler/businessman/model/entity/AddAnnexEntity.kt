/*
 * Parcelable carrier of Annex items plus an edit flag that allows editing by default, typed as
 * AnnexEntityInterface.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.tornevio.modulemodel.`in`.Annex
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddAnnexEntity(val isCanEdit: Boolean = true, val annexDetails: List<Annex>) :AnnexEntityInterface{

    /**
     * The two keys are distinct strings, so both results can share one Intent.
     */
    companion object {
        const val ADD_NEW_INTENT_KEY = "addAnnexResult"
        const val STATE_INTENT_KEY = "annexResult"
    }
}
