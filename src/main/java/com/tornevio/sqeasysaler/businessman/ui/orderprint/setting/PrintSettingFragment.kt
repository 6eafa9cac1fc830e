/*
 * Shows the print settings for an order and starts printing. The order detail argument is handed
 * to the view model, and the activity closes if there is none. LiveData from the view model fills
 * the labels and five bottom-anchored selection dialogs. Row clicks open those dialogs, and each
 * pick goes back to a view model method. Each emission of printEntity starts PrintService with the
 * current copy count, encoding and line feed count.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.setting

import android.view.Gravity
import androidx.core.view.isVisible
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPrintSettingBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.PrintStyleEntity
import com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth.BluetoothScannerFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.printcmd.PrintService

/**
 * 打印设置页面相关界面的Fragment
 */
class PrintSettingFragment : BaseDataBindingFragment<FragmentPrintSettingBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_print_setting

    /**
     * Lazy values here use LazyThreadSafetyMode.NONE, which does no locking, so they must only be
     * touched from one thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        PrintSettingViewModel()
    }

    /**
     * Each option has its own dialog instance, so each keeps its own list and click callback.
     */
    private val choosePaperStyleDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
        }
    }

    private val choosePrintQtyDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
        }
    }

    private val choosePrintTemplateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
        }
    }

    private val choosePrintEncodeDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
        }
    }
    private val choosePrintLineFeedCountDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
        }
    }

    override fun initModel() {
        // A missing argument ends the activity instead of leaving the view model without an order.
        val args = tryGetArgument<GetOrderDetailEntity>()
        if (args == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(args)
        }


    }

    override fun initView() {
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getPrintPaperStyle()
    }

    override fun onResume() {
        super.onResume()
        // This query runs on every resume, not only once, so the printer label is refreshed after
        // returning from the scanner page opened by the printer row.
        viewModel.getBluetToothDevise()
    }

    private fun initObserve() {
        viewModel.apply {

            // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
            // even if the fragment lives on.
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }

            tips.observe(viewLifecycleOwner) {
                // Any string posted to tips becomes a toast, including the tip set by the template
                // row click handler.
                ToastUtils.show(it)
            }

            blueToothName.observe(viewLifecycleOwner) {
                baseBind.tvPrinter.text = it
            }

            paperStyleList.observe(viewLifecycleOwner) {
                // Incoming option lists replace the dialog contents; the dialogs only display
                // whatever was last submitted.
                choosePaperStyleDialog.submitList(it)
            }
            printQtyList.observe(viewLifecycleOwner) {
                choosePrintQtyDialog.submitList(it)
            }
            selectedPaperStyle.observe(viewLifecycleOwner) {
                baseBind.tvPaperStyle.text = it?.text ?: ""
            }
            printQty.observe(viewLifecycleOwner) {
                // The count is wrapped in fixed text, so 2 shows as "打印份数：2份".
                baseBind.tvChoosePrintNumberOfCopes.text = "打印份数：$it" + "份"
            }
            printEntity.observe(viewLifecycleOwner) {
                // A null copy count falls back to 1 before it is passed to PrintService.
                val printQty = viewModel.printQty.value ?: 1
                val printCmdEncodeName = viewModel.selectedEncode.value ?: ""
                val lineFeedCount = viewModel.selectLineFeedCount.value.orZero(1)
                // Printing starts here, when printEntity emits, not in the print button handler,
                // which only calls viewModel.print().
                PrintService.startService(
                    mActivity,
                    printQty,
                    printCmdEncodeName,
                    lineFeedCount,
                    it
                )
            }
            selectPrintTemplate.observe(viewLifecycleOwner) {
                choosePrintTemplateDialog.submitList(it)
            }
            printTemplateName.observe(viewLifecycleOwner) {
                baseBind.tvPrintStyle.text = it
            }
            hasSelectTemplate.observe(viewLifecycleOwner) {
                // The template row is hidden while hasSelectTemplate is false.
                baseBind.lyChoosePrintStyle.isVisible = it
            }
            selectPrintEncodeTypes.observe(viewLifecycleOwner) {
                choosePrintEncodeDialog.submitList(it)
            }
            selectedEncode.observe(viewLifecycleOwner) {
                baseBind.tvPrintEncode.text = it
            }
            selectLineFeedCountList.observe(viewLifecycleOwner) {
                choosePrintLineFeedCountDialog.submitList(it)
            }
            selectLineFeedCount.observe(viewLifecycleOwner) {
                // A count of 3 is shown as "3行".
                baseBind.tvPrintLineFeedCount.text = "${it}行"
            }
        }
    }

    private fun initEvent() {
        // Every click handler is wrapped in ThrottleOnClickListener, which limits repeated taps.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.lyChoosePrinter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The printer row opens the Bluetooth scanner page; the chosen device appears after
            // onResume re-reads it.
            startFragment(BluetoothScannerFragment::class.java)
        })

        baseBind.lyChoosePaperStyle.setOnClickListenerWithShadow(ThrottleOnClickListener {
            choosePaperStyleDialog.showPopupWindow()
        })

        baseBind.tvChoosePrintNumberOfCopes.setOnClickListenerWithShadow(ThrottleOnClickListener {
            choosePrintQtyDialog.showPopupWindow()
        })

        baseBind.tvPrint.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.print()
        })

        baseBind.lyChoosePrintStyle.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The template dialog only opens when the template list is non-null and non-empty;
            // otherwise a tip is posted and shown as a toast by the observer on tips.
            if (viewModel.selectPrintTemplate.value.isNotNullOrEmpty())
                choosePrintTemplateDialog.showPopupWindow()
            else viewModel.tips.value = "未配置任何可用模板"
        })

        // Picks from the paper style and copy count dialogs go to the view model through method
        // references.
        choosePaperStyleDialog.onClickListener = viewModel::choosePaperStyle
        choosePrintQtyDialog.onClickListener = viewModel::choosePrintQty
        // Only the id of the picked template goes to the view model.
        choosePrintTemplateDialog.onClickListener = {
            viewModel.choosePrintTemplate(it.id)
        }

        baseBind.lyChoosePrintEncodeType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            choosePrintEncodeDialog.showPopupWindow()
        })

        baseBind.lyChoosePrintLineFeedCount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            choosePrintLineFeedCountDialog.showPopupWindow()
        })

        // Encoding and line feed picks pass the whole selected item to the view model.
        choosePrintEncodeDialog.onClickListener = {
            viewModel.choosePrintEncode(it)
        }
        choosePrintLineFeedCountDialog.onClickListener = {
            viewModel.choosePrintLineFeedCount(it)
        }
    }
}
