/*
 * Base class for payloads, holding optional login phone fields and a clientVersion that stays 0
 * unless subclasses or adapters set it.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CommonIn {
    var loginTelNumber: String? = null
    var loginTelSnNumber: String? = null
    var clientVersion: Int = 0
}
