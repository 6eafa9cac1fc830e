/*
 * Shows a searchable list of price types and returns the picked ones to the calling activity.
 * Arguments are read into the view model first, then the list, click handlers and observers are
 * wired, and then loading starts. The view model's priceTypes feed the adapter. Row taps go
 * through the adapter's checked state into onChecked, which marks the model and decides whether to
 * return at once. Return goes through resultAndFinish, from a row tap in single mode or from the
 * finish button.
 */
package com.tornevio.modulecommon.select.pricetype

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.divider
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectPriceTypeBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectPriceTypeViewBinding
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.GetSelectPriceTypeEntity
import com.tornevio.modulemodel.rv.PriceType

class SelectPriceTypeFragment : BaseDataBindingFragment<ModuleCommonFragmentSelectPriceTypeBinding>() {
    /**
     * Created on first use without locking, so it must only be touched from the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    internal val viewModel: SelectPriceTypeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SelectPriceTypeViewModel()
    }

    override fun getLayoutID(): Int {
        return R.layout.module_common_fragment_select_price_type
    }

    override fun initModel() {
        // This must run before initData so the view model knows the preset arguments before it
        // loads.
        val args = tryGetArgument<GetSelectPriceTypeEntity>()
        viewModel.checkArgs(args)
    }

    override fun initView() {

        initRv()
        initEvent()
        initObserve()
    }

    override fun initData() {
        viewModel.getPriceTypes(true)
    }


    private fun initRv() {
        // The rows use the adapter's own checked set, and each PriceType.selected is kept in step
        // with it inside onChecked.
        baseBind.rvPriceTypes.linear().divider(R.drawable.module_common_line_divider_ededed).setup {
            addType<PriceType>(R.layout.module_common_item_select_price_type_view)

            onCreate {
                getBinding<ModuleCommonItemSelectPriceTypeViewBinding>()
            }
            onBind {
                val itemBinding = getBinding<ModuleCommonItemSelectPriceTypeViewBinding>()

                itemBinding.run {
                    val priceType = this@onBind.getModel<PriceType>()
                    tvItemTitle.text = priceType.sysPriceName ?: ""
                    if (priceType.selected) {
                        ivItemSelect.setImageResource(R.mipmap.module_common_icon_check)
                    } else {
                        ivItemSelect.setImageResource(R.mipmap.module_common_icon_uncheck)
                    }

                    // The tap does not change the model directly; setChecked goes through the
                    // adapter, which then calls onChecked.
                    root.setOnClickListenerWithShadow(ThrottleOnClickListener() {

                        setChecked(bindingAdapterPosition, !priceType.selected)

                    })

                }
            }

            // For example, in single mode without empty selection, tapping the checked row
            // unchecks it and the screen stays open, because item.selected is now false.
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->

                val item: PriceType = getModel(position)
                item.selected = checked
                notifyItemChanged(position)
                // In single select with empty allowed, checking a row or clearing the last selection
                // returns at once.
                if (viewModel.singleSelect.value == true && viewModel.allowEmptySelected && (checked || checkedPosition.isEmpty())) {
                    resultAndFinish()
                } else if (item.selected && viewModel.singleSelect.value == true && !viewModel.allowEmptySelected) {
                    //不允许空选时,只在选中后返回结果
                    resultAndFinish()
                }
            }

            // This is read only once, when the adapter is built; later changes to singleSelect
            // only toggle the finish button.
            singleMode = viewModel.singleSelect.value == true

        }
    }


    private fun initEvent() {
        /**
         *  返回键
         */
        baseBind.ivBack.setOnClickListener(ThrottleOnClickListener() {
            mActivity.finish()
        })

        baseBind.tvFinish.setOnClickListener(ThrottleOnClickListener() {
            resultAndFinish()

        })

        // A search runs both when the search key is pressed and on every text change.
        baseBind.etSearch.onSearchAction = {

            viewModel.searchPriceTypeByName(it)
        }

        baseBind.etSearch.textChangedListener = {
            viewModel.searchPriceTypeByName(it)
        }

    }


    private fun initObserve() {

        viewModel.priceTypes.observe(viewLifecycleOwner, Observer {
            // The checked positions are cleared and rebuilt from the selected flags because a new
            // or filtered list shifts the indices. Old positions would point at the wrong rows.
            baseBind.rvPriceTypes.getBindingAdapter().checkedPosition.clear()
            baseBind.rvPriceTypes.setDifferModels(it)
            it.forEachIndexed { index, priceType ->
                if (priceType.selected) {
                    baseBind.rvPriceTypes.getBindingAdapter().checkedPosition.add(index)
                }
            }
        })

        viewModel.singleSelect.observe(viewLifecycleOwner, Observer {
            // The button is only needed in multi select; single mode returns from onChecked.
            baseBind.tvFinish.visibility = if (it) View.GONE else View.VISIBLE
        })

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }


    }

    internal fun resultAndFinish() {
        val bundle = Intent()
        // The selected price types are sent under this key, wrapped in the same entity type that
        // the arguments arrive in.
        bundle.putExtra("selectedPriceTypeKey", GetSelectPriceTypeEntity(viewModel.getSelected()))
        mActivity.setResult(Activity.RESULT_CANCELED, bundle)
        mActivity.finish()
    }

}
