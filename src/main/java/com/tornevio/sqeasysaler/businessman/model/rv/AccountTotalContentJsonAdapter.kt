package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * {@link JsonAdapter} for {@link AccountTotalContent}.
 */
@Suppress("unused")
class AccountTotalContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountTotalContent>() {
  /**
   * The order of these names sets the indices that selectName returns, so 0, 1 and 2 in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountID", "accountName",
      "balanceTotal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "accountID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "balanceTotal")

  /**
   * Cached after the first lookup. A race only repeats the lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AccountTotalContent>? = null

  /**
   * The capacity 41 is the exact length: "GeneratedJsonAdapter(" is 21, "AccountTotalContent" is
   * 19, and ")" is 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccountTotalContent").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountTotalContent {
    // 0 is only a placeholder. When its mask bit is still set, the defaults constructor ignores
    // it.
    var accountID: Int? = 0
    var accountName: String? = null
    var balanceTotal: BigDecimal? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that parameter's
    // default.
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
          // An explicit JSON null throws here instead of falling back to the default.
          accountID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountID",
              "accountID", reader)
          // Zero out the bits in `1` which represent an `Int`.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          accountName = nullableStringAdapter.fromJson(reader)
          // Zero out the bits in `2` which represent a `String?`.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          balanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "balanceTotal", "balanceTotal", reader)
          // Zero out the bits in `4` which represent a `BigDecimal`.
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 2 and 4 cleared is -8, meaning all three keys were read. A missing
    // accountName leaves -6, so its default applies.
    if (mask0 == -8) {
      // All parameters with reified types are used with non-null assertion (`!!`) because they
      // are guaranteed to be non-null, but the `mask0` check above doesn't cause Kotlin to treat
      // the types of the local variables as non-nullable.
      return AccountTotalContent(
        accountID = accountID!!,
        accountName = accountName,
        balanceTotal = balanceTotal!!
      )
    } else {
      // Reflectively invoke constructor, but retain default values for parameters that weren't
      // set.
      val localConstructor: Constructor<AccountTotalContent> = this.constructorRef ?:
          AccountTotalContent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the constructor-marker parameter.
      return localConstructor.newInstance(
          accountID,
          accountName,
          balanceTotal,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountTotalContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written; whether a null accountName appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("accountID")
    intAdapter.toJson(writer, value_.accountID)
    writer.name("accountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("balanceTotal")
    bigDecimalAdapter.toJson(writer, value_.balanceTotal)
    writer.endObject()
  }
}
