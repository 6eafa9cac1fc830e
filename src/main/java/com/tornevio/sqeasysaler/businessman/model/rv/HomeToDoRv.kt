/*
 * Wraps an optional HomeToDo payload in the shared CommonRv response shape.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeToDoRv(var data: HomeToDo? = null) : CommonRv()
