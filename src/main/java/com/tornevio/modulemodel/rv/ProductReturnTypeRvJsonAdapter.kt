/*
 * Converts ProductReturnTypeRv to and from JSON with Moshi. Items in the list are read and written
 * by the adapter that the same Moshi instance resolves for MutableList<ProductReturnType>. This
 * adapter handles only the wrapper object and the flag. fromJson tracks the fields it sees in
 * mask0. It then picks either the plain constructor or the cached synthetic defaults constructor,
 * the same way the ProductReturnType adapter does.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ProductReturnTypeRv].
 */
public class ProductReturnTypeRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductReturnTypeRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList", "hasNextPage")

  /**
   * Types.newParameterizedType keeps the element type, which a bare MutableList class would lose
   * to erasure.
   */
  private val nullableMutableListOfProductReturnTypeAdapter: JsonAdapter<MutableList<ProductReturnType>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductReturnType::class.java),
      emptySet(), "dataList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<ProductReturnTypeRv>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductReturnTypeRv").append(')') }

  @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
  public override fun fromJson(reader: JsonReader): ProductReturnTypeRv {
    var dataList: MutableList<ProductReturnType>? = null
    // false is only a placeholder. When hasNextPage is missing, its value comes from the defaults
    // path instead.
    var hasNextPage: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = nullableMutableListOfProductReturnTypeAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          // A JSON null for hasNextPage throws rather than falling back to false.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and (0x2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. An object holding only dataList leaves mask0 at
    // 0xfffffffe, so the defaults constructor supplies hasNextPage.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductReturnTypeRv(
        dataList = dataList,
        hasNextPage = hasNextPage!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductReturnTypeRv> = this.constructorRef ?:
          ProductReturnTypeRv::class.java.getDeclaredConstructor(MutableList::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          dataList,
          hasNextPage,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductReturnTypeRv?) {
    if (value_ == null) {
      // Null values are refused here. Callers that need to write null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableMutableListOfProductReturnTypeAdapter.toJson(writer, value_.dataList)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
