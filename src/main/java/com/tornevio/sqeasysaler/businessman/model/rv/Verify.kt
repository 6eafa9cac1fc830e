/*
 * Moshi class with no properties that carries the VERIFY_KEY constant.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Verify {

    companion object {
        const val VERIFY_KEY = "VERIFY_STATUS_KEY"
    }
}
