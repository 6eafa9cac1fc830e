/*
 * Converts CreateSelfVisitPlanIn to and from JSON with Moshi, and hands each field to a child
 * adapter taken from the Moshi instance at construction. fromJson reads keys into local variables
 * and builds the object. It uses the primary constructor, or a reflective defaults constructor
 * cached in constructorRef when the ptrlPatrolPlan key was absent. It then assigns the three
 * properties that sit outside the constructor. toJson writes all seven keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier", "KotlinRedundantDiagnosticSuppress")
public class CreateSelfVisitPlanInJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateSelfVisitPlanIn>() {
    /**
     * The order of these keys fixes the indexes that selectName returns in fromJson, so reordering
     * entries means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lineID",
            "lastPatrolPlanID",
            "ptrlPatrolPlan",
            "ptrlPatrolPlanCustomerS",
            "clientVersion",
            "loginTelNumber",
            "loginTelSnNumber")

    /**
     * Shared by lineID, lastPatrolPlanID and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(),
            "lineID")

    private val nullablePtrlPatrolPlanAdapter: JsonAdapter<PtrlPatrolPlan> =
            moshi.adapter(PtrlPatrolPlan::class.java, emptySet<Annotation>(), "ptrlPatrolPlan")

    private val listOfPtrlPatrolPlanCustomerAdapter: JsonAdapter<List<PtrlPatrolPlanCustomer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                                                     PtrlPatrolPlanCustomer::class.java),
                          emptySet<Annotation>(), "ptrlPatrolPlanCustomerS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "loginTelNumber")

    /**
     * Filled on the first decode that needs constructor defaults; later calls reuse it instead of
     * looking the constructor up again.
     */
    @Volatile
    private var constructorRef: Constructor<CreateSelfVisitPlanIn>? = null

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("CreateSelfVisitPlanIn").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): CreateSelfVisitPlanIn {
        var lineID: Int? = null
        var lastPatrolPlanID: Int? = null
        var ptrlPatrolPlan: PtrlPatrolPlan? = null
        var ptrlPatrolPlanCustomerProp: List<PtrlPatrolPlanCustomer>? = null
        var clientVersionProp: Int? = null
        var loginTelNumberProp: String? = null
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumberProp: String? = null
        var loginTelSnNumberSet: Boolean = false
        // Starts with all bits set; clearing bit 2 (value 4) records that ptrlPatrolPlan, the
        // third constructor parameter, was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any Int field throws here, because these fields are
                // non-nullable.
                0 -> lineID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineID",
                        "lineID", reader)
                1 -> lastPatrolPlanID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastPatrolPlanID", "lastPatrolPlanID", reader)
                2 -> {
                    ptrlPatrolPlan = this.nullablePtrlPatrolPlanAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null replaces the
                    // constructor default.
                    mask0 = mask0 and 4.inv()
                }
                3 -> ptrlPatrolPlanCustomerProp =
                        this.listOfPtrlPatrolPlanCustomerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "ptrlPatrolPlanCustomerS", "ptrlPatrolPlanCustomerS", reader)
                4 -> clientVersionProp = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientVersion", "clientVersion", reader)
                5 -> {
                    loginTelNumberProp = this.nullableStringAdapter.fromJson(reader)
                    // The flag separates an explicit null from an absent key; only an explicit
                    // value overwrites the property.
                    loginTelNumberSet = true
                }
                6 -> {
                    loginTelSnNumberProp = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()
        val result: CreateSelfVisitPlanIn
        // Example: with ptrlPatrolPlan present, mask0 is -1 and not 4, which equals 0xfffffffb, so
        // the plain constructor is called directly.
        if (mask0 == 0xfffffffb.toInt()) {
            result = CreateSelfVisitPlanIn(lineID ?: throw Util.missingProperty(
                    "lineID", "lineID", reader), lastPatrolPlanID ?: throw Util.missingProperty(
                    "lastPatrolPlanID", "lastPatrolPlanID", reader),
                    ptrlPatrolPlan, ptrlPatrolPlanCustomerProp ?: throw Util.missingProperty(
                    "ptrlPatrolPlanCustomerS", "ptrlPatrolPlanCustomerS", reader))
        } else {
            // When ptrlPatrolPlan was absent, mask0 stays -1 and is passed to the synthetic
            // constructor, whose set bit 2 makes Kotlin use the declared default.
            val localConstructorRef = this.constructorRef
            val constructorRef: Constructor<CreateSelfVisitPlanIn> = localConstructorRef
                    ?: CreateSelfVisitPlanIn::class.java.getDeclaredConstructor(Int::class.java,
                                                                                Int::class.java,
                                                                                PtrlPatrolPlan::class.java,
                                                                                List::class.java,
                                                                                Int::class.java,
                                                                                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Required fields still throw missingProperty here if absent; the trailing null fills
            // the marker parameter.
            result = constructorRef.newInstance(lineID ?: throw Util.missingProperty("lineID", "lineID",
                    reader), lastPatrolPlanID ?: throw Util.missingProperty("lastPatrolPlanID",
                    "lastPatrolPlanID", reader), ptrlPatrolPlan,
                    ptrlPatrolPlanCustomerProp ?: throw Util.missingProperty("ptrlPatrolPlanCustomerS",
                            "ptrlPatrolPlanCustomerS", reader), mask0, null)
        }
        // These properties are not constructor parameters, so they are assigned after creation; a
        // missing clientVersion keeps the value the object was initialised with.
        result.clientVersion = clientVersionProp ?: result.clientVersion
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumberProp
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumberProp
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: CreateSelfVisitPlanIn?) {
        if (value_ == null) {
            // Null is rejected here; wrapping this adapter with nullSafe() is what allows null
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including the nullable ones, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("lineID")
        this.intAdapter.toJson(writer, value_.lineID)
        writer.name("lastPatrolPlanID")
        this.intAdapter.toJson(writer, value_.lastPatrolPlanID)
        writer.name("ptrlPatrolPlan")
        this.nullablePtrlPatrolPlanAdapter.toJson(writer, value_.ptrlPatrolPlan)
        writer.name("ptrlPatrolPlanCustomerS")
        this.listOfPtrlPatrolPlanCustomerAdapter.toJson(writer, value_.ptrlPatrolPlanCustomerS)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
