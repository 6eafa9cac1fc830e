/*
 * Reads and writes GetUnPaymentBillRv as a JSON object with data, message and status keys using
 * Moshi. Unknown keys are skipped, and the data value decides which construction path is taken.
 * Message and status are assigned after construction. Writing throws on a null value and writes
 * every key name.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetUnPaymentBillRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetUnPaymentBillRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableUnpaidBillRvAdapter: JsonAdapter<UnpaidBillRv?> =
      moshi.adapter(UnpaidBillRv::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetUnPaymentBillRv>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetUnPaymentBillRv").append(')') }

  override fun fromJson(reader: JsonReader): GetUnPaymentBillRv {
    var data: UnpaidBillRv? = null
    var message: String? = null
    var status: Boolean? = null
    // mask0 is all ones until data is read, which clears bit 0; the same value is handed to the
    // defaults constructor as the mask of parameters to default.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableUnpaidBillRvAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Recording presence separately lets an explicit "message": null overwrite the existing
          // value, while a missing key leaves it alone.
          mask1 = 0x01
        }
        // A null status fails with an error naming the status field instead of being stored.
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means data was present, so no default is needed and the ordinary constructor suffices;
    // for example, {"message":"ok"} keeps -1 and goes to the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // Non-default constructor[!constructor.isDefaultConstructor]
      return GetUnPaymentBillRv(
        data = data
      ).apply {
        if (mask1 != 0) {
          this.message = message
        }
        this.status = status ?: this.status
      }
    } else {
      // Looked up once and then reused; the trailing null fills the marker parameter.
      val localConstructor: Constructor<GetUnPaymentBillRv> = this.constructorRef ?:
          GetUnPaymentBillRv::class.java.getDeclaredConstructor(UnpaidBillRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          data, // @param 0
          mask0, // @param 1
          null // @param 2
      ).apply {
        if (mask1 != 0) {
          this.message = message
        }
        // Falling back to this.status keeps the constructed value when the key never appeared.
        this.status = status ?: this.status
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetUnPaymentBillRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUnpaidBillRvAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
