/*
 * Shows one customer's details and lets the user preview the photo, open the address on a map,
 * edit the customer or pull to reload. initModel takes the client id from the fragment argument
 * and stores it on the view model, and initData then requests the details and the function
 * permissions. The view model publishes each field as LiveData, and observer copies every value
 * into its own view. After an edit, the result launcher reloads the details and sets a flag on the
 * host activity's result.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.load
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.model.JumpMapEntity
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.jump.JumpMapFragment
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment

class CustomerDetailFragment : BaseDataBindingFragment<FragmentCustomerDetailBinding>() {

    /**
     * Lazy, so the dialog is built the first time globalLoading emits.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    // Reloads the details after the customer was edited and passes the change on to the caller
    private val updateClientLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultData = it.data
            // A null intent or a missing extra reads as false, so an edit screen closed without
            // saving changes nothing here.
            if (resultData?.getBooleanExtra("CustomerArchivesEntityIntentKey", false) == true) {
                viewModel.getClientDetail(true)
                val intent = Intent()
                intent.putExtra(
                    "CustomerArchivesEntityIntentKey",
                    true
                )
                // The host activity is not finished here; the screen that opened it gets the flag
                // only once the user leaves this screen.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }
    private val imagePreviewDialog by lazy { ImagePreviewDialog(this) }
    private val viewModel by viewModels<CustomerDetailViewModel>()

    override fun getLayoutID(): Int = R.layout.fragment_customer_detail

    override fun initView() {
        initEvent()
        observer()
        initLabelGroup()
        initRefreshLayout()
    }

    override fun initModel() {
        val selectedCustomerEntity =
            tryGetArgument<SelectedCustomerEntity>()
        // With no argument the screen closes and clientId is never set.
        if (selectedCustomerEntity == null) mActivity.finish()
        else {
            // Uses the first component of the first entry in customer, for example 12 for [(12,
            // …)], and falls back to 0 when the list is null or empty.
            viewModel.clientId =
                selectedCustomerEntity.customer?.firstOrNull()?.first ?: 0
        }
    }

    override fun initData() {
        viewModel.getClientDetail(true)
        viewModel.getFunctionPermission()
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow { mActivity.finish() }
        baseBind.ivCustomerPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The preview always gets exactly one image, and a null picture URL is passed as an
            // empty string.
            imagePreviewDialog.submit(
                listOf(
                    ImagePreviewModel(
                        viewModel.customerPic.value ?: ""
                    )
                )
            )
            imagePreviewDialog.showPopupWindow()
        })
        baseBind.tvUpdate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Does nothing while updateClientEntity is null, so the edit screen only opens once
            // the view model has supplied that entity.
            viewModel.updateClientEntity?.let {
                startFragmentForResult(
                    AddNewCustomerFragment::class.java, it, updateClientLauncher
                )
            }
        })
        baseBind.ivLocation.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Null address or name are sent as empty strings, while latitude and longitude are
            // passed on unchanged.
            startFragment(
                JumpMapFragment::class.java,
                JumpMapEntity(
                    viewModel.clientAddress.value ?: "",
                    viewModel.clientName.value ?: "",
                    viewModel.latitude,
                    viewModel.longitude
                )
            )
        })
        // Pull-to-refresh calls getClientDetail with its default argument, unlike the first load
        // and the reload after an edit, which both pass true.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getClientDetail() }
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // Plays only the refresh header animation, so a load started in code shows progress
            // without firing the refresh listener again.
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.clientName.observe(viewLifecycleOwner) { baseBind.tvClientDetailName.text = it }
        viewModel.clientPhone.observe(viewLifecycleOwner) { baseBind.tvClientDetailPhone.text = it }
        viewModel.clientLinkMan.observe(viewLifecycleOwner) {
            baseBind.tvClientDetailLinMan.text = it
        }
        viewModel.clientAddress.observe(viewLifecycleOwner) {
            baseBind.tvClientDetailAddress.text = it
        }
        viewModel.clientUserCode.observe(viewLifecycleOwner) {
            baseBind.tvClientDetailUserCode.text = it
        }
        viewModel.clientClassify.observe(viewLifecycleOwner) {
            baseBind.tvClientDetailClassify.text = it
        }
        viewModel.clientTel.observe(viewLifecycleOwner) { baseBind.tvClientDetailTel.text = it }
        viewModel.clientLevel.observe(viewLifecycleOwner) { baseBind.tvClientDetailLevel.text = it }
        viewModel.clientBalanceTotal.observe(viewLifecycleOwner) {
            baseBind.tvClientDetailBalanceTotal.text = it
        }
        viewModel.clientBalanceTitle.observe(viewLifecycleOwner) {
            baseBind.tvBalanceTitle.text = it
        }
        // The same colour is applied to both the balance title and the total, so the two always
        // match.
        viewModel.clientBalanceColor.observe(viewLifecycleOwner) {
            baseBind.tvBalanceTitle.setTextColor(it)
            baseBind.tvClientDetailBalanceTotal.setTextColor(it)
        }
        viewModel.clientRemark.observe(viewLifecycleOwner) {
            // The remark row is hidden for a null or empty remark, but the text is still set
            // either way.
            baseBind.llRemark.isVisible = !it.isNullOrEmpty()
            baseBind.etClientDetailRemark.setText(it)
        }
        viewModel.clientLabels.observe(viewLifecycleOwner) { baseBind.labelGroup.initLabels(it) }
        viewModel.showUpdateCustomerBtn.observe(viewLifecycleOwner) {
            baseBind.tvUpdate.isVisible = it
        }
        viewModel.reconciliationInfo.observe(viewLifecycleOwner) {
            baseBind.tvReconciliationInformation.text = it
        }
        viewModel.settlementInfo.observe(viewLifecycleOwner) {
            baseBind.tvSettlementInformation.text = it
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) { baseBind.tvResponsibleEtype.text = it }
        viewModel.ptrlLines.observe(viewLifecycleOwner) {
            // Puts each responsible line's name on its own row; a null name becomes an empty row.
            baseBind.tvResponsibleLine.text =
                it.map { content -> content.name ?: "" }
                    .joinToString("\n")
        }
        viewModel.customerPic.observe(viewLifecycleOwner) {
            // The customer placeholder image shows while loading and also replaces any image that
            // fails to load.
            baseBind.ivCustomerPic.load(it) {
                error(R.mipmap.picture_placement_customer_photo)
                placeholder(R.mipmap.picture_placement_customer_photo)
            }
        }
        viewModel.applicablePrice.observe(viewLifecycleOwner) {
            baseBind.tvApplicablePrice.text = it
        }
    }

    private fun initRefreshLayout() {
        // Only pull-down refresh is enabled; there is no load-more because the page shows a single
        // record.
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initLabelGroup() {
        // Shows the label title, turns off label clicks and turns off the averaged layout, so the
        // labels are display only.
        baseBind.labelGroup.setLabelTitleVisible(true)
        baseBind.labelGroup.setLabelClick(false)
        baseBind.labelGroup.stateAverage(false)
    }
}
