/*
 * Reads and writes PTypePriceOfferNameContent as a JSON object through Moshi. fromJson matches
 * keys against a fixed name table, reads each value with a shared delegate adapter and clears one
 * mask bit per field seen. The mask then chooses either the plain constructor or a cached
 * reflective one that fills in Kotlin defaults. toJson writes all six keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

class PTypePriceOfferNameContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PTypePriceOfferNameContent>() {
    /**
     * Option indices 0 to 5 match the mask bits cleared in fromJson, so this order and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sysPriceName", "dataField", "disPriceName",
        "priceValue", "showFlag", "sortID"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sysPriceName")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "priceValue")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "showFlag")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; racing first
     * calls just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PTypePriceOfferNameContent>? = null

    /**
     * Capacity 48 equals the result's length: 21 characters of prefix, 26 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("PTypePriceOfferNameContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PTypePriceOfferNameContent {
        var sysPriceName: String? = null
        var dataField: String? = null
        var disPriceName: String? = null
        var priceValue: BigDecimal? = null
        var showFlag: Int? = 0
        var sortID: Int? = 0
        // Every bit starts set and each field read clears its own bit, so all six keys leave -64
        // (binary ...11000000); a repeated key overwrites the value and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their whole value so the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sysPriceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    dataField = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    disPriceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    // An explicit JSON null here throws a JsonDataException naming the field
                    // instead of using the default.
                    priceValue = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priceValue", "priceValue", reader
                    )
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    showFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showFlag", "showFlag", reader
                    )
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    sortID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sortID", "sortID", reader
                    )
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // All keys were seen, so the cast and the !! operators cannot fail.
        return if (mask == -64) {
            // All parameters present
            PTypePriceOfferNameContent(
                sysPriceName = sysPriceName,
                dataField = dataField,
                disPriceName = disPriceName,
                priceValue = priceValue as BigDecimal,
                showFlag = showFlag!!,
                sortID = sortID!!
            )
        } else {
            // Some key was missing: look up and cache the Kotlin defaults constructor, which takes
            // the six values, an int bitmask and a marker.
            val localConstructor: Constructor<PTypePriceOfferNameContent> =
                this.constructorRef ?: PTypePriceOfferNameContent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set select the declared defaults. Example: if only sysPriceName and
            // priceValue are present, the mask is -1 & ~1 & ~8 = -10, so dataField, disPriceName,
            // showFlag and sortID become null, null, 0 and 0.
            localConstructor.newInstance(
                sysPriceName,
                dataField,
                disPriceName,
                priceValue,
                showFlag,
                sortID,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PTypePriceOfferNameContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null text fields are still handed to the String adapter, not skipped.
        writer.beginObject()
        writer.name("sysPriceName")
        nullableStringAdapter.toJson(writer, value_.sysPriceName)
        writer.name("dataField")
        nullableStringAdapter.toJson(writer, value_.dataField)
        writer.name("disPriceName")
        nullableStringAdapter.toJson(writer, value_.disPriceName)
        writer.name("priceValue")
        bigDecimalAdapter.toJson(writer, value_.priceValue)
        writer.name("showFlag")
        intAdapter.toJson(writer, value_.showFlag)
        writer.name("sortID")
        intAdapter.toJson(writer, value_.sortID)
        writer.endObject()
    }
}
