/*
 * Adapts a together-allocation bill to the print pipeline. getOrderDetail fetches the bill by id,
 * and the header fields are rendered from the returned TogetherAllocateDetail. getPrintTableList
 * then supplies its gatherPTypes as table rows, and processTableMap renders each row field by
 * field. The render methods return an empty string for any other model type, and field names they
 * do not handle fall back to the "无" literal.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler.printdatamapdao

import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTogetherAllocationDetailIn
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.model.rv.GetTogetherAllocationDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocateDetail
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocationPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter

class TogetherAllocatedPTypeFieldMap:PrintDataAdapter {
    /**
     * Read once, when the object is built, as the decimal-digit count passed to toStringSafety for
     * every quantity cell.
     */
    val ditQty: Int = DecimalConfigManager.DIT_QTY
    override suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter> {
        val result_: Result<GetTogetherAllocationDetailRv> = RetrofitServiceImpl.getTogetherAllocationDetail(GetTogetherAllocationDetailIn(dstbBillId = orderId))
        // On success, the response is accepted only when its data is non-null; a null body becomes
        // a failure with its own message.
        return result_.fold( {
            val data = result_.getOrThrow().data
            if (data != null) {
                Result.success(data)
            } else {
                Result.failure(Throwable("未找到数据"))
            }
        }, {
            // On failure, the original exception is passed on unchanged; the fallback message
            // applies only if none is present.
            result_.exceptionOrNull()?.run {
                Result.failure(this)
            } ?: Result.failure(Throwable("流程出现异常"))
        })
    }

    override fun processHeaderMap(data: PrintDataModelAdapter, field: Field, holdPrefix: Boolean): String {
        return if (data is TogetherAllocateDetail){
            // Count fields use the list sizes, with a null list counted as zero through orZero.
            // For example, three gatherBillInfos print as "3单", and a null gatherPTypes prints as
            // "0种".
            val dValue = when(field.fieldName){
                "billTypeName" ->
                    "配货单"
                "deliveryName" ->
                    data.deliveryName ?: ""
                "eTypeName" ->
                    data.eTypeName ?: ""
                "billCode","dstbBillCode" ->
                    data.dstbBillCode ?: ""
                "billDate","dstbBillDate" ->
                    data.createDate ?: ""
                "kTypeName" ->
                    data.kTypeName ?: ""
                "saleTotalQtyStr" ->
                    data.saleTotalQtyStr ?: ""
                "billSaleNumber" ->
                    "${data.gatherBillInfos?.size.orZero()}单"
                "returnTotalQtyStr" ->
                    data.returnTotalQtyStr ?: ""
                "summaryDetailNumber" ->
                    "${data.gatherPTypes?.size.orZero()}种"
                "seizeSeat" ->
                    "\n"
                "printDate" ->
                    TimeUtils.nowGTM8Time().toString(getPrintDateFormat())
                else -> "无"
            }
            // Custom header/tail fields print only their display name
            if (field.fieldName == "customHeader" || field.fieldName == "customTail"){
                // When holdPrefix is set, fields other than seizeSeat are printed as
                // "disName：value". seizeSeat always stays a bare newline, so the layout spacer
                // never gets a label.
                field.disName ?: ""
            }else if (field.fieldName != "seizeSeat" && holdPrefix){
                "${field.disName}：$dValue"
            }else{
                dValue
            }
        }else{
            ""
        }
    }

    override fun processTableMap(data: PrintDataModelAdapter, field: Field): String {
        return if (data is TogetherAllocationPType){
            // Quantity cells are formatted with ditQty digits and have the unit name appended,
            // which may be empty. seizeSeat gives four spaces as a column spacer.
            val longStr = when(field.fieldName){
                "refundQty" -> "${data.refundQty.toStringSafety(ditQty)}${data.refundUnitName ?: ""}"
                "returnAssistUnitName" -> data.returnAssistUnitName ?: ""
                "brandName" -> data.brandName ?: ""
                "standard" -> data.standard ?: ""
                "type" -> data.type ?: ""
                "pTypeCode" -> data.pTypeCode ?: ""
                "assistUnitName" -> data.assistUnitName ?: ""
                "barcode","littleBarcode" -> data.barcode ?: ""
                "uQty" -> "${data.dstbQty.toStringSafety(ditQty)}${data.unitName ?: ""}"
                "pTypeName" -> data.pTypeName ?: ""
                "seizeSeat" ->
                    "    "
                else -> "无"
            }
            // A null or empty text field is replaced by the fallback literal so the cell is not
            // blank. The seizeSeat spaces are not empty and are kept.
            if (longStr.isEmpty()){
                "无"
            }else{
                longStr
            }
        }else{
            ""
        }
    }

    override fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter> {
        // A null gatherPTypes yields no rows rather than an error.
        return if (data is TogetherAllocateDetail){
            data.gatherPTypes.orEmpty()
        }else{
            listOf()
        }
    }

    override fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String> {
        // This adapter never prints a receive/payment section.
        return listOf()
    }
}
