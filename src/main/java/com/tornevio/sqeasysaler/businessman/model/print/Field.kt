/*
 * Describes one printable field of a page, with nullable text and integer layout values that
 * default to zero, and an id that defaults to the string "0". disName and marginLeft are mutable,
 * so they can change after construction.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Field(
  val dbDataField: String? = null,
  val dataLength: Int = 0,
  val dataHeight: Int = 0,
  val dataType: Int = 0,
  val digit: Int = 0,
  var disName: String? = null,
  val displayStyle: Int = 0,
  val fieldName: String? = null,
  val fieldType: Int = 0,
  val fontSize: Int = 0,
  val fontStyle: Int = 0,
  val id: String = "0",
  var marginLeft: Int = 0
) {
  companion object {
    const val DEFAULT = 0
    const val BOLD = 1
    const val LEFT = 0
    const val RIGHT = 2
    const val CENTER = 1
    const val TEXT_SIZE_LARGE = 1
    const val TEXT_SIZE_DEFAULT = 0
  }
}
