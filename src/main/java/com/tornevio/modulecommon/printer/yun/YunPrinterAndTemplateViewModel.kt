/*
 * Holds the state for picking a printer and a print template for one bill, then either sends a
 * print request or returns the choice to the caller. checkArgs must run first to set the bill id,
 * bill type and query type. getPrinterAndTemplate then fills the two lists, and the UI flips their
 * check flags. checkSelected copies the checked entries into private fields, which startPrint and
 * buildEntity then read. Each request sets globalLoading around itself and reports its result or
 * error through tips.
 */
package com.tornevio.modulecommon.printer.yun

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecommon.printer.yun.YunPrintTemplateAdapter.PackYunPrintTemplateAdapter
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import com.tornevio.modulemodel.entity.SelectedYunPrintOrTemplateEntity
import com.tornevio.modulemodel.entity.YunPrinterEntity
import com.tornevio.modulemodel.`in`.GetYunPrinterAndTemplateIn
import com.tornevio.modulemodel.`in`.RequestYunPrintIn
import com.tornevio.modulemodel.rv.YunPrinter
import kotlinx.coroutines.launch

class YunPrinterAndTemplateViewModel : BaseViewModel() {
    private var billId = 0
    private var printBillType = 0
    private var selectedPrinter :YunPrinter? = null
    private var selectedTemplate :String? = null

    val tips = MutableLiveData<String>()
    val printerList = MutableLiveData<List<YunPrinter>>()
    val templateList = MutableLiveData<List<PackYunPrintTemplateAdapter>>()
    val queryType = MutableLiveData<Int>()


    fun checkArgs(data: GetYunPrinterAndTemplateEntity){
        this.printBillType = data.printBillType
        this.billId = data.billID
        queryType.value = data.queryType
    }



    fun getPrinterAndTemplate() {
        viewModelScope.launch{
            globalLoading.value = true
            // An unset queryType is sent as the orZero fallback, which the checkSelected rules
            // treat as needing both a printer and a template.
            val input = GetYunPrinterAndTemplateIn(printBillType, queryType.value.orZero())
            val result = RetrofitServiceImpl.getYunPrinterAndTemplate(input)
            // A success with null data leaves both lists unchanged.
            result.getOrNull()?.data?.let {
                printerList.value = it.yunPrinters.orEmpty()
                // Only templates whose name equals curStyleName start checked, so the server's
                // current style is preselected.
                templateList.value = it.styleNames.orEmpty().map { name ->
                    PackYunPrintTemplateAdapter(
                        name, name == it.curStyleName
                    )
                }
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }


    // queryType 0 needs both a printer and a template, 1 only a printer, 2 only a template
    fun checkSelected(): Boolean {
        // The selection is re-read from the lists on each call. startPrint and buildEntity use
        // only what the last call stored, so they see null if checkSelected was never run.
        selectedPrinter = printerList.value?.firstOrNull{ it.check }
        selectedTemplate = templateList.value?.firstOrNull{ it.check }?.templateName
        var checkRet = false
        // Only mode 0 posts a tip. Modes 1 and 2 fail without a message, and a null or unknown
        // queryType always passes.
        checkRet = when (queryType.value) {
            0 -> {
                if(selectedPrinter == null || selectedTemplate == null){
                    tips.value = "请选择打印机或打印模板"
                    false
                }else{
                    true
                }
            }
            2 -> {
                if(selectedTemplate == null){
                    false
                }else{
                    true
                }
            }
            1 -> {
                if(selectedPrinter == null){
                    false
                }else{
                    true
                }
            }
            else -> true
        }
        return checkRet
    }



    fun startPrint() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.requestYunPrint(
                RequestYunPrintIn(
                    billId,
                    printBillType,
                    selectedTemplate.orEmpty(),
                    selectedPrinter?.id.orZero()
                )
            )

            result.getOrNull()?.let {
                tips.value = "打印成功"
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }


    /**
     * Either part may be null, depending on which parts the query type required.
     */
    fun buildEntity(): SelectedYunPrintOrTemplateEntity {
        return SelectedYunPrintOrTemplateEntity(
            selectedPrinter?.let {
                YunPrinterEntity(it.id, it.deviceName.orEmpty())
            },
            selectedTemplate
        )
    }

}
