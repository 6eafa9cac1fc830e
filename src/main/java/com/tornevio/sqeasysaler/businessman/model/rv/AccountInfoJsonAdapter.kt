/*
 * Converts AccountInfo to and from JSON with Moshi. fromJson matches keys against options, records
 * in a bitmask which fields appeared, and builds the object directly or through the defaults
 * constructor. toJson always writes both keys, even when the name is null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class AccountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountName", "beforeTotal")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "beforeTotal")

  @Volatile
  private var constructorRef: Constructor<AccountInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountInfo {
    var accountName: String? = null
    var beforeTotal: BigDecimal? = null
    // All bits start set; clearing bit 0 marks accountName seen, bit 1 beforeTotal.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for beforeTotal throws, because the property is non-null.
          beforeTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforeTotal",
              "beforeTotal", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals the mask only when both low bits are cleared; if only accountName appeared the mask
    // is 0xfffffffe, so the defaults path fills beforeTotal with ZERO.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AccountInfo(
          beforeTotal = beforeTotal!!,
          accountName = accountName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AccountInfo> = this.constructorRef ?:
          AccountInfo::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the reflective lookup; two threads racing only repeat it.
          this.constructorRef = it
        }
      // The mask tells the synthetic constructor which arguments to default; the trailing null
      // fills its marker parameter.
      localConstructor.newInstance(accountName, beforeTotal, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountInfo?) {
    if (value_ == null) {
      // Nulls are rejected here; a nullSafe wrapper is needed to write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("beforeTotal")
    bigDecimalAdapter.toJson(writer, value_.beforeTotal)
    writer.endObject()
  }
}
