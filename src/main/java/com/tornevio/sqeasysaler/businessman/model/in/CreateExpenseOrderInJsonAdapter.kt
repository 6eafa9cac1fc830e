/*
 * Converts CreateExpenseOrderIn to and from JSON objects with Moshi. Each property uses its own
 * delegate adapter, built once from the Moshi instance. fromJson matches names against a fixed
 * options table and collects values in locals. It then builds the object directly, or through a
 * cached reflective constructor that fills in defaults. Properties outside the constructor
 * (clientVersion and the two login strings) are assigned afterwards, only when present, and toJson
 * writes all seven names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CreateExpenseOrderInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateExpenseOrderIn>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("CreateExpenseOrderIn")
      append(')')
    }

  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * use that position as cases 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "details", "billAccount",
      "annexs", "clientVersion", "loginTelNumber", "loginTelSnNumber")

  private val expenseOrderIndexAdapter: JsonAdapter<ExpenseOrderIndex> =
      moshi.adapter(ExpenseOrderIndex::class.java, emptySet(), "index")

  private val listOfExpenseOrderDetailAdapter: JsonAdapter<List<ExpenseOrderDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseOrderDetail::class.java),
      emptySet(), "details")

  private val listOfExpenseOrderAccountAdapter: JsonAdapter<List<ExpenseOrderAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseOrderAccount::class.java),
      emptySet(), "billAccount")

  private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java), emptySet(),
      "annexs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  /**
   * Shared by loginTelNumber and loginTelSnNumber; unlike the other adapters here, it returns null
   * for a JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  /**
   * Holds the defaults-aware constructor after its first lookup, so later reads that need defaults
   * skip reflection; volatile so a value stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CreateExpenseOrderIn>? = null

  public override fun fromJson(reader: JsonReader): CreateExpenseOrderIn {
    var index: ExpenseOrderIndex? = null
    var details: List<ExpenseOrderDetail>? = null
    var billAccount: List<ExpenseOrderAccount>? = null
    var annexs: List<Annex>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // The _set flags tell a missing key apart from an explicit JSON null, so only keys present in
    // the input overwrite the instance's own values.
    var loginTelNumber_set = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumber_set = false
    // Bit mask of constructor parameters that still need defaults; all bits start set, and bit 3
    // (0x8) stands for annexs, the fourth parameter.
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
          // An explicit JSON null for a non-null property throws a JsonDataException naming the
          // property and the reader's path.
          index = expenseOrderIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
              "index", reader)
        }
        1 -> {
          details = listOfExpenseOrderDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "details", "details", reader)
        }
        2 -> {
          billAccount = listOfExpenseOrderAccountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billAccount", "billAccount", reader)
        }
        3 -> {
          annexs = listOfAnnexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annexs",
              "annexs", reader)
          // Clearing bit 3 records that annexs was supplied.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        5 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumber_set = true
        }
        6 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumber_set = true
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    // -9 is -1 with only bit 3 cleared, meaning annexs was read, so the plain constructor is
    // called; a missing required property throws before construction.
    val localInstance: CreateExpenseOrderIn = if (mask0 == -9) {
      if (index == null) {
        throw Util.missingProperty("index", "index", reader)
      }
      if (details == null) {
        throw Util.missingProperty("details", "details", reader)
      }
      if (billAccount == null) {
        throw Util.missingProperty("billAccount", "billAccount", reader)
      }
      CreateExpenseOrderIn(
          index = index,
          details = details,
          billAccount = billAccount,
          annexs = annexs!!
      )
    } else {
      // Otherwise annexs was absent and mask0 is still -1. The constructor taking an extra Int
      // mask and marker then receives annexs as null and lets the class default fill it. The Int
      // parameter here is that mask, not clientVersion.
      val localConstructor: Constructor<CreateExpenseOrderIn> = localConstructorRef ?:
          CreateExpenseOrderIn::class.java.getDeclaredConstructor(ExpenseOrderIndex::class.java,
              List::class.java, List::class.java, List::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          index ?: throw Util.missingProperty("index", "index", reader),
          details ?: throw Util.missingProperty("details", "details", reader),
          billAccount ?: throw Util.missingProperty("billAccount", "billAccount", reader),
          annexs,
          mask0,
          null
      )
    }.apply {
      // clientVersion is not a constructor parameter; when the key is absent, the value set during
      // construction is kept.
      this.clientVersion = clientVersion ?: this.clientVersion
    }
    if (loginTelNumber_set) {
      localInstance.loginTelNumber = loginTelNumber
    }
    if (loginTelSnNumber_set) {
      localInstance.loginTelSnNumber = loginTelSnNumber
    }
    return localInstance
  }

  public override fun toJson(writer: JsonWriter, value_: CreateExpenseOrderIn?) {
    // Null values must be wrapped with nullSafe(); this adapter never writes a null for the whole
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    expenseOrderIndexAdapter.toJson(writer, value_.index)
    writer.name("details")
    listOfExpenseOrderDetailAdapter.toJson(writer, value_.details)
    writer.name("billAccount")
    listOfExpenseOrderAccountAdapter.toJson(writer, value_.billAccount)
    writer.name("annexs")
    listOfAnnexAdapter.toJson(writer, value_.annexs)
    writer.name("clientVersion")
    intAdapter.toJson(writer, value_.clientVersion)
    writer.name("loginTelNumber")
    // Null login strings are passed through unchanged; whether a null entry is emitted depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.loginTelNumber)
    writer.name("loginTelSnNumber")
    nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
    writer.endObject()
  }
}
