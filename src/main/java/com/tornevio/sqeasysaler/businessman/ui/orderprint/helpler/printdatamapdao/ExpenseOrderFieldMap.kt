/*
 * Turns an expense order's detail data into the text strings used for printing. getOrderDetail
 * fetches the order through RetrofitServiceImpl and wraps the result in a Result. processHeaderMap
 * and getPrintTableList read that returned model. The rows that getPrintTableList gives back are
 * the type that processTableMap reads. If any mapping method gets a model of the wrong type, it
 * returns an empty string or an empty list. Blank values and unknown field names become one fixed
 * placeholder string.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetExpenseOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.ExpenseOrderDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.ExpenseOrderDetailDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class ExpenseOrderFieldMap:PrintDataAdapter {
    /**
     * These decimal-place settings are read from DecimalConfigManager when the object is created.
     * Only ditAmount is used in this class, and it formats every money value.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE

    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val printFlow = RetrofitServiceImpl.getExpenseOrderDetail(
            GetExpenseOrderDetailIn(orderId)
        )
        // A successful call can still fail here: if the body or its data is null, the elvis
        // expression returns early. A failed call passes on its own exception, or a generic one if
        // it has none.
        return if (printFlow.isSuccess) {
            val finalData = printFlow.getOrNull()?.data
                ?: return Result.failure(Throwable("未找到相关数据"))
            Result.success(finalData)
        } else {
            val exception = printFlow.exceptionOrNull()
            return if (exception != null) {
                Result.failure(exception)
            } else {
                Result.failure(Throwable("流程执行异常"))
            }
        }
    }

    override fun processHeaderMap(data: PrintDataModelAdapter, field: Field, holdPrefix:Boolean): String {
        var simpleResult = ""
        if (data is ExpenseOrderDetailData) {
            val dIndex = data.index
            // Declared as var so that a blank result can be replaced with the placeholder below.
            var receipt = when (field.fieldName) {
                "billCode" -> {
                    // Drafts get a marker appended to the bill code
                    if (dIndex?.checkDraft() == true) {
                        (dIndex.billCode ?: "") + "（草稿）"
                    } else {
                        dIndex?.billCode ?: ""
                    }
                }
                "billDate" -> {
                    dIndex?.billDate ?: ""
                }
                "printDate" -> {
                    val time = TimeUtils.nowGTM8Time()
                    val format = time.toString(getPrintDateFormat())
                    format
                }
                "printNumber" -> {
                    // Prints the number this print will carry, not the stored count. A stored
                    // printNumber of 3 prints "4". A null count is treated as 0, so the first
                    // print shows "1".
                    val printCount = dIndex?.printNumber.orZero() + 1
                    printCount.toString()
                }
                "phoneNumber"-> {
                    dIndex?.phoneNumber ?: ""
                }
                "totalMoney" -> {
                    // Formats the amount to the amount decimal setting. toStringSafety still runs
                    // when dIndex is null.
                    dIndex?.totalMoney.toStringSafety(ditAmount)
                }
                "summary" -> {
                    dIndex?.summary ?: ""
                }
                "creatorName" -> {
                    dIndex?.creatorName ?: ""
                }
                "createDate" -> {
                    dIndex?.createDate ?: ""
                }
                "billTypeName" -> {
                    dIndex?.billTypeName ?: ""
                }
                "eTypeName" -> {
                    dIndex?.eTypeName ?: ""
                }
                "customerName" -> {
                    dIndex?.customerName ?: ""
                }
                "customerAddress" -> {
                    dIndex?.customerAddress ?: ""
                }
                "seizeSeat" -> {
                    "\n"
                }
                "telNumber" -> {
                    dIndex?.telNumber ?: ""
                }
                "remark" -> {
                    dIndex?.remark ?: ""
                }
                else -> {
                    "无"
                }
            }
            // Empty values, including those from unknown field names, print the placeholder
            // instead of a blank.
            if (receipt.isEmpty()) {
                receipt = "无"
            }
            // Custom header and tail fields print their display name as literal text and ignore
            // the looked-up value. If disName is null, the result stays empty.
            if (field.fieldName == "customHeader" || field.fieldName == "customTail") {
                field.disName?.let { simpleResult = it }
            } else {
                // The seizeSeat filler is a bare line break and never gets a label. For other
                // fields, holdPrefix decides the format: with a label, disName "Phone" and value
                // "123" give "Phone：123"; without one, only "123" is printed.
                if(field.fieldName == "seizeSeat" || !holdPrefix) {
                    simpleResult = receipt
                }else {
                    simpleResult = field.disName +"："+ receipt
                }
            }
        }
        return simpleResult
    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        var simpleResult = ""
        // Any model other than a detail row returns an empty string.
        if (data is ExpenseOrderDetailDetail) {
            val receipt = when (field.fieldName) {
                "brandName" -> {
                    data.brandName ?: ""
                }
                "accountName" -> {
                    data.accountName ?: ""
                }
                "remark" -> {
                    data.remark ?: ""
                }
                "totalMoney" -> {
                    data.totalMoney.toStringSafety(ditAmount)
                }
                "seizeSeat" -> {
                    "    "
                }
                else -> {
                    "无"
                }
            }
            // Blank cells get the same placeholder rule as header fields. The four-space seizeSeat
            // filler is not empty, so it is printed as it is.
            if (receipt.isEmpty()) {
                simpleResult = "无"
            } else {
                simpleResult = receipt
            }
        }
        return simpleResult
    }

    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        return if (data is ExpenseOrderDetailData) {
            // A null detail list gives zero table rows instead of a failure.
            val details = data.details ?: emptyList()
            details
        } else {
            emptyList()
        }
    }

    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        if (data is ExpenseOrderDetailData) {
            // Only the billAccount field produces lines. Each account prints its name, two spaces,
            // then its total formatted to the amount decimals, for example "Cash  " followed by
            // the total. A null account list gives no lines.
            if (field.fieldName == "billAccount") {
                val billAccount = data.billAccount ?: return emptyList()
                return billAccount.map {
                    val value = it.accountName ?: ""
                    value + "  " + it.total.toStringSafety(ditAmount)
                }
            }
        }
        return emptyList()
    }
}
