/*
 * Converts CarAccountIn to and from JSON using Moshi. fromJson records which of the two keys were
 * read in mask0. If both were read, it builds the object directly. If either is missing, it uses
 * the synthetic defaults constructor so that the data class defaults fill the gaps. toJson always
 * writes both fields.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CarAccountInJsonAdapter(moshi: Moshi) : JsonAdapter<CarAccountIn>() {
  /**
   * Index 0 maps to accountID and bit 0, and index 1 maps to total and bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountID", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "accountID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<CarAccountIn>? = null

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(CarAccountIn)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CarAccountIn").append(')') }

  override fun fromJson(reader: JsonReader): CarAccountIn {
    // These values are placeholders; a missing key leaves its mask bit set, and the constructor
    // then uses the declared default.
    var accountID: Int? = 0
    var total: BigDecimal? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
              "accountID", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, bits 0 and 1 are cleared from -1, giving 0xfffffffc. For
    // {"accountID":3}, mask0 is 0xfffffffe, so total falls back to BigDecimal.ZERO through the
    // defaults constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All properties were present, call the constructor directly.
      return CarAccountIn(
          accountID = accountID as Int,
          total = total as BigDecimal
      )
    }
    // Some properties are missing, let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<CarAccountIn> = this.constructorRef ?:
        CarAccountIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            BigDecimal::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter; mask0's set bits pick which
    // arguments are replaced by defaults.
    return localConstructor.newInstance(
        accountID,
        total,
        mask0,
        null
    )
  }

  /**
   * A null value throws; callers needing nulls wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CarAccountIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountID")
    intAdapter.toJson(writer, value_.accountID)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
