/*
 * One chip, made of an id, its displayed text and a selected flag.
 */
package com.tornevio.modulecomponent.widget.chip

data class ChipEntity(
    val id:Int,
    val content:String,
    var select:Boolean
)
