/*
 * Converts VisitItemList objects to and from JSON objects with one "dataList" key, handing the
 * list contents to a Moshi adapter for List<DataList>. fromJson records in a bit mask whether
 * "dataList" was read. If it was, it calls the constructor directly. If not, it calls the defaults
 * constructor through reflection, so the class's declared default applies, and keeps that
 * constructor in constructorRef for later calls. toJson rejects a null value and always writes the
 * "dataList" key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// code is generated, ignore style
@Suppress("DEPRECATION")
public class VisitItemListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VisitItemList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataList")

  private val dataListAdapter: JsonAdapter<List<DataList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataList::class.java), emptySet(),
      "dataList")

  @Volatile
  private var constructorRef: Constructor<VisitItemList>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VisitItemList").append(')') }

  public override fun fromJson(reader: JsonReader): VisitItemList? {
    var dataList: List<DataList>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataList = dataListAdapter.fromJson(reader)
          // Clearing bit 0 marks dataList as supplied, turning mask0 from -1 into 0xfffffffe (-2).
          // An explicit JSON null also clears it, so dataList becomes null instead of its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key was absent, mask0 stays -1. Bit 0 is still set, which tells the defaults
    // constructor to use the default for dataList.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      VisitItemList(
          dataList = dataList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<VisitItemList> = this.constructorRef ?:
          VisitItemList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          dataList,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VisitItemList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataList")
    dataListAdapter.toJson(writer, value_.dataList)
    writer.endObject()
  }
}
