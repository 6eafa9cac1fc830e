/*
 * A screen bound to the fragment_ocr_result_table layout through data binding, with a
 * fragment-scoped OcrResultTableViewModel that the viewModels delegate creates on first access.
 */
package com.tornevio.sqeasysaler.businessman.ui.ocr

import androidx.fragment.app.viewModels
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOcrResultTableBinding

class OcrResultTableFragment :
    BaseDataBindingFragment<FragmentOcrResultTableBinding>() {

    private val viewModel: OcrResultTableViewModel by viewModels()
    override fun getLayoutID(): Int = R.layout.fragment_ocr_result_table

    override fun initData() {
    }

    override fun initView() {
    }
}
