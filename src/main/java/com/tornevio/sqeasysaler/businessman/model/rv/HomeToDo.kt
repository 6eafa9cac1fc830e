package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * dataList is null both when the key is absent and when it is JSON null.
 */
@JsonClass(generateAdapter = true)
data class HomeToDo (
    var dataList: List<ToDo>? = null
)
