/*
 * Converts IndexInfo objects to and from JSON with Moshi, using one shared Int adapter for all
 * four fields. fromJson clears one mask bit for each field name it reads and uses the plain
 * constructor only when all four appeared. Otherwise it calls a defaults constructor, looked up
 * once and kept in constructorRef, so absent fields take their declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IndexInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IndexInfo>() {

  /**
   * Positions 0 to 3 here are both the when branches in fromJson and the bit numbers cleared in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("patrolItemID",
      "patrolCustomerID",
      "customerID",
      "patrolItemValueID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "patrolItemID")

  @Volatile
  private var constructorRef: Constructor<IndexInfo>? = null

  /**
   * 31 is the exact length: 21 for the prefix, 9 for IndexInfo, 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("IndexInfo").append(')') }

  override fun fromJson(reader: JsonReader): IndexInfo {
    // The zeros only satisfy the non-null Int type; whether a field was read is tracked by mask0,
    // not by these values.
    var patrolItemID: Int = 0
    var patrolCustomerID: Int = 0
    var customerID: Int = 0
    var patrolItemValueID: Int = 0
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for an id throws instead of falling back to 0; a duplicate name overwrites
          // the value and clears the same bit again.
          patrolItemID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemID",
              "patrolItemID", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          patrolCustomerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID",
              "patrolCustomerID", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          patrolItemValueID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolItemValueID",
              "patrolItemValueID", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only customerID clears bit 2, leaving 0xfffffffb, so the else branch runs
    // and the still-set bits 0, 1 and 3 select defaults for the other ids.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every defaulted parameter was given, so the primary constructor can be called directly.
      return IndexInfo(
        patrolItemID = patrolItemID,
        patrolCustomerID = patrolCustomerID,
        customerID = customerID,
        patrolItemValueID = patrolItemValueID
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values.
      val localConstructor: Constructor<IndexInfo> = this.constructorRef
          ?: IndexInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The five primitive ints in the lookup are the four ids plus the mask; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          patrolItemID,
          patrolCustomerID,
          customerID,
          patrolItemValueID,
          mask0,
          null
      )
    }
  }

  /**
   * A null root value throws here rather than being written as null.
   */
  override fun toJson(writer: JsonWriter, value_: IndexInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("patrolItemID")
    intAdapter.toJson(writer, value_.patrolItemID)
    writer.name("patrolCustomerID")
    intAdapter.toJson(writer, value_.patrolCustomerID)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("patrolItemValueID")
    intAdapter.toJson(writer, value_.patrolItemValueID)
    writer.endObject()
  }
}
