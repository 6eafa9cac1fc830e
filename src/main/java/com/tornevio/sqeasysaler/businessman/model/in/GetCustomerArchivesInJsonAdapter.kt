/*
 * Converts GetCustomerArchivesIn objects to and from JSON objects using Moshi. fromJson reads each
 * key through a fixed Options table and hands its value to one of four per-type adapters, which
 * are built once when this adapter is constructed. It also records in a bitmask which of the
 * eleven constructor parameters appeared. If all eleven are present it calls the constructor
 * directly; otherwise it calls a cached reflective constructor that fills in the missing ones from
 * their declared defaults. clientVersion and the two login numbers are assigned afterwards as
 * properties, and toJson writes all fourteen keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerArchivesInJsonAdapter(moshi: Moshi) : JsonAdapter<GetCustomerArchivesIn>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so adding
     * or reordering names must be matched in the when branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fillterName", "etypeID",
            "classifyID", "pageIndex", "labelCustomerIds", "pageSize", "parCode", "isStop",
            "beginDate", "endDate", "creatorID", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    /**
     * Shared by every non-null String field; a JSON null for any of them makes fromJson throw
     * instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fillterName")

    /**
     * Used for all Int fields, clientVersion included; it works on the primitive type, so a JSON
     * null is rejected rather than read as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "etypeID")

    /**
     * Reads labelCustomerIds as a List of GetBaseCustomerModel, leaving element conversion to
     * whatever adapter the Moshi instance supplies for that type.
     */
    private val listOfGetBaseCustomerModelAdapter: JsonAdapter<List<GetBaseCustomerModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetBaseCustomerModel::class.java), emptySet(), "labelCustomerIds")

    /**
     * Accepts JSON null, which lets the two login number properties be cleared explicitly.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Caches the default-argument constructor, which fromJson looks up on first need; volatile
     * makes a stored reference visible across threads, and if two first calls race, both look up
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetCustomerArchivesIn>? = null

    /**
     * The 43 is only an initial StringBuilder capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetCustomerArchivesIn").append(')')
    }

    /**
     * Reads the object in one pass; locals start at placeholders (0 or null) that are passed on
     * only when their key is absent, and in that case the mask tells the defaulting constructor to
     * ignore them.
     */
    override fun fromJson(reader: JsonReader): GetCustomerArchivesIn {
        var fillterName: String? = null
        var etypeID: Int? = 0
        var classifyID: Int? = 0
        var pageIndex: Int? = 0
        var labelCustomerIds: List<GetBaseCustomerModel>? = null
        var pageSize: Int? = 0
        var parCode: String? = null
        var isStop: Int? = 0
        var beginDate: String? = null
        var endDate: String? = null
        var creatorID: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        // Each constructor parameter read from JSON clears its bit; set bits fall back to defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known name in options, or -1 for any other name without
            // consuming it.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a non-null field throws through Util.unexpectedNull,
                    // naming the property and the JSON key at the reader's current path.
                    fillterName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fillterName", "fillterName", reader)
                    // Each branch clears bit 2^n for its constructor parameter position n, from 1
                    // for fillterName through 1024 for creatorID.
                    mask = mask and 1.inv()
                }
                1 -> {
                    etypeID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("etypeID", "etypeID", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    classifyID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("classifyID", "classifyID", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    labelCustomerIds = listOfGetBaseCustomerModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("labelCustomerIds", "labelCustomerIds", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    parCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("parCode", "parCode", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isStop", "isStop", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    beginDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("beginDate", "beginDate", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endDate", "endDate", reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    creatorID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("creatorID", "creatorID", reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    // Clears no mask bit because clientVersion is not a constructor parameter; it
                    // is applied after construction.
                    clientVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)

                }
                12 -> {
                    // The Set flag separates a key given as null, which clears the property, from
                    // an absent key, which leaves it untouched.
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                13 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Discards the unknown key and its value together so the loop stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eleven bits 1 through 1024 sum to 2047, so clearing them all from -1 leaves -2048,
        // meaning every parameter was supplied; if pageSize alone is missing, bit 32 stays set,
        // the mask is -2016, and the reflective path runs.
        val localResult = if (mask == -2048) {
            GetCustomerArchivesIn(
                    fillterName!!,
                    etypeID!!,
                    classifyID!!,
                    pageIndex!!,
                    labelCustomerIds!!,
                    pageSize!!,
                    parCode!!,
                    isStop!!,
                    beginDate!!,
                    endDate!!,
                    creatorID!!
            )
        } else {
            // Looks up the default-argument constructor: the eleven parameter types, then an Int
            // for the mask, then DEFAULT_CONSTRUCTOR_MARKER; this list must change whenever the
            // class's constructor parameters change.
            val localConstructor: Constructor<GetCustomerArchivesIn> = this.constructorRef ?:
                GetCustomerArchivesIn::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it}
            // The mask makes Kotlin substitute the declared default for each parameter whose bit
            // is still set, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                    fillterName,
                    etypeID,
                    classifyID,
                    pageIndex,
                    labelCustomerIds,
                    pageSize,
                    parCode,
                    isStop,
                    beginDate,
                    endDate,
                    creatorID,
                    mask,
                    null
            )
        }
        // An absent clientVersion keeps whatever value the newly built object already holds.
        localResult.clientVersion = clientVersion ?: localResult.clientVersion
        if (loginTelNumberSet)  {
            localResult.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            localResult.loginTelSnNumber = loginTelSnNumber
        }
        return localResult
    }

    /**
     * Writes every property, including nulls for the two login numbers; a null value_ throws, so
     * callers that need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetCustomerArchivesIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillterName")
        stringAdapter.toJson(writer, value_.fillterName)
        writer.name("etypeID")
        intAdapter.toJson(writer, value_.etypeID)
        writer.name("classifyID")
        intAdapter.toJson(writer, value_.classifyID)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("labelCustomerIds")
        listOfGetBaseCustomerModelAdapter.toJson(writer, value_.labelCustomerIds)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("parCode")
        stringAdapter.toJson(writer, value_.parCode)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("creatorID")
        intAdapter.toJson(writer, value_.creatorID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
