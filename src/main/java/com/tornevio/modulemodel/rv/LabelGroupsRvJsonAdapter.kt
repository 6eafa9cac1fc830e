/*
 * Reads and writes LabelGroupsRv as a JSON object with one "dataList" key, and hands the list
 * itself to a Moshi list adapter. fromJson records in mask0 whether the key was seen, then calls
 * either the plain constructor or a cached reflective default-args constructor. toJson always
 * writes the key.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelGroupsRvJsonAdapter(moshi: Moshi) : JsonAdapter<LabelGroupsRv>() {
  /**
   * From selectName, index 0 is "dataList" and -1 is any other key, which is skipped together with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  private val nullableListOfLabelGroupRvAdapter:
      JsonAdapter<List<LabelGroupRv>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LabelGroupRv::class.java), emptySet(), "dataList")

  @Volatile
  private var constructorRef: Constructor<LabelGroupsRv>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LabelGroupsRv").append(')')
  }

  public override fun fromJson(reader: JsonReader): LabelGroupsRv {
    var mask0 = -1
    var dataList: List<LabelGroupRv>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = nullableListOfLabelGroupRvAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -2 only when bit 0 was cleared, meaning "dataList" appeared, even with a null value.
    // Otherwise the bit stays set and the constructor applies the declared default.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return LabelGroupsRv(
        dataList
      )
    } else {
      // Missing fields keep their defaults through the synthetic default-args constructor.
      val localConstructor: Constructor<LabelGroupsRv> = this.constructorRef ?:
          LabelGroupsRv::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          dataList,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LabelGroupsRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    nullableListOfLabelGroupRvAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
