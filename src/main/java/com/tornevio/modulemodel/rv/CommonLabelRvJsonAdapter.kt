/*
 * Converts CommonLabelRv to and from JSON. Reading matches each key to an index, decodes the value
 * with an int, nullable string or nullable Label list adapter, and clears that index's bit in
 * mask0; unknown keys are skipped. When all six keys were seen the constructor is called directly,
 * otherwise the cached defaults constructor receives the mask so absent fields keep their declared
 * defaults. Writing always emits the six keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonLabelRvJsonAdapter(moshi: Moshi) : JsonAdapter<CommonLabelRv>() {
  /**
   * The index of each name here is also its bit position in mask0, from outID at bit 0 to
   * baseLabels at bit 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("outID", "id", "name", "isRequired",
      "isSingle", "baseLabels")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "outID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java), emptySet(),
      "baseLabels")

  @Volatile
  private var constructorRef: Constructor<CommonLabelRv>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommonLabelRv").append(')') }

  override fun fromJson(reader: JsonReader): CommonLabelRv {
    var mask0 = -1
    reader.beginObject()
    // Non-null starting values matter for the reflective call, whose primitive int parameters
    // cannot receive null even when the mask tells it to ignore them.
    var outID: Int? = 0
    var id: Int? = 0
    var name: String? = null
    var isRequired: Int? = 0
    var isSingle: Int? = 0
    var baseLabels: List<Label>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Null for any Int field throws rather than falling back to the default.
          outID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outID", "outID",
          reader)
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0b10.inv()
        }
        2 -> {
          // An explicit null is accepted for name and baseLabels and still clears the bit, so it
          // counts as set.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b100.inv()
        }
        3 -> {
          isRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "isRequired", reader)
          mask0 = mask0 and 0b1000.inv()
        }
        4 -> {
          isSingle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSingle",
              "isSingle", reader)
          mask0 = mask0 and 0b10000.inv()
        }
        5 -> {
          baseLabels = nullableListOfLabelAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000.inv()
        }
      }
    }
    reader.endObject()
    // ~0b111111 is -64. Example: only id and name present gives -1 and ~2 and ~4 = -7, so the
    // reflective branch runs and outID, isRequired, isSingle and baseLabels take their defaults.
    if (mask0 == 0b111111.inv().toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return CommonLabelRv(
        outID = outID!!,
        id = id!!,
        name = name,
        isRequired = isRequired!!,
        isSingle = isSingle!!,
        baseLabels = baseLabels
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CommonLabelRv> =
          this.constructorRef ?: CommonLabelRv::class.java.getDeclaredConstructor(Int::class.java,
              Int::class.java, String::class.java, Int::class.java, Int::class.java,
          MutableList::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments mirror the six properties, followed by the mask and a null marker, matching the
      // parameter types looked up above.
      return localConstructor.newInstance(
        outID,
        id,
        name,
        isRequired,
        isSingle,
        baseLabels,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommonLabelRv?) {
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
    nullableListOfLabelAdapter.toJson(writer, value_.baseLabels)
    writer.endObject()
  }
}
