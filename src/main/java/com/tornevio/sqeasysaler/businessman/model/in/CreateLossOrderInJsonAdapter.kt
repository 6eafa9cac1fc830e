/*
 * Converts CreateLossOrderIn objects to and from JSON objects with six keys, using Moshi. Each
 * field is read and written by a delegate adapter that the Moshi instance supplies at
 * construction. fromJson accepts keys in any order and builds the object through its constructor
 * for annexs, details and index. It then assigns clientVersion and the two phone fields
 * afterwards. toJson writes all six keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateLossOrderInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateLossOrderIn>() {
  /**
   * selectName returns the position of a key in this list, so the branches in fromJson depend on
   * this order; keys not in the list yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("annexs", "details", "index",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val nullableListOfAnnexAdapter: JsonAdapter<List<Annex>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java), emptySet(),
      "annexs")

  private val nullableListOfCreateLossOrderDetailAdapter:
      JsonAdapter<List<CreateLossOrderDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreateLossOrderDetail::class.java),
      emptySet(), "details")

  private val nullableCreateLossOrderIndexAdapter: JsonAdapter<CreateLossOrderIndex?> =
      moshi.adapter(CreateLossOrderIndex::class.java, emptySet(), "index")

  /**
   * A non-null adapter for a primitive Int; an explicit JSON null for clientVersion makes fromJson
   * throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "clientVersion")

  /**
   * Shared by loginTelNumber and loginTelSnNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Caches the reflective default-argument constructor; two concurrent first calls may both look
   * it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateLossOrderIn>? = null

  override fun fromJson(reader: JsonReader): CreateLossOrderIn {
    var result: CreateLossOrderIn? = null
    // Each bit cleared marks a constructor parameter that was present in the JSON
    var mask0 = -1
    var annexs: List<Annex>? = null
    var details: List<CreateLossOrderDetail>? = null
    var index: CreateLossOrderIndex? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // Separate flags tell an explicit JSON null apart from an absent key, so a null can overwrite
    // the field while absence keeps the constructed value.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          annexs = nullableListOfAnnexAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          details = nullableListOfCreateLossOrderDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          index = nullableCreateLossOrderIndexAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        4 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
        }
        5 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
        }
      }
    }
    reader.endObject()
    // -8 means bits 0 to 2 are all cleared, so all three constructor keys appeared and the plain
    // constructor needs no defaults.
    if (mask0 == -8 ) {
      result = CreateLossOrderIn(
          annexs,
          details,
          index
      )
    } else {
      // Kotlin's default-argument constructor takes the mask plus a marker, and each still-set bit
      // makes it use that parameter's default. For example, if only annexs and index appear, the
      // mask is -1 and ~1 and ~4 = -6, so details falls back to its default.
      val localConstructor: Constructor<CreateLossOrderIn>? = constructorRef
      val constructor: Constructor<CreateLossOrderIn> = localConstructor ?:
          CreateLossOrderIn::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, CreateLossOrderIndex::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      result = constructor.newInstance(
          annexs,
          details,
          index,
          mask0,
          null
      )
    }
    return result.apply {
      // clientVersion is not a constructor parameter, so it is overwritten only when its key was
      // read; otherwise the object's own initial value stays.
      this.clientVersion = clientVersion ?: this.clientVersion
      this.loginTelNumber = if (loginTelNumberSet) loginTelNumber else this.loginTelNumber
      this.loginTelSnNumber = if (loginTelSnNumberSet) loginTelSnNumber else this.loginTelSnNumber
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateLossOrderIn?) {
    // Null values are rejected, so callers that need null must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("annexs")
    nullableListOfAnnexAdapter.toJson(writer, value_.annexs)
    writer.name("details")
    nullableListOfCreateLossOrderDetailAdapter.toJson(writer, value_.details)
    writer.name("index")
    nullableCreateLossOrderIndexAdapter.toJson(writer, value_.index)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the built text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateLossOrderIn").append(')')
    }
}
