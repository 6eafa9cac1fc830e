/*
 * Converts Login to and from JSON objects with Moshi, handing each field to an adapter obtained
 * from the Moshi instance at construction. fromJson reads keys in any order and records in a
 * bitmask which of the seven fields appeared. When all seven appeared it calls the primary
 * constructor; otherwise it reflectively calls the Kotlin defaults constructor, so missing fields
 * keep their declared defaults. toJson writes the seven fields in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Login>() {
  /**
   * The order of these names fixes the index selectName returns, and both the when branches and
   * the mask bits in fromJson depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employees",
      "company", "functions", "token", "role", "isAtt", "isAttEType")

  private val nullableEmployeesAdapter: JsonAdapter<Employees?> =
      moshi.adapter(Employees::class.java, emptySet(), "employees")

  private val nullableCompanyAdapter: JsonAdapter<Company?> =
      moshi.adapter(Company::class.java, emptySet(), "company")

  private val nullableListOfHomeMenuAdapter: JsonAdapter<List<HomeMenu>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeMenu::class.java),
      emptySet(), "functions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val nullableRoleAdapter: JsonAdapter<Role?> =
      moshi.adapter(Role::class.java, emptySet(), "role")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "isAtt")

  /**
   * Caches the defaults constructor after its first lookup; it is volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Login>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Login").append(')') }

  override fun fromJson(reader: JsonReader): Login {
    var employees: Employees? = null
    var company: Company? = null
    var functions: List<HomeMenu>? = null
    var token: String? = null
    var role: Role? = null
    // These start at 0 so the int slots of the defaults constructor receive a value even when the
    // key is absent; the mask then makes the constructor use the default instead.
    var isAtt: Int? = 0
    var isAttEType: Int? = 0
    // Each set bit marks a field not yet read, and bit n belongs to option index n; clearing all
    // seven low bits of -1 yields -128.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          employees = nullableEmployeesAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          company = nullableCompanyAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          functions = nullableListOfHomeMenuAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          role = nullableRoleAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          // A JSON null for an Int field throws instead of falling back to the default.
          isAtt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAtt",
              "isAtt", reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          isAttEType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAttEType",
              "isAttEType", reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        else -> {
          // selectName only returns -1 or a known index
        }
      }
    }
    reader.endObject()
    // Example: a body with only token and role clears bits 3 and 4, giving -25, so the reflective
    // branch runs and the other five fields take their defaults.
    return if (mask0 == -128 ) {
      // All parameters with defaults are set, invoke the constructor directly
      Login(
        employees = employees,
        company = company,
        functions = functions,
        token = token,
        role = role,
        isAtt = isAtt!!,
        isAttEType = isAttEType!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?:
          Login::class.java.getDeclaredConstructor(Employees::class.java, Company::class.java,
          List::class.java, String::class.java, Role::class.java, Int::class.java,
          Int::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
        employees,
        company,
        functions,
        token,
        role,
        isAtt,
        isAttEType,
        mask0,
        null
      )
    }
  }

  /**
   * Only non-null values are accepted; the message points callers to nullSafe for nullable Login
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: Login?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employees")
    nullableEmployeesAdapter.toJson(writer, value_.employees)
    writer.name("company")
    nullableCompanyAdapter.toJson(writer, value_.company)
    writer.name("functions")
    nullableListOfHomeMenuAdapter.toJson(writer, value_.functions)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("role")
    nullableRoleAdapter.toJson(writer, value_.role)
    writer.name("isAtt")
    intAdapter.toJson(writer, value_.isAtt)
    writer.name("isAttEType")
    intAdapter.toJson(writer, value_.isAttEType)
    writer.endObject()
  }
}
