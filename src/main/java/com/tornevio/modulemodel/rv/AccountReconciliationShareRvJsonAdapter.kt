/*
 * Reads and writes AccountReconciliationShareRv as a JSON object with the keys data, message and
 * status. fromJson collects each known key into a local variable. It builds the object from data,
 * then sets message and status on the result. toJson writes all three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountReconciliationShareRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountReconciliationShareRv>() {
  /**
   * selectName returns the index of the matching key here, 0 to 2, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data","message","status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<AccountReconciliationShareRv>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AccountReconciliationShareRv").append(')') }

  override fun fromJson(reader: JsonReader): AccountReconciliationShareRv {
    var data: String? = null
    var message_: String? = null
    var messageSet: Boolean = false
    var status_: Boolean? = null
    // Bit 0 stays set while data is unread; in the Kotlin defaults constructor a set bit means the
    // default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message_ = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        // A JSON null for status fails, while a missing status keeps the value the instance
        // already holds.
        2 -> status_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localInstance: AccountReconciliationShareRv
    if (mask0 == 0xfffffffe.toInt()) {
      localInstance = AccountReconciliationShareRv(
        data = data
      )
    } else {
      // E.g. {"status":true} leaves mask0 at -1, so data gets its default through this
      // constructor, which is looked up by reflection once and then reused.
      val localConstructor: Constructor<AccountReconciliationShareRv> = this.constructorRef ?:
          AccountReconciliationShareRv::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localInstance = localConstructor.newInstance(
          /* data = */ data,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null)
    }
    // messageSet lets an explicit JSON null overwrite message, while an absent key leaves it
    // untouched.
    if (messageSet) {
          localInstance.message = message_
    }
    localInstance.status = status_ ?: localInstance.status
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value_: AccountReconciliationShareRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
