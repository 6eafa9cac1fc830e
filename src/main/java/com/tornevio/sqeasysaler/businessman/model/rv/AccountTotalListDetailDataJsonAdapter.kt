/*
 * Converts AccountTotalListDetailData to and from a JSON object with the keys accountInfo, details
 * and hasNextPage, and hands the two nested values to their own Moshi adapters. fromJson records
 * in a three-bit mask which keys appeared, then builds the object either directly or through a
 * cached defaults constructor. toJson writes all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountTotalListDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountTotalListDetailData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("accountInfo", "details",
      "hasNextPage")

  private val nullableAccountInfoAdapter: JsonAdapter<AccountInfo?> = moshi.adapter(AccountInfo::class.java,
      emptySet(), "accountInfo")

  private val nullableAccountTotalListDetailDetailsAdapter:
      JsonAdapter<AccountTotalListDetailDetails?> =
      moshi.adapter(AccountTotalListDetailDetails::class.java, emptySet(), "details")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<AccountTotalListDetailData>? = null

  /**
   * 48 is the exact length: 21 prefix characters, 26 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AccountTotalListDetailData").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountTotalListDetailData {
    var accountInfo: AccountInfo? = null
    var details: AccountTotalListDetailDetails? = null
    var hasNextPage: Boolean? = false
    // Bits 0, 1 and 2 track accountInfo, details and hasNextPage, and a bit still set marks a key
    // that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountInfo = nullableAccountInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          details = nullableAccountTotalListDetailDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // Unlike the two nested objects, hasNextPage rejects JSON null with an exception.
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits were cleared, so every key was present.
    if (mask0 == 0xfffffff8.toInt()) {
      return AccountTotalListDetailData(
          accountInfo,
          details,
          hasNextPage!!
      )
    }
    // Example: {"details":null} clears only bit 1, giving mask0 = -3. The defaults constructor
    // then applies accountInfo = null and hasNextPage = true for the two bits still set, so the
    // false held in the local variable is not used.
    val constructorRef = this.constructorRef ?:
        AccountTotalListDetailData::class.java.getDeclaredConstructor(AccountInfo::class.java,
        AccountTotalListDetailDetails::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        accountInfo,
        details,
        hasNextPage,
        mask0,
        null
    )
  }

  /**
   * A null object throws, and otherwise the three names are written in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: AccountTotalListDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountInfo")
    nullableAccountInfoAdapter.toJson(writer, value_.accountInfo)
    writer.name("details")
    nullableAccountTotalListDetailDetailsAdapter.toJson(writer, value_.details)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
