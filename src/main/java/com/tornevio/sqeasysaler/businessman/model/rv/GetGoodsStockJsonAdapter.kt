/*
 * Converts GetGoodsStock to and from a JSON object with the keys costViewAuth and dataList.
 * fromJson requires costViewAuth and throws if it is missing or null, while dataList may be absent
 * or null, and unknown keys are skipped. The object is built through the plain constructor when
 * dataList was read, and through a cached defaults-aware constructor otherwise. toJson writes both
 * keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGoodsStockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetGoodsStock>() {
    /**
     * Index 0 is costViewAuth and index 1 is dataList, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("costViewAuth", "dataList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "costViewAuth")

    /**
     * A parameterized List type keeps the element type, so each item goes through the GoodsStock
     * adapter.
     */
    private val nullableListOfGoodsStockAdapter: JsonAdapter<List<GoodsStock>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GoodsStock::class.java),
            emptySet(), "dataList")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetGoodsStock").append(')') }

    override fun fromJson(reader: JsonReader): GetGoodsStock {
        var costViewAuth: Int? = null
        var dataList: List<GoodsStock>? = null
        // Only bit 1 (dataList, the second parameter) is ever cleared; costViewAuth has no
        // default, so its bit 0 stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> costViewAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costViewAuth", "costViewAuth", reader)
                1 -> { dataList = nullableListOfGoodsStockAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 1).inv()) }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading dataList turns -1 (0xffffffff) into 0xfffffffd, which picks the plain
        // constructor. If dataList was absent, the mask stays -1 and dataList takes its declared
        // default.
        return if (mask0 == 0xfffffffd.toInt()) {
            GetGoodsStock(
                costViewAuth = costViewAuth ?: throw Util.missingProperty("costViewAuth",
                        "costViewAuth", reader),
                dataList = dataList
            )
        } else {
            val localConstructor: Constructor<GetGoodsStock> = this.constructorRef ?:
                    GetGoodsStock::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The missing-property check also runs on this path, so an absent costViewAuth fails
            // before any instance is created.
            localConstructor.newInstance(
                costViewAuth ?: throw Util.missingProperty("costViewAuth", "costViewAuth",
                    reader),
                dataList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetGoodsStock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("costViewAuth")
        intAdapter.toJson(writer, value_.costViewAuth)
        writer.name("dataList")
        nullableListOfGoodsStockAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }

    /**
     * Starts null and is filled on the first fromJson call that needs defaults, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<GetGoodsStock>? = null
}
