/*
 * Round-trips request and reply models through one Moshi instance. The tests check that equal
 * objects come back, that reply JSON reads into nested data, and that missing fields take
 * defaults. BigDecimalAdapter is added with add and DefaultIfNullFactory with addLast, which puts
 * the factory after every adapter added with add.
 */
package com.tornevio.sqeasysaler.businessman.model

import com.squareup.moshi.Moshi
import com.tornevio.modulebase.moshi.BigDecimalAdapter
import com.tornevio.modulebase.moshi.DefaultIfNullFactory
import com.tornevio.modulemodel.`in`.AccountIn
import com.tornevio.modulemodel.`in`.CreateSalesOrderIn
import com.tornevio.modulemodel.`in`.SaleDetailsIn
import com.tornevio.modulemodel.`in`.SaleIndexIn
import com.tornevio.modulemodel.rv.CommonCreateOrderRv
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.GetExpenseRv
import com.tornevio.sqeasysaler.businessman.model.rv.LoginRv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/**
 * The login and sales-order models go through Moshi built as the app's Retrofit builds it, with
 * the generated adapters beside the models.
 */
class ModelJsonTest {
    /**
     * One Moshi serves every test, and an adapter is built from it for each model class.
     */
    private val moshi = Moshi.Builder()
        .add(BigDecimalAdapter)
        .addLast(DefaultIfNullFactory())
        .build()

    @Test
    fun loginAndSalesOrderModelsRoundTrip() {
        val login = LoginIn("13800000000", "secret", "1", "SN-01", clientVersion = 7)
        val loginAdapter = moshi.adapter(LoginIn::class.java)
        assertEquals(login, loginAdapter.fromJson(loginAdapter.toJson(login)))

        val loginRvAdapter = moshi.adapter(LoginRv::class.java)
        // trimMargin strips the leading | from the wrapped line, leaving a single JSON text.
        val loginRv = loginRvAdapter.fromJson(
            """{"status":true,"message":"ok","data":{"token":"t-1","isAtt":1,
              |"employees":{"id":3,"workEID":5,"name":"张三"},"company":{"id":1,"name":"演示公司"}}}"""
                .trimMargin()
        )!!
        assertTrue(loginRv.status)
        assertEquals("t-1", loginRv.data?.token)
        assertEquals(5, loginRv.data?.employees?.workEID)
        // After the second trip only data and message are compared, not the whole reply object.
        val loginRvAgain = loginRvAdapter.fromJson(loginRvAdapter.toJson(loginRv))!!
        assertEquals(loginRv.data, loginRvAgain.data)
        assertEquals("ok", loginRvAgain.message)

        // The amounts are BigDecimal, and 3 × 8.5 = 25.5 matches totalMoney and the account total.
        // clientVersion and loginTelNumber are set after construction, and the round trip must
        // keep them as well.
        val order = CreateSalesOrderIn(
            billSaleIndex = SaleIndexIn(billDate = "2024-05-01 10:00:00", customerID = 11, kTypeID = 2,
                eTypeID = 5, totalMoney = BigDecimal("25.5"), totalQty = BigDecimal("3")),
            billAccount = listOf(AccountIn(accountID = 1, total = BigDecimal("25.5"))),
            billSaleDetail = listOf(
                SaleDetailsIn(pTypeID = 7, unitID = 1, uQty = BigDecimal("3"), uPrice = BigDecimal("8.5"),
                    uTotal = BigDecimal("25.5"), Discount = BigDecimal("100"))
            )
        ).apply { clientVersion = 7; loginTelNumber = "13800000000" }
        val orderAdapter = moshi.adapter(CreateSalesOrderIn::class.java)
        val orderJson = orderAdapter.toJson(order)
        // The Discount field keeps its capitalised name in the JSON, and its value is written as
        // the quoted string "100".
        assertTrue(orderJson, orderJson.contains("\"Discount\":\"100\""))
        val orderAgain = orderAdapter.fromJson(orderJson)!!
        assertEquals(order, orderAgain)
        assertEquals("13800000000", orderAgain.loginTelNumber)

        val replyAdapter = moshi.adapter(CommonCreateOrderRv::class.java)
        val reply = replyAdapter.fromJson(
            """{"status":true,"data":{"billID":42,"billCode":"XS-0042","totalMoney":25.5,"printAuth":1}}"""
        )!!
        assertEquals(42, reply.data?.billID)
        assertEquals(BigDecimal("25.5"), reply.data?.totalMoney)
        // printAuth 1 must make checkPrintAuth true. totalMoney, read from the JSON number 25.5,
        // must equal BigDecimal("25.5"), including its scale of 1.
        assertTrue(reply.data!!.checkPrintAuth())
        assertEquals(reply.data, replyAdapter.fromJson(replyAdapter.toJson(reply))!!.data)
    }

    @Test
    fun repliesLeavingOutDefaultedFieldsTakeTheDefaults() {
        // The reply leaves out hasNextPage, and the product leaves out every field except pTypeId,
        // yet both still parse. hasNextPage reads as false.
        val expense = moshi.adapter(GetExpenseRv::class.java).fromJson("""{"status":true,"data":{"content":[]}}""")!!
        assertEquals(false, expense.data!!.hasNextPage)
        val pType = moshi.adapter(CreateOrderPType::class.java).fromJson("""{"pTypeId":7}""")!!
        assertEquals(7, pType.pTypeId)
    }
}
