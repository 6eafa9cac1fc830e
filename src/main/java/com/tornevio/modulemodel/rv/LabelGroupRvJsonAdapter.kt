/*
 * Converts LabelGroupRv to and from JSON with Moshi. fromJson reads keys by their index in
 * options, delegating ints, the nullable name and the nested item list to their adapters, and
 * clears one mask bit per key found. If all six keys appeared, it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor reflectively, so absent keys take their
 * declared defaults. toJson writes all six keys in a fixed order, with the nested list handled by
 * the item list adapter.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelGroupRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LabelGroupRv>() {
  /**
   * Position in this list is both the when case and the mask bit in fromJson; the three must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("outID", "id", "name", "isRequired",
      "isSingle", "baseLabels")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "outID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * This is built from the parameterized List<LabelGroupItem> type, so each element is converted
   * by whatever adapter Moshi supplies for LabelGroupItem.
   */
  private val nullableListOfLabelGroupItemAdapter: JsonAdapter<List<LabelGroupItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LabelGroupItem::class.java),
      emptySet(), "baseLabels")

  @Volatile
  private var constructorRef: Constructor<LabelGroupRv>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LabelGroupRv").append(')') }

  override fun fromJson(reader: JsonReader): LabelGroupRv {
    var outID: Int? = 0
    var id: Int? = 0
    var name: String? = null
    var isRequired: Int? = 0
    var isSingle: Int? = 0
    var baseLabels: List<LabelGroupItem>? = null

    reader.beginObject()
    // Bits 0 to 5 stand for outID, id, name, isRequired, isSingle and baseLabels; a set bit means
    // the key was not read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unrecognized keys and their values are skipped entirely.
          reader.skipValue()
        }
        0 -> {
          // Null for any of the four Int keys throws rather than using the default 0.
          outID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID", "outID", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "isRequired", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isSingle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSingle", "isSingle",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null list is accepted and stored as null, unlike the Int keys.
          baseLabels = nullableListOfLabelGroupItemAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only id and name gives a mask of 0xfffffff9, not 0xffffffc0. Bits 0,
    // 3, 4 and 5 stay set, so outID, isRequired and isSingle get 0 and baseLabels gets null from
    // the defaults.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LabelGroupRv(
          outID = outID!!,
          id = id!!,
          name = name,
          isRequired = isRequired!!,
          isSingle = isSingle!!,
          baseLabels = baseLabels
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LabelGroupRv::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument types here follow the declared parameter list, with List appearing erased as
      // List::class.java; mask and the null marker come last.
      return localConstructor.newInstance(
          outID,
          id,
          name,
          isRequired,
          isSingle,
          baseLabels,
          mask,
          null
      )
    }
  }

  /**
   * Null is refused; callers wanting to write a null must use a null-safe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: LabelGroupRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("outID")
    intAdapter.toJson(writer, value_.outID)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isRequired")
    intAdapter.toJson(writer, value_.isRequired)
    writer.name("isSingle")
    intAdapter.toJson(writer, value_.isSingle)
    writer.name("baseLabels")
    nullableListOfLabelGroupItemAdapter.toJson(writer, value_.baseLabels)
    writer.endObject()
  }
}
