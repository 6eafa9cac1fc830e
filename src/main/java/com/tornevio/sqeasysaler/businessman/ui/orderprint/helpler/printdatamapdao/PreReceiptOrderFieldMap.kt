/*
 * Prepares a pre-receipt order for printing: it fetches the order detail, turns header field names
 * into display text and turns payment-account rows into table cells. getOrderDetail yields a
 * PreReceiptOrderDetailData. processHeaderMap reads that object's advancePaymentIndex.
 * getPrintTableList hands out its billAccount entries, and processTableMap renders each entry that
 * is a PaymentAccount. Money values are formatted with the ditAmount setting.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GetPreReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.model.rv.PreReceiptAdvancePaymentIndex
import com.tornevio.sqeasysaler.businessman.model.rv.PreReceiptOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class PreReceiptOrderFieldMap : PrintDataAdapter {
    /**
     * These settings are read from DecimalConfigManager when the instance is built; ditAmount is
     * the one passed to toStringSafety for money values below.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    val ditPrice = DecimalConfigManager.DIT_PRICE
    /**
     * The call has three outcomes. A successful call with non-null data gives success with that
     * data. A successful call with null data gives a failure with a fixed message. A failed call
     * passes on its own exception, or a generic message if none was recorded.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val reOrderDetail = RetrofitServiceImpl.getPreReceiptOrderDetail(GetOrderDetailIn(orderId))
        return if (reOrderDetail.isSuccess) {
            reOrderDetail.getOrThrow().data?.let {
                Result.success(it)
            } ?: Result.failure(Throwable("未找到数据"))
        } else {
            reOrderDetail.exceptionOrNull()?.let { Result.failure(it) } ?: Result.failure(
                Throwable("流程出现异常")
            )
        }
    }

    /**
     * Returns an empty string unless data is a PreReceiptOrderDetailData. When advancePaymentIndex
     * is null, every data-backed field maps to empty text, which is then replaced by the
     * placeholder.
     */
    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean
    ): String {
        var result = ""
        if (data is PreReceiptOrderDetailData) {
            var originResult = when (field.fieldName) {
                "billCode" -> {
                    data.advancePaymentIndex?.let {
                        // A draft gets the draft suffix even when billCode is null, so the suffix
                        // alone is printed.
                        if (it.checkDraft()) (it.billCode ?: "") + "草稿"
                        else it.billCode ?: ""
                    } ?: ""
                }

                "billDate" -> {
                    data.advancePaymentIndex?.billDate ?: ""
                }

                "billTypeName" -> {
                    data.advancePaymentIndex?.billTypeName ?: ""
                }

                "eTypeName" -> {
                    data.advancePaymentIndex?.eTypeName ?: ""
                }

                "bTypeName" -> {
                    data.advancePaymentIndex?.bTypeName ?: ""
                }

                "customerAddress" -> {
                    data.advancePaymentIndex?.customerAddress ?: ""
                }

                "remark" -> {
                    data.advancePaymentIndex?.remark ?: ""
                }

                "printDate" -> {
                    // The print time is taken now, at mapping time, and is not read from the
                    // order.
                    TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                }

                "printNumber" -> {
                    // Prints the stored count plus one, so this print's own ordinal shows: a
                    // stored 2 prints as 3.
                    data.advancePaymentIndex?.printNumber.orZero().plus(1).toString()
                }
                "seizeSeat" -> {
                    "\n"
                }

                "summary" -> {
                    data.advancePaymentIndex?.summary ?: ""

                }

                "arTotal" -> {
                    data.advancePaymentIndex?.arTotal.toStringSafety(ditAmount)

                }

                "creatorName" -> {
                    data.advancePaymentIndex?.creatorName ?: ""

                }

                "discountMoney" -> {
                    data.advancePaymentIndex?.discountMoney.toStringSafety(ditAmount)

                }

                "totalMoney" -> {
                    data.advancePaymentIndex?.totalMoney.toStringSafety(ditAmount)

                }

                "telNumber" -> {
                    data.advancePaymentIndex?.telNumber ?: ""

                }

                "phoneNumber" -> {
                    data.advancePaymentIndex?.phoneNumber ?: ""

                }

                "useYRTotal" -> {
                    data.advancePaymentIndex?.useYRTotal.toStringSafety(ditAmount)

                }

                "createDate" -> {
                    data.advancePaymentIndex?.createDate ?: ""

                }
                else -> {
                    "无"
                }
            }
            // Empty values from missing data, and unknown field names, both end up as the same
            // placeholder, so a printed value is never blank.
            originResult = originResult.ifEmpty { "无" }
            // Custom header and tail lines print their disName as it is and ignore the mapped
            // value; a null disName leaves the result empty.
            if (field.fieldName == "customHeader" || field.fieldName == "customTail") {
                result = field.disName ?: result
            } else if (field.fieldName == "seizeSeat") {
                result = originResult
            } else {
                // With holdPrefix the label and a full-width colon come first, e.g. disName
                // "Customer" and value "A" give "Customer：A".
                result = if (holdPrefix){
                    field.disName + "：" + originResult
                }else{
                    originResult
                }
            }
        }

        return result
    }

    /**
     * Renders one table cell. Rows that are not PaymentAccount give an empty string, and seizeSeat
     * gives four spaces of column padding.
     */
    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        var result = ""
        if (data is PaymentAccount) {
            result = when (field.fieldName) {
                "accountName" -> {
                    data.accountName ?: ""
                }
                "total" -> {
                    data.total.toStringSafety(ditAmount)
                }
                "seizeSeat" -> {
                    "    "
                }
                else -> {
                    "无"
                }
            }
            // An empty account name, or an empty formatted total, prints as the placeholder.
            result = result.ifEmpty {
                "无"
            }
        }
        return result
    }


    override fun getPrintTableList(data: PrintDataModelAdapter):
            List<PrintDataModelAdapter> {
        // A null billAccount or another data type gives no rows, so no table cells are requested.
        return if (data is PreReceiptOrderDetailData) {
            data.billAccount ?: listOf()
        } else {
            listOf()
        }
    }

    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        // Always returns an empty list, so this order type adds no receive or payment lines.
        return listOf()
    }
}
