/*
 * Reads and writes GetInStockInspectionListRv, whose data is a constructor property while message
 * and status are set on the instance after it is built. fromJson tracks data in a one-bit mask to
 * choose between the direct and the default-argument constructor. It then applies message when its
 * key appeared and status when it was read. toJson writes all three fields.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATED_ANNOTATION")
class GetInStockInspectionListRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetInStockInspectionListRv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullableGetInStockInspectionListDataAdapter:
      JsonAdapter<GetInStockInspectionListData?> =
      moshi.adapter<GetInStockInspectionListData?>(GetInStockInspectionListData::class.java,
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<GetInStockInspectionListRv>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetInStockInspectionListRv").append(')') }

  override fun fromJson(reader: JsonReader): GetInStockInspectionListRv {
    var data: GetInStockInspectionListData? = null
    // msg_set separates an absent message from an explicit JSON null: only a present key, even one
    // holding null, overwrites the message on the built object.
    var _message: String?=null
    var msg_set=false
    var _status: Boolean?=null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableGetInStockInspectionListDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          _message = stringAdapter.fromJson(reader)
          msg_set=true
        }
        2 -> {
          // A null status throws, so _status stays null only when the key is missing, and then ret
          // keeps its own status.
          _status = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val ret=
    if (mask0 == 0xfffffffe.toInt()) {
      GetInStockInspectionListRv(
        data = data
      )
    }
    else {
      // The parameters are data, the mask and a marker, and the constructor is cached after the
      // first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetInStockInspectionListRv> =
          this.constructorRef ?: GetInStockInspectionListRv::class.java.getDeclaredConstructor(GetInStockInspectionListData::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null)
    }
    // message and status belong to CommonRv, so they are applied after construction.
    if(msg_set)
      ret.message=_message
    ret.status= _status ?: ret.status
    return ret
  }

  override fun toJson(writer: JsonWriter, value_: GetInStockInspectionListRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullableGetInStockInspectionListDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
