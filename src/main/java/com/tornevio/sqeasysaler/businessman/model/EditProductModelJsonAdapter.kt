/*
 * Converts EditProductModel to and from JSON objects for Moshi. fromJson reads six named keys into
 * local variables. It tracks in a bit mask which defaulted constructor parameters were seen, then
 * builds the model either through the plain constructor or through the Kotlin defaults
 * constructor, which it finds by reflection and caches. toJson writes the same six keys back in a
 * fixed order. The per-type adapters are resolved once from the Moshi instance and reused on every
 * call, while isSpecial has no key, so reading always leaves it at its default.
 */
package com.tornevio.sqeasysaler.businessman.model

import com.tornevio.modulemodel.PType
import com.tornevio.modulemodel.order.CommonCreateOrderInput
import com.tornevio.modulemodel.order.ProductPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** ktlint-disable */
@Suppress(
    "DEPRECATION",
    "ReplaceJavaStaticMethodWithKotlinAnalog",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public class EditProductModelJsonAdapter(moshi: Moshi) : JsonAdapter<EditProductModel>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 is pType and 5
     * is distributionID, and any unmatched key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pType", "inputData", "saleType",
            "recentlyBuyInfo", "priceTypes", "distributionID")

    private val pTypeAdapter: JsonAdapter<PType> = moshi.adapter(PType::class.java, emptySet(),
            "pType")

    private val commonCreateOrderInputAdapter: JsonAdapter<CommonCreateOrderInput> =
            moshi.adapter(CommonCreateOrderInput::class.java, emptySet(), "inputData")

    /**
     * Shared by saleType and distributionID, so a JSON null for either is rejected in fromJson
     * rather than defaulted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "saleType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "recentlyBuyInfo")

    /**
     * Map keys are read as boxed Int and values as lists; fromJson then casts the result to the
     * read-only map type that the constructor takes.
     */
    private val nullableMutableMapOfIntListOfProductPriceAdapter:
            JsonAdapter<MutableMap<Int, MutableList<ProductPrice>>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
            Int::class.javaObjectType,
            Types.newParameterizedType(List::class.java, ProductPrice::class.java)), emptySet(),
            "priceTypes")

    /**
     * Filled on the first reflective lookup and then reused; volatile so other threads see the
     * stored value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EditProductModel>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EditProductModel").append(')') }

    override fun fromJson(reader: JsonReader): EditProductModel {
        var pType0: PType? = null
        var inputData0: CommonCreateOrderInput? = null
        var saleType0: Int? = null
        var recentlyBuyInfo0: String? = null
        var priceTypes0: MutableMap<Int, MutableList<ProductPrice>>? = null
        var distributionID0: Int? = null
        // Bit i stands for constructor parameter i, and a set bit tells the defaults constructor
        // to use that parameter's default; every bit starts set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> pType0 = pTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pType",
                "pType", reader)
            1 -> inputData0 = commonCreateOrderInputAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("inputData", "inputData", reader)
            2 -> saleType0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
                "saleType", reader)
            3 -> {
              recentlyBuyInfo0 = nullableStringAdapter.fromJson(reader)
              // Clears bit 4 (recentlyBuyInfo) even when the JSON value is null, so an explicit
              // null replaces the default.
              mask0 = mask0 and 0xffffffef.toInt()
            }
            4 -> {
              priceTypes0 = nullableMutableMapOfIntListOfProductPriceAdapter.fromJson(reader)
              // Clears bit 5 (priceTypes), again whether or not the value read is null.
              mask0 = mask0 and 0xffffffdf.toInt()
            }
            5 -> distributionID0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("distributionID", "distributionID", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The value of an unknown key is consumed too, so the reader stays positioned on the
              // next name.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // 0xffffffcf is -1 with only bits 4 and 5 cleared, meaning both optional keys appeared,
        // and bit 3 for isSpecial is never cleared. Example: if only recentlyBuyInfo appears the
        // mask is 0xffffffef, which fails this test, so the reflective path uses the default for
        // priceTypes.
        if (mask0 == 0xffffffcf.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return EditProductModel(
              pType = pType0 ?: throw Util.missingProperty("pType", "pType", reader),
              inputData = inputData0 ?: throw Util.missingProperty("inputData", "inputData",
                  reader),
              saleType = saleType0 ?: throw Util.missingProperty("saleType", "saleType", reader),
              recentlyBuyInfo = recentlyBuyInfo0,
              priceTypes = priceTypes0 as Map<Int, List<ProductPrice>>?,
              distributionID = distributionID0 ?: throw Util.missingProperty("distributionID",
                  "distributionID", reader)
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<EditProductModel> =
              this.constructorRef ?: EditProductModel::class.java.getDeclaredConstructor(
              PType::class.java, CommonCreateOrderInput::class.java, Int::class.javaPrimitiveType,
              Boolean::class.java, String::class.java, MutableMap::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // A required key absent from the JSON throws a missing-property error here. isSpecial is
          // passed false, but its mask bit is still set, so the default applies; the trailing null
          // fills the marker parameter.
          return localConstructor.newInstance(
              pType0 ?: throw Util.missingProperty("pType", "pType", reader),
              inputData0 ?: throw Util.missingProperty("inputData", "inputData", reader),
              saleType0 ?: throw Util.missingProperty("saleType", "saleType", reader),
              false,
              recentlyBuyInfo0,
              priceTypes0 as Map<Int, List<ProductPrice>>?,
              distributionID0 ?: throw Util.missingProperty("distributionID", "distributionID",
                  reader),
              mask0,
              null
          )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EditProductModel?) {
        if (value_ == null) {
            // Nullable values must go through a nullSafe wrapper, which handles null before this
            // method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pType")
        pTypeAdapter.toJson(writer, value_.pType)
        writer.name("inputData")
        commonCreateOrderInputAdapter.toJson(writer, value_.inputData)
        writer.name("saleType")
        intAdapter.toJson(writer, value_.saleType)
        // Written even when null, so the output always holds all six keys and never isSpecial.
        writer.name("recentlyBuyInfo")
        nullableStringAdapter.toJson(writer, value_.recentlyBuyInfo)
        writer.name("priceTypes")
        nullableMutableMapOfIntListOfProductPriceAdapter.toJson(writer, value_.priceTypes)
        writer.name("distributionID")
        intAdapter.toJson(writer, value_.distributionID)
        writer.endObject()
    }
}
