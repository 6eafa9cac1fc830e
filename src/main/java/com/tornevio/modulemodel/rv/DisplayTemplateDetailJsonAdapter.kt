/*
 * Converts DisplayTemplateDetail to and from a JSON object, handing each list to a child adapter
 * fetched from Moshi when this adapter is built. fromJson records in a bit mask which keys
 * appeared. It then calls the primary constructor if both keys appeared, and otherwise a defaults
 * constructor found by reflection and cached after first use. toJson writes both properties in a
 * fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayTemplateDetailJsonAdapter (
  moshi: Moshi
) : JsonAdapter<DisplayTemplateDetail>() {
  /**
   * Key order gives the indexes that selectName returns and that the when branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayRuleList",
      "selectPTypeList")

  private val nullableListOfDisplayDetailAwardAdapter:
      JsonAdapter<List<DisplayDetailAward>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DisplayDetailAward::class.java), emptySet(), "displayRuleList")

  private val nullableListOfDisplayDetailRequirementAdapter:
      JsonAdapter<List<DisplayDetailRequirement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisplayDetailRequirement::class.java),
      emptySet(), "selectPTypeList")

  @Volatile
  private var constructorRef: Constructor<DisplayTemplateDetail>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DisplayTemplateDetail").append(')') }

  override fun fromJson(reader: JsonReader): DisplayTemplateDetail {
    var displayRuleList: List<DisplayDetailAward>? = null
    var selectPTypeList: List<DisplayDetailRequirement>? = null
    // mask0 starts with all bits set: bit 0 is displayRuleList and bit 1 is selectPTypeList, and a
    // bit still set after the loop marks an absent key; an explicit JSON null still clears its
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          displayRuleList = this.nullableListOfDisplayDetailAwardAdapter.fromJson(reader)
          // $mask is the inverse bit mask of displayRuleList
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          selectPTypeList = this.nullableListOfDisplayDetailRequirementAdapter.fromJson(reader)
          // $mask is the inverse bit mask of selectPTypeList
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were seen.
    if (mask0 == -4) {
      return DisplayTemplateDetail(
        displayRuleList = displayRuleList,
        selectPTypeList = selectPTypeList
      )
    } else {
      // This constructor takes both lists, the mask and a marker, and each set bit makes Kotlin
      // use that parameter's default; JSON with only displayRuleList leaves mask0 at -2, so
      // selectPTypeList becomes null.
      val localConstructor = this.constructorRef ?:
          DisplayTemplateDetail::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        displayRuleList,
        selectPTypeList,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: DisplayTemplateDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayRuleList")
    this.nullableListOfDisplayDetailAwardAdapter.toJson(writer, value.displayRuleList)
    writer.name("selectPTypeList")
    this.nullableListOfDisplayDetailRequirementAdapter.toJson(writer, value.selectPTypeList)
    writer.endObject()
  }
}
