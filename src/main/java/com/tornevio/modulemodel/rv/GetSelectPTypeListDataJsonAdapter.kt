/*
 * Reads and writes GetSelectPTypeListData as a JSON object with hasNextPage, costViewAuth and
 * content, each through its own Moshi adapter. fromJson records in a bit mask which keys appeared.
 * When all three appeared it calls the constructor directly; otherwise it passes the mask to a
 * cached reflective constructor so missing fields take their declared defaults. toJson always
 * emits all three keys.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.PType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSelectPTypeListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSelectPTypeListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "costViewAuth",
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "costViewAuth")

  /**
   * Built as a parameterized List<PType> type so each element is handled by PType's adapter.
   */
  private val nullableListOfPTypeAdapter: JsonAdapter<List<PType>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PType::class.java), emptySet(),
      "content")

  /**
   * Cached on the first use of the default-argument branch; two concurrent first calls may both
   * look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GetSelectPTypeListData>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetSelectPTypeListData").append(')') }

  override fun fromJson(reader: JsonReader): GetSelectPTypeListData {
    var hasNextPage: Boolean? = false
    var costViewAuth: Int? = 0
    var content: List<PType>? = null
    // One bit per constructor parameter in declaration order: bit 0 is hasNextPage, bit 1 is
    // costViewAuth, bit 2 is content. A bit is cleared when its key is read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for hasNextPage or costViewAuth throws; only content accepts null.
        0 -> {
          // hasNextPage
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // costViewAuth
          costViewAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costViewAuth",
              "costViewAuth", reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // content
          content = nullableListOfPTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    return if (_mask0 == 0xfffffff8.toInt()) {
      GetSelectPTypeListData(
        hasNextPage = hasNextPage as Boolean,
        costViewAuth = costViewAuth as Int,
        content = content
      )
    } else {
      val localConstructor = constructorRef ?:
          GetSelectPTypeListData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Any argument whose mask bit is still set is replaced by the constructor's default, so the
      // local starting values false, 0 and null have no effect there.
      localConstructor.newInstance(
          hasNextPage,
          costViewAuth,
          content,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetSelectPTypeListData?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("costViewAuth")
    intAdapter.toJson(writer, value_.costViewAuth)
    writer.name("content")
    nullableListOfPTypeAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
