/*
 * Converts NotVisitCustomer to and from a JSON object with the keys customerID, customerName,
 * phoneNumber, linkMan and day. fromJson matches keys through the shared options table and two
 * delegate adapters, and records in a bit mask which keys arrived. It then builds the object with
 * the plain constructor, or with the reflective defaults constructor cached in constructorRef when
 * any key was absent. toJson writes the five keys back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotVisitCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotVisitCustomer>() {
  /**
   * Position in this list is the index selectName returns, so it must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "customerName",
      "phoneNumber", "linkMan", "day")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerName")

  @Volatile
  private var constructorRef: Constructor<NotVisitCustomer>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NotVisitCustomer)"

  override fun fromJson(reader: JsonReader): NotVisitCustomer {
    var customerID: Int? = 0
    var customerName: String? = null
    var phoneNumber: String? = null
    var linkMan: String? = null
    var day: Int? = 0
    // Bit i is cleared when the key at options index i is read; bits still set at the end mark
    // parameters that take their declared defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws, since customerID is a non-null Int; a repeated key simply
          // overwrites the earlier value.
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          linkMan = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
          mask = mask and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // The low five bits all cleared means every key was present. Example: only customerID and day
    // give mask 0xffffffee, so bits 1 to 3 stay set and the three strings take their defaults
    // through the reflective path.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NotVisitCustomer(
          customerID = customerID as Int,
          customerName = customerName,
          phoneNumber = phoneNumber,
          linkMan = linkMan,
          day = day as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotVisitCustomer> = this.constructorRef ?:
          NotVisitCustomer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          customerID,
          customerName,
          phoneNumber,
          linkMan,
          day,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotVisitCustomer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("linkMan")
    nullableStringAdapter.toJson(writer, value_.linkMan)
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.endObject()
  }
}
