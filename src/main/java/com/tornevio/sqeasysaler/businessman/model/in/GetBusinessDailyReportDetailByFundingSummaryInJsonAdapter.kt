/*
 * Converts GetBusinessDailyReportDetailByFundingSummaryIn values to and from JSON with Moshi.
 * fromJson matches each key against the options table, parses its value with the adapter for that
 * type, then checks the required fields and builds the object from the eight constructor values.
 * clientVersion and the two login fields are assigned on the built object afterwards, so keys that
 * are absent leave the values the object already holds. toJson writes all eleven keys in the
 * options order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBusinessDailyReportDetailByFundingSummaryInJsonAdapter(
		moshi: Moshi
) : JsonAdapter<GetBusinessDailyReportDetailByFundingSummaryIn>() {
	/**
	 * Each name's index here is its branch number in fromJson's when, so reordering or inserting a
	 * name shifts those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("startDate",
			"endDate", "type", "eTypeIDs", "accoutIDs", "departmentIDs", "pageIndex",
			"pageSize", "clientVersion", "loginTelNumber", "loginTelSnNumber")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "startDate")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"type")

	/**
	 * Int::class.javaObjectType gives java.lang.Integer, because a List's element type must be a
	 * boxed class.
	 */
	private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
			"eTypeIDs")

	/**
	 * This has the same String type as stringAdapter but is typed nullable, so a JSON null comes
	 * back as null instead of being rejected.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "loginTelNumber")

	override fun toString(): String = buildString(68) {
		append("GeneratedJsonAdapter(").append("GetBusinessDailyReportDetailByFundingSummaryIn").append(')') }

	override fun fromJson(reader: JsonReader): GetBusinessDailyReportDetailByFundingSummaryIn {
		var startDate: String? = null
		var endDate: String? = null
		var type: Int? = null
		var eTypeIDs: List<Int>? = null
		var accoutIDs: List<Int>? = null
		var departmentIDs: List<Int>? = null
		var pageIndex: Int? = null
		var pageSize: Int? = null
		var clientVersion: Int? = null
		var loginTelNumber: String? = null
		var loginTelSnNumber: String? = null
		// These flags tell an absent key apart from a key that is present with a null value, since
		// both leave the string variable null.
		var loginTelNumberSet = false
		var loginTelSnNumberSet = false

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the matched name's index in options, or -1; for example
			// "pageSize" yields 7.
			when (reader.selectName(options)) {
				// A JSON null for a non-nullable field throws at once, while an absent key is only
				// caught after the loop.
				0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
						"startDate", reader)
				1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
						"endDate", reader)
				2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
						"type", reader)
				3 -> eTypeIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeIDs",
						"eTypeIDs", reader)
				4 -> accoutIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accoutIDs",
						"accoutIDs", reader)
				5 -> departmentIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentIDs",
						"departmentIDs", reader)
				6 -> pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
						"pageIndex", reader)
				7 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
						"pageSize", reader)
				8 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
						"clientVersion", reader)
				// An explicit null is kept and marked as set, so it later overwrites the object's
				// value with null.
				9 -> {
					loginTelNumber = nullableStringAdapter.fromJson(reader)
					loginTelNumberSet = true
				}
				10 -> {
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
		// Any required variable still null here means its key never appeared; JSON without
		// "pageSize", for example, throws missingProperty for it.
		startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader)
		endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
		type = type ?: throw Util.missingProperty("type", "type", reader)
		eTypeIDs = eTypeIDs ?: throw Util.missingProperty("eTypeIDs", "eTypeIDs", reader)
		accoutIDs = accoutIDs ?: throw Util.missingProperty("accoutIDs", "accoutIDs", reader)
		departmentIDs = departmentIDs ?: throw Util.missingProperty("departmentIDs", "departmentIDs", reader)
		pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex", "pageIndex", reader)
		pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
		val result = GetBusinessDailyReportDetailByFundingSummaryIn(
			startDate = startDate,
			endDate = endDate,
			type = type,
			eTypeIDs = eTypeIDs,
			accoutIDs = accoutIDs,
			departmentIDs = departmentIDs,
			pageIndex = pageIndex,
			pageSize = pageSize
		)
		// clientVersion has no set flag: a missing key keeps the object's current value, and a
		// JSON null has already thrown inside the loop.
		result.clientVersion = clientVersion ?: result.clientVersion
		// The parsed value, null included, replaces the current one only when the key appeared.
		result.loginTelNumber = if (loginTelNumberSet) loginTelNumber else result.loginTelNumber
		result.loginTelSnNumber = if (loginTelSnNumberSet) loginTelSnNumber else result.loginTelSnNumber
		return result
	}

	/**
	 * Writing a null value throws; to write nulls, callers must wrap the adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: GetBusinessDailyReportDetailByFundingSummaryIn?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("startDate")
		stringAdapter.toJson(writer, value.startDate)

		writer.name("endDate")
		stringAdapter.toJson(writer, value.endDate)

		writer.name("type")
		intAdapter.toJson(writer, value.type)

		writer.name("eTypeIDs")
		listOfIntAdapter.toJson(writer, value.eTypeIDs)

		writer.name("accoutIDs")
		listOfIntAdapter.toJson(writer, value.accoutIDs)

		writer.name("departmentIDs")
		listOfIntAdapter.toJson(writer, value.departmentIDs)

		writer.name("pageIndex")
		intAdapter.toJson(writer, value.pageIndex)

		writer.name("pageSize")
		intAdapter.toJson(writer, value.pageSize)

		writer.name("clientVersion")
		intAdapter.toJson(writer, value.clientVersion)

		// The login fields are always written, as JSON null when unset.
		writer.name("loginTelNumber")
		nullableStringAdapter.toJson(writer, value.loginTelNumber)

		writer.name("loginTelSnNumber")
		nullableStringAdapter.toJson(writer, value.loginTelSnNumber)

		writer.endObject()
	}
}
