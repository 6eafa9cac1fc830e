/*
 * Screen for building an account reconciliation. The user picks a customer, a date range, drawer
 * filters for bill type and status, and a receiving employee. The fragment hands each choice to
 * AddAccountReconciliationViewModel and loads the matching orders into a checkable list. It only
 * forwards user actions and renders the view model's LiveData; all loading, totals and creation
 * happen in the view model. Every filter change clears the select-all box and reloads with
 * getData(true). When addNewOrderToAccountReconciliation is true, the customer cannot be changed
 * and the receiver row is hidden.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.modulemodel.entity.AccountReconciliationAddNewOrderEntity
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddAccountReconciliationBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import kotlin.LazyThreadSafetyMode

class AddAccountReconciliationFragment : BaseDataBindingFragment<FragmentAddAccountReconciliationBinding>() {

  /**
   * Created once per fragment instance. initSlide adds it to the drawer container, and initEvent
   * sets its okCallBack.
   */
  private val accountReconciliationSlideFragment = AddAccountReconciliationSlideFragment()
  internal val viewModel: AddAccountReconciliationViewModel by viewModels()

  override fun getLayoutID(): Int = R.layout.fragment_add_account_reconciliation

  /**
   * The argument goes to checkAddNewOrderToAccountReconciliation, which sets the
   * addNewOrderToAccountReconciliation mode that observer() renders.
   */
  override fun initModel() {
    viewModel.apply {
      val entity = tryGetArgument<AccountReconciliationAddNewOrderEntity>()
      checkAddNewOrderToAccountReconciliation(entity)
    }
  }

  override fun initView() {
    initSlide()
    initEvent()
    initRv()
    observer()
    initRefresh()
  }

  override fun initData() {
    val userInfo = UserInfoManager.getUserInfo()
    // Makes the logged-in user the default receiver. If there is no user info, nothing is set; a
    // null name becomes an empty string.
    userInfo?.let { viewModel.setEType(it.workEID, it.name ?: "") }
  }

  /*
  * 初始化右滑筛选数据
  * */
  private fun initSlide() {
    // Locked closed, so the user cannot swipe the filter drawer open. It opens only through the
    // openDrawer call on tvFilter.
    baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    // commitAllowingStateLoss does not throw if the host state has already been saved.
    childFragmentManager.beginTransaction().add(
      baseBind.container.id,
      this.accountReconciliationSlideFragment
    ).show(accountReconciliationSlideFragment).commitAllowingStateLoss()
  }

  /**
   * Both launchers are registered as property initializers, that is, while the fragment is being
   * constructed, which registerForActivityResult requires. The callback runs whenever data is
   * present, whatever the result code.
   */
  private val selectCustomerLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
      res.data?.run {
        // The entity may be null and is passed on as it is.
        val el = getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
        // Unchecking fires the rbCheck listener, which calls selectAll(false) on the old list if
        // it is not empty, before the reload replaces it.
        baseBind.rbCheck.isChecked = false
        viewModel.setCustomer(el)
        viewModel.getData(true)
      }
    }

  private val selectETypeLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
      res.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
        viewModel.setEType(it.id, it.name)
      }
    }

  private fun initEvent() {
    baseBind.ivBack.setOnClickListenerWithShadow {
      mActivity.finish()
    }

    baseBind.refresh.setOnRefreshListener {
      viewModel.getData(true, false)
      baseBind.rbCheck.isChecked = false
    }

    baseBind.rlSelectCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
      // In add-to-existing mode the customer is fixed, so the tap is ignored. Otherwise the
      // current customerId is sent as the preselected entry.
      if (viewModel.addNewOrderToAccountReconciliation.value != true) {
        startFragmentForResult(
          SelectSimpleCustomerFragment::class.java,
          SelectedCustomerEntity(listOf(viewModel.customerId to "")),
          selectCustomerLauncher
        )
      }
    })

    // Flips the row's flag in place, redraws only that row, then has the view model recompute the
    // selected totals and count.
    adapter.onCheckListener = { entity, position ->
      entity.isSelect = !entity.isSelect
      adapter.notifyItemChanged(position)
      viewModel.calculate()
    }

    baseBind.rbCheck.setOnCheckedChangeListener { _, isChecked ->
      val results = viewModel.results.value
      // With no loaded rows the toggle changes nothing; rbCheck is also disabled in that case (see
      // the results observer).
      if (results == null || results.isEmpty()) return@setOnCheckedChangeListener
      viewModel.selectAll(isChecked)
      adapter.notifyDataSetChanged()
    }

    baseBind.rlSelectDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
      // A customerId of 0 means no customer has been chosen yet. The date and filter actions both
      // need one.
      if (viewModel.customerId == 0) {
        viewModel.tips.value = "请先选择客户"
        return@ThrottleOnClickListener
      }
      selectDateDialog.showPopupWindow(baseBind.rlSelectDate)
    })

    baseBind.tvFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
      if (viewModel.customerId == 0) {
        viewModel.tips.value = "请先选择客户"
        return@ThrottleOnClickListener
      }
      // Keeps an already open drawer from being opened again.
      if (!baseBind.drawerLayout.isDrawerOpen(baseBind.container)) {
        baseBind.drawerLayout.openDrawer(Gravity.END)
      }
    })

    baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener {
      viewModel.onClickSure()
    })

    // The drawer's confirm closes the drawer, stores the bill type and status, and reloads from
    // the first page.
    accountReconciliationSlideFragment.okCallBack = { billTypeId, status ->
      baseBind.rbCheck.isChecked = false
      baseBind.drawerLayout.closeDrawer(Gravity.END)
      viewModel.billType = billTypeId
      viewModel.status = status
      viewModel.getData(true)
    }

    baseBind.rlSelectReceive.setOnClickListenerWithShadow(ThrottleOnClickListener {
      startFragmentForResult(
        SelectETypeFragment::class.java,
        CommonSelectEntity(id = viewModel.eTypeId, name = ""),
        selectETypeLauncher
      )
    })
  }

  /**
   * NONE skips synchronization, so this must only be touched on the main thread, as all callers
   * here are.
   */
  private val adapter by lazy(LazyThreadSafetyMode.NONE) {
    AddAccountReconciliationAdapter()
  }

  private fun initRv() {
    baseBind.rv.run {
      // With no item animator, notifyItemChanged after a check redraws the row without a change
      // animation.
      itemAnimator = null
      layoutManager = LinearLayoutManager(mContext)
      adapter = this@AddAccountReconciliationFragment.adapter
    }
  }

  private fun observer() {

    viewModel.titleName.observe(viewLifecycleOwner) {
      baseBind.tvTitle.text = it
    }

    viewModel.tips.observe(viewLifecycleOwner) {
      ToastUtils.show(it)
    }

    viewModel.globalLoading.observe(viewLifecycleOwner) {
      loadingDialog.showDialog(it)
    }

    viewModel.refreshing.observe(viewLifecycleOwner) {
      if (it) {
        // Shows the header animation for loads the view model starts itself, such as a filter
        // change, without calling the pull-to-refresh listener again.
        baseBind.refresh.autoRefreshAnimationOnly()
      } else {
        baseBind.refresh.finishRefresh()
      }
    }

    viewModel.customerName.observe(viewLifecycleOwner) {
      baseBind.tvCustomerName.text = it
    }

    viewModel.arTotal.observe(viewLifecycleOwner) {
      // The total row starts hidden and appears with the first value.
      baseBind.tvArTotal.visibility = View.VISIBLE
      baseBind.tvArTotal.text = it
    }

    viewModel.results.observe(viewLifecycleOwner) {
      baseBind.rbCheck.isEnabled = it.isNotNullOrEmpty()
      adapter.submitList(it)
    }

    viewModel.selectTotal.observe(viewLifecycleOwner) {
      baseBind.tvTotal.text = it
    }

    viewModel.selectNumber.observe(viewLifecycleOwner) {
      baseBind.tvSelectNumber.text = it
    }

    // Any emission ends the screen, handing the caller an intent with both result flags set to
    // true.
    viewModel.createResult.observe(viewLifecycleOwner) {
      val intent = Intent()
      intent.putExtra("add_account_reconciliation_result_intent_key", true)
      intent.putExtra("accountReconciliationAddNewOrderResultKey", true)
      mActivity.setResult(Activity.RESULT_CANCELED, intent)
      mActivity.finish()
    }

    viewModel.eTypeName.observe(viewLifecycleOwner) {
      baseBind.tvReceiveName.text = it
    }

    viewModel.addNewOrderToAccountReconciliation.observe(viewLifecycleOwner) {
      // Add-to-existing mode hides the receiver row and the customer arrow and relabels the action
      // button as a confirm.
      baseBind.rlSelectReceive.visibility = if (!it) View.VISIBLE else View.GONE
      baseBind.ivRight.visibility = if (it) View.INVISIBLE else View.VISIBLE
      baseBind.tvCreate.text = StringUtils.getString(if(it) R.string.sure else R.string.add_account_reconciliation_add)
    }
  }

  private fun initRefresh() {
    baseBind.refresh.run {
      // Load-more is disabled, so each getData call fills the whole list.
      setEnableLoadMore(false)
      setEnableOverScrollBounce(true)
      setEnableOverScrollDrag(true)
    }
  }

  private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

  private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
    CommonSelectDateDialog(this).apply {
      // Both dates are sent as yyyy-MM-dd strings. The label shown is the dialog's own text, and
      // select-all is cleared after the reload starts.
      this.onItemClickListener = { selectedDateLabel, beginDate, endDate ->
        baseBind.tvDate.text = selectedDateLabel
        this@AddAccountReconciliationFragment.viewModel.beginDate =
          beginDate.toString("yyyy-MM-dd")
        this@AddAccountReconciliationFragment.viewModel.endDate =
          endDate.toString("yyyy-MM-dd")
        this@AddAccountReconciliationFragment.viewModel.getData(true)
        baseBind.rbCheck.isChecked = false
      }
    }
  }
}
