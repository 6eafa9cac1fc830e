/*
 * Maps GetExpenseContractDetailRv to and from JSON with Moshi. fromJson reads the object's keys
 * into locals and tracks with a bitmask whether data arrived. That choice picks the plain
 * constructor or a cached reflective one; message and status are then set on the result. toJson
 * emits the three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetExpenseContractDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetExpenseContractDetailRv>() {
  /**
   * Key order defines the indexes used in fromJson: 0 data, 1 message, 2 status, and -1 for names
   * not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableExpenseContractDetailRvAdapter: JsonAdapter<ExpenseContractDetailRv?> =
      moshi.adapter(ExpenseContractDetailRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetExpenseContractDetailRv>? = null

  /**
   * 48 covers the 21-character prefix, the 26-character type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetExpenseContractDetailRv").append(')') }

  override fun fromJson(reader: JsonReader): GetExpenseContractDetailRv {
    var data: ExpenseContractDetailRv? = null
    var message: String? = null
    var status: Boolean? = null
    // -1 has every bit set. Bit 0 stays set unless data is read, which signals that its default
    // should be used.
    var mask0 = -1
    var message_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableExpenseContractDetailRvAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Distinguishes a JSON null message from a missing one, since both leave the local null.
          message_set = true
        }
        // A null status value throws instead of being stored, so the local is null only when the
        // key was absent.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared by reading data; any other value falls through to the reflective
    // path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetExpenseContractDetailRv(
          data = data
      ).apply {
        if (message_set) {
          this.message = message
        }
        // A missing status keeps the constructed object's current status.
        this.status = status ?: this.status
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetExpenseContractDetailRv> =
          this.constructorRef ?:
          GetExpenseContractDetailRv::class.java.getDeclaredConstructor(ExpenseContractDetailRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      ).apply {
        if (message_set) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetExpenseContractDetailRv?) {
    // A null value is refused; wrapping with nullSafe() is the way to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableExpenseContractDetailRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
