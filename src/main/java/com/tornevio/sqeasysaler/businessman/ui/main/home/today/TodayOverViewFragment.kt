/*
 * Shows one tab of the home page's today overview: net sales, gross profit, sales, returns, visit
 * orders and money received. position 1 selects the personal view, and any other value, including
 * the 0 that a missing argument gives, selects the team view. The host pushes figures through
 * setData. The fragment keeps the last figures in cachedData, so onCreateView can redraw them on a
 * new view and the eye toggle can redraw them masked or unmasked. The row click handlers open
 * report screens, narrowed to the current user in the personal view.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentPersonTodayOverviewBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ReceivedMoneyDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.main.ReceivedMoneyStatisticsFragment
import com.tornevio.sqeasysaler.businessman.ui.main.home.HomeViewModel
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.ETypeSaleReportFragment

class TodayOverViewFragment() : BaseFragment() {

    /**
     * position and queryType are kept in the arguments, so a page the system recreates (rotation,
     * process restore) through the no-argument constructor gets them back.
     */
    constructor(position: Int, queryType: Int) : this() {
        arguments = Bundle().apply {
            putInt("position", position)
            putInt("queryType", queryType)
        }
    }

    /**
     * Read from the arguments on every access instead of being stored in a field. A fragment built
     * without the two-argument constructor gets 0 for both values.
     */
    private val position get() = arguments?.getInt("position") ?: 0
    private val queryType get() = arguments?.getInt("queryType") ?: 0

    lateinit var binding: ModuleBusinessmanFragmentPersonTodayOverviewBinding

    /**
     * Starts as true for every new instance. The toggle writes this flag to storage but does not
     * read it back here.
     */
    private var todayOverViewVisible = true

    /**
     * Holds only figures that setData accepted. Data sent before the binding exists is dropped,
     * not stored.
     */
    private var cachedData : HomeViewModel.ToadyOverViewData?= null

    /**
     * Built on first tap, because requireContext() fails before the fragment is attached. NONE is
     * enough when all access is on the main thread.
     */
    private val questionDialog by lazy(LazyThreadSafetyMode.NONE) { QuestionDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.module_businessman_fragment_person_today_overview, container, false)
        // The listeners must be set on each new view. The cached figures are redrawn after this,
        // so a recreated view does not show empty rows.
        initView()

        cachedData?.let {
            setData(it)
        }

        return binding.root
    }

    private fun initView() {
        // Read once here. Each click handler uses this value and does not see a later change to
        // the user's info.
        val userInfo = UserInfoManager.userInfo

        if(position == 1) {
            binding.tvTodayOverViewTitle.text = "个人今日概况"
        } else binding.tvTodayOverViewTitle.text = "团队今日概况"

        binding.ivTodayOverViewPreview.setOnClickListenerWithShadow (ThrottleOnClickListener {
            toggleTodayOverViewVisible()
        })

        binding.tvReceiveMoney.setOnClickListenerWithShadow (ThrottleOnClickListener {
            val entity = ReceivedMoneyDetailEntity(
                queryType = queryType
            )
            startFragment(ReceivedMoneyStatisticsFragment::class.java, entity)
        })

        binding.tvSaleAmount.setOnClickListenerWithShadow (ThrottleOnClickListener {
            // Personal view: the report is limited to today (begin and end are both now) and to
            // the current user's employee id and name. Team view passes null, and the report
            // screen opens with no preset filter.
            val entity = if(position == 1) {
                GetSaleReportDetailEntity(
                    beginDate = TimeUtils.nowGTM8(),
                    endDate = TimeUtils.nowGTM8(),
                    eTypeIds = Pair(listOf(userInfo?.workEID.orZero()), userInfo?.name.orEmpty())
                )
            } else {
                null
            }

            startFragment(ETypeSaleReportFragment::class.java, entity)
        })

        binding.tvReturnAmount.setOnClickListenerWithShadow (ThrottleOnClickListener {
            // Opens the same report screen as the sales row, with the same filter.
            val entity = if(position == 1) {
                GetSaleReportDetailEntity(
                    beginDate = TimeUtils.nowGTM8(),
                    endDate = TimeUtils.nowGTM8(),
                    eTypeIds = Pair(listOf(userInfo?.workEID.orZero()), userInfo?.name.orEmpty())
                )
            } else {
                null
            }

            startFragment(ETypeSaleReportFragment::class.java, entity)
        })

        binding.tvSaleVisitsMoney.setOnClickListenerWithShadow (ThrottleOnClickListener {
            // Both branches limit the search to FXD vouchers. Only the personal view adds the
            // current user as eType.
            val entity = if(position == 1) {
                SearchOrderEntity(
                    eType = Pair(userInfo?.workEID.orZero(), userInfo?.name.orEmpty()),
                    vchType = listOf(VchType.FXD)
                )
            } else {
                SearchOrderEntity(
                    eType = null,
                    vchType = listOf(VchType.FXD)
                )
            }
            startFragment(OrderSearchFragment::class.java, entity)

        })

        binding.ivTodayOverQuestion.setOnClickListenerWithShadow (ThrottleOnClickListener {
            questionDialog.show(
                title = "实销金额：当日实际发生的销售业务金额和笔数，包含销售出库单、访销送货单、车销单等类型。\n退货金额：当日实际发生的退货金额和笔数，涵盖销售出库单、访销送货单、车销单等。\n访销抄单：当日访销订单的实际销售金额和笔数。\n实收金额：当日实际收到的款项金额，包含销售收款、收款单及预收款单。",
                binding.ivTodayOverQuestion
            )
        })
    }

    private fun toggleTodayOverViewVisible() {
        todayOverViewVisible = !todayOverViewVisible

        MMkvUtils.encode("homeTodayOverViewVisibleKey", todayOverViewVisible)
        binding.ivTodayOverViewPreview.setImageResource(
            if (todayOverViewVisible) R.mipmap.icon_preview_open else R.mipmap.icon_preview_off
        )

        // Redraws with the new flag. If no figures have arrived yet, a default ToadyOverViewData
        // is used, which sets cachedData to those defaults.
        setData(cachedData ?: HomeViewModel.ToadyOverViewData())
    }

    fun setData(data: HomeViewModel.ToadyOverViewData) {
        // Returns without caching when the view has not been inflated. onCreateView only replays
        // figures that came after an earlier view existed.
        if(!::binding.isInitialized) return

        cachedData = data

        binding.apply {
            // Each value goes through checkAuth with the visibility flag, and that call decides
            // the text shown for it.
            tvSales.text = "净销售额\n${data.totalNetSalesAmount.checkAuth(todayOverViewVisible)}元"
            // Gross profit also needs AuthManager.COST_VIEW_AUTH. If either that permission or the
            // visibility flag is false, the flag passed to checkAuth is false, even while the
            // other rows are shown.
            tvMaoRi.text = "毛利\n${data.maori.checkAuth(todayOverViewVisible && AuthManager.COST_VIEW_AUTH)}元 / ${data.saleMaori.checkAuth(todayOverViewVisible && AuthManager.COST_VIEW_AUTH)}"
            tvSaleAmount.text = "销售金额\n${data.saleTotalMoney.checkAuth(todayOverViewVisible)}元 / ${data.saleTotalQty.checkAuth(todayOverViewVisible)}笔"
            tvReturnAmount.text = "退货金额\n${data.refundTotalMoney.checkAuth(todayOverViewVisible)}元 / ${data.refundTotalQty.checkAuth(todayOverViewVisible)}笔"
            tvSaleVisitsMoney.text = "访销抄单\n${data.saleVisitsMoney.checkAuth(todayOverViewVisible)}元 / ${data.saleVisitsQty.checkAuth(todayOverViewVisible)}笔"
            tvReceiveMoney.text = "实收金额\n${data.receiveMoney.checkAuth(todayOverViewVisible)}元"
        }
    }
}
