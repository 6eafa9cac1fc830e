/*
 * Shows a bottom-anchored popup where the user narrows expense contract templates by state, by
 * type and by an EType picked on a separate screen. Every change made while the popup is shown
 * goes through tryFilter, which spins the refresh icon and calls onFilter with sureFilter false,
 * and the caller answers with setTotalElements so the count reappears on the confirm button.
 * Confirming copies the current selection into the last* fields and calls onFilter with sureFilter
 * true. On dismiss the last* snapshot is written back into the lists, the EType label and the
 * button text, so unconfirmed edits are dropped.
 */
package com.tornevio.modulecommon.select.expensecontractstemplate.dialog

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.popupwindow.BaseCoroutineScopePopupWindow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemPopupWindowCommonFilterLableViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonPopupWindowFilterExpenseContractTemplateBinding
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.GetExpenseContractTemplatesIn
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class FilterExpenseContractTemplatesDialog(fragment:Fragment) : BaseCoroutineScopePopupWindow(fragment){


    /**
     * Assigned in onViewCreated; any member that touches binding must not run before that
     * callback.
     */
    private lateinit var binding : ModuleCommonPopupWindowFilterExpenseContractTemplateBinding

    /**
     * Each entry pairs the id sent to onFilter (first) with the chip label (second); the position
     * fields index these lists, so they must stay below the list size.
     */
    private val templateStates = listOf(GetExpenseContractTemplatesIn.TEMPLATE_STATE_ENABLE_MAPPING)
    private val templateTypes = listOf(GetExpenseContractTemplatesIn.TEMPLATE_TYPE_ALL_MAPPING,
        GetExpenseContractTemplatesIn.TEMPLATE_TYPE_REBATE_MAPPING,
        GetExpenseContractTemplatesIn.TEMPLATE_TYPE_DISPLAY_MAPPING)

    /**
     * Confirmed EType, restored on dismiss; both fields start as Pair(0,""), the same value the
     * reset button applies.
     */
    private var lastSelectedEType : Pair<Int,String> = Pair(0,"")
    private var selectedEType : Pair<Int,String> = Pair(0,"")

    //合约模版状态选择的项
    private var templateStatePosition = 0
    //合约模版类型选择的项
    private var templateTypePosition = 0

    //上一次选择的项目,用于弹窗滑动关闭的时候显示上一次选择的过滤条件
    private var lastTemplateStatePosition = 0
    private var lastTemplateTypePosition = 0
    /**
     * Button text at the last confirm, which may carry a count from setTotalElements; it is
     * restored on dismiss so the label matches the restored filters.
     */
    private var lastSureTips : String = StringUtils.getString(R.string.module_common_sure)

    /**
     * Checked first in tryFilter: it is false until showPopupWindow and is cleared at the start of
     * onDismiss, so the restore done during dismiss sends no callbacks.
     */
    private var callbackFilter = false
    /**
     * Receives the ids from templateStates, templateTypes and selectedEType, plus whether the call
     * is a confirm (true) or a preview (false).
     */
    var onFilter: (templateState: Int,templateType: Int,eTypeId: Int,sureFilter:Boolean) -> Unit = { _,_,_,_-> }

    /**
     * Registered at construction on the host fragment, because the launcher has to exist before
     * that fragment is started. A result with no data or no "select_goods_classify" extra is
     * ignored; otherwise the picked id and name become the current EType.
     */
    private val launcherSelectedEType = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        val data = it.data
        data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
            selectedEType = Pair(it.id,it.name)
            setSelectedEType(selectedEType)
            tryFilter(sureFilter = false)
        }
    }
    init {
        // Caps the popup at half the screen height and anchors it to the bottom; setContentView
        // supplies the layout that onViewCreated binds.
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        popupGravity = Gravity.BOTTOM
        setContentView(R.layout.module_common_popup_window_filter_expense_contract_template)

    }

    /**
     * The reset, dismiss and result paths all go through here, so the label always shows
     * selectedEType.second.
     */
    private fun setSelectedEType(selectedEType: Pair<Int, String>) {
        this.selectedEType = selectedEType
        binding.tvStaffName.text = selectedEType.second
        tryFilter(sureFilter = false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleCommonPopupWindowFilterExpenseContractTemplateBinding.bind(contentView)
        initView()
    }

    override fun onDismiss() {
        super.onDismiss()
        //收起来的时候不回调
        callbackFilter = false
        //回退到上一次选择的项
        binding.rvContractState.bindingAdapter.setChecked(lastTemplateStatePosition,true)
        binding.rvStatusOfExpiry.bindingAdapter.setChecked(lastTemplateTypePosition,true)
        setSelectedEType(lastSelectedEType)
        //回退确定按钮
        binding.tvSure.text = lastSureTips
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        //弹出后才回调
        callbackFilter = true
    }
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    private fun initView(){
        initRecyclerView()
        initEvent()
    }

    private fun initRecyclerView(){

        binding.rvContractState.apply {
            // Flexbox wraps the chips onto new rows as the width runs out.
            layoutManager = FlexboxLayoutManager(this@FilterExpenseContractTemplatesDialog.context)
            setup {
                addType<Pair<Int, String>>(R.layout.module_common_item_popup_window_common_filter_lable_view)
                onBind {
                    val binding = this.getBinding<ModuleCommonItemPopupWindowCommonFilterLableViewBinding>()
                    val item = this.getModel<Pair<Int,String>>()
                    binding.tvContent.text = item.second
                    // The highlight comes from templateStatePosition, not from the adapter's
                    // checked set, so every selection change has to rebind the chips involved,
                    // which onChecked does with notifyItemChanged.
                    if (this.bindingAdapterPosition == templateStatePosition){
                        binding.llContainer.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.module_common_28C7BB)).build()
                        binding.tvContent.setTextColor(ColorUtils.getColor(R.color.module_common_white))
                    }else{
                        binding.llContainer.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.module_common_EDEDED)).build()
                        binding.tvContent.setTextColor(ColorUtils.getColor(R.color.module_common_333333))
                    }

                    binding.root.setOnClickListener {
                        setChecked(this.bindingAdapterPosition,true)
                    }
                }
                // Runs for each position whose checked state changes; only a check moves
                // templateStatePosition and sends a preview, while every event rebinds its chip so
                // the colors follow.
                onChecked { position, checked, _ ->
                    if (checked){
                        templateStatePosition = position
                        tryFilter(sureFilter = false)
                    }
                    notifyItemChanged(position)
                }
                singleMode = true
            }.models = templateStates
            // Marks position 0 as checked in the adapter without calling onChecked, which matches
            // the initial templateStatePosition of 0 so the adapter and the highlight agree.
            bindingAdapter.checkedPosition.add(0)
        }
        binding.rvStatusOfExpiry.apply {
            layoutManager = FlexboxLayoutManager(this@FilterExpenseContractTemplatesDialog.context)
            setup {
                addType<Pair<Int, String>>(R.layout.module_common_item_popup_window_common_filter_lable_view)
                onBind {
                    val binding = this.getBinding<ModuleCommonItemPopupWindowCommonFilterLableViewBinding>()
                    val item = this.getModel<Pair<Int,String>>()
                    binding.tvContent.text = item.second
                    // Same rule as the state list, measured against templateTypePosition; tapping
                    // the third chip sets it to 2, and onFilter then receives
                    // templateTypes[2].first.
                    if (this.bindingAdapterPosition == templateTypePosition){
                        binding.llContainer.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.module_common_28C7BB)).build()
                        binding.tvContent.setTextColor(ColorUtils.getColor(R.color.module_common_white))
                    }else{
                        binding.llContainer.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(15f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.module_common_EDEDED)).build()
                        binding.tvContent.setTextColor(ColorUtils.getColor(R.color.module_common_333333))
                    }

                    binding.root.setOnClickListener {
                        setChecked(this.bindingAdapterPosition,true)
                    }
                }
                singleMode = true
                onChecked { position, checked, _ ->
                    if (checked){
                        templateTypePosition = position
                        tryFilter(sureFilter = false)
                    }
                    notifyItemChanged(position)
                }
            }.models = templateTypes
            // Seeds position 0 as checked, matching the initial templateTypePosition.
            bindingAdapter.checkedPosition.add(0)
        }
    }


    private fun initEvent(){
        binding.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {

            // Each reset step sends its own preview through onChecked or setSelectedEType, so a
            // shown popup may call onFilter three times; the last* snapshot is left alone, so
            // dismissing without confirming undoes the reset.
            binding.rvContractState.bindingAdapter.setChecked(0,true)
            binding.rvStatusOfExpiry.bindingAdapter.setChecked(0,true)

            setSelectedEType(Pair(0, ""))
        })
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            //更新上一次的过滤条件, before the confirm dismisses the popup and onDismiss restores them
            lastTemplateTypePosition = templateTypePosition
            lastTemplateStatePosition = templateStatePosition
            lastSelectedEType = selectedEType

            // Saved before tryFilter, so a later dismiss restores this label rather than any count
            // that arrives after the confirm.
            lastSureTips = binding.tvSure.text.toString()
            tryFilter(sureFilter = true)
        })

        binding.llSelectStaff.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectEType()
        })
        binding.tvStaffName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectEType()
        })

    }

    /**
     * Called by the owner when filter results arrive: it stops the spinner and shows the confirm
     * button with the count, so a total of 12 gives the sure string followed by "(12条)".
     */
    fun setTotalElements(total : Int){
        binding.apply {
            ivRefresh.clearAnimation()
            tvSure.text = StringBuilder(StringUtils.getString(R.string.module_common_sure)).append("(").append(total.toString()).append("条").append(")").toString()
            tvSure.visibility = View.VISIBLE
            ivRefresh.visibility = View.GONE
        }
    }

    /**
     * Opens the selection route with the current EType id and an empty name; the pick comes back
     * through launcherSelectedEType.
     */
    private fun selectEType() {
        ARouterManager.startFragmentForResult(context,
            "/businessman/selectEType", CommonSelectEntity(id = selectedEType.first, name = ""),launcherSelectedEType)
    }

    /**
     * A preview (sureFilter false) hides the confirm button behind the spinning refresh icon until
     * setTotalElements runs, while a confirm leaves the button visible. For example, state 0, type
     * 1 and EType id 5 lead to onFilter(templateStates[0].first, templateTypes[1].first, 5,
     * false).
     */
    private fun tryFilter(sureFilter: Boolean){
        if (!callbackFilter)
            return
        if (!sureFilter){
            startAnimation()
            binding.ivRefresh.visibility = View.VISIBLE
            binding.tvSure.visibility = View.INVISIBLE
        }
        onFilter.invoke(templateStates[templateStatePosition].first,templateTypes[templateTypePosition].first,selectedEType.first,sureFilter)
    }

    private fun startAnimation() {
        // Loads a fresh rotation on each call; the clearAnimation in setTotalElements is what
        // stops it.
        val roLoadAnimation: Animation = AnimationUtils.loadAnimation(context,com.tornevio.modulecomponent.R.anim.module_component_anim_rotate)
        roLoadAnimation.fillAfter = true//设置控件停留在结束位置上
        binding.ivRefresh.startAnimation(roLoadAnimation)
    }
}
