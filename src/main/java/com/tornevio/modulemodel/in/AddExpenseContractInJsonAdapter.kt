/*
 * Converts AddExpenseContractIn to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against the options table, and hands the value to that field's adapter. It then
 * checks that the five required fields were present, builds the object through its constructor,
 * and assigns the three optional properties afterwards. toJson writes all eight properties in a
 * fixed order through the same adapters. The adapters are built once from the Moshi instance given
 * to the constructor, and both directions share them.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddExpenseContractInJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddExpenseContractIn>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson match on that
   * position: 0 is "index" and 7 is "loginTelSnNumber". Reordering the names without changing the
   * branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "rebateInfoList",
      "displayInfoList", "currencyInfoList", "annexUrls", "clientVersion", "loginTelNumber",
      "loginTelSnNumber")

  private val expenseContractAdapter: JsonAdapter<ExpenseContract> =
      moshi.adapter(ExpenseContract::class.java, emptySet(), "index")

  private val listOfAddRebateTermAdapter: JsonAdapter<List<AddRebateTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddRebateTerm::class.java),
      emptySet(), "rebateInfoList")

  private val listOfAddDisplayTermAdapter: JsonAdapter<List<AddDisplayTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddDisplayTerm::class.java),
      emptySet(), "displayInfoList")

  private val listOfCommonAndDisplayTermAdapter: JsonAdapter<List<CommonAndDisplayTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommonAndDisplayTerm::class.java),
      emptySet(), "currencyInfoList")

  private val listOfAnnexAdapter: JsonAdapter<List<Annex>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java), emptySet(),
      "annexUrls")

  /**
   * The constructor never receives clientVersion. fromJson assigns it only when the key is
   * present, and a null result from this adapter throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientVersion")

  /**
   * Both login fields share this adapter. Unlike the other adapters, a null it returns is kept
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginTelNumber")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddExpenseContractIn").append(')') }

  override fun fromJson(reader: JsonReader): AddExpenseContractIn {
    reader.beginObject()
    var index: ExpenseContract? = null
    var rebateInfoList: List<AddRebateTerm>? = null
    var displayInfoList: List<AddDisplayTerm>? = null
    var currencyInfoList: List<CommonAndDisplayTerm>? = null
    var annexUrls: List<Annex>? = null
    var clientVersion: Int? = null
    var loginTelNumber: String? = null
    // Each Set flag tells an absent key apart from a key whose value is JSON null. Only a key that
    // is present, even with null, overwrites the property's existing value on the result.
    var loginTelNumberSet: Boolean = false
    var loginTelSnNumber: String? = null
    var loginTelSnNumberSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null in any required field throws here at once, before the missing-property
          // checks run. If a key appears twice, its last value wins.
          index = expenseContractAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
              "index", reader)
        }
        1 -> {
          rebateInfoList = listOfAddRebateTermAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rebateInfoList", "rebateInfoList", reader)
        }
        2 -> {
          displayInfoList = listOfAddDisplayTermAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("displayInfoList", "displayInfoList", reader)
        }
        3 -> {
          currencyInfoList = listOfCommonAndDisplayTermAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("currencyInfoList", "currencyInfoList", reader)
        }
        4 -> {
          annexUrls = listOfAnnexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annexUrls",
              "annexUrls", reader)
        }
        5 -> {
          clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
              "clientVersion", reader)
        }
        6 -> {
          loginTelNumber = nullableStringAdapter.fromJson(reader)
          loginTelNumberSet = true
              }
        7 -> {
          loginTelSnNumber = nullableStringAdapter.fromJson(reader)
          loginTelSnNumberSet = true
              }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been consumed. A required key that never
    // appeared throws missingProperty, naming the first missing field in this order.
    if (index == null) {
      throw Util.missingProperty("index", "index", reader)
    }
    if (rebateInfoList == null) {
      throw Util.missingProperty("rebateInfoList", "rebateInfoList", reader)
    }
    if (displayInfoList == null) {
      throw Util.missingProperty("displayInfoList", "displayInfoList", reader)
    }
    if (currencyInfoList == null) {
      throw Util.missingProperty("currencyInfoList", "currencyInfoList", reader)
    }
    if (annexUrls == null) {
      throw Util.missingProperty("annexUrls", "annexUrls", reader)
    }
    val result = AddExpenseContractIn(
        index = index, rebateInfoList = rebateInfoList, displayInfoList = displayInfoList,
        currencyInfoList = currencyInfoList, annexUrls = annexUrls)
    // If the key was absent, the value the constructor left in place is kept. For example, input
    // without "clientVersion" leaves result.clientVersion unchanged.
    result.clientVersion = clientVersion ?: result.clientVersion
    result.apply {
      if (loginTelNumberSet) {
        result.loginTelNumber = loginTelNumber
      }
      if (loginTelSnNumberSet) {
        result.loginTelSnNumber = loginTelSnNumber
      }
    }
    return result
  }

  /**
   * Keys are always written in this order, whatever order the input had. Each value goes through
   * the same adapter that fromJson used for it.
   */
  override fun toJson(writer: JsonWriter, value_: AddExpenseContractIn?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("index")
      expenseContractAdapter.toJson(writer, value_.index)
      writer.name("rebateInfoList")
      listOfAddRebateTermAdapter.toJson(writer, value_.rebateInfoList)
      writer.name("displayInfoList")
      listOfAddDisplayTermAdapter.toJson(writer, value_.displayInfoList)
      writer.name("currencyInfoList")
      listOfCommonAndDisplayTermAdapter.toJson(writer, value_.currencyInfoList)
      writer.name("annexUrls")
      listOfAnnexAdapter.toJson(writer, value_.annexUrls)
      writer.name("clientVersion")
      intAdapter.toJson(writer, value_.clientVersion)
      writer.name("loginTelNumber")
      nullableStringAdapter.toJson(writer, value_.loginTelNumber)
      writer.name("loginTelSnNumber")
      nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
      writer.endObject()
  }
}
