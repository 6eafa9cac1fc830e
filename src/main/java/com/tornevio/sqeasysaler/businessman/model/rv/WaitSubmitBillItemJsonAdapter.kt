/*
 * Converts WaitSubmitBillItem to and from a JSON object keyed count, id, name, total and type.
 * Reading dispatches each key through the options table to a delegate adapter and clears one mask
 * bit for each key seen. The mask then chooses between a direct constructor call and a cached
 * reflective call to the Kotlin defaults constructor. Writing emits all five keys in a fixed order
 * through the same delegates.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class WaitSubmitBillItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaitSubmitBillItem>() {
  /**
   * Key order sets the index selectName returns, which the when branches and the mask bits rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count",
      "id",
      "name",
      "total",
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<WaitSubmitBillItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WaitSubmitBillItem)"

  override fun fromJson(reader: JsonReader): WaitSubmitBillItem {
    var count: Int = 0
    var id: Int = 0
    var name: String? = null
    var total: BigDecimal? = null
    var type: Int = 0
    // Each bit still set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for count, id, total or type raises a JsonDataException naming the field;
          // only name may be null.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared, so this branch runs only when every key appeared.
    // For example, an object holding only id and total leaves mask0 at 0xfffffff5, so the else
    // branch runs and count, name and type take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      WaitSubmitBillItem(count = count, id = id, name = name, total = total as BigDecimal, type = type)
    } else {
      val localConstructor = constructorRef ?:
          WaitSubmitBillItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace, so a null total passed
      // here gives way to the default while its bit is still set.
      localConstructor.newInstance(count, id, name, total, type, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaitSubmitBillItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
