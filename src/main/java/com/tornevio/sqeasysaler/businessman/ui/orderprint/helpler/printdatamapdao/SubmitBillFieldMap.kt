/*
 * Fetches a pending submit-bill record for printing and turns its header fields, per-customer
 * table rows and account totals into display strings. getOrderDetail loads the data through the
 * network service. That result goes to processHeaderMap and getReceivePaymentInfo, and each item
 * from getPrintTableList goes to processTableMap. Each mapper first checks the concrete data type
 * and returns an empty value when it does not match, so passing a header object where a row is
 * expected gives blank output rather than an error. All amounts are formatted with the same
 * decimal setting held in ditAmount.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPrintWaitSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GetPrintWaitSubmitBillData
import com.tornevio.sqeasysaler.businessman.model.rv.PrintWaitSubmitBillReconciliaCustomer
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class SubmitBillFieldMap :PrintDataAdapter {
    /**
     * Decimal precision is read once when the object is built, and every amount in this class is
     * formatted with it.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override suspend fun getOrderDetail(orderId:Int) : Result<PrintDataModelAdapter> {
        // When no user info is available, the employee id falls back to 0.
        val req= GetPrintWaitSubmitBillIn(
            id = orderId,
            eTypeID = UserInfoManager.getUserInfo()?.workEID?:0,
        )
        val result=RetrofitServiceImpl.getPrintWaitSubmitBill(req)
        return if (result.isSuccess){
            // A successful response with null data is still turned into a failure, so callers only
            // ever get success with a non-null model.
            val totalCount=result.getOrThrow().data ?:let {
                return Result.failure(Throwable("未找到相关数据"))
            }
            Result.success(totalCount)
        }else{
            // Passes on the service's own exception when there is one; otherwise a generic failure
            // message is returned.
            result.exceptionOrNull()?.let {
                return Result.failure(it)
            }?:return Result.failure(Throwable("流程执行异常"))
        }
    }

    override fun processHeaderMap(
        data: PrintDataModelAdapter,
        field: Field,
        holdPrefix: Boolean,
    ) : String {
        // Row objects or any other type give an empty string.
        if(data !is GetPrintWaitSubmitBillData) return ""
        var result=when(field.fieldName){
            "printDate"-> TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
            "eTypeName"-> {
                // The current user's name takes priority over the name stored on the bill.
                UserInfoManager.getUserInfo()?.name ?: (data.eTypeName ?: "")
            }
            "cycleDate"-> data.cycleDate?:""
            "billCount"-> {
                data.billCount.toString()
            }
            "yHTotal"-> {
                data.yhTotal.toStringSafety(ditAmount)
            }
            "uncollectedTotal"-> {
                data.uncollectedTotal.toStringSafety(ditAmount)
            }
            "expenseTotal"-> {
                data.expenseTotal.toStringSafety(ditAmount)
            }
            "deductionTotal"-> {
                data.deductionTotal.toStringSafety(ditAmount)
            }
            "advanceTotal"-> {
                data.advanceTotal.toStringSafety(ditAmount)
            }
            "refundCashTotal"-> {
                data.refundCashTotal.toStringSafety(ditAmount)
            }
            "arrearsTotal"-> {
                data.arrearsTotal.toStringSafety(ditAmount)
            }
            "billTotal"->{
                data.billTotal.toStringSafety(ditAmount)
            }
            "seizeSeat"-> "\n"
            else->{
                "无"
            }
        }
        // Custom header and tail lines print only their display name and discard the value
        // computed above, including the placeholder from the else branch.
        result=if(field.fieldName=="customHeader" || field.fieldName=="customTail"){
            field.disName?:""
        }else{
            // With holdPrefix, a billCount field whose disName is "Count" and whose value is 3
            // prints "Count：3". seizeSeat always stays a bare line break.
            if(field.fieldName != "seizeSeat" && holdPrefix) "${field.disName}："+result else result
        }
        return result
    }


    override fun processTableMap(
        data: PrintDataModelAdapter,
        field: Field
    ) : String {
        // Only customer row objects are mapped here; anything else gives an empty string.
        if(data !is PrintWaitSubmitBillReconciliaCustomer) return ""
        val noDataTips="无"
        return when(field.fieldName){
            "seizeSeat"-> "    "
            "billCode"-> {
                data.billCode ?: ""
            }
            "customerName"-> {
                data.customerName ?: ""
            }
            "billSKTotal"-> {
                data.billSKTotal.toStringSafety(ditAmount)
            }
            "expenseTotal"-> {
                data.expenseTotal.toStringSafety(ditAmount)
            }
            "deductionTotal"-> {
                data.deductionTotal.toStringSafety(ditAmount)
            }
            "billTotal"-> {
                data.billTotal.toStringSafety(ditAmount)
            }
            "yhTotal"-> {
                data.yhTotal.toStringSafety(ditAmount)
            }
            "uncollectedTotal"-> {
                data.uncollectedTotal.toStringSafety(ditAmount)
            }
            else->{
                "无"
            }
        }.let {
            // A blank value, such as a null bill code or customer name, is replaced by the
            // placeholder text, so a cell is never empty. The four-space seizeSeat cell is not
            // empty and passes through unchanged.
            if(it.isEmpty()){
                noDataTips
            } else it
        }
    }

    override fun getPrintTableList(data: PrintDataModelAdapter):List<PrintDataModelAdapter> {
        return if(data is GetPrintWaitSubmitBillData){
            // A null customer list gives no rows instead of failing.
            data.reconciliaCustomers ?: emptyList()
        }else{
            emptyList()
        }
    }

    override fun getReceivePaymentInfo(
        data: PrintDataModelAdapter,
        field: Field,
    ): List<String> {
        // Only the field named total produces lines; any other field returns an empty list.
        return if(data is GetPrintWaitSubmitBillData && field.fieldName=="total" ){
            mutableListOf<String>().apply {
                add("交账金额：${data.total.toStringSafety(ditAmount)}")
                addAll(
                    data.reconciliaAccounts?.map { "    "+ (it.accountName?:"")+"  "+it.total.toStringSafety(ditAmount).toString() }?: emptyList()
                )
            }
        }else{
            emptyList()
        }
    }
}
