/*
 * Converts PtrlPatrolPlanCustomer to and from a JSON object with the two integer keys orderID and
 * customerID. fromJson reads the keys in any order into nullable locals, skips unknown keys and
 * then requires both. toJson writes them back in a fixed order through the one shared int adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PtrlPatrolPlanCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PtrlPatrolPlanCustomer>() {
  /**
   * Index 0 is orderID and index 1 is customerID; selectName returns these positions, so the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderID", "customerID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "orderID")

  /**
   * Capacity 44 is the exact length of the text built: 21 for the prefix, 22 for the class name
   * and 1 for the bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PtrlPatrolPlanCustomer").append(')')
  }

  /**
   * A JSON null for either key fails at once with unexpectedNull. An absent key fails only after
   * the object ends, with missingProperty, because neither property has a default.
   */
  override fun fromJson(reader: JsonReader): PtrlPatrolPlanCustomer {
    var orderID: Int? = null
    var customerID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderID",
            "orderID", reader)
        1 -> customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
            "customerID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PtrlPatrolPlanCustomer(
        orderID = orderID ?: throw Util.missingProperty("orderID", "orderID", reader),
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PtrlPatrolPlanCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderID")
    intAdapter.toJson(writer, value_.orderID)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.endObject()
  }
}
