/*
 * Converts GetReturnTypeListIn to and from JSON with Moshi. fromJson records in mask0 which of the
 * two constructor parameters, isStop and queryString, were read. With both present it calls the
 * constructor directly; otherwise it uses a lazily cached reflective defaults constructor.
 * clientVersion and the two login fields are assigned to the built instance afterwards. toJson
 * writes all five names in the order of options.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReturnTypeListInJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetReturnTypeListIn>() {
    /**
     * Positions drive the when branches in fromJson: 0 and 1 are constructor parameters, and 2 to
     * 4 are assigned after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isStop", "queryString",
            "clientVersion","loginTelNumber","loginTelSnNumber")

    /**
     * Shared by isStop and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "isStop")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "queryString")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetReturnTypeListIn>? = null

    /**
     * 41 is exactly 21 prefix characters, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("GetReturnTypeListIn").append(')') }

    override fun fromJson(reader: JsonReader): GetReturnTypeListIn {
        // isStop starts at 0 because the reflective constructor takes a primitive int in that slot
        // even when the name is absent.
        var isStop: Int? = 0
        var queryString: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags keep an explicit JSON null distinct from an absent name.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isStop", "isStop", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // Unlike the login fields, a JSON null for queryString is an error rather than
                    // a stored null.
                    queryString = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("queryString", "queryString", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 ->  {
                    // clientVersion clears no bit because it is not a constructor parameter.
                    clientVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)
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
        // -4 is -1 with bits 0 and 1 cleared, which is reached only when both isStop and
        // queryString were read.
        val resultInstance = if (mask0 == -4) {
            // All constructor parameters were present, so call the constructor directly.
            GetReturnTypeListIn(isStop as Int, queryString as String)
        } else {
            val localCtor = this.constructorRef
            val result = if (localCtor == null) {
                // This is the first time this JsonAdapter is being invoked, so prepare the
                // constructor.
                val constructorParameterTypes = arrayOf(Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                GetReturnTypeListIn::class.java.getDeclaredConstructor(*constructorParameterTypes)
                        .also { this.constructorRef = it }
            } else {
                localCtor
            }
            // Set bits in mask0 select defaults. Example: if only isStop was read, mask0 is -2, so
            // queryString takes its declared default and the null passed for it is ignored.
            result.newInstance(isStop, queryString, mask0,null)
        }

        // An absent clientVersion keeps the instance's current value.
        resultInstance.clientVersion = clientVersion ?: resultInstance.clientVersion
        if(loginTelNumberSet) resultInstance.loginTelNumber=loginTelNumber
        if(loginTelSnNumberSet) resultInstance.loginTelSnNumber=loginTelSnNumber

        return resultInstance
    }

    override fun toJson(writer: JsonWriter, value_: GetReturnTypeListIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in the same order as options.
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
}
