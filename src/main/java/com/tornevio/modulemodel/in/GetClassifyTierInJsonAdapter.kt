/*
 * Converts between JSON objects and GetClassifyTierIn. fromJson reads keys in any order and
 * records in a bit mask which of the four constructor arguments (type, fillterName, parID, isAdd)
 * arrived. It builds the object with the plain constructor when all four are present, and with a
 * cached reflective constructor that fills in defaults otherwise. It then assigns clientVersion
 * and the two login fields as properties. toJson writes all seven keys in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GetClassifyTierInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetClassifyTierIn>() {
    /**
     * The order of this list sets the index that selectName returns and that the when branches in
     * fromJson match, and -1 stands for any key not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "fillterName",
            "parID",
            "isAdd",
            "clientVersion",
            "loginTelNumber",
            "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fillterName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Caches the reflective constructor lookup; two threads may each look it up, and whichever
     * stores last leaves an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<GetClassifyTierIn>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetClassifyTierIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetClassifyTierIn {
        // These starting values reach only the reflective constructor, which swaps any argument
        // whose mask bit is still set for its default.
        var type: Int? = 0
        var fillterName: String? = null
        var parID: Int? = 0
        var isAdd: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        // With every bit set, all four defaultable arguments count as absent, and each key that is
        // read clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this field throws instead of falling back to the default.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)

                    mask = mask and 1.inv()
                }
                1 -> {
                    fillterName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fillterName", "fillterName", reader)

                    mask = mask and 2.inv()
                }
                2 -> {
                    parID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parID",
                            "parID", reader)

                    mask = mask and 4.inv()
                }
                3 -> {
                    isAdd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdd",
                            "isAdd", reader)

                    mask = mask and 8.inv()
                }
                // clientVersion clears no bit because it is not a constructor argument; it is
                // assigned after the object is built.
                4 -> clientVersion = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                5 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The Set flag separates an explicit JSON null, which is copied onto the
                    // result, from an absent key, which leaves the object's own value.
                    loginTelNumberSet = true
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val result = if (mask == -16) {
            GetClassifyTierIn(
                    type = type!!,
                    fillterName = fillterName as String,
                    parID = parID!!,
                    isAdd = isAdd!!
            )
        } else {
            val localConstructor: Constructor<GetClassifyTierIn> = this.constructorRef ?:
                    GetClassifyTierIn::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, Int::class.java, Int::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                    type,
                    fillterName,
                    parID,
                    isAdd,
                    mask,
                    null
            )
        }
        result.apply {
            // An absent clientVersion keeps whatever value the constructed object already has.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (loginTelNumberSet) {
                this.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetClassifyTierIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("fillterName")
        stringAdapter.toJson(writer, value_.fillterName)
        writer.name("parID")
        intAdapter.toJson(writer, value_.parID)
        writer.name("isAdd")
        intAdapter.toJson(writer, value_.isAdd)
        writer.name("clientVersion")
        // clientVersion goes through the non-null Int adapter, while the two login fields may be
        // written as JSON null.
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
