/*
 * Writes the finished remark text into the view model's remark value, replacing any earlier text.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

/**
 * 合同备注的输入完成事件
 *
 * @property fragment 当前负责添加合同的碎片
 */
class RemarkInputCallback(private val fragment: ExpenseContractsAddFragment):(String)->Unit {
    override fun invoke(it: String) {
        fragment.viewModel.remark.value=it
    }
}
