/*
 * Lets the user pick a customer from three tabbed lists (all, by label, nearby) and then either
 * returns the choice to the calling activity or opens an order or visit screen for it. Every child
 * list reports its pick to the shared SelectCustomerViewModel, whose selectCustomer value this
 * fragment observes to decide where to go next. The view model also drives which tab is shown,
 * whether the add-customer button appears, and a banner for a visit that is not yet checked out.
 * The tab strip, the search box and the child fragments are linked by index: position 0 is the
 * all-customers list, which is the only one that handles search.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.CreateCarSaleOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse.CreateSaleOutOfWarehouseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.all.SelectCustomerByAllFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.label.SelectCustomerByLabelFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.near.SelectCustomerByNearFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment
import com.google.android.material.tabs.TabLayout

class SelectCustomerFragment : BaseDataBindingFragment<FragmentSelectCustomerBinding>() {
    override fun getLayoutID(): Int {
        // Keeps the soft keyboard hidden when the screen opens and pans rather than resizes the
        // layout when it does appear.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.fragment_select_customer
    }
    private val viewModel: SelectCustomerViewModel by viewModels()

    override fun initModel() {
        // The parsed arguments fill selectTypeEntity, which initData and the selectCustomer
        // observer read later.
        viewModel.checkArgs(tryGetArgument())
    }

    override fun initView() {
        // initFragment must run before initTabLayout, because selecting a tab indexes into
        // selectFragments.
        initFragment()
        initTabLayout()
        initObserve()
        initEvent()
    }

    override fun initData() {
        if (viewModel.selectTypeEntity.isShowVisitUnCheckOut) {
            viewModel.loadNotCheckOutCustomer()
        }
        viewModel.getFunctionPermission()
    }

    /**
     * Index order matters: tab positions and the selectType observer treat 0 as all, 1 as label
     * and 2 as nearby.
     */
    private lateinit var selectFragments: List<Fragment>
    private fun initFragment() {
        selectFragments = listOf(SelectCustomerByAllFragment().apply {
            onSelectListener = {
                this@SelectCustomerFragment.viewModel.onSelectCustomer(it)
            }
            // Each child gets this fragment's own arguments, so all three lists see the same
            // selection settings.
            arguments = this@SelectCustomerFragment.arguments
        }, SelectCustomerByLabelFragment().apply {
            onSelectListener = {
                this@SelectCustomerFragment.viewModel.onSelectCustomer(it)
            }
            arguments = this@SelectCustomerFragment.arguments
        }, SelectCustomerByNearFragment().apply {
            onSelectListener = {
                viewModel.onSelectCustomer(it)
            }
            arguments = this@SelectCustomerFragment.arguments
        })
    }

    private fun initObserve() {
        viewModel.notCheckOutCustomer.observe(viewLifecycleOwner) { list ->
            baseBind.lvVisiting.visibility = if (list.firstOrNull() != null) View.VISIBLE else View.GONE
            list.firstOrNull()?.let { baseBind.tvNotCheckCustomer.text = it.customerName }
        }
        // Selecting a tab here fires the tab listener, which swaps in the matching child fragment.
        viewModel.selectType.observe(viewLifecycleOwner) {
            when (it) {
                SelectCustomerLabelType.SELECT_ALL_CUSTOMER -> {
                    baseBind.tbLabel.getTabAt(0)?.select()
                }

                SelectCustomerLabelType.SELECT_LABEL_CUSTOMER -> {
                    baseBind.tbLabel.getTabAt(1)?.select()
                }

                SelectCustomerLabelType.SELECT_NEAR_CUSTOMER -> {
                    baseBind.tbLabel.getTabAt(2)?.select()
                }

                else -> {}
            }
        }
        viewModel.selectCustomer.observe(viewLifecycleOwner) {
            // In close mode the chosen customer goes back to the caller under
            // SELECT_CUSTOMER_INTENT_KEY and this activity ends.
            if (viewModel.selectTypeEntity.isSelectedClose) {
                val intent = Intent()
                intent.putExtra("SELECT_CUSTOMER_INTENT_KEY", it)
                mActivity.setResult(Activity.RESULT_OK, intent)
                mActivity.finish()
            } else {
                when (viewModel.selectTypeEntity.toFragmentType) {
                    SelectCustomerToFragmentType.TO_CREATE_ORDER -> {
                        // Only these three voucher types open an order screen, and each then
                        // closes this screen; any other id leaves the selection with no effect.
                        when (viewModel.selectTypeEntity.vchType.id) {
                            VchType.FXD.id -> {
                                startFragment(CreateSalesOrderFragment::class.java, it)
                                mActivity.finish()
                            }

                            VchType.CXD.id -> {
                                startFragment(CreateCarSaleOrderFragment::class.java, it)
                                mActivity.finish()
                            }

                            VchType.XSCKD.id -> {
                                startFragment(CreateSaleOutOfWarehouseOrderFragment::class.java, it)
                                mActivity.finish()
                            }
                        }
                    }

                    SelectCustomerToFragmentType.TO_VISIT_CUSTOMER -> {
                        // Uses the first id/name pair of the selection and falls back to 0 and ""
                        // when there is none; this screen stays open behind the visit.
                        val entity = SelectedVisitEntity(customerId = it.customer?.firstOrNull()?.first ?: 0, customerName = it.customer?.firstOrNull()?.second ?: "")
                        startFragment(VisitFragment::class.java, entity)
                    }

                    else -> {}
                }

            }
        }
        viewModel.showAddCustomerBtn.observe(viewLifecycleOwner) {
            baseBind.ivAddClient.isVisible = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        baseBind.ivAddClient.setOnClickListenerWithShadow(ThrottleOnClickListener { startFragment(AddNewCustomerFragment::class.java) })
        // On the keyboard search key, the text is trimmed and sent to the all-customers list, and
        // the keyboard is closed; returning true tells the field the action was handled.
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                baseBind.tbLabel.selectTab(baseBind.tbLabel.getTabAt(0))
                // Only the fragment at index 0 supports searchClient, so the search always jumps
                // to that tab first.
                selectFragments[0].let {
                    if (it is SelectCustomerByAllFragment) {
                        it.searchClient(v?.text.toString().trim())
                        KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    }

                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Runs a live search on every edit, passing false as the second argument, unlike the
        // search-key path above.
        baseBind.etSearch.setTextChangedListener { text ->
            baseBind.tbLabel.selectTab(baseBind.tbLabel.getTabAt(0))
            selectFragments[0].let {
                if (it is SelectCustomerByAllFragment) {
                    it.searchClient(text, false)
                }

            }
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon appears only while the field has text.
                baseBind.ivCancelSearch.setVisibility(if (s.toString().length > 0) View.VISIBLE else View.GONE)
            }

        })
        // Clearing the field also fires the text listener above, so the all-customers list
        // searches again with empty text.
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })
        // Tapping the banner resumes the visit for the first record that is not checked out;
        // nothing happens when there is no data.
        baseBind.rvVisiting.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val data = viewModel.notCheckOutCustomer.value
            if (data != null) {
                if (data.isNotNullOrEmpty()) {
                    val it = data.first()
                    // createId comes from the logged-in user's workEID, or 0 when there is no user
                    // info.
                    val entity = SelectedVisitEntity(
                        customerId = it.customerId,
                        customerName = it.customerName ?: "",
                        patrolPlanID = it.patrolPlanID,
                        createId = UserInfoManager.getUserInfo()?.workEID.orZero(),
                        patrolCustomerID = it.patrolCustomerID,
                    )
                    startFragment(VisitFragment::class.java, entity)
                }

            }
        })

    }

    private fun initTabLayout() {
        baseBind.tbLabel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Hides every child first, so only the chosen list stays visible after the commit.
                val transaction = childFragmentManager.beginTransaction()
                childFragmentManager.fragments.forEach {
                    transaction.hide(it)

                }
                // Fragments are added lazily on first selection; later selections only show the
                // existing instance, so its list state is kept.
                val isExit = childFragmentManager.fragments.firstOrNull { it == selectFragments[tab.position] } != null
                if (isExit.not()) {
                    transaction.add(R.id.fragmentV, selectFragments[tab.position])
                }
                transaction
                    .show(selectFragments[tab.position])
                    .commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Adding the tabs last lets the listener above handle any selection that adding them
        // causes, after selectFragments already exists.
        baseBind.tbLabel.addTabData(viewModel.tabList)
    }

}
