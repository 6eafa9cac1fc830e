/*
 * Turns a fetched receipt order into the text lines a print layout needs. getOrderDetail loads the
 * order as a Result, and the caller then passes the same PrintDataModelAdapter to processHeaderMap
 * for header fields, to getPrintTableList for the rows, and to getReceivePaymentInfo for the
 * account breakdown; each row goes to processTableMap. Every mapper checks the runtime type of its
 * input and returns an empty string or an empty list when the type does not match. Money values
 * are formatted with the decimal places in ditAmount.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceiptOrPaymentOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAndReceiptOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.ReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import java.math.BigDecimal

/**
 * 收款单打印字段映射
 */
class ReceiptOrderFieldMap : PrintDataAdapter {

    /**
     * The decimal place counts are read from DecimalConfigManager when an instance is created, and
     * ditAmount sets the places for every money value formatted below.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY//数量小数点位数
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT//百分比，折扣小数点位数
    val ditPrice = DecimalConfigManager.DIT_PRICE//单价小数点位数

    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val result =
            RetrofitServiceImpl.getReceiptOrderDetail(
                GetReceiptOrPaymentOrderDetailIn(orderId)
            )
        // A successful call with null data still becomes a failure. A failed call passes its own
        // exception through, and the last return is reached only when the result is neither a
        // success nor carrying an exception.
        if (result.isSuccess) {
            val data = result.getOrThrow().data
            return if (data == null) {
                Result.failure(Throwable("未找到数据"))
            } else {
                Result.success(data)
            }
        }
        result.exceptionOrNull()?.let {
            return Result.failure(it)
        }
        return Result.failure(Throwable("流程出现异常"))
    }


    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean,
    ): String {

        // Every header value is read from paymentIndex, and any other data type yields an empty
        // string.
        val r = if (data is ReceiptOrderDetailRv) {
            val pIndex = data.paymentIndex
            val key = field.fieldName
            val valueString: String = if (key == null) {
                "无"
            } else {
                // A null field name or an unknown key gives "无", and "customerName" reads
                // bTypeName just as "bTypeName" does. distotalMoney is totalMoney minus
                // discountMoney, with null treated as zero, so 100 and 5 print as 95.00 when
                // ditAmount is 2. printNumber prints the stored count plus one, so a stored 2
                // prints 3. A draft bill code gets the draft suffix appended.
                when (key) {
                    "seizeSeat" -> "\n"
                    "bTypeName" -> pIndex?.bTypeName ?: ""
                    "customerName" -> pIndex?.bTypeName ?: ""
                    "yrTotal" -> "${pIndex?.yrTotal.toStringSafety(ditAmount)}"
                    "distotalMoney" -> "${
                        (pIndex?.totalMoney ?: BigDecimal.ZERO).subtract(pIndex?.discountMoney ?: BigDecimal.ZERO)
                            .toStringSafety(ditAmount)
                    }"
                    "customerAddress" -> pIndex?.customerAddress ?: ""
                    "totalMoney" -> "${pIndex?.totalMoney.toStringSafety(ditAmount)}"
                    "phoneNumber" -> pIndex?.phoneNumber ?: ""
                    "telNumber" -> pIndex?.telNumber ?: ""
                    "eTypeName" -> pIndex?.eTypeName ?: ""
                    "creatorName" -> pIndex?.creatorName ?: ""
                    "printDate" -> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                    "billDate" -> pIndex?.billDate ?: ""
                    "createDate" -> pIndex?.createDate ?: ""
                    "billCode" -> if (pIndex?.checkDraft() == true)
                        (pIndex.billCode
                            ?: "") + "（草稿）" else pIndex?.billCode ?: ""
                    "printNumber" -> "${pIndex?.printNumber.orZero() + 1}"
                    "discountMoney" -> "${pIndex?.discountMoney.toStringSafety(ditAmount)}"
                    "remark" -> pIndex?.remark ?: ""
                    "arTotal" -> pIndex?.arTotal.toStringSafety(ditAmount)
                    "billTypeName" -> pIndex?.billTypeName ?: ""
                    "summary" -> pIndex?.summary ?: ""
                    "useYRTotal" -> pIndex?.useYRTotal.toStringSafety(ditAmount)
                    else -> "无"
                }
            }
            // Empty results become "无", so a blank remark prints as "无" rather than disappearing.
            val finalStr = if (valueString.isEmpty()) "无" else valueString
            // customHeader and customTail print only the display name and discard the value
            // computed above. When holdPrefix is set, the display name and a full-width colon go
            // before the value, for example "备注：无".
            val value: String = when (key) {
                "customHeader", "customTail" -> field.disName ?: ""
                "seizeSeat" -> finalStr // 占位符
                else -> if (holdPrefix) field.disName + "：" + finalStr else finalStr
            }

            value
        } else {
            ""
        }
        return r
    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        // A table cell is filled only when the row is a PaymentAndReceiptOrderDetail. "seizeSeat"
        // pads the cell with four spaces, and empty or unknown fields print "无".
        val r = if (data is PaymentAndReceiptOrderDetail) {
            val fieldStr: String = when (field.fieldName) {
                "outBillCode" -> data.outBillCode ?: ""  // 源单编码
                "outBillDate" -> data.outBillDate ?: ""
                "remark" -> data.remark ?: ""
                "totalMoney" -> data.totalMoney.toStringSafety(ditAmount)
                "seizeSeat" -> "    "
                else -> {
                    "无"
                }
            }
            if (fieldStr.isEmpty()) "无" else fieldStr
        } else {
            ""
        }
        return r
    }

    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        // The rows come from paymentDetail, and a null list gives no rows.
        return if (data is ReceiptOrderDetailRv) {
            data.paymentDetail ?: emptyList()
        } else {
            emptyList()
        }
    }

    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        return if (data is ReceiptOrderDetailRv) {
            // "billAccount" yields a total line followed by one indented line per account, and any
            // other field name yields nothing.
            when (field.fieldName) {
                "billAccount" -> {
                    val result = arrayListOf<String>()
                    val billAccount = data.billAccount
                    // The totals are summed as BigDecimal, so accounts of 30 and 70 produce
                    // "收款总额：100.00" when ditAmount is 2, followed by one line for each account.
                    val totalMoney = billAccount?.sumOf {
                        it.total
                    }
                    result.add("收款总额：${totalMoney.toStringSafety(ditAmount)}")
                    val remark = billAccount?.map {
                        "    ${it.accountName ?: ""}  ${it.total.toStringSafety(ditAmount)}"
                    }

                    remark?.let {
                        result.addAll(it)
                    }
                    result
                }
                else -> emptyList()
            }
        } else {
            emptyList()
        }
    }
}
