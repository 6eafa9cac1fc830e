/*
 * Converts PTypePriceOfferName objects to and from JSON objects with six keys through Moshi.
 * fromJson matches each key by its position in options and hands the value to one of three
 * delegate adapters. It then clears that key's bit in mask, and the final mask picks between the
 * plain constructor and a reflected default-arguments constructor cached in constructorRef. toJson
 * writes the six keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PTypePriceOfferNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PTypePriceOfferName>() {
  /**
   * The index of each name here is what selectName returns and what the when branches and mask
   * bits in fromJson match, so reordering or inserting a name shifts all of them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sysPriceName",
      "dataField", "disPriceName", "priceValue", "showFlag", "sortID")

  /**
   * The three string properties share this adapter, and it lets a JSON null through as Kotlin
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sysPriceName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "priceValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "showFlag")

  @Volatile
  private var constructorRef: Constructor<PTypePriceOfferName>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PTypePriceOfferName").append(')')
  }

  override fun fromJson(reader: JsonReader): PTypePriceOfferName {
    var sysPriceName: String? = null
    var dataField: String? = null
    var disPriceName: String? = null
    var priceValue: BigDecimal? = null
    var showFlag: Int? = 0
    var sortID: Int? = 0
    // A cleared bit marks a property that was read from the JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped along with their value, so extra fields in the JSON
      // are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sysPriceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          dataField = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          disPriceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null for priceValue, showFlag or sortID throws here, while a missing key
          // only leaves its bit set.
          priceValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceValue",
              "priceValue", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          showFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFlag",
              "showFlag", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          sortID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortID", "sortID",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The low six bits are all cleared only when every key appeared, giving 0xffffffc0; if
    // showFlag was missing, bit 4 stays set, the mask is 0xffffffd0, and the reflective path runs.
    return if (mask == 0xffffffc0.toInt()) {
      PTypePriceOfferName(
        sysPriceName = sysPriceName,
        dataField = dataField,
        disPriceName = disPriceName,
        priceValue = priceValue as BigDecimal,
        showFlag = showFlag!!,
        sortID = sortID!!
      )
    } else {
      // The parameters are the six properties followed by the mask and the marker, the shape of
      // Kotlin's default-arguments constructor; each set bit makes it use the declared default for
      // that property.
      val localConstructor: Constructor<PTypePriceOfferName> = this.constructorRef ?:
          PTypePriceOfferName::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          sysPriceName,
          dataField,
          disPriceName,
          priceValue,
          showFlag,
          sortID,
          mask,
          null
      )
    }
  }

  /**
   * A null root is rejected, and every property, null strings included, goes to its delegate under
   * the same name that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: PTypePriceOfferName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sysPriceName")
    nullableStringAdapter.toJson(writer, value_.sysPriceName)
    writer.name("dataField")
    nullableStringAdapter.toJson(writer, value_.dataField)
    writer.name("disPriceName")
    nullableStringAdapter.toJson(writer, value_.disPriceName)
    writer.name("priceValue")
    bigDecimalAdapter.toJson(writer, value_.priceValue)
    writer.name("showFlag")
    intAdapter.toJson(writer, value_.showFlag)
    writer.name("sortID")
    intAdapter.toJson(writer, value_.sortID)
    writer.endObject()
  }
}
