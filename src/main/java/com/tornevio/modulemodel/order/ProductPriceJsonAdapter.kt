/*
 * Reads and writes ProductPrice as a JSON object with a string name and a BigDecimal price, both
 * required. fromJson matches keys through the options table, skips unknown keys and builds the
 * object after leaving it. toJson writes the two fields in a fixed order.
 */
package com.tornevio.modulemodel.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ProductPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "price")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductPrice").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductPrice {
    var name: String? = null
    var price: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indices follow the order in options, 0 for name and 1 for price; an explicit null throws
        // unexpectedNull.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON throws missingProperty, e.g. {"name":"x"} fails on price.
    val result = ProductPrice(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProductPrice?) {
    if (value_ == null) {
      // Null is refused here; wrapping the adapter with nullSafe() writes it as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
