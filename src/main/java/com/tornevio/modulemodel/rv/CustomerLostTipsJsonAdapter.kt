/*
 * Converts between JSON objects and CustomerLostTips with Moshi. fromJson reads known keys into
 * locals and clears one bit of mask0 for each key it sees. It then uses the primary constructor
 * when all five keys appeared, or a cached reflective defaults constructor otherwise. toJson
 * writes all five keys in declaration order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerLostTipsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerLostTips>() {
  /**
   * The branch indices in fromJson follow this order: customerID is 0 and notContactDays is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "customerName",
      "personID", "personName", "notContactDays")

  /**
   * A primitive int adapter shared by customerID and personID; a JSON null for either one throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "customerID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  @Volatile
  private var constructorRef: Constructor<CustomerLostTips>? = null

  /**
   * Capacity 38 is 21 prefix characters, 16 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CustomerLostTips").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerLostTips {
    // Both ids start at 0, so the primitive int slots of the defaults constructor receive a value
    // when a key is absent; the set mask bit makes the constructor use the declared default
    // instead.
    var customerID: Int? = 0
    reader.beginObject()
    var personID: Int? = customerID
    // Starts with all bits set; bits 0x01 through 0x10 are cleared as customerID, customerName,
    // personID, personName and notContactDays are read.
    var mask0 = -1
    var customerName: String? = null
    var personName: String? = null
    var notContactDays: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          personID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personID",
              "personID", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          personName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          notContactDays = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means the low five bits are clear, so every key was seen. For example, omitting
    // notContactDays leaves 0x10 set, makes mask0 0xfffffff0 and runs the reflective branch.
    val localResult = if (mask0 == 0xffffffe0.toInt()) {
      // All parameters of the primary constructor are non-default arguments,
      // use it to create a new instance
      CustomerLostTips(
        customerID!!,
        customerName,
        personID!!,
        personName,
        notContactDays
      )
    } else {
      // A constructor with all of the parameters, including default
      // arguments, call it and let Java determine which one to invoke
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // Resolved once and cached in the volatile field; the extra int and marker parameters carry
      // mask0 and a null.
      if (localConstructor == null) {
        localConstructor = CustomerLostTips::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, Int::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      localConstructor.newInstance(
        customerID,
        customerName,
        personID,
        personName,
        notContactDays,
        mask0,
        null
      )
    }
    return localResult
  }

  override fun toJson(writer: JsonWriter, value_: CustomerLostTips?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written in the same order as options, and null strings go through
    // the nullable adapter.
    writer.beginObject()
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("personID")
    intAdapter.toJson(writer, value_.personID)
    writer.name("personName")
    nullableStringAdapter.toJson(writer, value_.personName)
    writer.name("notContactDays")
    nullableStringAdapter.toJson(writer, value_.notContactDays)
    writer.endObject()
  }
}
