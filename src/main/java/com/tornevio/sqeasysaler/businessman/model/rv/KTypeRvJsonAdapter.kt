package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class KTypeRvJsonAdapter(moshi: Moshi) : JsonAdapter<KTypeRv>() {
  /**
   * Index 0 clears mask bit 0x01 and index 1 clears 0x02, so this order fixes both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

  private val nullableListOfGetGoodsClassifyAdapter: JsonAdapter<List<GetGoodsClassify>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetGoodsClassify::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<KTypeRv>? = null

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(KTypeRv)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("KTypeRv").append(')')
    }

  override fun fromJson(reader: JsonReader): KTypeRv {
    var hasNextPage: Boolean? = null
    var content: List<GetGoodsClassify>? = null
    reader.beginObject()
    var mask= -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is kept as null, because the bit is cleared.
          hasNextPage = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }
        1 -> {
          content = nullableListOfGetGoodsClassifyAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives ~0x3 = -0x4. Any missing key routes through the defaults
    // constructor.
    if (mask == -0x4) {
      // All parameters with defaults are set, invoke the constructor directly
      return KTypeRv(
          hasNextPage = hasNextPage,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KTypeRv> = constructorRef ?:
          KTypeRv::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments are the two fields, then mask, then null for the marker, matching the parameter
      // types looked up above.
      return localConstructor.newInstance(
          hasNextPage,
          content,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KTypeRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("content")
    nullableListOfGetGoodsClassifyAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
