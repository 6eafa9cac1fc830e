/*
 * Runs a place search screen. The search field, search button and refresh gestures set a keyword
 * on the view model and call searchPoi. The view model's LiveData then drives the result list, the
 * loading dialog, toasts, the refresh and load-more indicators and the city label. Tapping a
 * result sends a SearchPoiResultEntity back to the host activity and closes it. The city picker is
 * built on the first tap of the city label, using city data that the view model loads at that
 * moment.
 */
package com.tornevio.modulecomponent.widget.map.search

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentFragmentSearchLocationBinding
import com.tornevio.modulecomponent.model.SearchPoiEntity
import com.tornevio.modulecomponent.model.SearchPoiResultEntity
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog

//地址搜索页面
class SearchLocationFragment : BaseDataBindingFragment<ModuleComponentFragmentSearchLocationBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.module_component_fragment_search_location
    }

    private val viewModel: SearchLocationViewModel by viewModels()
    private lateinit var mPicker: OptionsPickerView<String>
    private val adapter by lazy { SearchPoiAdapter() }
    private val loadingDialog by lazy {
        // Created on first use, which is the first globalLoading emission.
        LoadingDialog(this)
    }

    override fun initView() {
        initEvent()
        initAdapter()
        initObserver()
        initSmartRefreshLayout()
    }

    private fun initPickerView() {
        // options1 indexes cityFirst and options2 indexes within that group, so options1=2 and
        // options2=0 picks citySecond[2][0]. Setting cityName makes the cityName observer write it
        // to tvCity.
        mPicker =
            OptionsPickerBuilder(mContext) { options1, options2, _, _ ->//返回的分别是三个级别的选中位置
                viewModel.cityName.value = viewModel.citySecond[options1][options2].name
            }.setDecorView(baseBind.root as ViewGroup).build()
    }

    private fun initObserver() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { show ->
            loadingDialog.showDialog(show)
        }
        viewModel.tips.observe(viewLifecycleOwner) { tip ->
            ToastUtils.show(tip)
        }
        viewModel.dataList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // The AnimationOnly call shows the header without running the refresh listener, so view
        // model state can move the indicator without calling searchPoi again.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.cityName.observe(viewLifecycleOwner) {
            baseBind.tvCity.text = it
        }
    }

    override fun initModel() {
        // The argument, if any, is given to the view model before any search runs.
        val searchPoiEntity = tryGetArgument<SearchPoiEntity>()
        viewModel.checkArgs(searchPoiEntity)
    }

    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
        baseBind.rv.addItemDecoration(ItemDecoration())
        // The address joins province, city, adName and snippet with no separator. For example,
        // "A", "B", "C" and "D" give "ABCD". The result is put under the key "search_poi_result"
        // with result code 0.
        adapter.onItemClick = {
            val intent = Intent()
            intent.putExtra(
                "search_poi_result", SearchPoiResultEntity(
                    LatLng(
                        it.latLonPoint.latitude,
                        it.latLonPoint.longitude
                    ), it.title, it.provinceName + it.cityName + it.adName + it.snippet
                )
            )
            mActivity.setResult(0, intent)
            mActivity.finish()
        }
    }

    private fun initSmartRefreshLayout() {
        baseBind.refreshLayout.setOnRefreshListener {
            // A pull to refresh passes true, the same flag the search actions use, while a
            // load-more passes false.
            viewModel.searchPoi(mContext, true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.searchPoi(mContext, false)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // Whitespace is trimmed before the keyword is stored, unlike the raw text used by
                // the text-change listener.
                viewModel.keyWord = baseBind.etSearch.text?.trim().toString()
                viewModel.searchPoi(mContext, true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                return@setOnEditorActionListener true
            }
            false
        }

        baseBind.etSearch.setTextChangedListener {
            viewModel.keyWord = it
            // Every text change searches at once, using the three-argument call with false. The
            // keyboard stays open.
            viewModel.searchPoi(mContext, true, false)
        }

        baseBind.tvSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.keyWord = baseBind.etSearch.text?.trim().toString()
            viewModel.searchPoi(mContext, true)
        })

        baseBind.tvCity.setOnClickListenerWithShadow(ThrottleOnClickListener {
            showCityPicker()
        })
    }

    private fun showCityPicker() {
        // On the first tap, getCitiData has to fill cityFirst and citySecond before they are
        // mapped to names. citySecond is a list per first-level entry, matching the two-level
        // selection callback. Later taps reuse the same picker without reloading.
        if (!::mPicker.isInitialized) {
            viewModel.getCitiData(mContext)
            initPickerView()
            val cities = viewModel.cityFirst.map { it.name }
            val citiesData = viewModel.citySecond.map { it.map { it.name } }
            mPicker.setPicker(cities, citiesData)
        }
        mPicker.show()
    }
}
