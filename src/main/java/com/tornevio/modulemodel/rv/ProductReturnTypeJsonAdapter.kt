/*
 * Reads and writes ProductReturnType as a JSON object with Moshi. fromJson matches each name
 * against a fixed options table, stores the value in a local and clears one bit of mask0 for each
 * field it sees. It then builds the object in one of two ways. If all six fields were present, it
 * calls the plain constructor. Otherwise it calls Kotlin's synthetic defaults constructor, which
 * is looked up once and cached in constructorRef. toJson writes the same six names in the same
 * order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ProductReturnType].
 */
public class ProductReturnTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductReturnType>() {
  /**
   * selectName returns indices in this order, so the when branches 0 to 5 must stay in step with
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kTypeName", "name", "kTypeID",
      "isStop", "isFixed", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kTypeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "kTypeID")

  @Volatile
  private var constructorRef: Constructor<ProductReturnType>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductReturnType").append(')') }

  @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
  public override fun fromJson(reader: JsonReader): ProductReturnType {
    var kTypeName: String? = null
    var name: String? = null
    var kTypeID: Int? = 0
    var isStop: Int? = 0
    var isFixed: Int? = 0
    var id: Int? = 0
    // Starts with every bit set. Each field read clears its own bit, from kTypeName at 0x1 up to
    // id at 0x20.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          // A JSON null for an Int field throws here rather than being kept as null.
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop",
              reader)
          mask0 = mask0 and (0x8).inv()
        }
        4 -> {
          isFixed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFixed", "isFixed",
              reader)
          mask0 = mask0 and (0x10).inv()
        }
        5 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (0x20).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName alone would leave the value unread. Skipping both the name and the
          // value puts the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the six low bits cleared, so this holds only when every field appeared. If
    // the JSON lacked just id, mask0 would be 0xffffffe0 and the reflective path would run.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductReturnType(
        kTypeName = kTypeName,
        name = name,
        kTypeID = kTypeID!!,
        isStop = isStop!!,
        isFixed = isFixed!!,
        id = id!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductReturnType> = this.constructorRef ?:
          ProductReturnType::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask0 tells the synthetic constructor which parameters take their declared
      // defaults, so the placeholder 0 or null passed for a missing field is not used. The final
      // null fills the marker parameter.
      localConstructor.newInstance(
          kTypeName,
          name,
          kTypeID,
          isStop,
          isFixed,
          id,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductReturnType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value_.kTypeName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("isStop")
    intAdapter.toJson(writer, value_.isStop)
    writer.name("isFixed")
    intAdapter.toJson(writer, value_.isFixed)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
