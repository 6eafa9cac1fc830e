/*
 * Converts ETypeSubmitBillItem to and from JSON through Moshi. fromJson walks the object and
 * decodes each known key with a shared adapter: one string adapter serves all four string fields.
 * It also clears one bit of mask0 for each key it reads. When all six keys were seen, it calls the
 * constructor directly. Otherwise it calls the reflective defaults constructor, which is cached in
 * constructorRef, and that constructor fills the missing fields with their defaults. toJson writes
 * every field in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ETypeSubmitBillItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ETypeSubmitBillItem>() {
  /**
   * The position of each name is the branch index in fromJson, from beginDate as 0 to cycleDate as
   * 5. Unknown keys return -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginDate", "endDate", "id",
      "total", "totalStr", "cycleDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "beginDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "total")

  /**
   * The constructor is looked up once and reused. Because the field is volatile, other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ETypeSubmitBillItem>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ETypeSubmitBillItem").append(')') }

  override fun fromJson(reader: JsonReader): ETypeSubmitBillItem {
    // Bits 0 to 5 track beginDate, endDate, id, total, totalStr and cycleDate in that order. A bit
    // left set means the key was absent and that property takes its default.
    var mask0 = -1
    var beginDate: String? = null
    var endDate: String? = null
    var id: Int? = 0
    // total starts as null. If the key never appears, null is passed on the reflective path, and
    // the set bit 3 makes the constructor use BigDecimal.ZERO instead.
    var total: BigDecimal? = null
    var totalStr: String? = null
    var cycleDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // JSON null for id or total throws instead of using the default, because both properties
          // are non-null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
              "total", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          totalStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          cycleDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON that holds only id and total clears bits 2 and 3, leaving 0xFFFFFFF3. That
    // value differs from 0xFFFFFFC0, so the reflective path runs and the four string fields stay
    // null by default.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ETypeSubmitBillItem(
        beginDate = beginDate,
        endDate = endDate,
        id = id!!,
        total = total!!,
        totalStr = totalStr,
        cycleDate = cycleDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached afterwards)
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: ETypeSubmitBillItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          beginDate, endDate, id, total, totalStr, cycleDate, mask0, null)
    }
  }

  /**
   * A null item throws. Null string fields may be dropped from the output, depending on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ETypeSubmitBillItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beginDate")
    nullableStringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.name("totalStr")
    nullableStringAdapter.toJson(writer, value_.totalStr)
    writer.name("cycleDate")
    nullableStringAdapter.toJson(writer, value_.cycleDate)
    writer.endObject()
  }
}
