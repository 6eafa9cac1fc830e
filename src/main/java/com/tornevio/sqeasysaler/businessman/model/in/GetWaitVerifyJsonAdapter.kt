/*
 * Converts GetWaitVerify to and from JSON; both properties may be null. While reading keys,
 * fromJson records in mask0 which ones it saw. If both keys were seen, it calls the two-argument
 * constructor. Otherwise it calls, by reflection, the constructor Kotlin declares for default
 * parameter values, passing the mask so missing properties get their defaults. That constructor is
 * looked up once and cached in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWaitVerifyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWaitVerify>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasNextPage")

    private val nullableListOfWaitVerifyAdapter: JsonAdapter<List<WaitVerify>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WaitVerify::class.java),
        emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<GetWaitVerify>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetWaitVerify)"
    }

    override fun fromJson(reader: JsonReader): GetWaitVerify {
        var hasNextPage: Boolean? = null
        var content: List<WaitVerify>? = null
        // Starts with every bit set; bit 0 is cleared when hasNextPage is read and bit 1 when
        // content is read, and a bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces the default
                    // instead of being treated as a missing key.
                    hasNextPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    content = nullableListOfWaitVerifyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is all ones with the two low bits cleared, meaning both keys were present and
        // no defaults are needed. If only hasNextPage was present, mask0 is 0xfffffffe, and the
        // else branch gives content its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return GetWaitVerify(
                hasNextPage = hasNextPage,
                content = content
            )
        } else {
            val localConstructor: Constructor<GetWaitVerify> = this.constructorRef ?:
                    GetWaitVerify::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask fills the Int parameter, and the trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                hasNextPage,
                content,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, with nulls passed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: GetWaitVerify?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfWaitVerifyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
