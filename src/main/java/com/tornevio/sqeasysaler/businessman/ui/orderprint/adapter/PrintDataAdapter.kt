package com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter

import com.tornevio.sqeasysaler.businessman.model.print.Field

/**
 * A print field map: loads the model of one kind of bill and turns the fields of a print template
 * (BlueToothPrintData) into the text RemoteTemplatePrintHelper lays out on the paper.
 */
interface PrintDataAdapter {

    /** How the "printDate" field shows the moment of printing. */
    fun getPrintDateFormat(): String = "yyyy-MM-dd HH:mm:ss"

    /** The bill to print, fetched from the server; a bill that cannot be found is a failure. */
    suspend fun getOrderDetail(orderId: Int): Result<PrintDataModelAdapter>

    /**
     * Text of a title, header or footer field of [data]; with [holdPrefix] the field's display
     * name leads ("客户：张三"), without it only the value stands (titles).
     */
    fun processHeaderMap(data: PrintDataModelAdapter, field: Field, holdPrefix: Boolean = true): String

    /** The rows of the template's table: product lines, accounts, bills. */
    fun getPrintTableList(data: PrintDataModelAdapter): List<PrintDataModelAdapter>

    /** Text of one table cell: [field] of the row [data]. */
    fun processTableMap(data: PrintDataModelAdapter, field: Field): String

    /** Lines that replace a field's single line (payment accounts and their amounts); empty when none. */
    fun getReceivePaymentInfo(data: PrintDataModelAdapter, field: Field): List<String>
}
