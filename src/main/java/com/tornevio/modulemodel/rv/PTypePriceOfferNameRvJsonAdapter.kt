/*
 * Converts PTypePriceOfferNameRv to and from a JSON object whose only key is dataList, delegating
 * the list and its elements to an adapter Moshi builds for List<PTypePriceOfferName>. fromJson
 * records in one mask bit whether dataList appeared and uses it to choose between the plain
 * constructor and a cached reflected default-arguments constructor.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PTypePriceOfferNameRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PTypePriceOfferNameRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  /**
   * Built once per adapter from the parameterized List type, so each element goes through whatever
   * adapter Moshi resolves for PTypePriceOfferName.
   */
  private val nullableListOfPTypePriceOfferNameAdapter:
      JsonAdapter<List<PTypePriceOfferName>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PTypePriceOfferName::class.java), emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<PTypePriceOfferNameRv>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PTypePriceOfferNameRv").append(')')
  }

  override fun fromJson(reader: JsonReader): PTypePriceOfferNameRv {
    var dataList: List<PTypePriceOfferName>? = null
    // A cleared bit marks a property that was read from the JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dataList = nullableListOfPTypePriceOfferNameAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A cleared bit 0 means dataList was present, even with a null value; for {} the mask stays
    // -1, so the class's own default is supplied.
    return if (mask == 0xfffffffe.toInt()) {
      PTypePriceOfferNameRv(
        dataList = dataList
      )
    } else {
      // Looked up on first need and reused; the signature is the list, the Int mask and the
      // marker.
      val localConstructor: Constructor<PTypePriceOfferNameRv> = this.constructorRef ?:
          PTypePriceOfferNameRv::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          dataList,
          mask,
          null
      )
    }
  }

  /**
   * A null root is rejected; otherwise dataList is always passed to the list adapter, even when
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: PTypePriceOfferNameRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfPTypePriceOfferNameAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
