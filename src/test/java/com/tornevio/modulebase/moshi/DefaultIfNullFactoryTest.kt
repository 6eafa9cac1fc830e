/*
 * Checks Moshi null handling. MoshiUtils fills null members of NavigateToMap with their defaults,
 * and DefaultIfNullFactory, added last, keeps the exact decimals that BigDecimalAdapter reads.
 */
package com.tornevio.modulebase.moshi

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tornevio.modulebase.flutter.plugin.model.NavigateToMap
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultIfNullFactoryTest {

    /**
     * address stays null in the expected value, while the null latitude and type become 0.0 and
     * NavigateToMap.GAODE_TYPE.
     */
    private val json = """{"poiName":"Shop","address":null,"latitude":null,"longitude":120.123456789012,"type":null}"""

    @Test
    fun nullMembersTakeTheirDefaults() {
        assertEquals(
            NavigateToMap("Shop", null, 0.0, 120.123456789012, NavigateToMap.GAODE_TYPE),
            MoshiUtils.fromJson(json, NavigateToMap::class.java)
        )
    }

    @Test
    fun copiedNumbersKeepEveryDigit() {
        val moshi = Moshi.Builder().add(BigDecimalAdapter).addLast(DefaultIfNullFactory()).build()
        val adapter = moshi.adapter<Map<String, BigDecimal>>(
            Types.newParameterizedType(Map::class.java, String::class.java, BigDecimal::class.java)
        )
        // The null discount entry is dropped from the map, and all twenty digits of amount
        // survive, which a Double could not hold.
        assertEquals(
            mapOf("amount" to BigDecimal("12345678901234567.891")),
            adapter.fromJson("""{"amount":12345678901234567.891,"discount":null}""")
        )
    }
}
