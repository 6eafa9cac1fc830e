/*
 * Reads and writes GetPreReceiptOrderDetailRv as a JSON object with keys data, message and status,
 * each handled by an adapter taken from the Moshi instance. fromJson collects the values and
 * builds the object through either the plain constructor or a cached defaults constructor,
 * depending on whether data appeared. It then assigns message and status as properties.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetPreReceiptOrderDetailRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPreReceiptOrderDetailRv>() {
  /**
   * The positions here are the indices selectName returns in fromJson, so reordering the names
   * means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val nullablePreReceiptOrderDetailDataAdapter:
      JsonAdapter<PreReceiptOrderDetailData?> =
      moshi.adapter(PreReceiptOrderDetailData::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Capacity 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetPreReceiptOrderDetailRv").append(')') }

  @Volatile
  private var constructorRef: Constructor<GetPreReceiptOrderDetailRv>? = null


  override fun fromJson(reader: JsonReader): GetPreReceiptOrderDetailRv {
    var data: PreReceiptOrderDetailData? = null
    var message: String? = null
    var messageSet: Boolean = false
    var status: Boolean? = null

    // Every bit set means every constructor parameter takes its default, and bit 0 stands for
    // data.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullablePreReceiptOrderDetailDataAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed
          // instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: GetPreReceiptOrderDetailRv
    // Only bit 0 cleared (-2) means data was present, so the ordinary constructor suffices.
    if (mask0 == 0xfffffffe.toInt()) {
      result = GetPreReceiptOrderDetailRv(
          data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetPreReceiptOrderDetailRv> = constructorRef ?:
          GetPreReceiptOrderDetailRv::class.java.getDeclaredConstructor(PreReceiptOrderDetailData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      result = localConstructor.newInstance(
          data, // 1: data
          mask0, // 2: mask0
          null // 3: DefaultConstructorMarker
      )
    }
    // messageSet keeps an explicit null message apart from an absent key, which leaves the
    // constructed value alone.
    if (messageSet) {
      result.message = message
    }
    status?.let {
      result.status = it
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: GetPreReceiptOrderDetailRv?) {
    // Null input is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePreReceiptOrderDetailDataAdapter.toJson(writer, value.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
