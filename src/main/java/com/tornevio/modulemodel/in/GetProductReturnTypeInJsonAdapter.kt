/*
 * Converts GetProductReturnTypeIn to and from JSON with Moshi, including the clientVersion and
 * login fields inherited from CommonIn. fromJson tracks which of the two constructor fields
 * appeared in a bitmask. It builds the object directly when both are present, and otherwise
 * through a reflective defaults-aware constructor cached in constructorRef. Inherited fields are
 * then set on the instance, and toJson writes all five fields in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetProductReturnTypeInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetProductReturnTypeIn>() {

    /**
     * The order fixes the selectName case numbers 0 to 4 below; clientVersion and the two login
     * names belong to CommonIn.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isStop", "queryString",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "isStop")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "queryString")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetProductReturnTypeIn").append(')') }

    override fun fromJson(reader: JsonReader): GetProductReturnTypeIn {
        var isStop: Int? = 0
        var queryString: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // isStop clears bit 1 and queryString clears bit 2; bits left set tell the constructor
        // which of the two defaults to use.
        var mask: Int = -1
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumberSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    queryString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryString", "queryString", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    // No mask bit here, because clientVersion is set on the instance after
                    // construction; a JSON null is rejected.
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                3 -> {
					loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                4 -> {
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

        // 0xfffffffc is -1 with bits 1 and 2 cleared, so the direct constructor is used only when
        // both fields were read.
        return if (mask == 0xfffffffc.toInt()) {
            GetProductReturnTypeIn(
				isStop = isStop!!,
				queryString = queryString!!
			)
        } else {
            // The parameters are isStop, queryString, the mask and a marker. For
            // {"queryString":"a"}, mask is 0xfffffffd, so isStop falls back to its default 0 and
            // the placeholder value is ignored.
            val localConstructor: Constructor<GetProductReturnTypeIn> = this.constructorRef ?:
                    GetProductReturnTypeIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
				isStop,
				queryString,
				mask,
                null
			)
        }.also {
            // A missing clientVersion keeps the value the instance already holds, and each login
            // field changes only when its name appeared in the JSON.
            it.clientVersion = clientVersion ?: it.clientVersion
            if (loginTelNumberSet) it.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet) it.loginTelSnNumber = loginTelSnNumber
        }
    }

    /**
     * Emits the two own fields first, then the three inherited ones, always in the same order.
     */
    override fun toJson(writer: JsonWriter, value_: GetProductReturnTypeIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("queryString")
        stringAdapter.toJson(writer, value_.queryString)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

    /**
     * Caches the reflective constructor lookup; volatile makes a value cached on one thread
     * visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<GetProductReturnTypeIn>? = null
}
