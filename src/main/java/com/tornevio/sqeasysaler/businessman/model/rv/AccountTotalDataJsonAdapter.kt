package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * {@link JsonAdapter} for {@link AccountTotalData}.
 */
@Suppress("unused")
class AccountTotalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountTotalData>() {
  /**
   * The order of these names sets the indices that selectName returns, so 0, 1 and 2 in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountList", "hasNextPage",
      "totalMoney")

  private val accountTotalListAdapter: JsonAdapter<AccountTotalList> =
      moshi.adapter(AccountTotalList::class.java, emptySet(), "accountList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

  @Volatile
  private var constructorRef: Constructor<AccountTotalData>? = null

  /**
   * The capacity 38 is the exact length: "GeneratedJsonAdapter(" is 21, "AccountTotalData" is 16,
   * and ")" is 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountTotalData").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountTotalData {
    var accountList: AccountTotalList? = null
    // false is only a placeholder. An absent key keeps mask bit 2 set, so the constructor default
    // true applies.
    var hasNextPage: Boolean? = false
    var totalMoney: BigDecimal? = null
    // Bit 1 stands for accountList but is never cleared, because that parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Both an explicit null and a missing key end in an exception for accountList.
          accountList = accountTotalListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountList", "accountList", reader)
          // `accountList` has no default value, so it has no mask bit.
        }
        1 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
              "hasNextPage", reader)
          // Zero out the bits in `2` which represent a `Boolean`.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
          // Zero out the bits in `4` which represent a `BigDecimal`.
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2 and 4 cleared is -7, meaning both defaultable keys were read. Missing
    // hasNextPage leaves -5.
    if (mask0 == -7) {
      // All parameters with reified types are used with non-null assertion (`!!`) because they
      // are guaranteed to be non-null, but the `mask0` check above doesn't cause Kotlin to treat
      // the types of the local variables as non-nullable.
      return AccountTotalData(
        // `accountList` has no default value, so it must be present in the JSON.
        accountList = accountList ?: throw Util.missingProperty("accountList", "accountList",
            reader),
        hasNextPage = hasNextPage!!,
        totalMoney = totalMoney!!
      )
    } else {
      // Reflectively invoke constructor, but retain default values for parameters that weren't
      // set.
      val localConstructor: Constructor<AccountTotalData> = this.constructorRef ?:
          AccountTotalData::class.java.getDeclaredConstructor(AccountTotalList::class.java,
              Boolean::class.javaPrimitiveType, BigDecimal::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // accountList is checked here too, so a missing key throws on this path as well.
      return localConstructor.newInstance(
          accountList ?: throw Util.missingProperty("accountList", "accountList", reader),
          hasNextPage,
          totalMoney,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountTotalData?) {
    // Null values are rejected; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountList")
    accountTotalListAdapter.toJson(writer, value_.accountList)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.endObject()
  }
}
