/*
 * Converts UpdateETypeHeadIn to and from JSON objects with Moshi. fromJson reads the known keys
 * into local holders and builds the object from the required constructor parameters id and url. It
 * then sets clientVersion and the login fields from the body. No constructor default is involved,
 * so there is no mask and no reflective constructor. toJson writes the five properties in the
 * order of options.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.Moshi

class UpdateETypeHeadInJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<UpdateETypeHeadIn>() {

    /**
     * Case numbers in fromJson follow this order: id 0, url 1, clientVersion 2, loginTelNumber 3,
     * loginTelSnNumber 4.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
            .of("id",
            "url",
            "clientVersion",
            "loginTelNumber",
            "loginTelSnNumber")

    /**
     * Shared by id and clientVersion, both of which reject JSON null.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateETypeHeadIn)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): UpdateETypeHeadIn {
        var id: Int? = null
        var url: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        val foundmask0 = 0
        // As named, foundmask2 tracks loginTelNumber and foundmask3 tracks loginTelSnNumber; each
        // becomes 1 when its key is present, even when the value is null.
        var foundmask2 = foundmask0
        var foundmask3 = foundmask0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An id that is present but null fails here with unexpectedNull; an absent id
                    // fails later with missingProperty when the object is built.
                    id = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
                            .unexpectedNull("id", "id", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
                            .unexpectedNull("url", "url", reader)
                }
                2 -> {
                    clientVersion = intAdapter.fromJson(reader) ?:
                            throw com.squareup.moshi.internal.Util
                            .unexpectedNull("clientVersion", "clientVersion", reader)
                }
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    foundmask2 = 0x1
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    foundmask3 = 0x1
                }
            }
        }
        reader.endObject()
        // Example: {"url":"a"} gets through the loop but throws missingProperty for id here,
        // before any body property is set.
        val result: UpdateETypeHeadIn = UpdateETypeHeadIn(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id",
                        reader),
                url = url ?: throw com.squareup.moshi.internal.Util.missingProperty("url", "url",
                        reader)
        )// Assign properties from JSON that are not constructor parameters
        // An absent clientVersion keeps the value the new object already holds.
        result.clientVersion = clientVersion ?: result.clientVersion
        // Example: {"id":1,"url":"a","loginTelNumber":null} sets loginTelNumber to null
        // explicitly, while leaving out the key keeps the constructed value.
        if (foundmask2 != 0) {
            result.loginTelNumber = loginTelNumber
        }
        if (foundmask3 != 0) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * A null value_ throws instead of writing JSON null; wrap with nullSafe() for nullable output.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: UpdateETypeHeadIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
