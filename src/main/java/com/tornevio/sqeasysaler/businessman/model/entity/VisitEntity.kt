/*
 * Holds only two string key constants and declares no fields, so its Moshi adapter has nothing to
 * map.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VisitEntity  {
    companion object{
        const val VISIT_ADDRESS_ENTITY_KEY : String = "VISIT_ADDRESS_ENTITY_KEY"
        const val VISIT_ENTITY_KEY : String = "VISIT_ENTITY_KEY"

    }
}
