/*
 * Converts AddCustomerCategoryIn to and from JSON with Moshi, using child adapters for the
 * classify entity, the int version and the two login strings. fromJson reads keys into locals and
 * requires baseCustomerClassify. It constructs the object directly, then patches the inherited
 * CommonIn properties that appeared in the input. toJson writes all four keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCustomerCategoryInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCustomerCategoryIn>() {
  /**
   * Index order here must match the when branches below; unrecognised names come back as -1 and
   * are skipped together with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseCustomerClassify",
      "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val baseCustomerClassifyEntityAdapter: JsonAdapter<BaseCustomerClassifyEntity> =
      moshi.adapter<BaseCustomerClassifyEntity>(BaseCustomerClassifyEntity::class.java, emptySet(),
      "baseCustomerClassify")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "clientVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddCustomerCategoryIn").append(')')
  }

  override fun fromJson(reader: JsonReader): AddCustomerCategoryIn {
    var baseCustomerClassify: BaseCustomerClassifyEntity? = null
    var clientVersion: Int? = null
    var loginTelNumberSet = false
    var loginTelNumber: String? = null
    var loginTelSnNumberSet = false
    var loginTelSnNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null for this key throws unexpectedNull; its absence is caught after the loop with
        // missingProperty.
        0 -> baseCustomerClassify =
            this.baseCustomerClassifyEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("baseCustomerClassify", "baseCustomerClassify", reader)
        // A null clientVersion throws, while a missing one keeps the CommonIn value.
        1 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "clientVersion", reader)
        // Set flags let an explicit null overwrite the inherited login number, while an absent key
        // leaves it alone.
        2 -> {
            loginTelNumber = this.nullableStringAdapter.fromJson(reader)
            loginTelNumberSet = true
          }
        3 -> {
            loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
            loginTelSnNumberSet = true
          }
        -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // No mask or reflection is needed because the only constructor parameter has no default, so
    // the plain constructor is always called.
    return AddCustomerCategoryIn(
        baseCustomerClassify = baseCustomerClassify ?: throw Util.missingProperty("baseCustomerClassify", "baseCustomerClassify", reader)
    ).apply {
        this.clientVersion = clientVersion ?: this.clientVersion
        if (loginTelNumberSet) {
            this.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            this.loginTelSnNumber = loginTelSnNumber
        }
      }
  }

  /**
   * Throws on a null value instead of writing JSON null; callers use nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value_: AddCustomerCategoryIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseCustomerClassify")
    this.baseCustomerClassifyEntityAdapter.toJson(writer, value_.baseCustomerClassify)
    writer.name("clientVersion")
    this.intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
