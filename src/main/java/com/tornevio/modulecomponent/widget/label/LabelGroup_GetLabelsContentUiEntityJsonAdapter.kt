/*
 * Converts between a JSON object with the keys "isSelect" and "data" and a
 * GetLabelsContentUiEntity, handing each value to an adapter taken from the Moshi instance given
 * to the constructor. fromJson accepts the keys in any order and requires both of them, while
 * toJson always writes both, isSelect first.
 */
package com.tornevio.modulecomponent.widget.label

import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelGroup_GetLabelsContentUiEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetLabelsContentUiEntity>() {
  /**
   * selectName returns the position of a key in this list, so the branches 0 and 1 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isSelect", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSelect")

  private val labelGroupItemAdapter: JsonAdapter<LabelGroupItem> =
      moshi.adapter<LabelGroupItem>(LabelGroupItem::class.java, emptySet(), "data")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("LabelGroup.GetLabelsContentUiEntity").append(')') }

  override fun fromJson(reader: JsonReader): GetLabelsContentUiEntity {
    reader.beginObject()
    var isSelect: Boolean? = null
    var data_: LabelGroupItem? = null
    // A repeated key overwrites the earlier value; a JSON null for either key fails at once, while
    // a key that never appears fails only after the object has been read.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
            "isSelect", reader)
        1 -> data_ = labelGroupItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetLabelsContentUiEntity(
        isSelect = isSelect ?: throw Util.missingProperty("isSelect", "isSelect", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetLabelsContentUiEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value_.isSelect)
    writer.name("data")
    labelGroupItemAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
