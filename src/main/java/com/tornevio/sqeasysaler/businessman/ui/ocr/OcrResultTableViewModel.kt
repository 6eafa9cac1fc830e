/*
 * A BaseViewModel subclass that adds no state or behavior of its own.
 */
package com.tornevio.sqeasysaler.businessman.ui.ocr

import com.tornevio.modulebase.viewmodel.BaseViewModel

class OcrResultTableViewModel: BaseViewModel() {
}
