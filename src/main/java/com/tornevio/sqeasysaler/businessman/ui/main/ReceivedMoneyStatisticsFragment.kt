/*
 * Shows received-money statistics as a list. The fragment takes an optional query type from its
 * arguments and stores it in the view model. It then asks the view model for data, both at start
 * and on pull-to-refresh. The view model publishes three LiveData values: the row list, which
 * becomes the RecyclerView's models; tip texts, shown as toasts; and a refreshing flag, which
 * drives the refresh layout. Rows are either header Triples or two kinds of detail entries.
 * Tapping a detail entry opens the detail fragment with an entity built from that row and the
 * current query type.
 */
package com.tornevio.sqeasysaler.businessman.ui.main

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemReceivedMoneyBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemReceivedMoneyHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ReceivedMoneyDetailEntity
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyList
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyReceivedAccountList
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyReceivedList
import com.tornevio.sqeasysaler.businessman.ui.main.home.ReceivedMoneyStatisticsDetailFragment
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class ReceivedMoneyStatisticsFragment: BaseDataBindingFragment<ModuleBusinessmanFragmentReceivedMoneyStatisticsBinding>() {

    private val viewModel: ReceivedMoneyStatisticsViewModel by viewModels()

    /**
     * Created without synchronization on the first question-icon tap, then reused for every later
     * tap.
     */
    private val questionDialog: QuestionDialog by lazy(LazyThreadSafetyMode.NONE) {
        QuestionDialog(mContext)
    }

    override fun getLayoutID() = R.layout.module_businessman_fragment_received_money_statistics

    /**
     * The query type is copied only when an entity argument is present, otherwise the view model
     * keeps its own default; both getData and the detail entities read viewModel.queryType.
     */
    override fun initModel() {
        val entity = tryGetArgument<ReceivedMoneyDetailEntity>()
        if(entity != null) {
            viewModel.queryType = entity.queryType
        }
    }

    /**
     * initRv runs before observer, so the adapter and its registered item types exist before any
     * list reaches setModels.
     */
    override fun initView() {
        initRv()
        observer()
        initEvent()
        initRefresh()
    }

    override fun initData() {
        viewModel.getData()
    }

    private fun initRefresh() {
        // Load-more is off because each getData call returns the whole list; the only reload path
        // is pull-to-refresh.
        baseBind.refresh.setEnableLoadMore(false)
        baseBind.refresh.setEnableOverScrollDrag(true)
        baseBind.refresh.setEnableOverScrollBounce(true)


    }

    private fun initRv() {
        // With no item animator, replacing the full list via setModels redraws rows without change
        // animations.
        baseBind.rv.itemAnimator = null
        baseBind.rv.linear().setup {
            // Header model: first is the label, second the amount, third picks the background
            // shape.
            addType<Triple<String, BigDecimal, Boolean>>(R.layout.module_businessman_item_received_money_header)
            addType<GetReceivedMoneyReceivedList>(R.layout.module_businessman_item_received_money)
            // Both detail classes share one layout, so onBind tells them apart by runtime type
            // rather than by view type.
            addType<GetReceivedMoneyReceivedAccountList>(R.layout.module_businessman_item_received_money)
            onBind {
                when(itemViewType) {
                    R.layout.module_businessman_item_received_money_header -> {
                        val model = getModel<Triple<String, BigDecimal, Boolean>>()
                        val binding = getBinding<ModuleBusinessmanItemReceivedMoneyHeaderBinding>()
                        binding.tvReceivedType.text = model.first
                        // The amount is prefixed with the currency symbol string and formatted to
                        // DecimalConfigManager.DIT_AMOUNT precision.
                        binding.tvMoney.text = StringUtils.getString(R.string.person_coin_symbol)+model.second.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                        // true rounds all four corners by 10dp; false rounds only two of them by
                        // 10dp.
                        if(model.third) {
                            binding.root.background = DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(10f).toFloat())
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }else{
                            binding.root.background = DrawableCreator.Builder()
                                .setCornersRadius(0f,0f,SizeUtils.dp2px(10f).toFloat(),SizeUtils.dp2px(10f).toFloat())
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }
                    }

                    R.layout.module_businessman_item_received_money ->{
                        // Read as the shared type GetReceivedMoneyList, then narrowed by the when
                        // below; any other subtype leaves the view unbound.
                        val model = getModel<GetReceivedMoneyList>()
                        val binding = getBinding<ModuleBusinessmanItemReceivedMoneyBinding>()
                        when(model) {
                            is GetReceivedMoneyReceivedList -> {
                                // Only rows whose type is 3 show the question icon; the icon is
                                // set to GONE otherwise, because recycled views may still have it
                                // visible.
                                binding.ivQuestion.visibility = if(model.type == 3) View.VISIBLE else View.GONE
                                // lastItem gives two 10dp rounded corners; every other row gets
                                // square corners, so a reused view never keeps an old shape.
                                if(model.lastItem) {
                                    binding.root.background = DrawableCreator.Builder()
                                        .setCornersRadius(SizeUtils.dp2px(10f).toFloat(),SizeUtils.dp2px(10f).toFloat(),0f,0f)
                                        .setSolidColor(ColorUtils.getColor(R.color.white))
                                        .build()
                                }else{
                                    binding.root.background = DrawableCreator.Builder()
                                        .setCornersRadius(0f)
                                        .setSolidColor(ColorUtils.getColor(R.color.white))
                                        .build()
                                }
                                binding.tvReceivedType.text = model.keyName?:""
                                binding.tvAmount.text = StringUtils.getString(R.string.person_coin_symbol)+ model.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                                // The quantity is formatted to DIT_QTY precision and followed by a
                                // count-unit suffix.
                                binding.tvQty.text = model.totalQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"笔"

                                // Listeners are replaced on every bind, so a recycled view always
                                // acts on its current model; the throttle wrapper limits rapid
                                // repeated taps.
                                binding.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
                                    questionDialog.show("筛选时间范围内的预收款单总笔数和金额，点击查看详情。",binding.ivQuestion)
                                })
                                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                                    // Received-type rows pass their own type and 0 as the account
                                    // id, while account rows pass 0 as the type and their
                                    // accountID.
                                    startFragment(ReceivedMoneyStatisticsDetailFragment::class.java,ReceivedMoneyDetailEntity(
                                        viewModel.queryType,
                                        model.type,
                                        0,
                                        model.keyName?:"",
                                        model.totalMoney,
                                        model.totalQty)
                                    )
                                })
                            }
                            is GetReceivedMoneyReceivedAccountList -> {
                                // Account rows never show the question icon, and hiding it here
                                // clears any visibility left over from a recycled received-type
                                // row.
                                binding.ivQuestion.visibility = View.GONE
                                if(model.lastItem) {
                                    binding.root.background = DrawableCreator.Builder()
                                        .setCornersRadius(SizeUtils.dp2px(10f).toFloat(),SizeUtils.dp2px(10f).toFloat(),0f,0f)
                                        .setSolidColor(ColorUtils.getColor(R.color.white))
                                        .build()
                                }else{
                                    binding.root.background = DrawableCreator.Builder()
                                        .setCornersRadius(0f)
                                        .setSolidColor(ColorUtils.getColor(R.color.white))
                                        .build()
                                }
                                // A null accountName shows as empty text; the same fallback is
                                // passed to the detail entity.
                                binding.tvReceivedType.text = model.accountName?:""
                                binding.tvAmount.text = StringUtils.getString(R.string.person_coin_symbol)+ model.totalMoney.toStringSafety(
                                    DecimalConfigManager.DIT_AMOUNT)
                                binding.tvQty.text = model.totalQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"笔"
                                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                                    startFragment(ReceivedMoneyStatisticsDetailFragment::class.java,ReceivedMoneyDetailEntity(
                                        viewModel.queryType,
                                        0,
                                        model.accountID,
                                        model.accountName?:"",
                                        model.totalMoney,
                                        model.totalQty)
                                    )
                                })
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun initEvent() {
        // Back closes the whole host activity rather than popping this fragment.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // Pull-to-refresh refetches everything; the refreshing LiveData later tells the layout
        // when to stop the indicator.
        baseBind.refresh.setOnRefreshListener {
            viewModel.getData()
        }
    }

    private fun observer() {
        viewModel.receivedMoneyList.observe(viewLifecycleOwner) {
            // Each emission replaces every row, including the headers, with the view model's newly
            // built list.
            baseBind.rv.setModels(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // The view model's refreshing state is handed to the smartRefresh extension on the
            // refresh layout.
            baseBind.refresh.smartRefresh(it)
        }
    }

}
