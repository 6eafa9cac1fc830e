/*
 * Converts between JSON objects and Brand with Moshi, mapping seven keys and skipping unknown
 * ones. The primitive id and isSelect use non-null adapters that reject a JSON null, while the
 * five String properties share one nullable adapter. fromJson clears one bit of mask0 for each key
 * it reads. If all seven keys were seen it uses the plain constructor; otherwise the reflective
 * defaults constructor cached in constructorRef fills in the missing properties. toJson writes
 * every property in the same order as the options list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
  /**
   * Each index from 0 to 6 is at once a when branch in fromJson and a bit position in mask0, so
   * adding or reordering a key means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userCode",
      "pyCode", "remark", "createDate", "isSelect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelect")

  @Volatile
  private var constructorRef: Constructor<Brand>? = null

  /**
   * The capacity of 27 is 21 prefix characters, plus 5 for Brand, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Brand")
      .append(')') }

  override fun fromJson(reader: JsonReader): Brand {
    var id: Int? = 0
    var name: String? = null
    var userCode: String? = null
    var pyCode: String? = null
    var remark: String? = null
    var createDate: String? = null
    var isSelect: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id stops parsing with the error from Util.unexpectedNull, instead of
          // storing null in an Int property.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing all seven low bits leaves 0xffffff80. For example, JSON with only id and name
    // clears bits 0 and 1, giving 0xfffffffc, so bits 2 to 6 tell the defaults constructor to use
    // Brand's defaults for userCode through isSelect.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Brand(
          id = id!!,
          name = name,
          userCode = userCode,
          pyCode = pyCode,
          remark = remark,
          createDate = createDate,
          isSelect = isSelect!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Brand> = this.constructorRef ?:
          Brand::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the seven properties in order, then the mask, then null for the
      // DEFAULT_CONSTRUCTOR_MARKER slot. The placeholder values passed for absent properties are
      // replaced by their defaults.
      localConstructor.newInstance(
          id,
          name,
          userCode,
          pyCode,
          remark,
          createDate,
          isSelect,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Brand?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("userCode")
    nullableStringAdapter.toJson(writer, value.userCode)
    writer.name("pyCode")
    nullableStringAdapter.toJson(writer, value.pyCode)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value.createDate)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value.isSelect)
    writer.endObject()
  }
}
