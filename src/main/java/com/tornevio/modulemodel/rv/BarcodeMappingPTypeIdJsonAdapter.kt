/*
 * Converts BarcodeMappingPTypeId to and from a JSON object with the keys barcode and pTypeID, the
 * second a list of boxed Int. fromJson reads both keys in any order and records each one it sees
 * as a cleared bit in mask0. It then picks the plain constructor or the reflective defaults
 * constructor. toJson writes both keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarcodeMappingPTypeIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarcodeMappingPTypeId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("barcode","pTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "barcode")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "pTypeID")

  @Volatile
  private var constructorRef: Constructor<BarcodeMappingPTypeId>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BarcodeMappingPTypeId").append(')') }

  override fun fromJson(reader: JsonReader): BarcodeMappingPTypeId {
    var barcode: String? = null
    var pTypeID: List<Int>? = null
    // Bit 0 tracks barcode and bit 1 tracks pTypeID; a set bit means the key was absent and its
    // default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, the later value wins and the bit stays cleared.
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          pTypeID = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both keys appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      return BarcodeMappingPTypeId(
        barcode = barcode,
        pTypeID = pTypeID
      )
    }
    // E.g. {"barcode":"x"} gives mask0 0xfffffffe, so pTypeID takes its default here. The
    // reflective lookup runs once and is kept in constructorRef.
    val localConstructor: Constructor<BarcodeMappingPTypeId> = this.constructorRef ?:
        BarcodeMappingPTypeId::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        /* barcode = */ barcode,
        /* pTypeID = */ pTypeID,
        /* mask0 = */ mask0,
        /* constructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BarcodeMappingPTypeId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still handed to the nested adapters; whether they appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("pTypeID")
    nullableListOfIntAdapter.toJson(writer, value_.pTypeID)
    writer.endObject()
  }
}
