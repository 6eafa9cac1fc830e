/*
 * Maps CustomerCheckinRv to a JSON object with data, message and status. Only data is a
 * constructor parameter, so fromJson builds the object from data first and then assigns message
 * and status, which the class inherits from CommonRv. Two masks are kept: mask0 tracks constructor
 * defaults and mask1 tracks whether message appeared.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerCheckinRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCheckinRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableCustomerCheackInAdapter: JsonAdapter<CustomerCheackIn?> =
      moshi.adapter(CustomerCheackIn::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<CustomerCheckinRv>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomerCheckinRv").append(')') }

  override fun fromJson(reader: JsonReader): CustomerCheckinRv {
    var data: CustomerCheackIn? = null
    var message: String? = null
    var status: Boolean? = null
    var mask0 = -1
    // Unlike mask0, bits here are set when a key is seen; bit 0 stands for message.
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableCustomerCheackInAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 or 0x00000001
        }
        // status needs no mask bit, because a value that was read is never null, so a non-null
        // local already means the key was present.
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -2 means data was read, even as JSON null, so it is passed straight in. Otherwise
    // the defaults constructor fills data.
    val localStatus0 = if (mask0 == 0xfffffffe.toInt()) {
      CustomerCheckinRv(
          data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CustomerCheckinRv> = this.constructorRef ?:
          CustomerCheckinRv::class.java.getDeclaredConstructor(CustomerCheackIn::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    return localStatus0.apply {
      // Assigning only when the key appeared lets {"message":null} clear the field, while an
      // absent key keeps the value the instance already holds.
      if (mask1 and 0x00000001 != 0) {
        this.message = message
      }
      // An absent status leaves the inherited property untouched.
      status?.let { this.status = it }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerCheckinRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCustomerCheackInAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
