/*
 * Uploads the image at a given file path for OCR and publishes the recognized table through
 * tableData, reshaped into a header array plus one value array per header; a failure's message
 * goes to tips instead. The shared globalLoading flag is raised before the request and cleared
 * once either outcome is handled.
 */
package com.tornevio.sqeasysaler.businessman.ui.ocr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.io.File

class OcrIdentifyOrderViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()

    val tableData =
        MutableLiveData<Pair<Array<String>, Array<Array<String>>>>()

    fun recognizeTable(path: String) {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getOcrResult(File(path)).onSuccess { ocrResult ->
                val list = ocrResult.data?.tableRes ?: emptyList()
                // Headers are every key found in any row, in first-seen order, minus blank ones:
                // rows {a,b} and {b,c} give [a,b,c].
                val tableHeader = list.map { it.keys }.flatten().distinct().filter { it.isNotBlank() }
                // One column per header key, holding one value per row, blank where a row lacks that key
                val tableBody = tableHeader.map { key -> list.map { it[key] ?: "" }.toTypedArray() }
                tableData.value = tableHeader.toTypedArray() to tableBody.toTypedArray()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }
}
