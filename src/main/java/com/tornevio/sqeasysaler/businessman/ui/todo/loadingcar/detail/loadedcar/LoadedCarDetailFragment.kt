/*
 * Shows the details of a loaded-car bill. The GetOrderDetailEntity argument is handed to the view
 * model, which is then asked to load details. Its LiveData fill a header row inside the recycler,
 * a quantity label and the list adapter. A "more" button appears only when the view model supplies
 * menu entries. Picking the "打回" entry opens a confirm dialog that calls viewModel.rollBack, and
 * any rollBackState emission closes the activity with a result flag.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.loadedcar

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadedCarDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemLoadedCarDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity

class LoadedCarDetailFragment : BaseDataBindingFragment<FragmentLoadedCarDetailBinding>() {
    private lateinit var adapter: LoadedCarDetailAdapter
    /**
     * Lazy, so the dialog is built only on the first globalLoading emission.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    override fun getLayoutID(): Int = R.layout.fragment_loaded_car_detail

    internal val viewModel: LoadedCarDetailViewModel by viewModels()
    /**
     * Inflated with the recycler as parent for layout params but not attached; addHeaderView
     * attaches it. It reads baseBind, so the first access must come after the binding exists.
     */
    private val headerBinding: ItemLoadedCarDetailHeaderBinding by lazy {
        ItemLoadedCarDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.recycler,
            false
        )
    }
    /**
     * No synchronisation is needed because it is touched only from LiveData observers and click
     * callbacks, which run on the main thread.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }

    override fun initModel() {
        // The nullable cast lets a missing argument reach checkArgs as null, while an argument of
        // another type would throw ClassCastException.
        viewModel.checkArgs(tryGetArgument() as GetOrderDetailEntity?)
    }

    override fun initView() {
        // Must run before initObserve, because the loadingCarBillDetails observer calls
        // adapter.submitList and an unset lateinit adapter would throw.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getLoadedDetail()
    }

    private fun initAdapter() {
        adapter = LoadedCarDetailAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.addHeaderView(headerBinding.root)
        baseBind.recycler.setAdapter(adapter)
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.orderCode.observe(viewLifecycleOwner){
            headerBinding.tvBIllCode.text = it
        }
        viewModel.dispatcher.observe(viewLifecycleOwner){
            headerBinding.tvDispatcher.text = it
        }
        viewModel.inspection.observe(viewLifecycleOwner){
            headerBinding.tvInspection.text = it
        }
        viewModel.loadingDepot.observe(viewLifecycleOwner){
            headerBinding.tvLoadingDepot.text = it
        }
        viewModel.deliver.observe(viewLifecycleOwner){
            headerBinding.tvDeliver.text = it
        }
        viewModel.qty.observe(viewLifecycleOwner){
            baseBind.tvQty.setHtmlText(it)
        }
        viewModel.loadingCarBillDetails.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
        viewModel.moreMenuList.observe(viewLifecycleOwner){
            // An empty menu list hides the button, so the popup can never open empty.
            baseBind.ivMore.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            menuDialog.submitList(it)
        }
        // Each emission, whatever its value, finishes the activity. The caller gets
        // updateOrderKey=true even though the result code is RESULT_CANCELED.
        viewModel.rollBackState.observe(viewLifecycleOwner){
            val intent = Intent().apply {
                putExtra("updateOrderKey",true)
            }
            mActivity.setResult(Activity.RESULT_CANCELED,intent)
            mActivity.finish()
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener(){
            mActivity.finish()
        })
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener(){
            menuDialog.showPopupWindow(it)
        })
        // Only the "打回" label is matched; any other label does nothing.
        menuDialog.setOnItemClickListener {
            when(it){
                "打回" -> showRollbackDialog(positiveAction = {
                    viewModel.rollBack()
                })
            }
        }
    }
    /**
     * The defaults supply the prompt title and the rollback confirmation text. positiveAction is
     * passed on as the dialog's confirm action, so the rollback starts only from there.
     */
    private fun showRollbackDialog(title:String = "提示", content:  String = "该单据将回到上一步状态，确定回退吗？", positiveAction: ()->Unit){
        AlertDialog(
            this,
            title,
            content,
            false,
            positiveText = "确认",
            positiveAction = { positiveAction() }
        ).apply {
            // Gravity is set before showPopupWindow so the dialog opens centred.
            this.setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }
}
