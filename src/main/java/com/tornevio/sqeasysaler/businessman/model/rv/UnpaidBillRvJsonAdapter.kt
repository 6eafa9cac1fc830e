/*
 * Reads and writes UnpaidBillRv as a JSON object with the keys hasNextPage and content, handing
 * each value to a Moshi adapter for its type. fromJson records in a bit mask which keys it saw.
 * When both appeared it builds the object with the plain constructor. Otherwise it uses a cached
 * reflective constructor that fills in defaults for the missing keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnpaidBillRvJsonAdapter(moshi: Moshi) : JsonAdapter<UnpaidBillRv>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasNextPage")

  private val nullableListOfUnpaidBillAdapter: JsonAdapter<List<UnpaidBill>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnpaidBill::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<UnpaidBillRv>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UnpaidBillRv").append(')') }

  override fun fromJson(reader: JsonReader): UnpaidBillRv {
    var hasNextPage: Boolean? = false
    var content: List<UnpaidBill>? = null
    // Bit 0 stands for hasNextPage and bit 1 for content, and a cleared bit means the key was
    // read. If a key repeats, the last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                    "hasNextPage", reader)
            // $mask = $mask and (1 shl 0).inv()
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            // A JSON null is accepted here and still clears bit 1, so an explicit null overrides
            // any constructor default.
            content = nullableListOfUnpaidBillAdapter.fromJson(reader)
            // $mask = $mask and (1 shl 1).inv()
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has exactly bits 0 and 1 cleared, which means both keys were present. If only
    // content appears, the mask is 0xfffffffd, bit 0 is still set, and the else branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      UnpaidBillRv(
          hasNextPage = hasNextPage!!,
          content = content
      )
    } else {
      // The constructor that takes the extra Int mask and marker is looked up once and cached.
      // hasNextPage!! cannot fail because the variable starts as false, and when bit 0 is set the
      // constructor replaces that value with the default.
      val localConstructor: Constructor<UnpaidBillRv> = this.constructorRef ?:
          UnpaidBillRv::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorRef = it }
      localConstructor.newInstance(
          hasNextPage!!,
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UnpaidBillRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    // How a null content appears in the output depends on the writer's serializeNulls setting.
    nullableListOfUnpaidBillAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
