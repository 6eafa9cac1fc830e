/*
 * Shows a centered, dimmed popup that presents one display-examine requirement: a heading built
 * from product or brand fields, a remark, a list of display type names and a list of reference
 * images. Init sets the size and layout, and onViewCreated binds the views and wires both lists,
 * so setData has to run after the content view is bound. Tapping a reference image opens a preview
 * dialog over the full image list, starting at the tapped image.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.examine.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.rv.ExpenseContractDisplayExamine
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemImageBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayExamineDisplayTypeViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding
import kotlin.LazyThreadSafetyMode
import razerdp.basepopup.BasePopupWindow

class DisplayExamineRequirementDialog(fragment: Fragment) :
    BasePopupWindow(fragment) {
    private lateinit var binding: ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding

    /**
     * Kept so an image tap can rebuild the preview list from the latest data passed to setData.
     */
    private var displayData: ExpenseContractDisplayExamine? = null

    /**
     * Created on the first image tap and reused afterwards; NONE skips locking because it is only
     * read inside click callbacks.
     */
    private val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(fragment)
    }

    init {
        // The cap is two thirds of the screen height, for example 1600 px on a 2400 px screen;
        // multiplying before dividing keeps the integer result exact.
        setMaxHeight(ScreenUtils.getScreenHeight() * 2 / 3)  //默认高度为2/3的手机屏幕的高度
        setPopupGravity(Gravity.CENTER)
        setOverlayMask(true)
        setContentView(R.layout.module_businessman_popup_window_expense_contract_display_examine_requirement)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleBusinessmanPopupWindowExpenseContractDisplayExamineRequirementBinding.bind(
            contentView
        )
        initView()

    }

    private fun initView() {
        initRecycler()
        initEvent()
    }

    private fun initRecycler() {
        binding.rvDisplayTypes.linear().setup {
            addType<String>(R.layout.module_businessman_item_expense_contract_display_examine_display_type_view)
            onBind {
                getBinding<ModuleBusinessmanItemExpenseContractDisplayExamineDisplayTypeViewBinding>().apply {
                    tvContent.text = getModel<String>()
                }
            }
        }
        binding.rvReferImages.linear().setup {
            addType<String>(R.layout.item_image)
            onBind {
                // This matches the only registered item type, so every image row gets this
                // binding.
                if (itemViewType == R.layout.item_image) {
                    getBinding<ItemImageBinding>().apply {
                        val url = getModel<String>()
                        deleteIv.visibility = View.GONE
                        imageIv.load(url) {
                            error(R.mipmap.icon_placeholder)
                            placeholder(R.mipmap.icon_placeholder)
                        }
                        root.setOnClickListener(ThrottleOnClickListener {
                            // Every image URL is wrapped in ImagePreviewModel, or an empty list is
                            // used when no data is set, and the row's adapter position picks the
                            // starting image, so tapping the third row opens index 2.
                            imagePreviewDialog.submit(
                                displayData?.image?.map { ImagePreviewModel(it) } ?: emptyList(),
                                bindingAdapterPosition
                            )
                            imagePreviewDialog.showPopupWindow()
                        })
                    }
                }
            }
        }
    }

    private fun initEvent() {
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
        binding.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
    }

    fun setData(
        data: ExpenseContractDisplayExamine,
    ) {
        this.displayData = data
        // With displayType 0, standard and type are appended with "+" and "/" and each is skipped
        // when null or empty, so "500ml" and "box" give "+500ml/box"; any other type adds nothing.
        val speStr = if (data.displayType == 0) {  //陈列类型为商品陈列
            val preStr = if (displayData?.standard.isNullOrEmpty()) "" else "+${displayData?.standard}"
            val lastStr =if (displayData?.type.isNullOrEmpty()) "" else "/${displayData?.type}"
            "$preStr$lastStr"
        } else {  //陈列类型为品牌陈列
            ""
        }

        // Only displayType 1 gets the brand prefix, and a null outName becomes empty, so
        // displayType 0 with outName "Cola" reads "Cola+500ml/box".
        binding.tvProductOrBrandName.text =
            (if (data.displayType == 1) "品牌 - " else "") +
                    (displayData?.outName ?: "") + speStr
        binding.tvRequirement.text = data.remark ?: ""
        // Null lists fall back to empty lists, so both recyclers always receive a non-null model
        // list.
        binding.rvDisplayTypes.setModels(displayData?.displayName ?: emptyList())
        binding.rvReferImages.setModels(displayData?.image ?: emptyList())
    }
}
