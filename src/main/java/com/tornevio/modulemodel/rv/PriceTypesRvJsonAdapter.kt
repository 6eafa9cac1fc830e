/*
 * Converts PriceTypesRv to and from a JSON object with the single key dataList, handing the list
 * itself to a Moshi adapter for List of PriceType. fromJson records in a mask whether dataList
 * appeared, then uses either the plain constructor or the default-argument constructor.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceTypesRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceTypesRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  private val nullableListOfPriceTypeAdapter: JsonAdapter<List<PriceType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceType::class.java), emptySet(),
      "dataList")

  @Volatile
  private var constructorRef: Constructor<PriceTypesRv>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PriceTypesRv").append(')') }

  override fun fromJson(reader: JsonReader): PriceTypesRv {
    reader.beginObject()
    var mask0 = -1
    var dataList: List<PriceType>? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields in the object do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so dataList becomes null rather than its
          // default.
          dataList = nullableListOfPriceTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, meaning dataList was present. Otherwise the mask stays -1, and
    // the reflective constructor fills dataList from its default.
    if (mask0 == -2) {
      return PriceTypesRv(
          dataList = dataList
      )
    } else {
      // Looked up once and cached in constructorRef for later parses that lack dataList.
      val localConstructor: Constructor<PriceTypesRv> = constructorRef ?:
          PriceTypesRv::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
      }
      return localConstructor.newInstance(
          dataList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PriceTypesRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfPriceTypeAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
